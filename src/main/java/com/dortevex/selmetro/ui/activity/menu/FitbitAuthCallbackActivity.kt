/*
 * Receives an authorization redirect, passes its data URI string to observers as type 400, and
 * closes immediately.
 */
package com.dortevex.selmetro.ui.activity.menu

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galbenor.baselibrary.observer.SelmetroObserverManager

class FitbitAuthCallbackActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.dataString
        SelmetroObserverManager.notifyAll( 400,url)
        finish()
    }
}
