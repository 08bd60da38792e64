/*
 * Computes the MD5 digest of a string's UTF-8 bytes and returns it as 32 hex digits, lowercase
 * unless bCapitalize is true.
 */
package com.weldelia.eufyutils.utils.encryption;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class MD5Util {

    private MD5Util(){}

    public static String md5Encrypt(String str, boolean bCapitalize) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            e.printStackTrace();
            // If no MD5 implementation is available, the failure is printed and an empty string is
            // returned instead of a digest.
            return "";
        }
        // Hashes the UTF-8 bytes of str, the standard MD5 of a string; ASCII gives one byte per char.
        byte[] md5Bytes = md.digest(str.getBytes(StandardCharsets.UTF_8));
        StringBuffer hexValue = new StringBuffer();
        for (int i = 0; i < md5Bytes.length; ++i) {
            // Masking turns the signed byte into 0..255, and single digits get a leading zero, so
            // byte -1 gives "ff" and byte 10 gives "0a".
            int val = md5Bytes[i] & 255;
            if (val < 16) {
                hexValue.append("0");
            }
            hexValue.append(Integer.toHexString(val));
        }
        if (bCapitalize) {
            return hexValue.toString().toUpperCase();
        } else {
            return hexValue.toString();
        }
    }
}
