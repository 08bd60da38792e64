/*
 * A Flutter host activity that adds nothing beyond FlutterActivity's own creation steps.
 */
package com.dortevex.selmetro.flutter

import android.os.Bundle
import io.flutter.embedding.android.FlutterActivity

class FlutterAppActivity : FlutterActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
