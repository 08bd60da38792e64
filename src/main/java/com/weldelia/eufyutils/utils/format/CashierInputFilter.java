package com.weldelia.eufyutils.utils.format;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CashierInputFilter implements InputFilter {

    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");

    private static final int POINTER_LENGTH = 1;
    private static final String POINTER = ".";
    private static final String ZERO = "0";

    private static final int MAX_VALUE = 1000;


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String tmp = source.toString();
        String dest_string = dest.toString();

        // An empty source is a deletion, and returning "" lets it go through.
        if (TextUtils.isEmpty(tmp)) {
            return "";
        }

        Matcher matcher = mPattern.matcher(source);
        boolean matches;
        try {
            matches = matcher.matches();
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
            matches = false;
        }
        // Any character other than a digit or a dot is dropped.
        if (!matches) {
            if (dest_string.contains(POINTER)) {
                return "";
            } else {
                return "";
            }
        }

        if (dest_string.contains(POINTER)) {
            // Only one dot is allowed.
            if (POINTER.equals(source.toString())) {
                return "";
            }
            // Allows at most one digit after the dot. Returning the replaced range unchanged
            // cancels the edit. For example, with dest "12.5", the dot at 2 and dstart 4, 4 - 2 > 1
            // blocks it.
            if (dstart - dest_string.indexOf(POINTER) > POINTER_LENGTH) {
                return dest.subSequence(dstart, dend);
            }
        } else {
            // A dot cannot start the value.
            if (POINTER.equals(source.toString()) && TextUtils.isEmpty(dest_string)) {
                return "";
            }
            // After a lone "0", only a dot may follow, so "05" cannot be typed.
            if (!POINTER.equals(source.toString()) && ZERO.equals(dest_string)) {
                return "";
            }
        }

        // Check input value, between 0 and 1000
        double doubleValue = 0;
        try {
            // Checks the value of the text as it would read after the edit. A failed parse
            // cancels the edit.
            doubleValue = Double.parseDouble(dest_string.substring(0, dstart) + tmp + dest_string.substring(dend));
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
            return dest.subSequence(dstart, dend);
        }

        if (doubleValue >= MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        } else {
            return tmp;
        }

    }
}
