/*
 * Lets a signed-in user change their password. There is a field for the current password and one
 * for the new password, an icon beside each field, an update button that passes both values to
 * changePassword, and a link to a password-reset flow chosen by region. Field errors live in the
 * ChangePasswordVM flags currentPwdError and newPwdError: the focus listeners set them when a
 * field loses focus, and the text watchers clear them on any edit. initOperation attaches the
 * listeners and onDestroy removes the watchers. onAfter treats a successful result with id 21 as
 * the update: it closes the screen and broadcasts TYPE_CHANGE_PASSWORD_SUCCESS to observers.
 */
package com.dortevex.selmetro.ui.activity

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.galbenor.baselibrary.observer.ObserverType
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufyutils.utils.net.NetworkUtils
import com.galbenor.baselibrary.common.BaseTextWatcher
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.loginandsignuplibrary.ui.activity.ForgotPwdActivity
import com.galbenor.loginandsignuplibrary.ui.activity.PhoneResetPwdOneActivity
import com.galbenor.loginandsignuplibrary.util.isChinaRegionMobileUser
import com.galbenor.loginandsignuplibrary.util.isPassword
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityChangePasswordBinding
import com.dortevex.selmetro.p.addFocusChangeListener
import com.dortevex.selmetro.p.addTextWatcher
import com.dortevex.selmetro.p.changePassword
import com.dortevex.selmetro.p.removerTextWatcher
import com.dortevex.selmetro.p.setCurrentPwdErrorContent
import com.dortevex.selmetro.p.setNewPwdErrorContent
import com.dortevex.selmetro.vm.ChangePasswordVM
import com.dortevex.selmetro.vm.TitleBarVM
import org.jetbrains.anko.startActivity

class ChangePasswordActivity : SelmetroBaseActivity<ActivityChangePasswordBinding, ChangePasswordVM>() {

    /**
     * Validity verdict for the new password. It is written only by newPwdFocusListener and read
     * only inside that same listener.
     */
    private var newPwdValid = false

    /**
     * The title bar has a back icon only and no title text.
     */
    override fun generateTitleBarVM(): TitleBarVM {
        var titleBarVM = TitleBarVM()
        titleBarVM.leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
        return titleBarVM
    }

