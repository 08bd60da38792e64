package com.weldelia.eufyutils.utils.clean;

import android.util.Base64;

public final class Base64Util {
    private Base64Util() {
    }

    /** Standard Base64 on one line, as HTTP Basic credentials need. */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
