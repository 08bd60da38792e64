/*
 * Holds a bindable integer clickImgPoint that starts at 0 and a bindable flag modelShowBodyMsg
 * that starts false. Each setter notifies binding through its BR id.
 */
package com.dortevex.selmetro.vm

import androidx.databinding.Bindable
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.selmetro.BR

class HumanModelVM : BaseContentVM() {



    @get:Bindable
    var clickImgPoint = 0
        set(value) {
        field = value
        notifyPropertyChanged(BR.clickImgPoint)
    }

    @get:Bindable
    var modelShowBodyMsg = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.modelShowBodyMsg)
        }

}
