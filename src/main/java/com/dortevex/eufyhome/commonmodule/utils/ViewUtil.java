/*
 * Sets view backgrounds, including a two-state selector that switches drawables when the view is
 * checked.
 */
package com.dortevex.eufyhome.commonmodule.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

public class ViewUtil {

    public static void setViewBackground(@NonNull View view, @NonNull Drawable drawable) {
        ViewCompat.setBackground(view, drawable);
    }

    public static void setVectorSelectorCheckedBackground(View view, Drawable backgroundNormal, Drawable backgroundChecked) {
        StateListDrawable selector = new StateListDrawable();
        // The checked state is added first because StateListDrawable uses the first matching
        // entry, and the empty state set matches every state; in the reverse order, the checked
        // drawable would never show.
        selector.addState(new int[]{android.R.attr.state_checked}, backgroundChecked);
        selector.addState(new int[]{}, backgroundNormal);
        setViewBackground(view, selector);
    }
}
