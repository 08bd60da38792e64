/*
 * Runs a login screen that switches between phone login and email login based on the chosen
 * region. Setup restores the saved account, picks the China or global API base URL and wires the
 * field listeners. Pressing login checks the fields locally, then sends a registration check as
 * request type 4. onSuccess then either continues with a password login or shows a not-registered
 * dialog. A login response of type 2 rewrites the local member and device tables, stores flags in
 * preferences and opens the next screen. A region picked in LocationActivity comes back through
 * onActivityResult with request code 100, which reruns the same region, account and URL setup.
 */
package com.galbenor.loginandsignuplibrary.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import com.galbenor.baselibrary.observer.ObserverType
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.user.api.IEufyAccountService
import com.weldelia.eufycommon.user.request.EmailRegisterRequestBody
import com.weldelia.eufycommon.user.response.CheckEmailRespond
import com.weldelia.eufycommon.user.response.LogInRespond
import com.weldelia.eufyutils.utils.net.NetworkUtils
import com.galbenor.baselibrary.common.BaseTextWatcher
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.loginandsignuplibrary.R
import com.galbenor.loginandsignuplibrary.databinding.ActivityLoginBinding
import com.galbenor.loginandsignuplibrary.helper.LifeCountryHelper
import com.galbenor.loginandsignuplibrary.sign.addTextWatcher
import com.galbenor.loginandsignuplibrary.sign.login
import com.galbenor.loginandsignuplibrary.sign.mobileLoginByPwd
import com.galbenor.loginandsignuplibrary.sign.putRegisterRes
import com.galbenor.loginandsignuplibrary.sign.removeEditListener
import com.galbenor.loginandsignuplibrary.sign.setEmailErrorContent
import com.galbenor.loginandsignuplibrary.sign.setPwdErrorContent
import com.galbenor.loginandsignuplibrary.sign.writeCustomersAndDevicesToDb
import com.galbenor.loginandsignuplibrary.ui.activity.location.LocationActivity
import com.galbenor.loginandsignuplibrary.util.isEmail
import com.galbenor.loginandsignuplibrary.util.localCheckPhone
import com.galbenor.loginandsignuplibrary.util.showAccountNotRegisterDialog
import com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM
import com.galbenor.loginandsignuplibrary.vm.LoginVM
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.litepal.LitePal

class LoginActivity : LoginAndSignUpBaseActivity<ActivityLoginBinding, LoginVM>() {

    /**
     * Display name of the selected region, shown as the title bar's right text; null or empty
     * falls back to the location prompt string.
     */
    private var defaultRegion: String? = null
    /**
     * Copy of defaultRegion passed as the "account_region" extra to the forgot-password,
     * code-login, not-registered and location screens.
     */
    private var mRegion: String? = null

    /**
     * Saved phone number or email, picked by initAccountNumber according to inChina; it is
     * prefilled into the matching field when it passes the phone or email check.
     */
    private var defaultAccount: String = ""

    override fun getLayoutId(): Int = R.layout.activity_login

    /**
     * Makes the right title text visible and fills it with the region name, or the location prompt
     * when defaultRegion is null or empty.
     */
    override fun generateTitleBarVM(): LoginSignupTitleBarVM {
        val titleBarVM = super.generateTitleBarVM()
        titleBarVM?.showRight = true
        if (TextUtils.isEmpty(defaultRegion)) titleBarVM?.rightString = getString(R.string.register_location_title)
        else titleBarVM?.rightString = defaultRegion
        return titleBarVM
    }

    /**
     * Same rule as generateTitleBarVM, applied to the existing title bar after defaultRegion
     * changes.
     */
    private fun refreshTitleInfo() {
        if (TextUtils.isEmpty(defaultRegion)) mTitleBarVM?.rightString = getString(R.string.register_location_title)
        else mTitleBarVM?.rightString = defaultRegion
    }

    /**
     * Reruns the full setup, so a reused instance again resets password visibility, prefill,
     * listeners, stored token, region and base URL.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        logE("onNewIntent")
        initOperation()
    }

    override fun getIntentData(intent: Intent?) {
        defaultRegion = intent?.getStringExtra("account_region")
    }

    /**
     * loginShowPwd true pairs with HideReturnsTransformationMethod, so the password starts
     * visible; the imgLoginPwd click flips both together.
     */
    override fun initOperation() {
        mContentVM.loginShowPwd = true
        mViewDataBinding.editLoginPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
        if (!TextUtils.isEmpty(EufySpHelper.getString(this, "email"))) {
            mViewDataBinding.editLoginEmail.setText(EufySpHelper.getString(this, "email"))
            mViewDataBinding.editLoginEmail.setSelection(EufySpHelper.getString(this, "email").length)
        }
        // Registers the focus listener and both text watchers; onDestroy removes only the two text
        // watchers.
        addTextWatcher(mViewDataBinding!!, emailFocusListener, emailTextWatcher, pwdTextWatcher)
        // Overwrites any stored access token with an empty string each time the screen is set up.
        EufySpHelper.putString(this, "access_token", "")
        initCountry()
    }

