/*
 * Holds a login reply: the registration fields, passed up to RegisterRes, plus pop,
 * has_blood_pressure, customers and devices.
 */
package com.galbenor.loginandsignuplibrary.net.response

import com.galbenor.baselibrary.m.BindDeviceM
import com.galbenor.baselibrary.m.Customer

class LoginRes(
        res_code: Int,
        message: String,
        email: String,
        access_token: String,
        expires_in: Int,
        refresh_token: String,
        token_type: String,
        user_id: String,
        var pop: Int,
        var has_blood_pressure: Int,
        user_info: UserInfo,
        var customers: MutableList<Customer>,

        var devices: MutableList<BindDeviceM>
) :
        RegisterRes(
                res_code,
                message,
                email,
                access_token,
                expires_in,
                refresh_token,
                token_type,
                user_id,
                user_info
        ) {
    /**
     * Lists only customers and devices, so the token and user fields inherited from RegisterRes
     * stay out of this text, unlike RegisterRes's own toString.
     */
    override fun toString(): String {
        return "LoginRes(customers=$customers, devices=$devices)"
    }
}
