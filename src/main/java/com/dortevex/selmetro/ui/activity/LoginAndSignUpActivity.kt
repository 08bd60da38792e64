/*
 * Landing screen that leads to login or sign-up and checks whether the data policy changed since
 * the user last accepted it. initOperation sends the privacy request with the stored "lastTime",
 * tagged with id 32. onSuccess handles that id, and when the response reports an updated policy it
 * sets "gdbrUpdate" and shows the GDPR dialog. The activity itself acts as click and span
 * listener, so onClick and onSpanClick handle its own buttons as well as clicks routed to it.
 * Accepting stores a new "lastTime"; declining closes the screen.
 */
package com.dortevex.selmetro.ui.activity

import android.content.Context
import android.view.View
import android.view.WindowManager
import com.galbenor.baselibrary.observer.ObserverType
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.network.api.HelpApi
import com.weldelia.eufycommon.network.response.GetPrivacyResponse
import com.galbenor.baselibrary.listener.OnSpanClickListener
import com.galbenor.baselibrary.vm.BaseContentVM
import com.galbenor.loginandsignuplibrary.ui.activity.LoginActivity
import com.galbenor.loginandsignuplibrary.ui.activity.SignUpActivity
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityLoginAndSignBinding
import com.dortevex.selmetro.ui.activity.menu.ConnectPrivacyActivity
import com.dortevex.selmetro.utils.showGDPRDialog
import com.dortevex.selmetro.vm.TitleBarVM
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.internals.AnkoInternals

class LoginAndSignUpActivity : SelmetroBaseActivity<ActivityLoginAndSignBinding, BaseContentVM>(), View.OnClickListener, OnSpanClickListener {

    override fun getLayoutId(): Int = R.layout.activity_login_and_sign

    override fun generateTitleBarVM(): TitleBarVM? = null
    /**
     * Each policy link opens ConnectPrivacyActivity with a distinct "paramPrivacyId" of 0, 1 or 2;
     * other text ids do nothing.
     */
    override fun onSpanClick(textId: Int) {
        when (textId) {
            R.string.account_privacy_policy -> {//隐私政策
                AnkoInternals.internalStartActivity(this, ConnectPrivacyActivity::class.java, arrayOf("paramPrivacyId" to 0))
            }
            R.string.account_data_policy -> {//数据政策
                AnkoInternals.internalStartActivity(this, ConnectPrivacyActivity::class.java, arrayOf("paramPrivacyId" to 1))
            }
            R.string.account_terms_use -> {//使用条款
                AnkoInternals.internalStartActivity(this, ConnectPrivacyActivity::class.java, arrayOf("paramPrivacyId" to 2))
            }
        }
    }

    override fun beforeCreate() {
        super.beforeCreate()
        // 全屏显示
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun initOperation() {
        super.initOperation()
        mViewDataBinding.mBtnToLogin.setOnClickListener(this)
        mViewDataBinding.mBtnToSignUp.setOnClickListener(this)
        LogUtil.d("gdbr->" + EufySpHelper.getString(this, "lastTime"))
        // With no networkRequest the check is skipped and no dialog appears.
        networkRequest?.let { networkRequest ->
            networkRequest.requestService(
                this,
                networkRequest.create(HelpApi::class.java).getPrivacy(EufySpHelper.getString(this, "lastTime")),
                32,
                this
            )
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun <T : Any?> onSuccess(t: T, id: Int) {
        when (id) {
            // Must match the id passed with the privacy request; the cast assumes that request's
            // response type.
            32 -> {
                var response = t as GetPrivacyResponse
                if (response.data_policy_updated) {
                    EufySpHelper.putBoolean(this, "gdbrUpdate", true)
                    showGDPRDialog(supportFragmentManager, this, this)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mBtnToLogin -> {
                AnkoInternals.internalStartActivity(this, LoginActivity::class.java, arrayOf<Pair<String, Any?>>())
            }
            R.id.mBtnToSignUp -> {
                AnkoInternals.internalStartActivity(this, SignUpActivity::class.java, arrayOf<Pair<String, Any?>>())
            }
            R.id.btn_yes -> {
                // Stores the acceptance time in whole seconds as a string (12345678 ms becomes
                // "12345") and clears the update flag; the next privacy request sends this value.
                EufySpHelper.putString(this, "lastTime", (System.currentTimeMillis() / 1000).toString())
                EufySpHelper.putBoolean(this, "gdbrUpdate", false)
            }
            R.id.btn_no -> {
                // Declining closes this screen without touching "lastTime", so the next privacy
                // request sends the old value again.
                finish()
            }
        }
    }

    override fun notify(type: Int, data: Any?) {
        when (type) {
            ObserverType.TYPE_INTO_MAIN -> {
                finish()
            }
        }
    }

    override fun onBefore(d: Disposable, id: Int) {
    }

    override fun onFailure(e: Throwable, isNet: Boolean, id: Int) {
    }
}
