package com.weldelia.deviceshare.helper;

import android.os.Handler;
import android.os.Looper;

/**
 * Told when a device driver (TCP or MQTT) starts or stops working.
 */
public interface OnDriverWorkingStatusListener {

    void onWorkingStatusChanged(boolean isWorking);

    /** Delivers a change on the main thread. */
    final class MainThreadHelper {
        private static final Handler HANDLER = new Handler(Looper.getMainLooper());

        private MainThreadHelper() {
        }

        public static void onWorkingStatusChanged(boolean isWorking, OnDriverWorkingStatusListener listener) {
            HANDLER.post(() -> listener.onWorkingStatusChanged(isWorking));
        }
    }
}
