/*
 * Runs the first step of resetting a password by SMS: the user enters a phone number, requests a
 * verification code, then submits number and code with mobileForgetPassword. Intent extras decide
 * whether the number is prefilled and editable and whether the user is logged in. A logged-in user
 * gets a code right away, while a logged-out user first triggers a registered check with type code
 * 4. That reply either requests the code or shows the not-registered dialog. Server replies arrive
 * in onSuccess keyed by type code. Code 3 opens PhoneResetPwdTwoActivity with the returned token
 * and closes this screen, and code 5 starts the countdown kept by VerifCodeLoginViewModel.
 */
package com.galbenor.loginandsignuplibrary.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.weldelia.eufycommon.user.api.IEufyAccountService
import com.weldelia.eufycommon.user.request.EmailRegisterRequestBody
import com.weldelia.eufycommon.user.response.CheckEmailRespond
import com.weldelia.eufycommon.user.response.ForgetPasswordByMobileRespond
import com.galbenor.baselibrary.vm.BaseContentVM
import com.galbenor.loginandsignuplibrary.R
import com.galbenor.loginandsignuplibrary.databinding.AccountActivityResetPasswordOneBinding
import com.galbenor.loginandsignuplibrary.sign.getVerificationCode
import com.galbenor.loginandsignuplibrary.sign.mobileForgetPassword
import com.galbenor.loginandsignuplibrary.util.localCheckPhone
import com.galbenor.loginandsignuplibrary.util.showAccountNotRegisterDialog
import com.galbenor.loginandsignuplibrary.vm.VerifCodeLoginViewModel

import org.jetbrains.anko.internals.AnkoInternals

/**
 * @Content:  短信重置密码
 */
