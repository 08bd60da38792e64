/*
 * Each read and write looks the file up again through ContextUtil.getContext instead of caching a
 * SharedPreferences handle, so the constructor only stores the name.
 */
package com.dortevex.basiccomp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dranetor.utils.system.ContextUtil;

/** One named preferences file on the application context, opened when first used. */
public final class SPUtils {
    private final String name;

    public SPUtils(String name) {
        this.name = name;
    }

    private SharedPreferences sp() {
        return ContextUtil.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        // apply returns at once and writes to disk in the background, so a read right after it
        // already sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void put(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public String getString(String key) {
        // A missing key reads as "" rather than null.
        return sp().getString(key, "");
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }
}
