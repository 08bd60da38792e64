/*
 * Helpers for the forgot-password flow. sendEmail checks the address, writes any error text into
 * the ForgotPwdVM and returns without a request if a check fails. The mobile helpers copy their
 * arguments into request bodies without any checks. Each helper creates the account service from
 * SelmeTroRequest and hands the resulting observable to requestService with id 3 and the caller's
 * listener. Results therefore reach the caller through OnResponseListener rather than as return
 * values.
 */
package com.galbenor.loginandsignuplibrary.sign

import androidx.appcompat.app.AppCompatActivity

import com.weldelia.eufycommon.user.api.IEufyAccountService
import com.weldelia.eufycommon.user.request.ForgetPasswordMobileRequestBody
import com.weldelia.eufycommon.user.request.ResetPasswordRequestBody
import com.galbenor.baselibrary.net.SelmeTroRequest
import com.galbenor.baseretrofitandrx.retrofit.OnResponseListener
import com.galbenor.loginandsignuplibrary.R
import com.galbenor.loginandsignuplibrary.util.isEmail
import com.galbenor.loginandsignuplibrary.vm.ForgotPwdVM

fun sendEmail(
    activity: AppCompatActivity,
    networkRequest: SelmeTroRequest,
    contentVM: ForgotPwdVM,
    email: String,
    listener: OnResponseListener
) {
    // Checks run in order and stop at the first failure, so an empty string gets the enter-email
    // message, not the invalid-email one.
    if (email == "") {
        val emailEmpty = activity.resources.getString(R.string.cmn_enter_email)
        setEmailErrorContent(contentVM, emailEmpty)
        return
    } else if (!isEmail(email)) {
        val emailIllegal = activity.resources.getString(R.string.cmn_enter_valid_email)
        setEmailErrorContent(contentVM, emailIllegal)
        return
    } else if (contentVM.emailAddressError) {
        contentVM.emailAddressError = false
    }

    //请求发送邮件
    val observable =
        networkRequest.create(IEufyAccountService::class.java).forgotPassword(email)
    networkRequest.requestService(
        activity, observable,
        3, listener
    )
}

/*----------信息错误提示-----------*/
fun setEmailErrorContent(contentVM: ForgotPwdVM, errorMSg: String) {
    // Sets the message and raises the flag together; only a later valid address in sendEmail
    // lowers the flag again.
    contentVM.emailAddressErrorText = errorMSg
    contentVM.emailAddressError = true
}

fun mobileForgetPassword(
    activity: AppCompatActivity, networkRequest: SelmeTroRequest,
    phoneNumber: String, verifCode: String, listener: OnResponseListener
) {
    val body = ForgetPasswordMobileRequestBody()
    body.mobile = phoneNumber
    body.verify_code = verifCode
    val observable = networkRequest.create(IEufyAccountService::class.java)
        .mobileForgetPassword(body)
    networkRequest.requestService(
        activity, observable,
        3, listener
    )
}

fun mobileResetPassword(
    activity: AppCompatActivity, networkRequest: SelmeTroRequest,
    password: String?, token: String?, listener: OnResponseListener
) {
    val body = ResetPasswordRequestBody()
    // Nullable password and token are assigned as given; nothing here rejects a null.
    body.password = password
    body.token = token
    val observable = networkRequest.create(IEufyAccountService::class.java)
        .mobileResetPassword(body)
    networkRequest.requestService(
        activity, observable,
        3, listener
    )
}
