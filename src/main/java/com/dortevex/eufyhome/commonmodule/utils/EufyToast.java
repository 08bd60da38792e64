/*
 * Shows styled, centered toasts through one shared Toast instance. The first call creates and
 * styles it using that call's context. Every later call reuses it, updating only duration and text
 * before showing. A new message therefore replaces the text of a toast still on screen instead of
 * queuing a second one.
 */
package com.dortevex.eufyhome.commonmodule.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.dranetor.utils.system.ContextUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.eufyhome.commonmodule.R;

public class EufyToast {
    /**
     * Created lazily by getToast and never cleared in this class, so every call shares it.
     */
    private static Toast toast;

    private EufyToast() {
    }

    public static void show(Context context , String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context , int msgResId) {
        show(context, msgResId, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String msg, int toastTime) {
        Toast toast = getToast(context, msg, toastTime);
        toast.show();
    }

    public static void show(Context context, int msgResId, int toastTime) {
        // The resource ID is resolved to text with the caller's context before delegating.
        show(context, context.getString(msgResId), toastTime);
    }

    private static Toast getToast(Context context, String msg, int toastTime) {
        if(toast == null) {
            // Created with empty text because the text and duration are set on every call below.
            toast = Toast.makeText(context, "", toastTime);
            toast.setGravity(Gravity.CENTER, 0, 0);

            View toastView = toast.getView();
            // When getView returns null, the toast is shown without this custom styling.
            if (toastView != null) {
                toastView.setBackgroundColor(Color.TRANSPARENT);

                TextView toastMsgView = toastView.findViewById(android.R.id.message);
                toastMsgView.setTextSize(14);
                toastMsgView.setTextColor(ContextCompat.getColor(context, R.color.c2_light));
                toastMsgView.setTypeface(Typeface.create(ResourcesCompat.getFont(ContextUtil.getContext(), R.font.mont_regular), Typeface.NORMAL));
                toastMsgView.setGravity(Gravity.CENTER);

                int paddingPx = SizeUtils.dp2px(16);
                toastMsgView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(SizeUtils.dp2px(8));
                gradientDrawable.setColor(ContextCompat.getColor(context, R.color.toast_bg_light));
                toastMsgView.setBackground(gradientDrawable);
            }

        }
        // Runs on every call so the reused toast shows the latest duration and message.
        toast.setDuration(toastTime);
        toast.setText(msg);
        return toast;
    }

}
