/*
 * Builds a SpannableString in which the first occurrence of each given string resource is
 * recoloured, optionally bolded and optionally made clickable. The resource-id overload resolves
 * the target text and delegates to the String overload, which does all the span work.
 */
package com.galbenor.baselibrary.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.Nullable;

import com.galbenor.baselibrary.listener.OnSpanClickListener;

/**
 * 用于加粗和改变颜色 和点击的
 */

public class SpanUtil {

    private SpanUtil() {
    }

    public static CharSequence getColorSpan(Context context, int colorRes, String targetString, boolean needBlod, final boolean showUnderLine,
                                            @Nullable final OnSpanClickListener spanClickListener, final int... spanResIds) {
        // An empty or null target returns null, while a target with no ids returns an unstyled
        // SpannableString, so callers must handle both.
        if (TextUtils.isEmpty(targetString)) {
            return null;
        }
        SpannableString ss = new SpannableString(targetString);
        int length = spanResIds == null ? 0 : spanResIds.length;
        if (length == 0) {
            return ss;
        }

        for (final int spanResId : spanResIds) {
            // Ids whose text resolves empty are skipped, since indexOf("") would match at 0.
            String str = context.getString(spanResId);
            if (!TextUtils.isEmpty(str)) {
                // indexOf finds only the first occurrence: in "Terms and Terms", "Terms" spans 0
                // to 5 and the second copy stays plain; text not found adds no spans.
                int start = targetString.indexOf(str);
                if (start != -1) {
                    ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorRes)), start, start + str.length(), Spannable
                            .SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (needBlod) {
                        ss.setSpan(new StyleSpan(Typeface.BOLD), start, start + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (spanClickListener != null) {
                        ss.setSpan(
                                new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        // Reports the resource id, not the text, so one listener
                                        // can tell several spans apart.
                                        spanClickListener.onSpanClick(spanResId);
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        // Keeps the base link styling, then sets underlining from
                                        // showUnderLine.
                                        super.updateDrawState(ds);
                                        ds.setUnderlineText(showUnderLine);
                                    }
                                }, start, start + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                }
            }
        }
        return ss;
    }

    public static CharSequence getColorSpan(Context context, int colorRes, int targetStrRes, boolean needBlod, final boolean showUnderLine,
                                            @Nullable final OnSpanClickListener spanClickListener, final int... spanResIds) {
        return getColorSpan(context, colorRes, context.getString(targetStrRes), needBlod, showUnderLine, spanClickListener, spanResIds);
    }
}
