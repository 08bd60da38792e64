/*
 * Holds the bindable state of a report title: its text, its selected state, and the showStart and
 * showEnd flags. Each setter stores the value and notifies its own BR id, so bound views refresh
 * on every assignment, even when the value has not changed.
 */
package com.dortevex.selmetro.vm.report

import androidx.databinding.Bindable

import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.selmetro.BR

class ReportTitleVM : BaseContentVM() {
    @get:Bindable
    var title: CharSequence? = null
        set(title) {
            field = title
            notifyPropertyChanged(BR.title)
        }
    @get:Bindable
    var selected = false
        set(selected) {
            field = selected
            notifyPropertyChanged(BR.selected)
        }
    @get:Bindable
    var showStart = false
        set(start) {
            field = start
            notifyPropertyChanged(BR.showStart)
        }
    @get:Bindable
    var showEnd = false
        set(end) {
            field = end
            notifyPropertyChanged(BR.showEnd)
        }

}
