/*
 * Lets a phone-registered user change their password, or start a verification-code reset if they
 * forgot it. initOperation loads the stored phone number into the view model bound to the layout.
 * The click handlers validate input and send either a verification-code request or a
 * password-change request. onAfter then branches on the request id: 5 opens the phone reset flow,
 * and 21 reports success, closes the screen and broadcasts the password change to observers.
 */
package com.dortevex.selmetro.ui.activity

import android.view.View
import com.galbenor.baselibrary.observer.ObserverType
import com.weldelia.eufycommon.helper.EufySpHelper
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.baselibrary.utils.showConfirmDialog
import com.galbenor.loginandsignuplibrary.sign.getVerificationCode
import com.galbenor.loginandsignuplibrary.ui.activity.PhoneResetPwdOneActivity
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.AccountActivityUpdatePhonePwdBinding
import com.dortevex.selmetro.p.changePassword
import com.dortevex.selmetro.vm.ChangePasswordVM
import com.dortevex.selmetro.vm.TitleBarVM
import com.dortevex.selmetro.vm.UpdatePhonePasswordViewModel
import org.jetbrains.anko.startActivity

class UpdatePhonePwdActivity : SelmetroBaseActivity<AccountActivityUpdatePhonePwdBinding, ChangePasswordVM>() {

    private var mViewModel: UpdatePhonePasswordViewModel = UpdatePhonePasswordViewModel()

    override fun generateTitleBarVM(): TitleBarVM {
        val vm = TitleBarVM()
        vm.leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
        return vm
    }

    override fun initOperation() {
        // The phone number is read from preferences and reused by the confirmation message, the
        // code request and the reset screen.
        mViewModel.phoneNumber.set(EufySpHelper.getString(this, "account_phone_number"))
        val binding = mViewDataBinding
        binding?.setViewModel(mViewModel)
    }

    fun onForgetPasswordClick(view: View) {
        showConfirmDialog(supportFragmentManager, false, "",
                getString(R.string.send_verification_code_to_mobile_666, mViewModel.phoneNumber.get().toString()),
                getString(R.string.cmn_cancel), getString(R.string.cmn_yes), View.OnClickListener { v: View? ->
            if (v?.id == R.id.st_positive) {
                getVerificationCode(this, networkRequest!!,
                        mViewModel.phoneNumber.get().toString(), "forget_password", this)
            }
        })
    }

    fun updatePasswordClick(view: View) {

        // checkInput returns a string resource id above zero for a validation error and a
        // non-positive value when input is acceptable.
        val result = mViewModel.checkInput(this)
        if (result > 0) {
            toastCenter(getString(result))
        } else {
            // If networkRequest is null, the password-change request is silently not sent.
            networkRequest?.let { changePassword(this, it, mContentVM, mViewModel.oldPwdStr, mViewModel.newPwdStr, this) }
        }
    }

    override fun onCodeError(message: String, requestId: Int) {
        super.onCodeError(message, requestId)
        // Shows the server's error message after the base class has handled the error.
        toastCenter(message)
    }

    override fun onAfter(result: Boolean, requestId: Int) {
        super.onAfter(result, requestId)
        if (result) {
            when (requestId) {
                5 -> {
                    // Skips the navigation if this activity is already closing.
                    if (isFinishing) return
                    this.startActivity<PhoneResetPwdOneActivity>("account_isloggedin" to true,
                            "account_phone" to mViewModel.phoneNumber.get().toString(),
                            "account_inputable" to false)
                }
                21 -> {
                    toastCenter(resources.getString(R.string.account_password_update_success))
                    // The screen finishes before observers are told; the notification carries no
                    // payload.
                    finish()
                    SelmetroObserverManager.notifyAll(ObserverType.TYPE_CHANGE_PASSWORD_SUCCESS, null)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.account_activity_update_phone_pwd

}
