/*
 * Wires up and validates the change-password screen. The focus and text-watcher helpers attach or
 * detach listeners on the binding's current-password and new-password fields, and the two error
 * setters write into ChangePasswordVM. changePassword validates its inputs in order, records the
 * first failure in the view model and stops. It sends the request through SelmeTroRequest only
 * once both checks pass.
 */
package com.dortevex.selmetro.p

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.weldelia.eufycommon.user.api.IEufyAccountService
import com.weldelia.eufycommon.user.request.ChangePasswordRequestBody
import com.galbenor.baselibrary.common.BaseTextWatcher
import com.galbenor.baselibrary.net.SelmeTroRequest
import com.galbenor.baseretrofitandrx.retrofit.OnResponseListener
import com.galbenor.loginandsignuplibrary.util.isPassword
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityChangePasswordBinding
import com.dortevex.selmetro.net.ID_CHANGE_PASSWORD
import com.dortevex.selmetro.vm.ChangePasswordVM

fun addFocusChangeListener(
    viewDataBinding: ActivityChangePasswordBinding,
    currentFocusListener: View.OnFocusChangeListener,
    newPwdFocusListener: View.OnFocusChangeListener
) {
    viewDataBinding.editCurrentPwd.onFocusChangeListener = currentFocusListener
    viewDataBinding.editNewPwd.onFocusChangeListener = newPwdFocusListener
}

fun setCurrentPwdErrorContent(contentVM: ChangePasswordVM, errorMSg: String) {
    contentVM.currentErrorText = errorMSg
    contentVM.currentPwdError = true
}

/**
 * A null view model makes this a no-op.
 */
fun setNewPwdErrorContent(contentVM: ChangePasswordVM?) {
    contentVM?.newPwdError = true
}

fun changePassword(
    activity: AppCompatActivity,
    networkRequest: SelmeTroRequest, contentVM: ChangePasswordVM, currentPwd: String,
    newPwd: String, onResponseListener: OnResponseListener
) {
    // Only an exactly empty string fails here, so whitespace-only input moves on. Because this
    // check returns first, the new password is not checked and its error is not raised while the
    // current password is missing.
    if (currentPwd == "") {
        setCurrentPwdErrorContent(contentVM, activity.resources.getString(R.string.login_enter_pwd))
        return
    }
    if (!isPassword(newPwd)) {
        setNewPwdErrorContent(contentVM)
        return
    }
    // Both flags are cleared only after both checks pass, so an earlier error stays set when a
    // later attempt fails validation.
    contentVM.currentPwdError = false
    contentVM.newPwdError = false
    val body = ChangePasswordRequestBody(currentPwd, newPwd)
    val changePwdObservable = networkRequest.create(IEufyAccountService::class.java).changePassword(body)
    networkRequest.requestService(
        activity, changePwdObservable, ID_CHANGE_PASSWORD, onResponseListener
    )
}

fun addTextWatcher(
    bind: ActivityChangePasswordBinding,
    currentPwdTextWatcher: BaseTextWatcher, newPwdTextWatcher: BaseTextWatcher
) {
    bind.editCurrentPwd.addTextChangedListener(currentPwdTextWatcher)
    bind.editNewPwd.addTextChangedListener(newPwdTextWatcher)
}

/**
 * This must receive the same watcher instances that were passed to addTextWatcher, because
 * removeTextChangedListener removes by reference; other instances leave the old watchers attached.
 */
fun removerTextWatcher(
    bind: ActivityChangePasswordBinding,
    currentPwdTextWatcher: BaseTextWatcher, newPwdTextWatcher: BaseTextWatcher
) {
    bind.editCurrentPwd.removeTextChangedListener(currentPwdTextWatcher)
    bind.editNewPwd.removeTextChangedListener(newPwdTextWatcher)
}
