package com.dortevex.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 *
 * md5加密相关的工具类
 */
public class MD5Util {

    private MD5Util() {
    }

    /**
     * Md5 加密,返回32位十六进制字符串
     *
     * @param str
     * @param upperCase 是否转为大写
     * @return
     */
    public static String md5Encrypt(String str, boolean upperCase) {
        MessageDigest mdInst = null;
        try {
            // If MD5 is unavailable, the method returns "" instead of a hash.
            mdInst = MessageDigest.getInstance("MD5");
        } catch (Exception err) {
            err.printStackTrace();
            return "";
        }

        // The text is hashed as its UTF-8 bytes, the standard MD5 of a string.
        byte[] digest = mdInst.digest(str.getBytes(StandardCharsets.UTF_8));

        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < digest.length; i++) {
            // & 0xFF turns a signed byte such as -1 into 255, so toHexString gives "ff".
            int b = digest[i] & 0xFF;
            // Pads single digits, so 0x0a becomes "0a" and 16 bytes always give 32 chars.
            if (b < 0x10) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(b));
        }

        // Only the letter case changes here.
        if (upperCase) {
            return sb.toString().toUpperCase();
        }

        return sb.toString();
    }

}
