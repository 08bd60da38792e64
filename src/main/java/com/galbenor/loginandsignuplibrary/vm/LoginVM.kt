/*
 * Holds the bindable login form state: email, phone, password, a show-password toggle and an
 * inChina flag. It also holds separate error flags and messages for the email and password fields.
 * Each setter stores its value and then notifies data binding with its own BR id. No checks run
 * here; callers set the error fields themselves, for instance from isEmail or isPassword.
 */
package com.galbenor.loginandsignuplibrary.vm

import androidx.databinding.Bindable
import com.galbenor.baselibrary.BR
import com.galbenor.baselibrary.vm.BaseContentVM

class LoginVM : BaseContentVM() {

    /**
     * The flag and the text are independent, so clearing one leaves the other as it was.
     */
    @get:Bindable
    var loginEmailError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loginEmailError)
        }

    @get:Bindable
    var loginPwdError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loginPwdError)
        }

    @get:Bindable
    var loginEmailErrorText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.loginEmailErrorText)
        }

    @get:Bindable
    var loginPwdErrorText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.loginPwdErrorText)
        }

    @get:Bindable
    var loginEmail: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.loginEmail)
        }

    @get:Bindable
    var loginPwd: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.loginPwd)
        }

    @get:Bindable
    var loginShowPwd: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loginShowPwd)
        }


    /**
     * This is stored as given; nothing in this class derives it from the region.
     */
    @get:Bindable
    var inChina: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.inChina)
        }

    @get:Bindable
    var loginPhone: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.loginPhone)
        }

}
