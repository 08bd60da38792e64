package com.weldelia.deviceshare.helper;

import android.os.Handler;
import android.os.Looper;

/**
 * Receives a device's latest status.
 */
public interface OnDeviceStatusListener<STATUS> {

    void onReceiveDeviceStatus(STATUS status);

    /** Delivers a status on the main thread. */
    final class MainThreadHelper {
        private static final Handler HANDLER = new Handler(Looper.getMainLooper());

        private MainThreadHelper() {
        }

        public static <T> void onReceiveDeviceStatus(T status, OnDeviceStatusListener<T> listener) {
            HANDLER.post(() -> listener.onReceiveDeviceStatus(status));
        }
    }
}
