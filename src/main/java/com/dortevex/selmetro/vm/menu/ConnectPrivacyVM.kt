/*
 * Exposes a bindable loadFinish flag, false until set; each assignment notifies BR.loadFinish so
 * bound views update.
 */
package com.dortevex.selmetro.vm.menu

import androidx.databinding.Bindable

import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.selmetro.BR

class ConnectPrivacyVM : BaseContentVM() {
    @get:Bindable
    var loadFinish: Boolean = false
        set(finish) {
            field = finish
            notifyPropertyChanged(BR.loadFinish)
        }
}
