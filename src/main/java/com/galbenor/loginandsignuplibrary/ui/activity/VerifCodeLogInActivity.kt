/*
 * Runs a phone-number login with a one-time code. The launching intent supplies the number and
 * region, which go into a view model bound to the layout. Tapping the code button first asks the
 * server whether the number is registered (request type 4), and only a registered number goes on
 * to request a code. The login button sends the number and code, and the login reply (type 2) is
 * stored in preferences and the local database before the next screen opens. The integer passed
 * with each request is the same value `onSuccess` and `onAfter` switch on, so the numbers must
 * match across them.
 */
package com.galbenor.loginandsignuplibrary.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.galbenor.baselibrary.observer.ObserverType
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.user.api.IEufyAccountService
import com.weldelia.eufycommon.user.request.EmailRegisterRequestBody
import com.weldelia.eufycommon.user.response.CheckEmailRespond
import com.weldelia.eufycommon.user.response.LogInRespond
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.baselibrary.vm.BaseContentVM
import com.galbenor.loginandsignuplibrary.R
import com.galbenor.loginandsignuplibrary.databinding.AccountActivityVerifcodeLoginBinding
import com.galbenor.loginandsignuplibrary.sign.mobileLoginByVerifCode
import com.galbenor.loginandsignuplibrary.sign.getVerificationCode
import com.galbenor.loginandsignuplibrary.sign.putRegisterRes
import com.galbenor.loginandsignuplibrary.sign.writeCustomersAndDevicesToDb
import com.galbenor.loginandsignuplibrary.util.showAccountNotRegisterDialog
import com.galbenor.loginandsignuplibrary.util.localCheckPhone
import com.galbenor.loginandsignuplibrary.vm.VerifCodeLoginViewModel
import com.dortevex.basiccomp.utils.LogUtil
import org.litepal.LitePal

