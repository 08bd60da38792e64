/*
 * Handler base that holds its activity only through a WeakReference and passes it to the
 * subclass's two-argument handleMessage, or passes null once the activity has been collected.
 */
package com.dortevex.selmetro.utils

import android.os.Handler
import android.os.Message

import androidx.appcompat.app.AppCompatActivity

import java.lang.ref.WeakReference

abstract class NoLeakHandler<T : AppCompatActivity> : Handler {

    constructor(activity: T) : super() {
        this.weakActivity = WeakReference<T>(activity)
    }

    var weakActivity: WeakReference<T>? = null

    override fun handleMessage(msg: Message) {
        handleMessage(weakActivity?.get(), msg)
    }

    abstract fun handleMessage(activity: T?, message: Message)
}
