/*
 * Holds four bindable flags, all false at start: maleOrFeMale, plus error flags for age, height
 * and name. Each setter stores the value and notifies binding through its BR id.
 */
package com.dortevex.selmetro.vm

import androidx.databinding.Bindable
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.selmetro.BR

class YourAccountVM : BaseContentVM() {



    @get:Bindable
    var maleOrFeMale = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.maleOrFeMale)
        }

    @get:Bindable
    var yourAccountAgeError = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.yourAccountAgeError)
        }

    @get:Bindable
    var yourAccountHeightError = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.yourAccountHeightError)
        }

    @get:Bindable
    var yourAccountNameError = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.yourAccountNameError)
        }


}