    /**
     * Acts only when the field loses focus. Only a value that is blank after trimming raises the
     * enter-password error through setCurrentPwdErrorContent. A non-empty value is not checked
     * here, and server errors reach the same error slot through onCodeError.
     */
    private val currentPwdFocusListener = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            val currentPwd = mViewDataBinding?.editCurrentPwd?.text?.toString()?.trim() ?: ""
            if (currentPwd == "") {
                setCurrentPwdErrorContent(mContentVM, resources.getString(R.string.login_enter_pwd))
            }
        }
    }

    /**
     * On blur, an empty field counts as valid so that no error appears before the user types
     * anything; otherwise isPassword decides. Example: '   ' trims to '', so newPwdValid is true
     * and newPwdError is set to false. A value that isPassword rejects calls setNewPwdErrorContent
     * instead.
     */
    private val newPwdFocusListener = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            val newPwd = mViewDataBinding.editNewPwd.text?.toString()?.trim() ?: ""
            newPwdValid = if (newPwd == "") true else isPassword(newPwd)
            if (!newPwdValid) setNewPwdErrorContent(mContentVM) else mContentVM.newPwdError = !newPwdValid
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_change_password;
    }

    /**
     * Both fields start with their text visible and both show flags true, so the first icon tap
     * masks the field. The flags and the transformation methods must stay in step, or each icon
     * toggles the wrong way.
     */
    override fun initOperation() {
        mContentVM.showCurrentPwd = true
        mContentVM.showNewPwd = true

        mViewDataBinding.editCurrentPwd.transformationMethod = HideReturnsTransformationMethod.getInstance();
        mViewDataBinding.editNewPwd.transformationMethod = HideReturnsTransformationMethod.getInstance();
        addFocusChangeListener(mViewDataBinding!!, currentPwdFocusListener, newPwdFocusListener)
        addTextWatcher(mViewDataBinding!!, currentPwdTextWatcher, newPwdTextWatcher)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // switch show curpwd status
            R.id.imgCurrentPwd -> {
                // While the field is in error, the icon acts as a clear button: it drops the flag
                // and empties the text. Otherwise it flips masking from the current showCurrentPwd
                // value, puts the cursor back at the end of the text, and only then inverts the
                // flag.
                if (mContentVM.currentPwdError) {
                    mContentVM.currentPwdError = false
                    mViewDataBinding?.editCurrentPwd?.setText("")
                } else {
                    if (mContentVM.showCurrentPwd) {
                        mViewDataBinding.editCurrentPwd.transformationMethod = PasswordTransformationMethod.getInstance();
                    } else {
                        mViewDataBinding.editCurrentPwd.transformationMethod = HideReturnsTransformationMethod.getInstance();
                    }
                    mViewDataBinding.editCurrentPwd.setSelection(mViewDataBinding.editCurrentPwd.text.length)
                    mContentVM.showCurrentPwd = !mContentVM.showCurrentPwd
                }
            }
            // switch show newpwd status
            R.id.imgNewPwd -> {
                // Same clear-or-toggle rule as the current-password icon, driven by newPwdError
                // and showNewPwd.
                if (mContentVM.newPwdError) {
                    mContentVM.newPwdError = false
                    mViewDataBinding.editNewPwd.setText("")
                } else {
                    if (mContentVM.showNewPwd) {
                        mViewDataBinding.editNewPwd.transformationMethod = PasswordTransformationMethod.getInstance();
                    } else {
                        mViewDataBinding.editNewPwd.transformationMethod = HideReturnsTransformationMethod.getInstance();
                    }
                    mViewDataBinding.editNewPwd.setSelection(mViewDataBinding.editNewPwd.text.length)
                    mContentVM.showNewPwd = !mContentVM.showNewPwd
                }
            }
            // update password
            R.id.btnUpdatePassword -> {
                // When offline, a tap only shows a toast. When networkRequest is null, a tap does
                // nothing. The raw, untrimmed text of both fields is sent.
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    toastCenter(resources.getString(R.string.cmn_disconnect_network))
                } else {
                    networkRequest?.let {
                        changePassword(this, it, mContentVM,
                                mViewDataBinding.editCurrentPwd.text.toString(),
                                mViewDataBinding.editNewPwd.text.toString(), this)
                    }
                }
            }

            // Users for whom isChinaRegionMobileUser holds go to the phone reset flow, with a
            // logged-in flag and their stored phone number and region. Everyone else goes to the
            // email reset flow, prefilled from the stored email.
            R.id.tvLoginForgotPwd -> {
                // to forget pwd page
                if (isChinaRegionMobileUser(this)) {
                    startActivity<PhoneResetPwdOneActivity>("account_isloggedin" to true,
                            "account_phone" to EufySpHelper.getString(this, "account_phone_number"),
                            "account_region" to EufySpHelper.getString(this, "registered_region"))
                } else {
                    startActivity<ForgotPwdActivity>("email" to EufySpHelper.getString(this, "email"))
                }
            }
        }
    }

    /**
     * Any edit clears the current-password error, so a blank-field or server error disappears as
     * soon as the user types.
     */
    private val currentPwdTextWatcher = object : BaseTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            mContentVM.currentPwdError = false
        }
    }

    /**
     * Any edit clears the new-password error flag.
     */
    private val newPwdTextWatcher = object : BaseTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            mContentVM.newPwdError = false
        }
    }

    /**
     * Only a successful result with id 21 acts here. It toasts, finishes, and then notifies all
     * observers. Failed results are left to the base class.
     */
    override fun onAfter(result: Boolean, id: Int) {
        super.onAfter(result, id)
        if (result) {
            when (id) {
                21 -> {
                    toastCenter(resources.getString(R.string.account_password_update_success))
                    finish()
                    SelmetroObserverManager.notifyAll(ObserverType.TYPE_CHANGE_PASSWORD_SUCCESS, null)
                }
            }
        }
    }

    /**
     * Every server error code, whatever its request id, is shown as the current-password error
     * using the server's own message.
     */
    override fun onCodeError(message: String, id: Int) {
        super.onCodeError(message, id)
        setCurrentPwdErrorContent(mContentVM, message)
    }

    /**
     * Detaches the two watchers that initOperation attached, but only when the binding exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mViewDataBinding != null) {
            removerTextWatcher(mViewDataBinding!!, currentPwdTextWatcher, newPwdTextWatcher)
        }
    }
}
