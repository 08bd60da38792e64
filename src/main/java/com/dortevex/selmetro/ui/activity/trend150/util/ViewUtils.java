/*
 * Finds the FragmentActivity behind a Context by recursively unwrapping ContextWrapper base
 * contexts, returning null for a null context or when the chain ends without reaching a
 * FragmentActivity.
 */
package com.dortevex.selmetro.ui.activity.trend150.util;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

public class ViewUtils {
    //根据上下文返回所在页面的Activity对象
    public static FragmentActivity findActivity(Context context) {
        if (Objects.isNull(context)) {
            return null;
        } else if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        } else {
            return null;
        }
    }
}
