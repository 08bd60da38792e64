/*
 * Lets binding expressions that yield an int resource id be assigned to Drawable attributes, by
 * loading the drawable from the app context's resources.
 */
package com.dortevex.eufyhome.commonmodule.databinding;

import android.graphics.drawable.Drawable;

import androidx.databinding.BindingConversion;

import com.dranetor.utils.system.ContextUtil;

public class Converters {
    @BindingConversion
    public static Drawable convertResIdToDrawable(int resId) {
        return ContextUtil.getContext().getResources().getDrawable(resId);
    }
}
