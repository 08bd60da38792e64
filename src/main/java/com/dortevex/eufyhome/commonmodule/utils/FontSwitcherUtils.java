/*
 * Replaces the app-wide default typefaces by writing the static SANS_SERIF, SERIF and MONOSPACE
 * fields of Typeface through reflection, and picks the replacement from the app's current
 * language. switchFont(Context) reads the language through HomeLanguageUtil. Chinese gets a bold
 * system sans-serif font, and every other language gets fonts bundled in assets. The fields are
 * static, so the change reaches only typefaces looked up after the call; views that already hold a
 * Typeface keep it. A separate helper builds a string that gives one substring its own size and
 * color.
 */
package com.dortevex.eufyhome.commonmodule.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.dortevex.basiccomp.utils.LogUtil;

import java.lang.reflect.Field;
import java.util.Locale;

/**
 * @description 字体切换辅助类
 */
public class FontSwitcherUtils {
    private static final String TAG = "FontSwitcherUtils";

    /**
     * Names of the static Typeface fields to overwrite; if a name is not found, getDeclaredField
     * fails and the error is only logged.
     */
    private static final String SANS_FIELD_NAME_IN_TYPEFACE_REPLACED = "SANS_SERIF";
    private static final String SERIF_FIELD_NAME_IN_TYPEFACE_REPLACED = "SERIF";
    private static final String MONOSPACE_FIELD_NAME_IN_TYPEFACE_REPLACED = "MONOSPACE";

    /**
     * The light and regular constants point at the same asset; the bold asset is used only for
     * MONOSPACE.
     */
    private static final String FONT_SANS_LIGHT = "fonts/mont_regular.otf";
    private static final String FONT_SANS_BOLD  = "fonts/mont_semibold.otf";
    private static final String FONT_SANS_REGULAR  = "fonts/mont_regular.otf";

    /**
     * switch font
     *
     * @param context
     */
    public static void switchFont(Context context) {
        Locale locale = HomeLanguageUtil.getAppCurLanguageLocale(context);
        // Despite the name country, this holds the language code, e.g. "zh" for Locale("zh","TW").
        String country = locale.getLanguage();

        LogUtil.d(TAG, "switchFont() country = ", country);

        // This is a contains test, so any language code containing "zh" takes the Chinese path; an
        // empty code takes the other path.
        if (TextUtils.isEmpty(country) || !(country.contains("zh") || country.contains("ZH"))) {
            switchOtherFont(context);
        } else {
            switchChineseFont();
        }
    }

    /**
     * change font for cn
     */
    private static void switchChineseFont() {
        LogUtil.d(TAG, "switchChineseFont()");

        // If a failure happens after SANS_SERIF is written, SANS_SERIF stays replaced while SERIF
        // keeps its old value; the exception is only logged.
        try {
            // One bold sans-serif Typeface is shared by SANS_SERIF and SERIF; MONOSPACE is left
            // untouched on this path.
            Typeface typefaceNormal = Typeface.create("sans_serif", Typeface.BOLD);

            Field fieldSans = Typeface.class.getDeclaredField(SANS_FIELD_NAME_IN_TYPEFACE_REPLACED);
            fieldSans.setAccessible(true);
            fieldSans.set(null, typefaceNormal);

            Field fieldSerif = Typeface.class.getDeclaredField(SERIF_FIELD_NAME_IN_TYPEFACE_REPLACED);
            fieldSerif.setAccessible(true);
            fieldSerif.set(null, typefaceNormal);

        } catch (Exception e) {
            LogUtil.d(TAG, e.getMessage());
        }
    }

    /**
     * change font for other languages
     */
    private static void switchOtherFont(Context context) {
        LogUtil.d(TAG, "switchOtherFont()");

        // MONOSPACE gets the semibold asset rather than the regular one.
        switchFont(context, SANS_FIELD_NAME_IN_TYPEFACE_REPLACED, FONT_SANS_REGULAR);
        switchFont(context, SERIF_FIELD_NAME_IN_TYPEFACE_REPLACED, FONT_SANS_REGULAR);
        switchFont(context, MONOSPACE_FIELD_NAME_IN_TYPEFACE_REPLACED, FONT_SANS_BOLD);
    }

    /**
     * replace the given Typeface field with a font loaded from assets
     *
     * @param targetFont
     */
    private static void switchFont(Context context, String targetFont, String assetFontName) {
        // A null context throws, unlike the reflection errors below, which are only logged.
        if (context == null) {
            LogUtil.e(TAG, "switchFont(context, targetFont) find context is null");

            throw new IllegalArgumentException("context is null");
        }

        // Only NoSuchFieldException and IllegalAccessException are caught; any runtime exception
        // from loading the asset reaches the caller.
        try {
            Field defaultFontTypefaceField = Typeface.class.getDeclaredField(targetFont);
            defaultFontTypefaceField.setAccessible(true);
            defaultFontTypefaceField.set(null, Typeface.createFromAsset(context.getAssets(), assetFontName));
        } catch (NoSuchFieldException e) {
            LogUtil.d(TAG, e.getMessage());
        } catch (IllegalAccessException e) {
            LogUtil.d(TAG, e.getMessage());
        }
    }

    /**
     * @param prefix
     * @param suffix
     * @param color
     * @param size
     * @return
     */
    public static SpannableStringBuilder getSpannableStringBuilder(String prefix, String suffix, int color, int size) {
        SpannableStringBuilder sb;

        // An empty or null prefix gives an empty builder, whatever the suffix.
        if (TextUtils.isEmpty(prefix)) {
            sb = new SpannableStringBuilder("");
        } else {
            if (TextUtils.isEmpty(suffix)) {
                sb = new SpannableStringBuilder(prefix);
            } else {
                // Only the first occurrence of suffix is styled; e.g. prefix "Total 25 min" with
                // suffix "25" gives index 6, and both spans cover 6 to 8.
                int index = prefix.indexOf(suffix);
                if (index < 0) {
                    sb = new SpannableStringBuilder(prefix);
                } else {
                    // When suffix is empty or not found, prefix is returned unstyled.
                    sb = new SpannableStringBuilder(prefix);

                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(size);
                    // Exclusive-exclusive bounds keep text inserted later at either edge outside
                    // the span.
                    sb.setSpan(absoluteSizeSpan, index, index + suffix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    sb.setSpan(foregroundColorSpan, index, index + suffix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        return sb;
    }
}
