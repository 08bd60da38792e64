package com.dortevex.selmetro.vm.menu

import androidx.databinding.Bindable

import com.galbenor.baselibrary.vm.BaseContentVM

class ConnectPrivacyVM : BaseContentVM() {
    /**
     * Bound views are notified only after the new flag is stored.
     */
    @get:Bindable
    var loadFinish: Boolean = false
        set(finish) {
            field = finish
            notifyPropertyChanged(51)
        }
}
