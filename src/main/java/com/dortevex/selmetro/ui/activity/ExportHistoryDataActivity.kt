/*
 * Runs a two-stage screen for exporting history data by email. First the user re-enters their
 * password, which is checked through a login request. After that, the same text field collects an
 * email address, and the device data are sent to it. Three flags (isVerifyPassword, isSendEmail,
 * isShowPassword) hold the stage, and every handler that changes a flag then calls refreshUI to
 * rebuild labels, visibility and button text from them. Each network call opens one loading dialog
 * held in mLoadingDialog and closes it in both its success and failure callbacks.
 */
package com.dortevex.selmetro.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.network.request.SendDeviceDataRequest
import com.weldelia.eufycommon.user.request.LogInRequestBody
import com.weldelia.eufycommon.user.request.MobileLoginRequestBody
import com.weldelia.eufycommon.user.response.BaseRespond
import com.weldelia.eufycommon.user.response.LogInRespond
import com.galbenor.baselibrary.dialog.LoadingDialogFragment
import com.galbenor.baselibrary.m.db.MemberInfoDao
import com.galbenor.baselibrary.utils.showLoadingDialog
import com.galbenor.baselibrary.vm.BaseContentVM
import com.galbenor.loginandsignuplibrary.util.isChinaRegionMobileUser
import com.galbenor.loginandsignuplibrary.util.isPassword
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.network.EufyRetrofitHelper
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.eufyhome.commonmodule.base.SimpleTextWatcher
import com.dortevex.eufyhome.commonmodule.utils.VectorDrawableUtils
import com.dortevex.eufyhome.report.EufyEventReport
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityExportHistoryDataBinding
import com.dortevex.selmetro.vm.TitleBarVM

class ExportHistoryDataActivity : SelmetroBaseActivity<ActivityExportHistoryDataBinding, BaseContentVM>() {

    private var mLoadingDialog: LoadingDialogFragment? = null
    /**
     * Defaults to "kg" and is replaced by the "paramHomeUnit" extra if present; it is sent along
     * with the export request.
     */
    var unit = "kg"

    /**
     * Address of the last send that succeeded or got code 429; tvEmail shows it while isSendEmail
     * is true.
     */
    private var sendEmailStr = ""
    /**
     * Set true only in loginSuccess and never set back to false here, so once verified the screen
     * stays in the email stages.
     */
    private var isVerifyPassword = false     // 初次打开时需要验证
    /**
     * True after a send succeeds or returns 429; sendOtherEmail clears it to go back to email
     * entry.
     */
    private var isSendEmail = false
    /**
     * loginSuccess forces this to true so the typed email address is shown as plain text instead
     * of masked.
     */
    private var isShowPassword = false

