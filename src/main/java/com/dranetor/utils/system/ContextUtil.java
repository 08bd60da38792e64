package com.dranetor.utils.system;

import android.content.Context;

/** The application context, set once by the Application. */
public final class ContextUtil {
    /** Kotlin callers read it as ContextUtil.context, Java callers through getContext(). */
    public static Context context;

    private ContextUtil() {
    }

    public static void init(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    public static Context getContext() {
        return context;
    }
}