    /**
     * A null saved country bean gives an empty region. Otherwise the Chinese name is used when
     * hasLanguageChange is true, else the English name.
     */
    private fun initCountry() {
        val countryBean = LifeCountryHelper.getInstance().getCountryBeanFromSp(this)
        defaultRegion = if (countryBean == null) {
            ""
        } else if (LifeCountryHelper.getInstance().hasLanguageChange(this)) {
            countryBean.chinese
        } else {
            countryBean.english
        }
        // mRegion must follow defaultRegion before the title refresh, because later screens
        // receive mRegion.
        mRegion = defaultRegion
        refreshTitleInfo()
        // With no region name, the mode comes from the app language. Example: no saved country and
        // isChineseLanguage true gives inChina true, loads the saved phone number and selects the
        // CN base URL.
        val inChina = if (TextUtils.isEmpty(defaultRegion)) {
            LifeCountryHelper.getInstance().isChineseLanguage
        } else {
            // This branch is reached only when countryBean was non-null, since a null bean leaves
            // defaultRegion empty.
            LifeCountryHelper.getInstance().isInChinese(countryBean!!.code)
        }
        mContentVM.inChina = inChina
        initAccountNumber(inChina)

        // A valid phone number goes into the phone field; otherwise a non-empty email goes into
        // the email field with the cursor at its end; anything else leaves both fields untouched.
        if (localCheckPhone(defaultAccount)) {
            mViewDataBinding?.editLoginPhone?.setText(defaultAccount)
        } else if (!TextUtils.isEmpty(defaultAccount) && isEmail(defaultAccount)) {
            mViewDataBinding?.editLoginEmail?.setText(defaultAccount)
            mViewDataBinding?.editLoginEmail?.setSelection(defaultAccount.length)
        }
        Log.d("RetrofitManager", "initCountry() ")
        // Must run after inChina is set, because the base URL is chosen from it.
        initBserUrl()
    }

    private fun initAccountNumber(isInChina: Boolean) {
        // Phone mode reads the saved phone number and email mode the saved email, so switching
        // region also switches which account is prefilled.
        defaultAccount = if (isInChina) {
            EufySpHelper.getString(this, "account_phone_number")
        } else {
            EufySpHelper.getString(this, "email")
        }
    }

