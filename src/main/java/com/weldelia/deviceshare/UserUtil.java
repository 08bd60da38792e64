/*
 * Derives strings from a user email: an id that joins SystemVersionUtil.getSystemModel, the email
 * and a fixed suffix with every space removed, and an avatar label taken from the start of the
 * email.
 */
package com.weldelia.deviceshare;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.SystemVersionUtil;

public class UserUtil  {

    public static String getOpenUdid(String userEmail) {
        return (SystemVersionUtil.getSystemModel() + "-" + userEmail + "-selmetro").replaceAll(" ","");

    }

    public static String getAvatarName(String email){
        if(TextUtils.isEmpty(email) || TextUtils.isEmpty(email.trim())){
            return "";
        }

        while (email.startsWith(" ")){
            email = email.substring(1);
        }

        return email.substring(0,getFirstIndex(email));
    }

    /**
     * Returns where the first code point ends, extended over each U+200D that follows plus the
     * code point after it. For example, "ab" gives 1, while "a", U+200D, "b" first overshoots to 4
     * and is clamped to 3; a result of 0 also becomes the full length.
     */
    private static int getFirstIndex(String email) {
        int i;
        int length = email.length();
        for (i = 0; i < length; ++i) {
            i = email.offsetByCodePoints(i, 1);
            if (i < length) {
                if (!"200d".equals(Integer.toHexString(email.charAt(i))))
                    break;
            } else {
                i = email.length();
            }
        }
        if(i > email.length() || i == 0 ){
            i = email.length();
        }
        return i;
    }


}
