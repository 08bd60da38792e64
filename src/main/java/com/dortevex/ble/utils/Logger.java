package com.dortevex.ble.utils;

import android.util.Log;

/** Log lines of the BLE and DFU code under one tag; silent unless enabled. */
public final class Logger {
    private static final String TAG = "BleLogger";
    public static boolean enabled = false;

    private Logger() {
    }

    public static void v(String msg) {
        if (enabled) Log.v(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        if (enabled) Log.d(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        if (enabled) Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        if (enabled) Log.e(TAG, String.valueOf(msg));
    }
}
