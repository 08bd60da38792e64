package com.dortevex.ble.utils;

import com.dortevex.utils.MD5Util;

public final class Md5Util {
    private Md5Util() {
    }

    /** Lower-case hex MD5 of the text. */
    public static String md5(String text) {
        return MD5Util.md5Encrypt(text, false);
    }
}