class VerifCodeLogInActivity : LoginAndSignUpBaseActivity<AccountActivityVerifcodeLoginBinding, BaseContentVM>() {
    /**
     * Stays null until `initOperation` creates it, so every handler reaches it through null
     * checks.
     */
    private var mViewModel: VerifCodeLoginViewModel? = null
    private var mPhoneNumber: String = ""
    private var mRegion = ""
    override fun getLayoutId(): Int {
        return R.layout.account_activity_verifcode_login;
    }
    protected fun initViewModel(): VerifCodeLoginViewModel {
            return VerifCodeLoginViewModel(this)
    }
    override open fun initOperation() {
        if (intent != null) {
            // A missing extra keeps the current value, so the number stays an empty string rather
            // than null.
            mPhoneNumber = intent.getStringExtra("account_phone") ?: mPhoneNumber
            mRegion = intent.getStringExtra("account_region") ?: mRegion
            LogUtil.d("phoneNumber : $mPhoneNumber, mRegion : $mRegion")
        }
        mViewModel = initViewModel()
        if (mViewModel != null) {
            // Puts the cursor after the prefilled number. For example, "5551234" puts it at 7, and
            // an empty number puts it at 0.
            mViewModel!!.mSelection?.set(if (TextUtils.isEmpty(mPhoneNumber)) 0 else mPhoneNumber.length)
        }
        if (mViewModel != null){
            mViewModel!!.mPhoneNunber?.set(mPhoneNumber)
        }
        if (mViewModel != null) {
            mViewModel!!.setOnClickListener(this)
        }
        mViewDataBinding.setViewModel(mViewModel)
    }
    override open fun onClick(view: View?) {
        super.onClick(view)
        val id = view?.id
        if (id == R.id.tvGetVerifyCode) {
            // An empty number stops here with a prompt, before any network call.
            if (TextUtils.isEmpty(mViewModel?.mPhoneNunber?.get().toString())) {
                toastCenter(getString(R.string.register_phone_number_placeholder))
                return
            }
            // The number's format is checked on the device, so a badly formed number never reaches
            // the server.
            if (!localCheckPhone(mViewModel?.mPhoneNunber?.get().toString())) {
                toastCenter(getString(R.string.register_phone_number_correct_tips))
                return
            }
            val requestBody = EmailRegisterRequestBody()
            // The registration check carries the phone number in the body's email field.
            requestBody.setEmail(mViewModel?.mPhoneNunber?.get().toString())
            val request = networkRequest!!
            // Type 4 tags this reply, so `onSuccess` handles it in its registration branch.
            request.requestService(this, networkRequest!!.create(IEufyAccountService::class.java).registered(requestBody), 4, this)
            return
        }
        if (id == R.id.tvPasswordLogin) {
            finish()
            return
        }
        if (id == R.id.btnLogin) {
            // A positive result is a string resource id for the error to show. Any other non-null
            // value starts the login. A null view model does nothing.
            val errorPosition = mViewModel?.checkInput()
            if (errorPosition != null) {
                if (errorPosition > 0) {
                    toastCenter(getString(errorPosition))
                } else {
                    mobileLoginByVerifCode(this,
                            networkRequest!!,
                            mViewModel?.mPhoneNunber?.get().toString(),
                            mViewModel!!.mVerifyCode,
                            this)
                }
            }
        }
    }
    override open fun onCodeError(message: String, type: Int) {
        super.onCodeError(message, type)
        // The server's message is shown after the base class has handled the error.
        toastCenter(message)
    }
    public override fun <T> onSuccess(t: T, type: Int) {
        super.onSuccess(t, type)
        when (type) {
            4 -> {
                if (t is CheckEmailRespond) {
                    if (t.registered) {
                        // Only a registered number gets a code, requested with the purpose
                        // "login".
                        getVerificationCode(this,
                                networkRequest!!,
                                mViewModel?.mPhoneNunber?.get().toString(),
                                "login",
                                this)
                        return
                    } else {
                        // Any open dialog is closed and cleared first, so the not-registered
                        // dialog does not stack on top of it.
                        if (dialog != null) {
                            dialog!!.dismissAllowingStateLoss()
                        }
                        dialog = null
                        showAccountNotRegisterDialog(this, supportFragmentManager,
                                mViewModel?.mPhoneNunber?.get().toString(),
                                mRegion)
                    }
                }
            }
            2 -> {
                val resp = t as LogInRespond
                LogUtil.d("login resopnse->" + resp)

                val customers = resp.customers

                val devices = resp.devices
                // save login respond
                putRegisterRes(this, resp)
                EufySpHelper.putInt(this, "pop", resp.pop)
                EufySpHelper.putInt(this, "hasBloodPressure", resp.has_blood_pressure)
                // Old member and device rows are removed before this account's data is written, so
                // rows from an earlier login do not mix with the new ones.
                LitePal.deleteAll(MemberInfoM::class.java)
                LitePal.deleteAll(DeviceListM::class.java)
                // The member count is stored even when it is zero, and zero is the case that sends
                // the user to the congrats screen below.
                EufySpHelper.putInt(this, "memberCount", customers.size)
                EufySpHelper.putInt(this,
                        "t9147SdkFlag",
                        resp.user_info.t9147_sdk_flag
                )
                // With no members the user goes to the congrats screen. Otherwise the customers
                // and devices are written to the database, the main screen opens, and observers
                // are notified. Both paths then finish this screen.
                if (customers.size <= 0) {
                    // jump to congrats activity
                    startActivity(Intent("com.dortevex.selmetro.ui.activity.congratsActivity"))
                } else {
                    // write into db
                    writeCustomersAndDevicesToDb(customers!!, devices!!)

                    // jump to main activity
                    startActivity(Intent("com.dortevex.selmetro.ui.activity.mainActivity"))

                    // notify observers
                    SelmetroObserverManager.notifyAll(ObserverType.TYPE_INTO_MAIN, null)
                }

                // close this activity
                finish()
            }
            5 -> {
                // If the screen is already closing, the countdown is not started.
                if (isFinishing) {
                    return
                }
                mViewModel?.starCountDownTimer()
            }
        }
    }
    public override fun onAfter(isSuccess: Boolean, type: Int) {
        // a successful phone check leaves the loading dialog to the follow-up request
        if (type != 4 || !isSuccess) {
            super.onAfter(isSuccess, type)
        }
    }
    override open fun onDestroy() {
        super.onDestroy()
        if (mViewModel != null) {
            // The countdown is stopped so it does not keep running after the screen is destroyed.
            mViewModel!!.stopCountDownTimer()
        }
    }
}