    /**
     * Rebuilds Retrofit with the CN or global base URL; requests made after this call go to that
     * host.
     */
    private fun initBserUrl() {
        if (mContentVM.inChina) {
            networkRequest?.setBaseUrlAndInitRetrofit("https://api-cn.example/v1/")
        } else {
            networkRequest?.setBaseUrlAndInitRetrofit("https://api.example/v1/")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logE("resultCode = $resultCode,requestCode = $requestCode")
        // Handles only a successful return from the location picker opened in onRightClick; null
        // data is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            data ?: return
            val region = data.getStringExtra("account_region")
            // The country bean comes from the saved country abbreviation in preferences, not from
            // the returned region extra.
            val countryBean = LifeCountryHelper.getInstance().getCountryBean(EufySpHelper.getString(this, "selmetro_country_abbr",""))
            // An empty region extra is stored as an empty string, which sends the mode decision
            // below to the language check.
            if (TextUtils.isEmpty(region)) {
                defaultRegion = ""
            } else {
                defaultRegion = region
            }
            mRegion = defaultRegion
            refreshTitleInfo()
            val inChina = if (TextUtils.isEmpty(defaultRegion)) {
                LifeCountryHelper.getInstance().isChineseLanguage
            } else {
                LifeCountryHelper.getInstance().isInChinese(countryBean.code)
            }
            mContentVM.inChina = inChina
            initAccountNumber(inChina)
            if (localCheckPhone(defaultAccount)) {
                mViewDataBinding?.editLoginPhone?.setText(defaultAccount)
            } else if (!TextUtils.isEmpty(defaultAccount) && isEmail(defaultAccount)) {
                mViewDataBinding?.editLoginEmail?.setText(defaultAccount)
                mViewDataBinding?.editLoginEmail?.setSelection(defaultAccount.length)
            }
            Log.d("RetrofitManager", "onActivityResult ")
            initBserUrl()
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            // Clears both the email text and its error flag.
            R.id.imgLoginEmail -> {
                mContentVM.loginEmailError = false
                mViewDataBinding?.editLoginEmail?.setText("")
            }

            // Switches the mask based on the current flag, then inverts the flag and puts the
            // cursor at the end of the password.
            R.id.imgLoginPwd -> {
                if (mContentVM.loginShowPwd) {
                    mViewDataBinding.editLoginPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                } else {
                    mViewDataBinding.editLoginPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
                mContentVM.loginShowPwd = !mContentVM.loginShowPwd
                mViewDataBinding.editLoginPwd.setSelection(mViewDataBinding.editLoginPwd.text.length)
            }

            R.id.tvLoginForgotPwd -> {
                // Phone mode opens the phone reset flow with the typed phone and region; email
                // mode opens the email reset with the typed email.
                if (mContentVM.inChina) {
                    startActivity<PhoneResetPwdOneActivity>("account_isloggedin" to false, "account_phone" to mViewDataBinding.editLoginPhone.text.toString(), "account_region" to mRegion)
                } else {
                    startActivity<ForgotPwdActivity>("email" to mViewDataBinding.editLoginEmail.text.toString())
                }
            }

            R.id.tvLoginVerificationCode -> startActivity<VerifCodeLogInActivity>("account_phone" to mViewDataBinding.editLoginPhone.text.toString().trim(), "account_region" to mRegion)

            // The network check runs first. After it, phone mode reports each problem by toast,
            // while email mode shows errors inline through the view model. Checks stop at the
            // first failure: empty account, badly formed account, then empty password.
            R.id.btnLogin -> if (!NetworkUtils.isNetworkAvailable(this)) {
                toastCenter(resources.getString(R.string.cmn_disconnect_network))
            } else {
                if (mContentVM.inChina) {
                    if (mViewDataBinding.editLoginPhone.text.toString().trim() == "") {
                        toastCenter(resources.getString(R.string.register_phone_number_placeholder))
                        return
                    }
                    if (!localCheckPhone(mViewDataBinding.editLoginPhone.text.toString().trim())) {
                        toastCenter(resources.getString(R.string.register_phone_number_correct_tips))
                        return
                    }
                    if (mViewDataBinding.editLoginPwd.text.toString().trim() == "") {
                        toastCenter(resources.getString(R.string.login_enter_pwd))
                        return
                    }
                    var registerRequestBody = EmailRegisterRequestBody()
                    //是号码的时候，也是这个email字段
                    registerRequestBody.email = mViewDataBinding.editLoginPhone.text.toString()
                    // Request type 4 asks whether the account is registered, with this activity as
                    // callback; the actual login is only started from onSuccess.
                    networkRequest!!.requestService(this, networkRequest!!.create(IEufyAccountService::class.java).registered(registerRequestBody), 4, this)
                } else {
                    if (mViewDataBinding.editLoginEmail.text.toString().trim() == "") {
                        setEmailErrorContent(mContentVM, resources.getString(R.string.cmn_enter_email))
                        return
                    }
                    if (!isEmail(mViewDataBinding.editLoginEmail.text.toString().trim())) {
                        setEmailErrorContent(mContentVM, resources.getString(R.string.cmn_enter_valid_email))
                        return
                    }
                    if (mViewDataBinding.editLoginPwd.text.toString().trim() == "") {
                        setPwdErrorContent(mContentVM, resources.getString(R.string.login_enter_pwd))
                        return
                    }

                    var registerRequestBody = EmailRegisterRequestBody()
                    registerRequestBody.email = mViewDataBinding.editLoginEmail.text.toString()
                    networkRequest!!.requestService(this, networkRequest!!.create(IEufyAccountService::class.java).registered(registerRequestBody), 4, this)
                }

            }
        }
    }

    /**
     * Phone mode shows the server message as a toast; email mode shows it as the password field
     * error.
     */
    override fun onCodeError(message: String, requestType: Int) {
        super.onCodeError(message, requestType)
        if (mContentVM.inChina) {
            toastCenter(message)
        } else {
            setPwdErrorContent(mContentVM, message)
        }
    }

    override fun <T> onSuccess(t: T, requestType: Int) {
        super.onSuccess(t, requestType)
        when (requestType) {


            // A registered account goes on to phone or email password login with the trimmed
            // fields. Otherwise the current dialog is dismissed and cleared before the
            // not-registered dialog opens with the typed account and region.
            4 -> {
                if (t is CheckEmailRespond) {
                    if (t.registered) {
                        if (mContentVM.inChina) {
                            mobileLoginByPwd(this, networkRequest!!, mContentVM, mViewDataBinding.editLoginPhone.text.toString().trim(), mViewDataBinding.editLoginPwd.text.toString().trim(), this@LoginActivity)
                        } else {
                            login(this, networkRequest!!, mContentVM, mViewDataBinding.editLoginEmail.text.toString().trim(), mViewDataBinding.editLoginPwd.text.toString().trim(), this@LoginActivity)
                        }
                    } else {
                        dialog?.dismissAllowingStateLoss()
                        dialog = null
                        showAccountNotRegisterDialog(this, supportFragmentManager, if (mContentVM.inChina) mViewDataBinding.editLoginPhone.text.toString() else mViewDataBinding.editLoginEmail.text.toString(), mRegion)
                    }
                }
            }

            2 -> {
                // This unchecked cast throws ClassCastException if a type 2 response is not a
                // LogInRespond.
                val logInRespond = t as LogInRespond
                logE("login resopnse->$logInRespond")
                val customers = logInRespond.customers
                val devicesM = logInRespond.devices
                //登陆后，将所有用户数据，设备数据写入数据库中
                putRegisterRes(this, logInRespond)
                EufySpHelper.putInt(this, "pop", logInRespond.pop)
                EufySpHelper.putInt(this, "hasBloodPressure", logInRespond.has_blood_pressure)
                // All member and device rows are deleted before writing, so rows from a previous
                // account do not remain alongside the new ones.
                LitePal.deleteAll(MemberInfoM::class.java)
                LitePal.deleteAll(DeviceListM::class.java)
                EufySpHelper.putInt(this, "memberCount", customers.size)
                EufySpHelper.putInt(this, "t9147SdkFlag", logInRespond.user_info.t9147_sdk_flag)
                // Zero customers opens the congrats screen without writing to the database.
                // Otherwise customers and devices are written first, then the main screen opens
                // and observers get TYPE_INTO_MAIN. Both paths finish this activity.
                if (customers.size <= 0) {
                    startActivity(Intent("com.dortevex.selmetro.ui.activity.congratsActivity"))
                } else {
                    writeCustomersAndDevicesToDb(customers, devicesM)
                    startActivity(Intent("com.dortevex.selmetro.ui.activity.mainActivity"))
                    SelmetroObserverManager.notifyAll(ObserverType.TYPE_INTO_MAIN, null)
                }
                finish()
            }
        }
    }

    override fun onAfter(success: Boolean, requestType: Int) {
        // 查询注册状态成功后继续登录，不在此处结束
        if (requestType != 4 || !success) {
            super.onAfter(success, requestType)
        }
    }

    //失去焦点时校验邮箱非空且格式正确
    private val emailFocusListener = View.OnFocusChangeListener { _, hasFocus ->
        if (!mContentVM.inChina) {
            // Runs only in email mode. On losing focus, empty input shows the enter-email message,
            // a bad format shows the valid-email message, and valid input clears the error;
            // gaining focus clears the error.
            if (!hasFocus) {
                //失去焦点时
                var emailCache = mViewDataBinding.editLoginEmail.text?.toString()?.trim() ?: ""
                if (emailCache == "") {
                    setEmailErrorContent(mContentVM, resources.getString(R.string.cmn_enter_email))
                }
                else if (!isEmail(emailCache)) {
                    setEmailErrorContent(mContentVM, resources.getString(R.string.cmn_enter_valid_email))
                } else {
                    mContentVM.loginEmailError = false
                }
            } else {
                mContentVM.loginEmailError = false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the two text watchers added in initOperation.
        removeEditListener(mViewDataBinding, emailTextWatcher, pwdTextWatcher)
    }

    /**
     * Any edit to the email clears its error flag, so an inline error disappears as soon as the
     * user types.
     */
    private val emailTextWatcher = object : BaseTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            mContentVM.loginEmailError = false
        }
    }

    /**
     * Clears the password error flag after an edit, only when it is set.
     */
    private val pwdTextWatcher = object : BaseTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            if (mContentVM.loginPwdError) {
                mContentVM.loginPwdError = false
            }
        }
    }

    override fun onRightClick(v: View?) {
        super.onRightClick(v)
        logE("mRegion = $mRegion")
        //选择国家地区
        mContentVM.loginEmailError = false
        // Request code 100 is the one onActivityResult accepts; the current region is passed so
        // the picker receives the present choice.
        startActivityForResult<LocationActivity>(100, "account_from" to 1001, "account_region" to mRegion)
    }

}
