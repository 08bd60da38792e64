/*
 * Runs a sign-up screen that collects either a phone number or an email and password, depending on
 * whether the chosen region counts as China. Focus and text-change listeners on the email and
 * password fields set or clear error flags on mContentVM, which the bound layout shows.
 * initOperation wires those listeners, builds the clickable privacy sentence and resolves the
 * region, which in turn picks the API base URL; LocationActivity's result can change the region
 * later. Pressing sign up validates locally, then asks the server whether the account exists
 * (callback id 4); new email accounts are then registered (id 1), after which onAfter opens the
 * congrats screen and finishes.
 */
package com.galbenor.loginandsignuplibrary.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.galbenor.baselibrary.observer.ObserverType
import com.weldelia.eufycommon.database.entity.CountryEntity
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.user.response.CheckEmailRespond
import com.weldelia.eufycommon.user.response.LogInRespond
import com.weldelia.eufyutils.utils.net.NetworkUtils
import com.galbenor.baselibrary.common.BaseTextWatcher
import com.galbenor.baselibrary.constant.ParamConst
import com.galbenor.baselibrary.constant.PrivacyIdConst
import com.galbenor.baselibrary.listener.OnSpanClickListener
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.baselibrary.utils.SpanUtil
import com.galbenor.loginandsignuplibrary.R
import com.galbenor.loginandsignuplibrary.databinding.ActivitySignUpBinding
import com.galbenor.loginandsignuplibrary.helper.LifeCountryHelper
import com.galbenor.loginandsignuplibrary.sign.addEditListener
import com.galbenor.loginandsignuplibrary.sign.checkPhoneOrEmailStatus
import com.galbenor.loginandsignuplibrary.sign.putRegisterRes
import com.galbenor.loginandsignuplibrary.sign.removeEditListener
import com.galbenor.loginandsignuplibrary.sign.setEmailErrorContent
import com.galbenor.loginandsignuplibrary.sign.setPwdErrorContent
import com.galbenor.loginandsignuplibrary.sign.signUp
import com.galbenor.loginandsignuplibrary.ui.activity.location.LocationActivity
import com.galbenor.loginandsignuplibrary.util.isEmail
import com.galbenor.loginandsignuplibrary.util.isPassword
import com.galbenor.loginandsignuplibrary.util.localCheckPhone
import com.galbenor.loginandsignuplibrary.util.showAccountHadRegisterDialog
import com.galbenor.loginandsignuplibrary.vm.SignUpVM
import com.dortevex.basiccomp.utils.LogUtil
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.litepal.LitePal

/**
 * Implements OnSpanClickListener so the clickable spans in the privacy sentence call back into
 * onSpanClick.
 */
