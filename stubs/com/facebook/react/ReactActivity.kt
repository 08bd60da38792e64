// Stand-in for React Native's ReactActivity (the served react-android is 95 MB of native code): no
// JavaScript runs here, so it shows an empty root view where the component named by
// getMainComponentName() would render.
package com.facebook.react

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout

abstract class ReactActivity : Activity() {
    protected open fun getMainComponentName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
    }
}
