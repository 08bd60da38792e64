package com.galbenor.baselibrary.utils;

import android.text.TextUtils;

/**
 * Name with 200d should get real last char
 */
public class UserUtil {

    /**
     * Returns the first visible character of the name, keeping characters joined by U+200D
     * together. Returns "" for null, empty or all-blank names.
     */
    public static String getAvatarName(String nickName) {
        if (TextUtils.isEmpty(nickName) || TextUtils.isEmpty(nickName.trim())) {
            return "";
        }
        while (nickName.startsWith(" ")) {// skip leading spaces
            nickName = nickName.substring(1);
        }
        int index = getFirstIndex(nickName);
        return nickName.substring(0, index);
    }

    private static int getFirstIndex(String nickName) {
        int length = nickName.length();
        int index;
        // Each step moves past one code point, and a following U+200D continues the character.
        // Example: "Ab" gives 1, so the avatar shows "A".
        for (index = 0; index < length; ++index) {
            // jump to the next code point; a zero width joiner there keeps the character going
            index = nickName.offsetByCodePoints(index, 1);
            if (index >= length) {
                index = length;
                break;
            }
            char pre = nickName.charAt(index);
            if (!"200d".equals(Integer.toHexString(pre))) {
                break;
            }
        }
        // An index of 0 is widened to the whole name.
        if (index > nickName.length() || index == 0) {
            index = nickName.length();
        }
        return index;
    }
}
