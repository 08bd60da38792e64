/*
 * Builds request bodies for phone sign-up and passes each to the shared request helper, which runs
 * the account service call for the given activity and reports back through the listener. The two
 * functions share no state, and each call builds its own body.
 */
package com.galbenor.loginandsignuplibrary.sign

import androidx.appcompat.app.AppCompatActivity

import com.weldelia.eufycommon.user.api.IEufyAccountService
import com.weldelia.eufycommon.user.request.MobileRegisterRequestBody
import com.weldelia.eufycommon.user.request.VerificationCodeRequestBody
import com.galbenor.baselibrary.net.SelmeTroRequest
import com.galbenor.baseretrofitandrx.retrofit.OnResponseListener

fun getVerificationCode(
    activity: AppCompatActivity,
    networkUtil: SelmeTroRequest,
    phoneNumber: String,
    codeTypeId: String,
    onResponseListener: OnResponseListener,
) {
    // The body is filled by apply after it is built, so codeTypeId goes into id and the phone
    // number into mobile.
    val verificationCodeRequestBody = VerificationCodeRequestBody()
    verificationCodeRequestBody.apply {
        id = codeTypeId
        mobile = phoneNumber
    }
    with(activity) {
        // Inside with(activity), this is the activity handed to requestService; the 5 is passed
        // through unchanged along with the listener.
        networkUtil.requestService(
            this,
            networkUtil.create(IEufyAccountService::class.java)
                .getVerificationCode(verificationCodeRequestBody),
            5,
            onResponseListener
        )
    }
}

//手机注册
fun mobileRegister(
    activity: AppCompatActivity,
    networkUtil: SelmeTroRequest,
    mobile: String,
    verify_code: String,
    password: String,
    tuya_country_code: String,
    country: String,
    onResponseListener: OnResponseListener,
) {
    // The arguments are positional, so their order must match the body's constructor; mobile is
    // passed both third and last.
    val mobileRegisterRequestBody = MobileRegisterRequestBody(
        "YOUR_CLIENT_ID",
        "YOUR_CLIENT_SECRET",
        mobile,
        verify_code,
        password,
        tuya_country_code,
        country,
        mobile
    )
    with(activity) {
        networkUtil.requestService(
            this,
            networkUtil.create(IEufyAccountService::class.java)
                .mobileRegister(mobileRegisterRequestBody),
            1,
            onResponseListener
        )
    }
}
