/*
 * Exposes two bindable flags through explicit Java-style getters and setters rather than Kotlin
 * properties. Data binding reads them through the @Bindable getters, and each setter notifies
 * binding with the matching BR id.
 */
package com.dortevex.selmetro.vm

import androidx.databinding.Bindable
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.selmetro.BR

class DeviceSettingVM : BaseContentVM() {


    @Bindable
    fun getHasFirmwareUpdate():Boolean{
        return hasFirmwareUpdate
    }

    fun setHasFirmwareUpdate(value:Boolean){
        hasFirmwareUpdate = value
        notifyPropertyChanged(BR.hasFirmwareUpdate)
    }
    @Bindable
    fun getHasT9147():Boolean {
        return hasT9147

    }

    fun setHasT9147( value:Boolean) {
        hasT9147 = value
        notifyPropertyChanged(BR.hasT9147)
    }

    /**
     * These backing fields are declared after their accessors but are set when the object is
     * constructed, so both read false before any setter runs.
     */
    private var hasFirmwareUpdate = false
    private var hasT9147 = false

}
