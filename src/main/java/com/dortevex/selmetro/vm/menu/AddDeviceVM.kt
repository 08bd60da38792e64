package com.dortevex.selmetro.vm.menu

import androidx.databinding.Bindable

import com.galbenor.baselibrary.vm.BaseContentVM

/**
 * Each setter stores the value before calling notifyPropertyChanged, so bound views read the new
 * value.
 */
class AddDeviceVM : BaseContentVM() {
    @get:Bindable
    var type = 0
        set(int) {
            field = int
            notifyPropertyChanged(119)
        }
    @get:Bindable
    var enableAdd = false
        set(add) {
            field = add
            notifyPropertyChanged(23)
        }
}
