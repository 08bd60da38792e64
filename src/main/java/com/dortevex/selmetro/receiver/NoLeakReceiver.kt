/*
 * Holds the activity only through a weak reference and hands it to a three-argument onReceive that
 * subclasses implement, passing null once the activity has been collected.
 */
package com.dortevex.selmetro.receiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.lang.ref.WeakReference

abstract class NoLeakReceiver<T : Activity>(activity: T) : BroadcastReceiver() {

    private val weakActivity : WeakReference<T> = WeakReference(activity)

    abstract fun onReceive(context: Context?, intent: Intent?, activity:T?)

    override fun onReceive(context: Context?, intent: Intent?) {
        onReceive(context, intent, weakActivity.get())
    }

}
