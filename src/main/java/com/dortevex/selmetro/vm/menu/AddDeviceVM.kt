/*
 * Holds a bindable device type and add-enabled flag; each setter stores the value and notifies its
 * BR id so bound views refresh.
 */
package com.dortevex.selmetro.vm.menu

import androidx.databinding.Bindable

import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.selmetro.BR

class AddDeviceVM : BaseContentVM() {
    @get:Bindable
    var type = 0
        set(int) {
            field = int
            notifyPropertyChanged(BR.type)
        }
    @get:Bindable
    var enableAdd = false
        set(add) {
            field = add
            notifyPropertyChanged(BR.enableAdd)
        }
}
