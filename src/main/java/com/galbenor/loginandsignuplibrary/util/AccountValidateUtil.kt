/*
 * Local format checks, each a whole-string regex match.
 */
package com.galbenor.loginandsignuplibrary.util

import android.text.TextUtils
import java.util.regex.Pattern

private const val REGEX_EMAIL = ".+@.+\\..+"
const val REGEX_PASSWORD = "^.{8,20}$"
/**
 * 邮箱校验
 */
fun isEmail(email: String): Boolean {
    return Pattern.matches(REGEX_EMAIL, email)
}
/**
 * 密码校验
 */
fun isPassword(password: String): Boolean {
    return Pattern.matches(REGEX_PASSWORD, password)
}
/**
 * 电话号码校验
 */
fun localCheckPhone(phone: String): Boolean {
    return if (TextUtils.isEmpty(phone)) {
        // The number needs 11 digits, starting with 1 and then 3 to 9, after trimming spaces and
        // control characters; 13812345678 passes.
        false
    } else Pattern.matches("[1][3456789]\\d{9}", phone.trim { it <= ' ' })
}