class SignUpActivity : LoginAndSignUpBaseActivity<ActivitySignUpBinding, SignUpVM>(),
    OnSpanClickListener {

    /**
     * Display name of the selected region; an empty string means none is selected, which blocks
     * sign up and makes inChina fall back to the UI language.
     */
    private var defaultRegion: String? = null
    /**
     * Account taken from the "account" extra and prefilled into the phone or email field,
     * whichever matches the mode.
     */
    private var defaultAccount: String? = null
    /**
     * Selected country, or null when none is saved; its code decides inChina and is passed on to
     * the status check and to phone sign-up.
     */
    private var countryBean: CountryEntity? = null

    /**
     * Set only when the password field loses focus. An empty password counts as valid here, so it
     * is rejected only on submit.
     */
    private var pwdValid = false

    // email输入框焦点变化
    private val emailFocusListener = View.OnFocusChangeListener { v, hasFocus ->
        if (!hasFocus) {
            // Null or whitespace-only text becomes "", so the "enter email" message takes priority
            // over the "invalid email" one.
            val email = mViewDataBinding.editSignUpEmail.text?.toString()
                ?.trim() ?: ""
            if (email == "") {
                val emptyString = resources.getString(R.string.cmn_enter_email)
                setEmailErrorContent(mContentVM, emptyString)
            } else {
                if (!isEmail(email)) {
                    val invalidString = resources.getString(R.string.cmn_enter_valid_email)
                    setEmailErrorContent(mContentVM, invalidString)
                } else {
                    mContentVM.signUpEmailError = false
                }
            }
        } else {
            // Regaining focus hides any email error while the user edits.
            mContentVM.signUpEmailError = false
        }
    }

    // pwd输入框焦点变化回调
    private val pwdFocusListener = View.OnFocusChangeListener { v, hasFocus ->
        val pwd = mViewDataBinding.editSignUpPwd.text?.toString()
            ?.trim() ?: ""
        if (!hasFocus) {
            // Example: "" gives pwdValid true and no error on blur; "abc" gives false if
            // isPassword rejects it, and the error is shown.
            pwdValid = pwd == "" || isPassword(pwd)
            if (!pwdValid) {
                setPwdErrorContent(mContentVM)
            } else {
                // pwdValid is true in this branch, so this always clears the error.
                mContentVM.signUpPwdError = !pwdValid
            }
        } else {
            mContentVM.signUpPwdError = false
        }
    }

    // email输入框文字变化回调
    private val emailTextChangeListener = object : BaseTextWatcher() {
        // Any keystroke clears the email error; the text is checked again on blur or on submit.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            mContentVM.signUpEmailError = false
        }
    }

    // 密码输入框文字变化回调
    private val pwdTextChangeListener = object : BaseTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            mContentVM.signUpPwdError = false
        }
    }

    /**
     * Maps the clicked span's string resource to a privacy id extra; an unmatched id still starts
     * the activity, just without the extra.
     */
    override fun onSpanClick(textId: Int) {
        val intent = Intent("com.dortevex.selmetro.ui.activity.connectPrivacyActivity")
        when (textId) {
            R.string.account_terms_use -> intent.putExtra(ParamConst.PARAM_PRIVACY_ID, PrivacyIdConst.ID_TERM_OF_USE)
            R.string.account_privacy_policy -> intent.putExtra(ParamConst.PARAM_PRIVACY_ID, PrivacyIdConst.ID_PRIVACY_POLICY)
            R.string.account_data_policy -> intent.putExtra(ParamConst.PARAM_PRIVACY_ID, PrivacyIdConst.ID_DATE_POLICY)
        }
        startActivity(intent)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sign_up
    }

    /**
     * When the activity is reused, initOperation runs again, so the password field, listeners,
     * privacy text and region are set up anew.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        logE("onNewIntent")
        initOperation()
    }

    /**
     * A null intent or a missing extra leaves defaultAccount null; initCountry then treats it as
     * "".
     */
    override fun getIntentData(intent: Intent?) {
        defaultAccount = intent?.getStringExtra("account")
    }

    override fun initOperation() {
        // The password starts out visible: the flag is true and HideReturnsTransformationMethod
        // shows plain text. The clear/eye button in onClick toggles both together.
        mContentVM.signUpShowPwd = true
        mViewDataBinding.editSignUpPwd.transformationMethod =
            HideReturnsTransformationMethod.getInstance()
        addEditListener(
            mViewDataBinding,
            emailFocusListener,
            pwdFocusListener,
            emailTextChangeListener,
            pwdTextChangeListener
        )

        // Builds a colored spannable from sign_up_privacy in which the three listed strings are
        // clickable and route to onSpanClick.
        val ss = SpanUtil.getColorSpan(
            applicationContext,
            R.color.life_c1,
            R.string.sign_up_privacy,
            false,
            false,
            this,
            R.string.account_terms_use,
            R.string.account_privacy_policy,
            R.string.account_data_policy
        )

        mContentVM.signUpPrivacy = ss
        // Spans only receive taps with LinkMovementMethod; the transparent highlight hides the tap
        // flash.
        mViewDataBinding.textPrivacy.movementMethod = LinkMovementMethod.getInstance()
        mViewDataBinding.textPrivacy.highlightColor = resources.getColor(R.color.transparent)
        initCountry()
    }

    private fun initCountry() {
        // Reads the saved country; its Chinese or English name is chosen depending on
        // hasLanguageChange.
        countryBean = LifeCountryHelper.getInstance().getCountryBeanFromSp(this)
        defaultRegion = if (null == countryBean) {
            ""
        } else {
            if (LifeCountryHelper.getInstance().hasLanguageChange(this)) {
                countryBean!!.getChinese()
            } else {
                countryBean!!.getEnglish()
            }
        }
        mContentVM.mRegion = defaultRegion

        // With no region, the UI language decides China mode; otherwise the country code does.
        val inChina = if (TextUtils.isEmpty(defaultRegion)) {
            LifeCountryHelper.getInstance().isChineseLanguage()
        } else {
            LifeCountryHelper.getInstance().isInChinese(countryBean?.getCode())
        }
        mContentVM.inChina = inChina

        if (mContentVM.inChina) {
            mViewDataBinding.editSignUpPhone.setText(defaultAccount ?: "")
        } else {
            mViewDataBinding.editSignUpEmail.setText(defaultAccount ?: "")
        }

        // The base URL depends on inChina, so it has to be set after inChina is assigned.
        initBserUrl()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 matches the startActivityForResult call for rl_location.
        if (Activity.RESULT_OK == resultCode && 100 == requestCode && null != data) {
            val region = data.getStringExtra("account_region")
            // The country is re-read from preferences, while the display name comes from the
            // result extra; a missing extra gives "".
            countryBean = LifeCountryHelper.getInstance().getCountryBean(EufySpHelper.getString(this@SignUpActivity, "selmetro_country_abbr", ""))
            defaultRegion = if (null == region) {
                ""
            } else {
                region
            }
            mContentVM.mRegion = defaultRegion

            val inChina = if (TextUtils.isEmpty(defaultRegion)) {
                LifeCountryHelper.getInstance().isChineseLanguage()
            } else {
                LifeCountryHelper.getInstance().isInChinese(countryBean?.getCode())
            }
            mContentVM.inChina = inChina

            // The region may have moved in or out of China mode, so the base URL is chosen again.
            initBserUrl()
        }
    }

    /**
     * Chooses the China or global base URL from inChina; when networkRequest is null, nothing
     * changes.
     */
    private fun initBserUrl() {
        if (mContentVM.inChina) {
            networkRequest?.setBaseUrlAndInitRetrofit("https://api-china.example/v1/")
        } else {
            networkRequest?.setBaseUrlAndInitRetrofit("https://api-global.example/v1/")
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.imgSignUpEmail -> {
                mContentVM.signUpEmailError = false
                mViewDataBinding.editSignUpEmail.setText("")
            }
            R.id.imgSignUpPwd -> {
                // The same icon clears the field while an error shows; otherwise it toggles
                // password visibility.
                if (mContentVM.signUpPwdError) {
                    mContentVM.signUpPwdError = false
                    mViewDataBinding.editSignUpPwd.setText("")
                } else {
                    if (mContentVM.signUpShowPwd) {
                        mViewDataBinding.editSignUpPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                    } else {
                        mViewDataBinding.editSignUpPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    }
                    // Changing the transformation resets the cursor, so it is moved back to the
                    // end of the text.
                    mViewDataBinding.editSignUpPwd.setSelection(mViewDataBinding.editSignUpPwd.text.length)
                    mContentVM.signUpShowPwd = !mContentVM.signUpShowPwd
                }
            }
            R.id.btnSignUp -> {

                // Checks run in order: network, region, account, then password in email mode. Each
                // failure returns before any request is made.
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    val disconnectString = resources.getString(R.string.cmn_disconnect_network)
                    toastCenter(disconnectString)
                    return
                }

                if (TextUtils.isEmpty(mContentVM.mRegion)) {
                    val noRegionString = resources.getString(R.string.register_select_region_title)
                    toastCenter(noRegionString)
                    return
                }

                // Clearing focus fires emailFocusListener, which validates the email field on
                // blur.
                mViewDataBinding.editSignUpEmail.clearFocus()
                val account =
                    if (mContentVM.inChina) mViewDataBinding.editSignUpPhone.text.toString().trim()
                    else mViewDataBinding.editSignUpEmail.text.toString().trim()

                // In phone mode only the phone is checked; the password field is not validated.
                if (mContentVM.inChina) {
                    if (account == "") {
                        val phoneEmptyString = resources.getString(R.string.register_phone_number_placeholder)
                        toastCenter(phoneEmptyString)
                        return
                    }
                    if (!localCheckPhone(account)) {
                        val phoneInvalidString = resources.getString(R.string.register_phone_number_correct_tips)
                        toastCenter(phoneInvalidString)
                        return
                    }
                } else {
                    if (account == "") {
                        val emptyString = resources.getString(R.string.cmn_enter_email)
                        setEmailErrorContent(mContentVM, emptyString)
                        return
                    }
                    if (!isEmail(account)) {
                        val invalidString = resources.getString(R.string.cmn_enter_valid_email)
                        setEmailErrorContent(mContentVM, invalidString)
                        return
                    }
                    // The password is required here even though blur validation accepts an empty
                    // one.
                    if (mViewDataBinding.editSignUpPwd.text.toString().trim() == ""
                        || !isPassword(mViewDataBinding.editSignUpPwd.text.toString().trim())
                    ) {
                        setPwdErrorContent(mContentVM)
                        return
                    }
                }

                // Asks the server whether the account is already registered; the answer arrives in
                // onSuccess with id 4.
                checkPhoneOrEmailStatus(this, networkRequest!!, mContentVM, account, countryBean, this)
            }
            R.id.rl_location -> {
                logE("mRegion = " + mContentVM.mRegion)
                // Passes the current region so the picker can show it; the result returns to
                // onActivityResult with code 100.
                startActivityForResult<LocationActivity>(100, "account_from" to 1002, "account_region" to mContentVM.mRegion)
            }
        }
    }

    /**
     * Id 1 carries the registration result and id 4 the account-status result.
     */
    override fun <T> onSuccess(t: T, id: Int) {
        super.onSuccess(t, id)
        LogUtil.d("onSuccess t = $t, id = $id")
        when (id) {
            1 -> {
                // Assumes the id 1 payload is a LogInRespond; any other type throws
                // ClassCastException.
                val logInRespond = t as LogInRespond
                putRegisterRes(this@SignUpActivity, logInRespond)
                LogUtil.d(logInRespond.toString())
                // After the registration response is stored, locally saved member and device rows
                // are deleted.
                LitePal.deleteAll(MemberInfoM::class.java)
                LitePal.deleteAll(DeviceListM::class.java)
            }
            4 -> {
                // Id 4 payloads of any other type are ignored.
                if (t is CheckEmailRespond) {
                    if (t.registered) {
                        // dismissAllowingStateLoss avoids an exception if state is already saved;
                        // the dialog is dropped before the "already registered" dialog opens.
                        dialog?.dismissAllowingStateLoss()
                        dialog = null
                        showAccountHadRegisterDialog(
                            this@SignUpActivity, supportFragmentManager
                            , (if (mContentVM.inChina) mViewDataBinding.editSignUpPhone.text.toString().trim() else mViewDataBinding.editSignUpEmail.text.toString().trim()), mContentVM.mRegion, mContentVM.inChina
                        )
                    } else {
                        if (mContentVM.inChina) {
                            dialog?.dismissAllowingStateLoss()
                            dialog = null
                            // Phone accounts continue in PhoneSignUpActivity with the phone,
                            // country code and abbreviation; this screen is not finished.
                            startActivity<PhoneSignUpActivity>("account_phone" to mViewDataBinding.editSignUpPhone.text.toString().trim(), "account_country_code" to countryBean?.getCode(), "account_country" to countryBean?.getAbbr())
                        } else {
                            // Unregistered email accounts are registered directly, with the
                            // negated checkbox state passed along. The dialog is not dismissed
                            // here, and the result returns as id 1.
                            signUp(this@SignUpActivity, networkRequest!!, mContentVM, mViewDataBinding.editSignUpEmail.text.toString().trim(), mViewDataBinding.editSignUpPwd.text.toString().trim(), !mViewDataBinding.cbSignUp.isChecked, this@SignUpActivity)
                        }
                    }
                }
            }
        }
    }

    /**
     * The base handling is skipped only for a successful id 4. For example, (true, 4) skips it,
     * while (false, 4) and (true, 1) both call it.
     */
    override fun onAfter(result: Boolean, id: Int) {
        if (id != 4 || !result) {
            super.onAfter(result, id)
        }
        if (result) {
            when (id) {
                1 -> {
                    // On successful registration, opens the congrats screen, notifies observers to
                    // enter the main flow, and finishes this screen.
                    startActivity(Intent("com.dortevex.selmetro.ui.activity.congratsActivity"))
                    SelmetroObserverManager.notifyAll(ObserverType.TYPE_INTO_MAIN, null)
                    finish()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Any server error, whatever the id, is shown as the email error, including in phone mode.
     */
    override fun onCodeError(errorMsg: String, id: Int) {
        super.onCodeError(errorMsg, id)
        setEmailErrorContent(mContentVM, errorMsg)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the two text watchers are passed for removal; the focus listeners are not.
        removeEditListener(mViewDataBinding, emailTextChangeListener, pwdTextChangeListener)
    }
}
