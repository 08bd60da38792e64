/*
 * String helpers for user data: an id string built around a given value, and the leading character
 * of a name for an avatar.
 */
package com.weldelia.eufyutils.utils.helper;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.SystemVersionUtil;

public class UserUtil {

    public static String getOpenUdid(final String str) {
        String keyString = SystemVersionUtil.getSystemModel() + "-" + str + "-selmetro";
        // Spaces are stripped after joining, so any spaces inside the model text or str also
        // vanish: "A B" and "x y" give "AB-xy-selmetro".
        return keyString.replaceAll(" ", "");
    }

    /**
     * 获取头像首字
     * */
    public static String getAvatarName(String name) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(name.trim())) {
            return "";
        } else {
            // 过滤掉前面的空格
            while (name.startsWith(" ")) {
                name = name.substring(1);
            }
            // 执行截取，得到首字
            return name.substring(0, getFirstIndex(name));
        }
    }

    /**
     * 计算首字的结束位置，遇到零宽连接符(200d)时继续向后查找
     * */
    private static int getFirstIndex(String name) {
        int firstIndex = 0;
        int offsets = 1;
        final int unicodeLength = name.length();
        while (firstIndex < unicodeLength) {
            // Steps one code point, so a surrogate pair stays whole. If the next char is U+200D,
            // the index moves past it and another code point is taken. For example, man, joiner,
            // woman spans 5 chars and returns 5, while "Ann" returns 1.
            firstIndex = name.offsetByCodePoints(firstIndex, offsets);
            if (firstIndex < unicodeLength) {
                if (!"200d".equals(Integer.toHexString(name.charAt(firstIndex)))) {
                    break;
                }
            } else {
                firstIndex = name.length();
            }
            firstIndex++;
        }
        // An index past the end is cut back to the whole name.
        if (firstIndex > name.length() || firstIndex == 0) {
            firstIndex = name.length();
        }
        return firstIndex;
    }
}
