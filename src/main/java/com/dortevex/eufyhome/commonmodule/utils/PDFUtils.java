/*
 * Decides whether a URL names a PDF by looking at the text after its last dot.
 */
package com.dortevex.eufyhome.commonmodule.utils;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;

public class PDFUtils {

    private final static String TAG = "PDFUtils";

    private final static String PDF_SUFFIX_LOWERCASE = ".pdf";

    private final static String PDF_SUFFIX_UPPERCASE = ".PDF";

    public static boolean isPDFFile(String url) {
        LogUtil.d(TAG, "isPDFFile() url = " + url);

        if (!TextUtils.isEmpty(url)) {
            String suffix = getSuffix(url);
            if (!TextUtils.isEmpty(suffix)) {
                // Matches only all-lowercase or all-uppercase, so ".Pdf" fails; startsWith lets
                // query text follow, so "a/b.pdf?x=1" has suffix ".pdf?x=1" and passes.
                if (suffix.startsWith(PDF_SUFFIX_LOWERCASE) || suffix.startsWith(PDF_SUFFIX_UPPERCASE)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static String getSuffix(String url) {
        LogUtil.d(TAG, "getSuffix() url = " + url);

        String suffix = url;

        if (!TextUtils.isEmpty(url)) {
            int pointIndex = url.lastIndexOf('.');
            // With no dot, or with the dot as the last character, the whole URL is returned; a
            // null or empty URL is returned as given.
            if ((pointIndex > -1) && (pointIndex < url.length()-1)){
                suffix = suffix.substring(pointIndex);
            }
        }

        return suffix;
    }
}
