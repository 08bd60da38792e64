/*
 * Runs the email sign-up screen. signUp checks the region, email and password against the
 * view-model and either writes an error into it or sends the register request.
 * checkPhoneOrEmailStatus asks whether an account already exists, and putRegisterRes copies a
 * successful response into stored key-value settings. Errors show through the view-model's flag
 * and text fields: the checks set them, and the request paths clear them. addEditListener and
 * removeEditListener add and remove the text watchers, so the same watcher instances must be
 * passed to both.
 */
package com.galbenor.loginandsignuplibrary.sign

import android.content.Context
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.weldelia.eufycommon.database.entity.CountryEntity
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.user.api.IEufyAccountService
import com.weldelia.eufycommon.user.request.EmailRegisterRequestBody
import com.weldelia.eufycommon.user.request.RegisterRequestBody
import com.weldelia.eufycommon.user.response.LogInRespond
import com.galbenor.baselibrary.net.SelmeTroRequest
import com.galbenor.baseretrofitandrx.retrofit.OnResponseListener
import com.galbenor.loginandsignuplibrary.R
import com.galbenor.loginandsignuplibrary.databinding.ActivitySignUpBinding
import com.galbenor.loginandsignuplibrary.util.isEmail
import com.galbenor.loginandsignuplibrary.util.isPassword
import com.galbenor.loginandsignuplibrary.vm.SignUpVM

fun signUp(
    activity: AppCompatActivity,
    networkUtil: SelmeTroRequest,
    contentVM: SignUpVM,
    email: String,
    pwd: String,
    isSubscribeon: Boolean,
    onResponseListener: OnResponseListener,
) {
    // The checks run in a fixed order, and each failure returns before any network call, so only
    // the first problem is shown. TextUtils.isEmpty treats a null region the same as an empty one.
    if (TextUtils.isEmpty(contentVM.mRegion)) {
        setEmailErrorContent(
            contentVM, activity.resources.getString(R.string.register_select_region_title)
        )
        return
    }
    // Only an exactly empty string fails here; input made only of whitespace goes on to the
    // isEmail check.
    if (email == "") {
        setEmailErrorContent(contentVM, activity.resources.getString(R.string.cmn_enter_email))
        return
    }
    if (!isEmail(email)) {
        setEmailErrorContent(
            contentVM,
            activity.resources.getString(R.string.cmn_enter_valid_email)
        )
        return
    }
    // A password failure sets only the flag and leaves signUpEmailErrorText as it was.
    if (pwd == "" || !isPassword(pwd)) {
        setPwdErrorContent(contentVM)
        return
    }
    // Both flags are cleared only after every check passes, just before the request is sent.
    contentVM.signUpPwdError = false
    contentVM.signUpEmailError = false
    with(activity) {
        // The email is trimmed only inside the request body, while the checks above saw it
        // untrimmed; the 1 is passed through unchanged, as in mobileRegister.
        networkUtil.requestService(
            this, networkUtil.create(IEufyAccountService::class.java)
                .register(
                    RegisterRequestBody(
                        "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", email.trim(), pwd, isSubscribeon
                    )
                ),
            1,
            onResponseListener
        )
    }
}

fun checkPhoneOrEmailStatus(
    activity: AppCompatActivity,
    networkUtil: SelmeTroRequest,
    contentVM: SignUpVM,
    phoneOrEmail: String,
    countryBean: CountryEntity?,
    onResponseListener: OnResponseListener,
) {
    // Clearing both flags first hides any earlier validation error while the check runs.
    contentVM.signUpPwdError = false
    contentVM.signUpEmailError = false
    with(activity) {
        val emailRegisterRequestBody = EmailRegisterRequestBody()
        // The value goes into the email field whether it is a phone number or an email address,
        // the same way checkPhoneStatus sends a phone number.
        emailRegisterRequestBody.email = phoneOrEmail
        networkUtil.requestService(
            this, networkUtil.create(IEufyAccountService::class.java)
                .registered(emailRegisterRequestBody),
            4,
            onResponseListener
        )
    }
}

/**
 * Sets the message and raises the email error flag; only the callers that send a request clear the
 * flag.
 */
fun setEmailErrorContent(contentVM: SignUpVM, errorMSg: String) {
    contentVM.signUpEmailErrorText = errorMSg
    contentVM.signUpEmailError = true
}

fun setPwdErrorContent(contentVM: SignUpVM) {
    contentVM.signUpPwdError = true
}

fun addEditListener(
    viewDataBinding: ActivitySignUpBinding,
    emailFocusListener: View.OnFocusChangeListener,
    pwdFocusListener: View.OnFocusChangeListener,
    emailTextChangerListener: TextWatcher,
    pwdTextChangerListener: TextWatcher,
) {
    // Assigning replaces any focus listener already on the field, but addTextChangedListener adds
    // to the field's list, so calling this twice registers each watcher twice.
    viewDataBinding.editSignUpEmail.onFocusChangeListener = emailFocusListener
    viewDataBinding.editSignUpPwd.onFocusChangeListener = pwdFocusListener
    viewDataBinding.editSignUpEmail.addTextChangedListener(emailTextChangerListener)
    viewDataBinding.editSignUpPwd.addTextChangedListener(pwdTextChangerListener)
}

fun removeEditListener(
    viewDataBinding: ActivitySignUpBinding?,
    emailTextChangerListener: TextWatcher,
    pwdTextChangerListener: TextWatcher,
) {
    // The ?. calls do nothing when the binding is null, and the focus listeners stay in place.
    viewDataBinding?.editSignUpEmail?.removeTextChangedListener(emailTextChangerListener)
    viewDataBinding?.editSignUpPwd?.removeTextChangedListener(pwdTextChangerListener)
}

fun putRegisterRes(context: Context, res: LogInRespond) {
    context.run {
        // Each response field is written under its own key through the helper's putString or
        // putInt.
        EufySpHelper.putString(this, "access_token", res.access_token)
        EufySpHelper.putString(this, "message", res.message)
        EufySpHelper.putString(this, "refresh_token", res.refresh_token)
        EufySpHelper.putString(this, "email", res.email)
        EufySpHelper.putString(this, "token_type", res.token_type)
        EufySpHelper.putString(this, "user_id", res.user_id)
        EufySpHelper.putInt(this, "res_code", res.res_code)
        EufySpHelper.putInt(this, "expires_in", res.expires_in)
        EufySpHelper.putString(this, "avatar", res.user_info.avatar)
        EufySpHelper.putString(this, "id", res.user_info.id)
        EufySpHelper.putString(this, "nick_name", res.user_info.nick_name)
        EufySpHelper.putString(this, "timezone", res.user_info.timezone)
        // memberCount is always stored as 0 rather than read from the response.
        EufySpHelper.putInt(this, "memberCount", 0)
        EufySpHelper.putString(this, "heightUnit", res.user_info.unit_height)
        // tokenTime is the current time in whole seconds; for example, 1700000000123 ms becomes
        // 1700000000.
        EufySpHelper.putInt(this, "tokenTime", (System.currentTimeMillis() / 1000).toInt())
        EufySpHelper.putString(this, "account_phone_number", res.user_info.mobile)
        EufySpHelper.putString(this, "registered_region", res.user_info.registered_region)
        EufySpHelper.putString(this, "registered_country", res.user_info.country)
        // "/v1/" is added to the stored host, so a host value h is saved as h/v1/.
        EufySpHelper.putString(this, "request_host", res.user_info.request_host + "/v1/")
    }
}
