/*
 * Holds the bindable state for the second step of the phone password reset: the phone number, the
 * new password and a show-password toggle. Each setter notifies data binding with its own BR id.
 */
package com.galbenor.loginandsignuplibrary.vm

import androidx.databinding.Bindable
import com.galbenor.baselibrary.BR
import com.galbenor.baselibrary.vm.BaseContentVM

/**
 * <pre>
 *     desc   : 手机号登录密码重置第二页
 * </pre>
 */
class PhoneResetPwdTwoViewModel : BaseContentVM() {

    @get:Bindable
    var mShowPassWord: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.mShowPassWord)
        }

    @get:Bindable
    var mPhoneNumber: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.mPhoneNumber)
        }

    /**
     * Nothing here checks the value; isPassword holds the 8 to 20 character rule.
     */
    @get:Bindable
    var mPassword: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.mPassword)
        }

}
