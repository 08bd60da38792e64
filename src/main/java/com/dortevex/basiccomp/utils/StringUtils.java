package com.dortevex.basiccomp.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringUtils {
    private static final Pattern PLACEHOLDER = Pattern.compile("%(\\d+\\$)?[sd]");

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    /** Index of the first %s, %d or %1$s in a format string, or -1 when there is none. */
    public static int getPlaceholderIndex(String format) {
        if (format == null) return -1;
        Matcher m = PLACEHOLDER.matcher(format);
        return m.find() ? m.start() : -1;
    }
}
