package com.dortevex.selmetro.vm.report

import androidx.databinding.Bindable

import com.galbenor.baselibrary.vm.BaseContentVM

/**
 * Each setter stores the value before notifying its own property id. Title may be null.
 */
class ReportTitleVM : BaseContentVM() {
    @get:Bindable
    var title: CharSequence? = null
        set(title) {
            field = title
            notifyPropertyChanged(114)
        }
    @get:Bindable
    var selected = false
        set(selected) {
            field = selected
            notifyPropertyChanged(89)
        }
    @get:Bindable
    var showStart = false
        set(start) {
            field = start
            notifyPropertyChanged(102)
        }
    @get:Bindable
    var showEnd = false
        set(end) {
            field = end
            notifyPropertyChanged(94)
        }

}
