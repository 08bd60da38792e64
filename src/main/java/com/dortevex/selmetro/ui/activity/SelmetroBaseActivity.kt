/*
 * Shared base for the app's activities. Its back arrow finishes the screen, and failed requests
 * show a centered toast after the base handling. An expired token clears the stored access token,
 * closes tracked activities and opens the login screen.
 */
package com.dortevex.selmetro.ui.activity

import android.view.View

import androidx.databinding.ViewDataBinding

import com.weldelia.eufycommon.account.login.EufyLogInActivity
import com.weldelia.eufycommon.helper.EufySpHelper
import com.galbenor.baselibrary.ui.BaseActivity
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.app.ActivityLifecycleHelper
import com.dortevex.selmetro.vm.TitleBarVM

import org.jetbrains.anko.startActivity

abstract class SelmetroBaseActivity<B: ViewDataBinding, V: BaseContentVM> : BaseActivity<B, TitleBarVM, V>() {
    override fun onLeftClick(view: View?) {
        super.onLeftClick(view)
        finish()
    }

    override fun onFailure(e: Throwable, isNet: Boolean, id: Int) {
        super.onFailure(e, isNet, id)

        toastCenter(resources.getString(R.string.cmn_service_unavailable))
    }

    override fun onTokenExpired(id: Int) {
        // Stops a second expiry callback during teardown from launching login again.
        if (isFinishing) return
        LogUtil.d("token expired")
        EufySpHelper.putString(this@SelmetroBaseActivity, "access_token", "")
        // Login is started after finishAll, so it is not among the screens closed here.
        ActivityLifecycleHelper.finishAll()

        startActivity<EufyLogInActivity>()
    }

    override fun getStatusBgColorResId(): Int {
        return R.color.life_c7
    }

    override fun getTitleBarVariableId(): Int {
        return 115
    }

    override fun getContentVariableId(): Int {
        return 12
    }

    fun sendGAEvent(category : String, action : String, label : String) {

    }

    fun sendGAEvent(category: String, action: String) {
    }
}
