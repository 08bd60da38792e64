/*
 * Handles the second step of a phone password reset. It takes the phone number, a token and a
 * logged-in flag from the launching intent and hands the phone number to the view model. On submit
 * it checks the password held by the view model and the network, then sends the reset request with
 * the token. The activity passes itself as the listener, so results come back through the
 * base-class callbacks. A successful task 3 shows a toast and opens either the login screen or the
 * main screen.
 */
package com.galbenor.loginandsignuplibrary.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufyutils.utils.net.NetworkUtils
import com.galbenor.loginandsignuplibrary.R
import com.galbenor.loginandsignuplibrary.databinding.AccountActivityResetPasswordTwoBinding
import com.galbenor.loginandsignuplibrary.sign.mobileResetPassword
import com.galbenor.loginandsignuplibrary.util.isPassword
import com.galbenor.loginandsignuplibrary.vm.PhoneResetPwdTwoViewModel
import org.jetbrains.anko.startActivity

class PhoneResetPwdTwoActivity : LoginAndSignUpBaseActivity<AccountActivityResetPasswordTwoBinding, PhoneResetPwdTwoViewModel>() {

    /**
     * getStringExtra returns null when an extra is missing, so these "" defaults become null in
     * that case.
     */
    private var mPhoneNumber: String? = ""
    private var mToken: String? = ""
    /**
     * Becomes null if getIntentData gets a null intent; otherwise it falls back to false when the
     * extra is absent.
     */
    private var mIsLoggedIn: Boolean? = false

    override fun getLayoutId(): Int {
        return R.layout.account_activity_reset_password_two
    }

    override fun getIntentData(intent: Intent?) {
        mPhoneNumber = intent?.getStringExtra("account_phone")
        mToken = intent?.getStringExtra("account_token")
        mIsLoggedIn = intent?.getBooleanExtra("account_isloggedin", false)
    }

    override fun initOperation() {
        mContentVM.mPhoneNumber = mPhoneNumber
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.btnSubmit -> {
                logE("btnSubmit")
                // An empty or null password fails TextUtils.isEmpty before isPassword runs, so the
                // !! only ever sees text. Failing either check shows the password-rule toast.
                if (!TextUtils.isEmpty(mContentVM.mPassword) && isPassword(mContentVM.mPassword!!)) {
                    // Validation runs first, so an invalid password shows the rule message even
                    // when there is no network.
                    if (!NetworkUtils.isNetworkAvailable(this)) {
                        toastCenter(resources.getString(R.string.cmn_disconnect_network))
                        return
                    }
                    mobileResetPassword(this, networkRequest!!, mContentVM.mPassword, mToken, this)
                } else {
                    toastCenter(getString(R.string.signup_pwd_rule))
                }
            }
        }
    }

    /**
     * The server's message is shown to the user exactly as received.
     */
    override fun onCodeError(message: String, taskId: Int) {
        super.onCodeError(message, taskId)
        toastCenter(message)
    }

    override fun <T : Any?> onSuccess(t: T, taskId: Int) {
        super.onSuccess(t, taskId)
    }

    override fun onAfter(result: Boolean, taskId: Int) {
        super.onAfter(result, taskId)
        // 3: password reset request
        if(result && taskId == 3) {

            // Skips the toast and navigation if the response arrives while the activity is
            // finishing.
            if(isFinishing) return

            toastCenter(resources.getString(R.string.account_password_update_success))

            // Logged-out users get the phone number saved as account_phone_number and are sent to
            // LoginActivity, and this screen stays open. Logged-in users go to the main screen
            // through an implicit action with paramFirstToMain false, and this screen finishes.
            if(!mIsLoggedIn!!) {
                EufySpHelper.putString(this, "account_phone_number", mPhoneNumber)
                startActivity<LoginActivity>()
            } else{
                val it = Intent("com.dortevex.selmetro.ui.activity.mainActivity")
                it.putExtra("paramFirstToMain", false)
                startActivity(it)
                finish()
            }
        }
    }
}
