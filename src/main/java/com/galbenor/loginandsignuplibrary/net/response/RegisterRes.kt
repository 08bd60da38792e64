/*
 * Carries a registration reply: BaseResponse's res_code and message plus tokens, expiry, user id
 * and a UserInfo, and LoginRes extends it.
 */
package com.galbenor.loginandsignuplibrary.net.response

import com.galbenor.baselibrary.net.response.BaseResponse

open class RegisterRes(
        res_code: Int,
        message: String,
        var email: String,
        var access_token: String,
        var expires_in: Int,
        var refresh_token: String,
        var token_type: String,
        var user_id: String,
        var user_info: UserInfo) : BaseResponse(res_code, message) {
    /**
     * String fields are wrapped in single quotes, while expires_in and user_info are not.
     */
    override fun toString(): String {
        return "RegisterRes(email='$email', access_token='$access_token', refresh_token='$refresh_token', token_type='$token_type', user_id='$user_id', expires_in=$expires_in, user_info=$user_info)"
    }

}
