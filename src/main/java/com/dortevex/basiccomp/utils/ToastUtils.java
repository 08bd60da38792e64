/*
 * Every public method funnels into show, which skips empty text and otherwise shows the toast at
 * once on the main thread or posts it there from any other thread.
 */
package com.dortevex.basiccomp.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.dranetor.utils.system.ContextUtil;

/** Toasts on the application context, posted to the main thread; empty text shows nothing. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        show(ContextUtil.getContext().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        if (TextUtils.isEmpty(text)) return;
        Runnable r = () -> Toast.makeText(ContextUtil.getContext(), text, duration).show();
        // Toasts need a thread with a Looper, and posting to the main looper lets background
        // callers use these methods; each post makes a new Handler.
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
