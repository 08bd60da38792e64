/*
 * Provides a phone sign-up screen. It reads the phone number, country code and country from the
 * intent, then builds a PhoneSignUpViewModel and binds it to the layout. The click handlers take a
 * View, which is how the layout calls them. Task 5, the code request, starts the view model's
 * count-down and sets the hint text. Task 1, registration, saves the response and clears the local
 * member and device tables. When it succeeds, onAfter opens the congrats screen, notifies
 * TYPE_INTO_MAIN observers and finishes. The count-down is stopped in onDestroy.
 */
package com.galbenor.loginandsignuplibrary.ui.activity

import android.content.Intent
import android.view.View
import com.galbenor.baselibrary.observer.ObserverType
import com.weldelia.eufycommon.user.response.LogInRespond
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.baselibrary.vm.BaseContentVM
import com.galbenor.loginandsignuplibrary.R
import com.galbenor.loginandsignuplibrary.databinding.AccountActivityPhoneSignupBinding
import com.galbenor.loginandsignuplibrary.sign.getVerificationCode
import com.galbenor.loginandsignuplibrary.sign.mobileRegister
import com.galbenor.loginandsignuplibrary.sign.putRegisterRes
import com.galbenor.loginandsignuplibrary.vm.PhoneSignUpViewModel
import org.litepal.LitePal

class PhoneSignUpActivity : LoginAndSignUpBaseActivity<AccountActivityPhoneSignupBinding, BaseContentVM>() {

    /**
     * Kept separately from the generic BaseContentVM type parameter. It is created in
     * initOperation and set on the binding.
     */
    private var mViewModel: PhoneSignUpViewModel? = null
    /**
     * Each field keeps "" when its extra is missing, because the elvis operator falls back to the
     * current value.
     */
    private var phoneNumber: String = ""
    private var country_code: String = ""
    private var country: String = ""

    override fun getLayoutId(): Int {
        return R.layout.account_activity_phone_signup
    }

    private fun initViewModel(): PhoneSignUpViewModel {
        return PhoneSignUpViewModel(this)
    }

    override fun initOperation() {
        val it = intent
        if(it != null) {
            phoneNumber = it.getStringExtra("account_phone") ?: phoneNumber
            country_code = it.getStringExtra("account_country_code") ?: country_code
            country = it.getStringExtra("account_country") ?: country
            logE("phoneNumber : ${phoneNumber}, country_code : ${country_code}, country : ${country}")
        }

        mViewModel = initViewModel()
        mViewDataBinding.viewModel = mViewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null-safe call covers the case where the screen is destroyed before initOperation
        // has created the view model.
        mViewModel?.stopCountDownTimer()
    }

    override fun onCodeError(message: String, taskId: Int) {
        super.onCodeError(message, taskId)
        toastCenter(message)
    }

    override fun <T : Any?> onSuccess(t: T, taskId: Int) {
        super.onSuccess(t, taskId)
        logE("t : ${t} , id : ${taskId}")
        when(taskId) {
            // 1: mobile registration request
            1 -> {
                // The cast expects task 1 to deliver a LogInRespond. Once it is saved, every
                // MemberInfoM and DeviceListM row is deleted.
                val eufyUser = t as LogInRespond
                putRegisterRes(this, eufyUser)
                logE(eufyUser.toString())
                LitePal.deleteAll(MemberInfoM::class.java)
                LitePal.deleteAll(DeviceListM::class.java)
            }

            // 5: verification code request
            5 -> {
                // Leaves the timer and hint unchanged if the activity is already finishing.
                if(isFinishing) return
                mViewModel?.starCountDownTimer()
                // Puts the phone number into the formatted verification hint resource.
                mViewModel?.mTpis?.set(String.format(getString(R.string.register_verification_code_to_mobile_666), phoneNumber))

            }
        }
    }

    override fun onAfter(result: Boolean, taskId: Int) {
        super.onAfter(result, taskId)
        when (taskId) {
            1 -> {
                // A failed registration navigates nowhere, and the user sees only the toast from
                // onCodeError.
                if (result) {
                    startActivity(Intent("com.dortevex.selmetro.ui.activity.congratsActivity"))
                    SelmetroObserverManager.notifyAll(ObserverType.TYPE_INTO_MAIN, null)
                    finish()
                }
            }
        }
    }

    fun onGetVerifcodeClick(view: View) {
        // Sends the trimmed phone number with the literal type "login".
        getVerificationCode(this, networkRequest!!, phoneNumber.trim(), "login", this)
    }

    fun onSubmitClick(view: View) {
        // checkInput returns a string resource id. A positive id is shown as a toast and stops the
        // submit. Any other number, for example 0, goes on to register. A null view model means
        // nothing happens.
        val resId = mViewModel?.checkInput()
        if (resId != null) {
            if (resId > 0) {
                toastCenter(getString(resId))
                return
            }
            mobileRegister(this, networkRequest!!, phoneNumber.trim(), mViewModel!!.mVerifyCode, mViewModel!!.mPassword, country_code, country, this)
        }
    }
}
