/*
 * Holds process-wide handlers for posting work to the main thread and to one background
 * HandlerThread named work_thread. initHandlerUtils must run before any post or remove call,
 * because those calls use the static handlers directly. destroyHandlerUtils clears pending
 * callbacks, quits the thread and nulls the handlers, and after that those calls throw until init
 * runs again. waitMinuteFinishActivity uses the UI handler to finish an activity after a short
 * delay.
 */
package com.dortevex.basiccomp.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

public final class HandlerUtils {

    private final static String WORK_HANDLER_NAME = "work_thread";
    private final static long WAIT_MINUTE_FINISH_ACTIVITY_DELAY = 100; // ms

    public static Context mApplicationContext; // 保存APP上下文

    private static Handler sUIHandler = null;

    private static HandlerThread sHandlerThread = null;

    private static Handler sWorkHandler = null;

    public static boolean postUIHandler(Runnable run) {
        return sUIHandler.post(run);
    }

    public static boolean postDelayedUIHandler(Runnable run, long delay) {
        return sUIHandler.postDelayed(run, delay);
    }

    public static void removeCallbacksUIHandler(Runnable run) {
        // A null runnable clears every pending callback and message on the main-thread handler,
        // not just one.
        if (run == null) {
            sUIHandler.removeCallbacksAndMessages(null);
        } else {
            sUIHandler.removeCallbacks(run);
        }
    }

    public static boolean postWorkHandler(Runnable run) {
        return sWorkHandler.post(run);
    }

    public static boolean postDelayedWorkHandler(Runnable run, long delay) {
        return sWorkHandler.postDelayed(run, delay);
    }

    public static void removeCallbacksWorkerHandler(Runnable run) {
        sWorkHandler.removeCallbacks(run);
    }

    public static void initHandlerUtils(Application application) {
        mApplicationContext = application;
        sUIHandler = new Handler(application.getMainLooper());

        // Priority 0 is the default thread priority. getLooper waits until the started thread has
        // prepared its looper, so the thread must be started first.
        sHandlerThread = new HandlerThread(WORK_HANDLER_NAME, 0);
        sHandlerThread.start();
        sWorkHandler = new Handler(sHandlerThread.getLooper());
    }

    public static void destroyHandlerUtils() {
        if (sUIHandler != null) {
            sUIHandler.removeCallbacksAndMessages(null);
            sUIHandler = null;
        }
        if (sWorkHandler != null) {
            sWorkHandler.removeCallbacksAndMessages(null);
            sWorkHandler = null;
        }

        if (sHandlerThread != null) {
            // quit stops the worker looper and drops any messages still queued on it.
            sHandlerThread.quit();
            sHandlerThread = null;
        }
    }

    /**
     * 延迟关闭界面
     */
    public static void waitMinuteFinishActivity(final Activity activity) {
        // Runs finish on the main thread 100 ms later, so initHandlerUtils must already have run.
        postDelayedUIHandler(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        }, WAIT_MINUTE_FINISH_ACTIVITY_DELAY);
    }
}
