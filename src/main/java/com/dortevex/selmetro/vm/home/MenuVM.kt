/*
 * Holds bindable menu values, and each setter notifies its BR id so bound views update.
 * showAddDeviceLayout is derived from deviceCount rather than stored, so a deviceCount change also
 * notifies showAddDeviceLayout.
 */
package com.dortevex.selmetro.vm.home

import android.graphics.drawable.Drawable
import androidx.databinding.Bindable
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.selmetro.BR

class MenuVM : BaseContentVM() {

    private var showAddDeviceLayout = true

    @Bindable
    fun getShowAddDeviceLayout(): Boolean {
        // True only when there are no devices: deviceCount 0 gives true, and 2 gives false.
        return deviceCount == 0
    }

    fun setShowAddDeviceLayout(showAddDeviceLayout: Boolean) {
        this.showAddDeviceLayout = showAddDeviceLayout
        notifyPropertyChanged(BR.showAddDeviceLayout)
    }

    @Bindable
    var fitbitString: String? = null
        set(value){
            field=value
            notifyPropertyChanged(BR.fitbitString)
        }

    @Bindable
    var healthConnectIcon: Drawable? = null
        set(value){
            field = value
            notifyPropertyChanged(BR.healthConnectIcon)
        }

    @Bindable
    var healthConnectString: String? = null
        set(value){
            field = value
            notifyPropertyChanged(BR.healthConnectString)
        }

    @Bindable
    var version: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.version)
        }

    @Bindable
    var showChart = false
        set(value){
            field = value
            notifyPropertyChanged(BR.showChart)
        }

    @Bindable
    var deviceCount = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.deviceCount)
            // Needed because the showAddDeviceLayout getter reads deviceCount. Without it, bound
            // views would keep the old layout state.
            notifyPropertyChanged(BR.showAddDeviceLayout)
        }
}
