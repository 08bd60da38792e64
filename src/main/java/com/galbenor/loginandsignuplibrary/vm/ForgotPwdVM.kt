/*
 * Holds the bindable error state for the forgot-password email field. Each setter stores the value
 * and notifies data binding, so views bound to the flag and the message update.
 */
package com.galbenor.loginandsignuplibrary.vm

import androidx.databinding.Bindable
import com.galbenor.baselibrary.BR
import com.galbenor.baselibrary.vm.BaseContentVM

class ForgotPwdVM : BaseContentVM() {


    @get:Bindable
    var emailAddressError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailAddressError)
        }

    @get:Bindable
    var emailAddressErrorText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailAddressErrorText)
        }

}
