/*
 * Shared base for the login and sign-up screens. It binds the title bar and content view models to
 * the layout variables titleBarVM and contentVM and sets the status bar colour. It also builds a
 * title bar with a back icon on the left that finishes the activity.
 */
package com.galbenor.loginandsignuplibrary.ui.activity

import android.view.View

import androidx.databinding.ViewDataBinding

import com.galbenor.baselibrary.BR
import com.galbenor.baselibrary.ui.BaseActivity
import com.galbenor.baselibrary.vm.BaseContentVM
import com.galbenor.loginandsignuplibrary.R
import com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM

abstract class LoginAndSignUpBaseActivity<B: ViewDataBinding,V: BaseContentVM> : BaseActivity<B, LoginSignupTitleBarVM, V>(){
    override fun getTitleBarVariableId(): Int {
        return BR.titleBarVM
    }

    override fun getContentVariableId(): Int {
        return BR.contentVM
    }

    override fun getStatusBgColorResId(): Int {
        return R.color.life_c7
    }

    override fun generateTitleBarVM(): LoginSignupTitleBarVM {
        return LoginSignupTitleBarVM().apply {
            showLeft = true
            showLeftDrawable = resources.getDrawable(R.drawable.common_icon_back)
        }
    }

    override fun onLeftClick(v: View?) {
        super.onLeftClick(v)
        finish()
    }

    /**
     * Every failure gets the same service-unavailable toast after the base handling, because
     * isNetWorkError is not checked.
     */
    override fun onFailure(e: Throwable, isNetWorkError: Boolean, typeCode: Int) {
        super.onFailure(e, isNetWorkError, typeCode)
        toastCenter(resources.getString(R.string.cmn_service_unavailable))
    }
}
