/*
 * Holds two ObservableField strings that are null until set; bound views observe them directly,
 * without notifyPropertyChanged.
 */
package com.dortevex.selmetro.vm

import androidx.databinding.ObservableField
import com.galbenor.baselibrary.vm.BaseContentVM

class ScreenCustomVM : BaseContentVM() {

    var screenListDescText = ObservableField<String>()
    var overviewDescText = ObservableField<String>()



}