    override fun generateTitleBarVM(): TitleBarVM {
        return TitleBarVM().apply {
            leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
            centerTitleString = getString(R.string.reload_data_export_all_data)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_export_history_data
    }

    override fun getIntentData(intent: Intent?) {
        intent?.run {
            getStringExtra("paramHomeUnit")?.let { unit = it }
        }
    }

    override fun initOperation() {
        super.initOperation()
        initClick()
        initUI()
    }

    private fun initUI() {
        initPasswordUI()
        refreshUI()
        // The button starts disabled and dimmed; the watcher below enables it whenever the field
        // holds any text and disables it again when the field is emptied.
        mViewDataBinding.btNext.alpha = 0.5f
        mViewDataBinding.btNext.isEnabled = false
        // 判断是否输入email，需要用TextWatcher
        mViewDataBinding.emailEt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                if (TextUtils.isEmpty(s.toString())) {
                    mViewDataBinding.btNext.alpha = 0.5f
                    mViewDataBinding.btNext.isEnabled = false
                } else {
                    mViewDataBinding.btNext.alpha = 1f
                    mViewDataBinding.btNext.isEnabled = true
                }
            }
        })
    }

    /**
     * Both eye icons are rebuilt and tinted with the theme's t3 colour on each call;
     * isShowPassword picks which icon is shown and whether the field masks its text.
     */
    private fun initPasswordUI() {
        // 查看密码
        val openDrawable = VectorDrawableCompat.create(resources, R.drawable.ic_icon_outline_eye, null)
        val openDrawableSvg = VectorDrawableUtils.changeSvgDrawableColor(openDrawable, ThemeAttrValueUtil.getThemeResourceValue(R.attr.t3))
        val closeDrawable = VectorDrawableCompat.create(resources, R.drawable.ic_icon_outline_eye_close, null)
        val closeDrawableSvg = VectorDrawableUtils.changeSvgDrawableColor(closeDrawable, ThemeAttrValueUtil.getThemeResourceValue(R.attr.t3))

        if (isShowPassword) {
            mViewDataBinding.ivPasswordShow.background = openDrawableSvg
            mViewDataBinding.emailEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            mViewDataBinding.ivPasswordShow.background = closeDrawableSvg
            mViewDataBinding.emailEt.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }

    /**
     * Resets both text views first, then chooses one of three layouts. Unverified shows the
     * password prompt, Next and the eye icon. Verified but not sent shows the confirm-email prompt
     * and the send button. Sent shows the fixed address with the send-to-another-email button.
     */
    private fun refreshUI() {
        initPasswordUI()
        mViewDataBinding.emailEt.visibility = View.VISIBLE
        mViewDataBinding.tvEmail.visibility = View.GONE
        if (isVerifyPassword) {
            mViewDataBinding.ivPasswordShow.visibility = View.GONE
            mViewDataBinding.tvBottomDesc.visibility = View.VISIBLE
            // 显示退回到email page
            if (isSendEmail) {
                mViewDataBinding.tvTopDesc.text = getString(R.string.export_send_email_5_minuttes_fail)
                mViewDataBinding.btNext.text = getString(R.string.export_send_other_email)
                // INVISIBLE keeps the field's space in the layout while tvEmail shows the sent
                // address in its place.
                mViewDataBinding.emailEt.visibility = View.INVISIBLE
                mViewDataBinding.tvEmail.visibility = View.VISIBLE
                mViewDataBinding.tvEmail.text = sendEmailStr
            } else {
                mViewDataBinding.tvTopDesc.text = getString(R.string.export_confirm_email)
                mViewDataBinding.btNext.text = getString(R.string.export_send_to_email)
            }
        } else {
            mViewDataBinding.ivPasswordShow.visibility = View.VISIBLE
            mViewDataBinding.tvTopDesc.text = getString(R.string.export_enter_pwd)
            mViewDataBinding.tvBottomDesc.visibility = View.INVISIBLE
            mViewDataBinding.btNext.text = getString(R.string.cmn_next)
        }
    }

    private fun initClick() {
        // 显示密码
        mViewDataBinding.ivPasswordShow.setOnClickListener {
            isShowPassword = !isShowPassword
            initPasswordUI()
            // Swapping the transformation method can move the cursor, so it is put back at the end
            // of the text.
            mViewDataBinding.emailEt.setSelection(mViewDataBinding.emailEt.text.toString().length)
        }

        // next
        mViewDataBinding.btNext.setOnClickListener {
            // The current stage decides the action: verify the password, send to the typed email,
            // or return to email entry after a send.
            if (!isVerifyPassword) {
                // 密码验证
                userLogin()
            } else {
                if (!isSendEmail) {
                    // 发送
                    sendDataToUserEmail()
                    EufyEventReport.reportClickEvent(
                        "PRIVACY_DATA",
                        "PRIVACY_SEND_TO_THIS_EMAIL", ""
                    )
                } else if (isSendEmail) {
                    // 发送到其他邮箱
                    sendOtherEmail()
                    EufyEventReport.reportClickEvent(
                        "PRIVACY_DATA",
                        "PRIVACY_SEND_TO_ANOTHER_EMAIL", ""
                    )
                }
            }
            // This runs right away, before any network reply arrives; the success callbacks call
            // refreshUI again once the flags change.
            refreshUI()
        }
    }

    private fun sendOtherEmail() {
        // Undoes the danger colour that sendDataRepeatToEmail puts on the top text, and shows
        // errorTv again, which the send paths hid.
        mViewDataBinding.tvTopDesc.setTextColor(resources.getColor(R.color.col_666666))
        mViewDataBinding.errorTv.visibility = View.VISIBLE
        isSendEmail = false
        // Reuses loginSuccess to clear the field, restore the email hint and refresh into the
        // not-yet-sent email stage.
        loginSuccess()
    }


    /**
     * 验证用户密码
     */
    private fun userLogin() {
        var passwordStr = mViewDataBinding.emailEt.text.toString()
        val emailStr: String
        // The local password rule is checked before any request, so a failing entry only shows the
        // rule text.
        if (!isPassword(passwordStr)) {
            val msg = getString(R.string.signup_pwd_rule)
            showErrorMessage(msg)
            return
        }
        // The region check chooses the stored phone number or the stored email as the login
        // account; the !! throws if that value is missing.
        if (isChinaRegionMobileUser(this)) {
            val phoneNumber = EufySpHelper.getString(this, "account_phone_number")!!
            phoneLogin(phoneNumber, passwordStr)
        } else {
            emailStr = EufySpHelper.getString(this, "email")!!
            emailLogin(emailStr, passwordStr)
        }
    }

    /**
     * 邮箱登录
     */
    private fun emailLogin(emailStr: String, passwordStr: String) {
        showLoading()
        EufyRetrofitHelper.login(LogInRequestBody(
                emailStr,
                passwordStr
        ), object : NetCallback<LogInRespond> {
            override fun onCallbackStart() {}

            override fun onCallbackSuccess(respond: LogInRespond?) {
                loginSuccess()
                // 恢复email数据
                mViewDataBinding.emailEt.setText(emailStr)
                mViewDataBinding.emailEt.setSelection(emailStr.length)
                dismissDialog()
            }

            // On failure isVerifyPassword stays false, so the next click tries the login again.
            override fun onCallbackFail(code: Int, message: String) {
                if (StringUtils.isNotEmpty(message)) {
                    showErrorMessage(message)
                }
                dismissDialog()
            }
        })
    }

    /**
     * 手机号登录
     */
    private fun phoneLogin(phone: String, pwdStr: String) {
        showLoading()
        val mobileLoginRequestBody = MobileLoginRequestBody()
        mobileLoginRequestBody.mobile = phone
        mobileLoginRequestBody.password = pwdStr
        EufyRetrofitHelper.mobileLogin(mobileLoginRequestBody, object : NetCallback<LogInRespond> {
            override fun onCallbackStart() {}

            override fun onCallbackSuccess(respond: LogInRespond) {
                loginSuccess()
                dismissDialog()
            }

            override fun onCallbackFail(code: Int, message: String) {
                if (StringUtils.isNotEmpty(message)) {
                    showErrorMessage(message)
                }
                dismissDialog()
            }
        })
    }

    /**
     * 验证成功
     */
    private fun loginSuccess() {
        // Moves to the email stage: the password field is emptied and reused for the address,
        // shown unmasked, with the email hint.
        isVerifyPassword = true
        isShowPassword = true
        mViewDataBinding.emailEt.setText("")
        mViewDataBinding.emailEt.hint = getString(R.string.account_signup_err_email_address_blank)
        hideErrorMessage()
        refreshUI()
    }

    /**
     * 隐藏错误提示
     */
    private fun hideErrorMessage() {
        // Clears both the field's error state and the message so no password error carries over
        // into the email stage.
        mViewDataBinding.emailEt.setError(false)
        mViewDataBinding.errorTv.text = ""
    }

    /**
     * 显示错误信息
     */
    private fun showErrorMessage(message: String) {
        mViewDataBinding.emailEt.setError(true)
        mViewDataBinding.errorTv.text = message
    }

    /**
     * 发送数据到邮箱
     */
    private fun sendDataToUserEmail() {
        val userMail = mViewDataBinding.emailEt.text.toString()
        // Only a result of 1 counts as a valid address; any other result shows the invalid-email
        // message and sends nothing.
        if (Utils.localCheckEmail(userMail) != 1) {
            showErrorMessage(getString(R.string.account_signup_err_invalid_email_address))
        } else {
            val mainMemberInfo = MemberInfoDao.getMainMemberInfo()
            // If no main member is stored, nothing is sent and no message is shown.
            mainMemberInfo?.let {
                sendDeviceDataToEmail(userMail, it.name!!)
            }
        }
    }

    private fun sendDeviceDataToEmail(emailStr: String, userName: String) {
        showLoading()
        // The request carries the address, the main member's name and the unit taken from the
        // intent.
        LifeRetrofitHelper.sendDeviceDataToEmail(SendDeviceDataRequest(emailStr, userName, unit), object : NetCallback<BaseRespond> {
            override fun onCallbackStart() {}

            override fun onCallbackSuccess(respond: BaseRespond?) {
                sendEmailStr = emailStr
                sendDataToEmailSuccess()
                dismissDialog()
            }

            override fun onCallbackFail(code: Int, message: String) {
                // Code 429 still records the address and moves to the sent stage, showing the
                // server message instead of the generic error.
                if (code == 429) {
                    sendEmailStr = emailStr
                    sendDataRepeatToEmail(message)
                } else {
                    if (StringUtils.isNotEmpty(message)) {
                        showErrorMessage(message)
                    }
                }
                dismissDialog()
            }
        })
    }

    /**
     * 发送成功
     */
    private fun sendDataToEmailSuccess() {
        isSendEmail = true
        mViewDataBinding.errorTv.visibility = View.GONE
        hideErrorMessage()
        refreshUI()
    }

    /**
     * 429错误
     */
    private fun sendDataRepeatToEmail(message: String) {
        // refreshUI must run before the message is set, since it overwrites tvTopDesc text with
        // the default sent-stage string; the red colour is kept because refreshUI does not change
        // colour.
        isSendEmail = true
        mViewDataBinding.tvTopDesc.setTextColor(resources.getColor(R.color.danger))
        mViewDataBinding.errorTv.visibility = View.GONE
        hideErrorMessage()
        refreshUI()
        if (StringUtils.isNotEmpty(message)) {
            mViewDataBinding.tvTopDesc.text = message
        }
    }

    private fun showLoading() {
        // Skips creating a second dialog while one is showing, so back-to-back calls share a
        // single dialog.
        if (mLoadingDialog?.isVisible == true) {
            return
        }
        mLoadingDialog = showLoadingDialog(supportFragmentManager)
    }

    private fun dismissDialog() {
        mLoadingDialog?.dismiss()
        // Cleared so the visibility check in showLoading sees no dialog and the next call creates
        // a fresh one.
        mLoadingDialog = null
    }
}
