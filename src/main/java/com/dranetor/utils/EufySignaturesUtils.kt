/*
 * Checks whether an MD5 signature string exactly matches a whitelist entry; matching is
 * case-sensitive, and null or unlisted input yields false.
 */
package com.dranetor.utils

import android.text.TextUtils

object EufySignaturesUtils {
    private val sWhitelist = arrayOf(
        "2C496DC925105CF79CA47FC028B9D96D",
        "6574C1186E3803F78DC4E4F7B9807995"
    )

    fun checkSignatures(signMd5: String?): Boolean {
        for (sign in sWhitelist) {
            if (TextUtils.equals(sign, signMd5)) {
                return true
            }
        }
        return false
    }
}
