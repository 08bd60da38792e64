/*
 * Holds the bindable state of a title bar: visibility and drawables for the left and right slots,
 * several text values, a colour flag, an indicator, top padding and a clickable flag. Every
 * property stores its value and then fires notifyPropertyChanged with its BR id, so a layout bound
 * to this object updates one field at a time. The defaults give bgTransparent true, a shown left
 * slot, a hidden right slot and dark title colour.
 */
package com.dortevex.selmetro.vm

import android.graphics.drawable.Drawable
import androidx.databinding.Bindable
import com.galbenor.baselibrary.vm.BaseTitleBarVM
import com.dortevex.selmetro.BR

class TitleBarVM : BaseTitleBarVM() {
    /**
     * Defaults to true, so callers set false to get a non-transparent background.
     */
    @get:Bindable
    var bgTransparent = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.bgTransparent)
        }

    @get:Bindable
    var showIndicator: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showIndicator)
        }

    /**
     * Shown by default while leftDrawer starts null, so what the left slot displays before a
     * drawable is set depends on the layout binding.
     */
    @get:Bindable
    var showLeftDrawer: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.showLeftDrawer)
        }

    @get:Bindable
    var leftDrawer: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.leftDrawer)
        }

    /**
     * Hidden by default. rightDrawer and rightString are separate values for this slot and are set
     * independently.
     */
    @get:Bindable
    var showRightDrawer: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showRightDrawer)
        }

    @get:Bindable
    var rightDrawer: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.rightDrawer)
        }

    @get:Bindable
    var rightString: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.rightString)
        }

    @get:Bindable
    var leftString: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.leftString)
        }

    /**
     * titleString, subTitleString and centerTitleString are three separate texts, all null until
     * set.
     */
    @get:Bindable
    var titleString: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.titleString)
        }

    @get:Bindable
    var showDarkTitleColor: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.showDarkTitleColor)
        }

    @get:Bindable
    var subTitleString: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.subTitleString)
        }

    @get:Bindable
    var centerTitleString: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.centerTitleString)
        }

    /**
     * Integer mode starting at 1, kept alongside showIndicator, which starts false.
     */
    @get:Bindable
    var indicatorMode: Int = 1
        set(value) {
            field = value
            notifyPropertyChanged(BR.indicatorMode)
        }

    /**
     * Starts at 0; the layout binding decides how this number is applied.
     */
    @get:Bindable
    var paddingTop: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.paddingTop)
        }

    /**
     * True by default and independent of showRightDrawer, so callers update it separately.
     */
    @get:Bindable
    var rightIsClick = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.rightIsClick)
        }

}
