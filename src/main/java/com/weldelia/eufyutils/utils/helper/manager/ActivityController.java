/*
 * A process-wide, synchronized list of activities: addActivity ignores an activity already listed,
 * removeActivity drops one, and finishAll empties the list under the lock and finishes the copies
 * outside it.
 */
package com.weldelia.eufyutils.utils.helper.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The open activities, in creation order, so they can be closed together. */
public final class ActivityController {
    private static final ActivityController INSTANCE = new ActivityController();
    private final List<Activity> activities = new ArrayList<>();

    private ActivityController() {
    }

    public static ActivityController getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        if (!activities.contains(activity)) activities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every tracked activity; exitApp also ends the process. */
    public void finishAll(boolean exitApp) {
        List<Activity> copy;
        synchronized (this) {
            // Copy and clear under the lock, then finish outside it, so another thread's add or
            // remove cannot change the list mid-loop.
            copy = new ArrayList<>(activities);
            activities.clear();
        }
        for (Activity a : copy) if (!a.isFinishing()) a.finish();
        // finish() does not destroy at once, so killing the process straight after it may stop the
        // activities before they are destroyed.
        if (exitApp) android.os.Process.killProcess(android.os.Process.myPid());
    }
}
