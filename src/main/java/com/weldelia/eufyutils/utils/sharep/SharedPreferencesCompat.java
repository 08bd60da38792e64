package com.weldelia.eufyutils.utils.sharep;

import android.content.SharedPreferences;

public final class SharedPreferencesCompat {
    private SharedPreferencesCompat() {
    }

    /** Writes the edit asynchronously; the in-memory values change at once. */
    public static void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
