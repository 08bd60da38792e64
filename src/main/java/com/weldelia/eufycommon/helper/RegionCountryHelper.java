/*
 * Decides from two stored preference strings whether the account was registered in region CN with
 * a phone number.
 */
package com.weldelia.eufycommon.helper;

import android.content.Context;
import android.text.TextUtils;

public class RegionCountryHelper {

    /**
     * 是否手机号注册的中国用户
     */
    public static boolean isChinaRegionMobileUser(Context context) {
        String registered_region = EufySpHelper.getString(context, "registered_region");
        String phoneNumber = EufySpHelper.getString(context, "account_phone_number");

        // Both must hold: region exactly "CN" (case-sensitive) and a phone number that is neither
        // null nor empty.
        if (TextUtils.equals("CN", registered_region)
                && !TextUtils.isEmpty(phoneNumber)) {
            return true;
        }

        return false;
    }
}