class PhoneResetPwdOneActivity :
    LoginAndSignUpBaseActivity<AccountActivityResetPasswordOneBinding, BaseContentVM>() {

    /**
     * This is a separate view model bound through setViewModel. It holds the number, cursor
     * position, editable flag, verification code and countdown that this screen uses instead of
     * the content VM.
     */
    private var mViewModel: VerifCodeLoginViewModel? = null
    /**
     * Overwritten from "account_phone" in getIntentData, so it becomes null when that extra is
     * absent despite the empty default.
     */
    private var mPhoneNumber: String? = ""
    private var mRegion: String? = ""
    /**
     * Both flags read their defaults (true and false) when the extras are missing, and are null
     * only when the intent itself is null.
     */
    private var mInputable: Boolean? = true
    private var mIsLoggedIn: Boolean? = false

    override fun getLayoutId(): Int {
        return R.layout.account_activity_reset_password_one
    }

    protected fun initViewModel(): VerifCodeLoginViewModel {
        return VerifCodeLoginViewModel(this)
    }

    override fun getIntentData(intent: Intent?) {
        mPhoneNumber = intent?.getStringExtra("account_phone")
        mRegion = intent?.getStringExtra("account_region")
        mInputable = intent?.getBooleanExtra("account_inputable", true)
        mIsLoggedIn = intent?.getBooleanExtra("account_isloggedin", false)
        logE(
            "phoneNumber : " + mPhoneNumber
                    + ", mRegion : " + mRegion
                    + ", mInputable : " + mInputable
                    + ", mIsLoggedIn : " + mIsLoggedIn
        )
    }

    override fun initOperation() {

        mViewModel = initViewModel()

        // The cursor position is set only for a non-empty number; "0123456789" gives selection 10.
        if (!TextUtils.isEmpty(mPhoneNumber)) {
            mPhoneNumber?.let {
                val length = it.length
                mViewModel?.mSelection?.set(length)
            }
        }
        mViewModel?.mPhoneNunber?.set(mPhoneNumber)

        // A number that cannot be edited starts the countdown at once, while an editable one
        // starts it only after a type-code 5 success.
        mInputable?.let {
            val value = it
            mViewModel?.mInputable?.set(value)
            if (!value) {
                mViewModel?.starCountDownTimer()
            }
        }

        // Clicks raised by the view model come back to this activity's onClick.
        mViewModel?.setOnClickListener(this)

        mViewDataBinding.setViewModel(mViewModel)

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val vId = v?.id
        if (vId == R.id.tvGetVerifyCode) {
            // Two local checks run before any request: an empty number, then the localCheckPhone
            // format test. Each one stops with a toast.
            if (TextUtils.isEmpty(mViewModel?.mPhoneNunber?.get())) {

                toastCenter(getString(R.string.register_phone_number_placeholder))
                return
            }

            if (!localCheckPhone(mViewModel?.mPhoneNunber?.get().toString())) {
                toastCenter(getString(R.string.register_phone_number_correct_tips))
                return
            }
            // Logged-in users skip the registration check and request the code directly.
            if (mIsLoggedIn == true) {
                getVerificationCode(
                    this,
                    networkRequest!!,
                    mViewModel?.mPhoneNunber?.get().toString(),
                    "forget_password",
                    this
                )
                return
            }

            //未登录状态需要先判断该手机号是否已注册
            val body = EmailRegisterRequestBody().apply {
                // The phone number is sent in the email field of the body. The type-code 4 reply
                // decides the next step in onSuccess.
                email = mViewModel?.mPhoneNunber?.get().toString()
            }

            networkRequest!!.requestService(
                this,
                networkRequest!!.create(IEufyAccountService::class.java).registered(body),
                4,
                this
            )

        } else if (vId == R.id.tvPasswordLogin) { //返回登录页面
            finish()
        } else if (vId == R.id.btnLogin) {
            // checkInput returns a string resource id, and a positive id means invalid input. A
            // null view model skips the whole branch.
            val errorMsgId = mViewModel?.checkInput()
            errorMsgId?.let {
                if (it > 0) {
                    toastCenter(getString(it))
                    return
                }

                mobileForgetPassword(
                    this,
                    networkRequest!!,
                    mViewModel?.mPhoneNunber?.get().toString(),
                    mViewModel!!.mVerifyCode,
                    this
                )
            }
        }
    }

    override fun onCodeError(message: String, typeCode: Int) {
        super.onCodeError(message, typeCode)

        toastCenter(message)
    }

    override fun <T : Any?> onSuccess(data: T, typeCode: Int) {
        super.onSuccess(data, typeCode)

        when (typeCode) {
            3 -> {
                // A reply that arrives while the screen is already closing opens nothing.
                if (isFinishing) {
                    return
                }

                // The cast throws if a type-code 3 reply carries any other type.
                data as ForgetPasswordByMobileRespond
                // The logged-in flag, phone number and token are passed as extras, then finish
                // removes this first step from the back stack.
                AnkoInternals.internalStartActivity(
                    this,
                    PhoneResetPwdTwoActivity::class.java,
                    arrayOf(
                        "account_isloggedin" to mIsLoggedIn,
                        "account_phone" to mViewModel?.mPhoneNunber?.get().toString(),
                        "account_token" to data.token
                    )
                )

                finish()
            }
            4 -> {
                // Other payload types under code 4 are ignored.
                if (data is CheckEmailRespond) {
                    if (data.registered) {//account是注册过的

                        getVerificationCode(
                            this,
                            networkRequest!!,
                            mViewModel?.mPhoneNunber?.get().toString(),
                            "forget_password",
                            this
                        )
                    } else {
                        // The inherited dialog is dismissed and cleared before the not-registered
                        // dialog is shown.
                        dialog?.dismissAllowingStateLoss()
                        dialog = null
                        showAccountNotRegisterDialog(
                            this,
                            supportFragmentManager,
                            mViewModel?.mPhoneNunber?.get().toString(),
                            mRegion
                        )
                    }
                }
            }
            5 -> {
                if (isFinishing) {
                    return
                }
                mViewModel?.starCountDownTimer()
            }
        }
    }

    override fun onAfter(result: Boolean, typeCode: Int) {
        // For a successful type-code 4 check the base onAfter is skipped; every other result,
        // including a failed check, reaches it.
        if (typeCode == 4) {
            if (result) {
                return
            }
        }
        super.onAfter(result, typeCode)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown is stopped so it does not keep running after the screen is gone.
        mViewModel?.stopCountDownTimer()
    }
}
