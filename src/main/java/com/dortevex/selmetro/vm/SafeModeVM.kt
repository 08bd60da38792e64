/*
 * Holds one bindable drawable, toggleDrawer, which is null until set; setting it notifies bound
 * views through BR.toggleDrawer.
 */
package com.dortevex.selmetro.vm

import android.graphics.drawable.Drawable
import androidx.databinding.Bindable
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.selmetro.BR

class SafeModeVM : BaseContentVM() {




    @get:Bindable
    var toggleDrawer: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.toggleDrawer)
        }

}
