/*
 * Lets the user request a password reset email: an address passed in the "email" intent extra
 * prefills the input, and the send button calls sendEmail only when the network is available.
 * Error state lives in ForgotPwdVM's emailAddressError flag. Any edit or the clear icon resets it,
 * while onCodeError hands the server message to setEmailErrorContent. initOperation reads mEmail,
 * so it relies on getIntentData having stored the extra first. A successful callback with type
 * code 3 shows a confirm dialog whose positive button closes the screen.
 */
package com.galbenor.loginandsignuplibrary.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.weldelia.eufyutils.utils.net.NetworkUtils
import com.galbenor.baselibrary.dialog.ConfirmDialogFragment
import com.galbenor.baselibrary.utils.showConfirmDialog
import com.galbenor.loginandsignuplibrary.R
import com.galbenor.loginandsignuplibrary.databinding.ActivityForgotPwdBinding
import com.galbenor.loginandsignuplibrary.sign.sendEmail
import com.galbenor.loginandsignuplibrary.sign.setEmailErrorContent
import com.galbenor.loginandsignuplibrary.vm.ForgotPwdVM

class ForgotPwdActivity : LoginAndSignUpBaseActivity<ActivityForgotPwdBinding,ForgotPwdVM>(){

    /**
     * Stays empty when the intent has no "email" extra, so the field then starts blank.
     */
    private var mEmail: String = ""

    /**
     * Held only so destroy can drop the reference to the dialog shown after a successful send.
     */
    private var confirmDialog: ConfirmDialogFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_forgot_pwd
    }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.getStringExtra("email")?.let {
            mEmail = it
        }
        logE(mEmail)
    }

    override fun initOperation() {
        // The watcher is attached before setText, so the prefill also fires onTextChanged and
        // resets the error flag.
        mViewDataBinding.editForgotEmail.addTextChangedListener(forgotEmailTextWatcher)
        mViewDataBinding.editForgotEmail.setText(mEmail)
        // Puts the cursor after the prefilled text; a 12-character address gives selection index
        // 12.
        mViewDataBinding.editForgotEmail.setSelection(mEmail.length)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val vId = v?.id
        if (vId == R.id.imgForgotEmail) {
            mViewDataBinding.editForgotEmail.setText("")
            mContentVM.emailAddressError = false
        }else if(vId == R.id.btnSendEmail) {
            // When offline, only a toast is shown and no request is made; networkRequest must be
            // non-null here or the !! throws.
            if (NetworkUtils.isNetworkAvailable(this)){
                sendEmail(this, networkRequest!!, mContentVM, mViewDataBinding.editForgotEmail.text.toString(), this)
            }else{
                toastCenter(resources.getString(R.string.cmn_disconnect_network))
            }
        }
    }

    override fun onAfter(result: Boolean, typeCode: Int) {
        super.onAfter(result, typeCode)
        if (result) {
            // The dialog appears only for a successful result with type code 3; any other code
            // gets only the base handling.
            if (typeCode == 3) {
                confirmDialog = showConfirmDialog(supportFragmentManager,true,resources.getString(R.string.forget_pwd_email_has_sent_title),resources.getString(R.string.forget_pwd_email_has_sent_content),"",resources.getString(R.string.cmn_ok)) { v ->
                    if (v?.id == R.id.st_positive) { finish() }
                }
            }


        }
    }

    override fun onCodeError(message: String, typeCode: Int) {
        super.onCodeError(message, typeCode)

        // The server message is stored in the view model rather than shown as a toast.
        setEmailErrorContent(mContentVM, message)

    }


    private val forgotEmailTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // Any edit clears the error state, so an earlier server error does not stay visible while
        // the address is retyped.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            mContentVM?.emailAddressError = false
        }
    }

    override fun destroy() {
        super.destroy()
        // This only drops the reference; the dialog is not dismissed here.
        confirmDialog = null

    }
}
