package com.dortevex.selmetro.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/**
 * Keeps the app's open activities in order of creation and how many are started, so code outside
 * an activity can reach the current screen, tell whether the app is in the background, or close
 * every screen (logout, expired token).
 */
object ActivityLifecycleHelper : Application.ActivityLifecycleCallbacks {

    private val activities = ArrayList<Activity>()
    private var startedCount = 0

    /** The callbacks to register with the Application. */
    fun build(): Application.ActivityLifecycleCallbacks = this

    /** The newest open screen, or null; a caller that shows a dialog fragment checks it is a FragmentActivity. */
    fun getCurrActivity(): Activity? =
        synchronized(activities) { activities.lastOrNull { !it.isFinishing } }

    /** True while no screen of the app is started (visible). */
    fun isBackground(context: Context?): Boolean = startedCount <= 0

    /** Finishes every open screen. */
    fun finishAll() {
        val all = synchronized(activities) { ArrayList(activities) }
        all.forEach { if (!it.isFinishing) it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        synchronized(activities) { activities.add(activity) }
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        // The resumed screen becomes the current one.
        synchronized(activities) {
            if (activities.remove(activity)) activities.add(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        startedCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(activities) { activities.remove(activity) }
    }
}
