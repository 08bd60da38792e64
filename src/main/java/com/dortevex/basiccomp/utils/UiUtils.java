package com.dortevex.basiccomp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

public final class UiUtils {
    private UiUtils() {
    }

    /** The activity's android.R.id.content frame, or null when the context has no activity. */
    public static ViewGroup getAndroidContentView(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) return null;
        return ((Activity) context).findViewById(android.R.id.content);
    }

    /** True when child is a direct child of parent. */
    public static boolean parentLayoutContains(ViewGroup parent, View child) {
        return parent != null && child != null && parent.indexOfChild(child) >= 0;
    }
}
