/*
 * Tracks the app's open activities in one static list shared by every instance, reached through
 * the singleton getAppActivityManager. Callers add and remove activities themselves;
 * currentActivity reads the newest, and finishAllActivity empties the list and finishes each one
 * still running.
 */
package com.galbenor.baselibrary;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The open activities of the app, oldest first; every instance shares one list. */
public class AppActivityManager {
    private static final List<Activity> ACTIVITIES = new ArrayList<>();
    private static final AppActivityManager INSTANCE = new AppActivityManager();

    protected AppActivityManager() {
    }

    public static AppActivityManager getAppActivityManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        synchronized (ACTIVITIES) {
            // Null and already-listed activities are skipped, so each activity appears at most
            // once.
            if (activity != null && !ACTIVITIES.contains(activity)) ACTIVITIES.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (ACTIVITIES) {
            ACTIVITIES.remove(activity);
        }
    }

    /** The most recently added activity still open, or null. */
    public Activity currentActivity() {
        synchronized (ACTIVITIES) {
            return ACTIVITIES.isEmpty() ? null : ACTIVITIES.get(ACTIVITIES.size() - 1);
        }
    }

    public void finishAllActivity() {
        List<Activity> copy;
        synchronized (ACTIVITIES) {
            // The list is copied and cleared under the lock and the activities are finished
            // outside it, so a removeActivity call made during finish cannot change the list being
            // walked.
            copy = new ArrayList<>(ACTIVITIES);
            ACTIVITIES.clear();
        }
        for (Activity a : copy) if (!a.isFinishing()) a.finish();
    }
}
