/*
 * Holds the bindable title-bar state: the center title, the right text, the left drawable and two
 * visibility flags. Each setter stores its value and then raises its own BR notification, so bound
 * layout expressions refresh.
 */
package com.galbenor.loginandsignuplibrary.vm

import android.graphics.drawable.Drawable
import androidx.databinding.Bindable
import com.galbenor.baselibrary.vm.BaseTitleBarVM
import com.galbenor.loginandsignuplibrary.BR

class LoginSignupTitleBarVM : BaseTitleBarVM() {

    @get:Bindable
    var centerTitleString: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.centerTitleString)
        }

    @get:Bindable
    var rightString: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.rightString)
        }


    @get:Bindable
    var showLeftDrawable: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.showLeftDrawable)
        }

    /**
     * Both sides default to visible until a screen sets the flag to false.
     */
    @get:Bindable
    var showLeft = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.showLeft)
        }

    @get:Bindable
    var showRight = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.showRight)
        }
}
