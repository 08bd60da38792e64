/*
 * Holds bindable show and error flags for the current and new password, plus an error text for the
 * current one. Each setter stores the value and then calls notifyPropertyChanged with its
 * generated BR id, so bound views refresh only that property.
 */
package com.dortevex.selmetro.vm

import androidx.databinding.Bindable
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.selmetro.BR

class ChangePasswordVM : BaseContentVM() {


    @get:Bindable
    var showCurrentPwd : Boolean = false
    set(value) {
        field = value
        notifyPropertyChanged(BR.showCurrentPwd)
    }

    @get:Bindable
    var showNewPwd : Boolean =false
    set(value) {
        field = value
        notifyPropertyChanged(BR.showNewPwd)
    }
    @get:Bindable
    var currentPwdError : Boolean = false
    set(value) {
        field = value
        notifyPropertyChanged(BR.currentPwdError)
    }
    @get:Bindable
    var newPwdError : Boolean = false
    set(value) {
        field = value
        notifyPropertyChanged(BR.newPwdError)
    }
    /**
     * Starts null. Only the current password has a text field here; the new password has just its
     * boolean error flag.
     */
    @get:Bindable
    var currentErrorText : String? = null
    set(value) {
        field = value
        notifyPropertyChanged(BR.currentErrorText)
    }
}
