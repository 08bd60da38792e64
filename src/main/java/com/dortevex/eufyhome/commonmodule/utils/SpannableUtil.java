/*
 * Builds styled CharSequences for text: it colors substrings taken from string resources, or bolds
 * one keyword.
 */
package com.dortevex.eufyhome.commonmodule.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

public class SpannableUtil {

    private SpannableUtil() {
    }

    public static CharSequence getColorSpan(@NonNull Context context, @StringRes int parentResId, int[] keysRedId, @ColorRes int colorID) {
        String parentString = context.getString(parentResId);
        return getColorSpan(context, parentString, keysRedId, colorID);
    }

    public static CharSequence getColorSpan(@NonNull Context context, String parentString, int[] keysRedId, @ColorRes int colorID) {
        int color = ContextCompat.getColor(context, colorID);
        SpannableString spanString = new SpannableString(parentString);

        // Each key colors only its first occurrence, and keys not found are skipped; e.g. "Tap
        // Save to Save" with key "Save" colors 4 to 8 only. A null array throws.
        for (int resId : keysRedId) {
            String key = context.getString(resId);
            int start = parentString.indexOf(key);
            if (start != -1) {
                // A new span is made per key, because setting one span instance again only moves
                // it to the new range.
                ForegroundColorSpan span = new ForegroundColorSpan(color);
                spanString.setSpan(span, start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spanString;
    }

    public static CharSequence getKeyBoldSpan(String txt, String keyWord) {
        if (TextUtils.isEmpty(txt) || TextUtils.isEmpty(keyWord)) {
            // Returns the input unchanged, possibly null, when either string is empty.
            return txt;
        }

        int index = txt.indexOf(keyWord);
        // Only the first occurrence is bolded; a keyword that is not found gives back the plain
        // text.
        if (index < 0 || index + keyWord.length() > txt.length()) {
            return txt;
        }

        SpannableString spannableString = new SpannableString(txt);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(boldSpan, index, index + keyWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

}
