/*
 * Asks the account service whether a phone number is already registered. It uses the same body
 * type, the same registered call and the same code 4 as checkPhoneOrEmailStatus, but touches no
 * view-model error state.
 */
package com.galbenor.loginandsignuplibrary.sign

import androidx.appcompat.app.AppCompatActivity

import com.weldelia.eufycommon.user.api.IEufyAccountService
import com.weldelia.eufycommon.user.request.EmailRegisterRequestBody
import com.galbenor.baselibrary.net.SelmeTroRequest
import com.galbenor.baseretrofitandrx.retrofit.OnResponseListener

//检查手机是否已经被注册
fun checkPhoneStatus(
    activity: AppCompatActivity,
    networkUtil: SelmeTroRequest,
    phoneNumber: String,
    onResponseListener: OnResponseListener,
) {
    with(activity) {
        val emailRegisterRequestBody = EmailRegisterRequestBody()
        // The phone number goes into the body's email field, because this body type is what the
        // registered call takes.
        emailRegisterRequestBody.email = phoneNumber
        networkUtil.requestService(
            this, networkUtil.create(IEufyAccountService::class.java)
                .registered(emailRegisterRequestBody),
            4,
            onResponseListener
        )
    }
}
