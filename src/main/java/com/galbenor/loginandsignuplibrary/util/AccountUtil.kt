/*
 * Classifies the current user from the stored registered_region and account_phone_number values.
 */
package com.galbenor.loginandsignuplibrary.util

import android.content.Context
import android.text.TextUtils
import com.weldelia.eufycommon.helper.EufySpHelper

fun isChinaRegionMobileUser(context: Context): Boolean {
    val registeredRegion = EufySpHelper.getString(context, "registered_region")
    val phoneNumber = EufySpHelper.getString(context,
        "account_phone_number"
    )
    // Both must hold: the region equals CN exactly and a phone number is stored.
    return TextUtils.equals("CN", registeredRegion) && !TextUtils.isEmpty(phoneNumber)
}

fun isChinaRegion(context: Context): Boolean {
    val registeredRegion =
        EufySpHelper.getString(context,
            "registered_region"
        )
    // A missing or empty region counts as China, as does CN.
    return TextUtils.isEmpty(registeredRegion) || TextUtils.equals("CN", registeredRegion)
}
