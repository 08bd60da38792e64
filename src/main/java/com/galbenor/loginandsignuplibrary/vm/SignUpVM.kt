/*
 * Holds the bindable sign-up form state: email, password, a show-password toggle, privacy text,
 * region and an inChina flag. It also holds error flags for the email and password fields. Each
 * setter stores its value and then notifies data binding with its own BR id. No validation happens
 * in this class.
 */
package com.galbenor.loginandsignuplibrary.vm

import androidx.databinding.Bindable
import com.galbenor.baselibrary.BR
import com.galbenor.baselibrary.vm.BaseContentVM

class SignUpVM : BaseContentVM() {

    @get:Bindable
    var signUpEmailError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.signUpEmailError)
        }


    /**
     * Unlike the email field, the password error has a flag but no message property.
     */
    @get:Bindable
    var signUpPwdError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.signUpPwdError)
        }

    @get:Bindable
    var signUpEmailErrorText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.signUpEmailErrorText)
        }


    @get:Bindable
    var signUpEmail: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.signUpEmail)
        }


    @get:Bindable
    var signUpPwd: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.signUpPwd)
        }

    /**
     * This is typed CharSequence, so styled text can be bound as well as a plain String.
     */
    @get:Bindable
    var signUpPrivacy: CharSequence? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.signUpPrivacy)
        }

    @get:Bindable
    var signUpShowPwd: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.signUpShowPwd)
        }

    @get:Bindable
    var inChina: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.inChina)
        }
    @get:Bindable
    var mRegion: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.mRegion)
        }
}
