/*
 * Exposes four nullable strings and one drawable through @Bindable getters and matching setters.
 * Each setter writes a private field declared at the bottom of the class, then calls
 * notifyPropertyChanged with the BR id generated from the getter name, so bound views re-read only
 * that value. All five values start null.
 */
package com.dortevex.selmetro.vm

import android.graphics.drawable.Drawable
import androidx.databinding.Bindable
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.selmetro.BR

class ThirdPartyServicesVM : BaseContentVM() {


    @Bindable
    fun getHealthConnectString(): String? {
        return healthConnectString
    }

    fun setHealthConnectString(value: String?) {
        healthConnectString = value
        notifyPropertyChanged(BR.healthConnectString)
    }

    /**
     * Health Connect is the only service here with an icon as well as a text; fitbit, alexa and
     * gva have text only.
     */
    @Bindable
    fun getHealthConnectIcon(): Drawable? {
        return healthConnectIcon
    }

    fun setHealthConnectIcon(value: Drawable?) {
        healthConnectIcon = value
        notifyPropertyChanged(BR.healthConnectIcon)
    }

    @Bindable
    fun getFitbitString(): String? {
        return fitbitString
    }

    fun setFitbitString(value: String?) {
        fitbitString = value
        notifyPropertyChanged(BR.fitbitString)
    }

    @Bindable
    fun getAlexaString(): String? {
        return alexaString
    }

    fun setAlexaString(value: String?) {
        alexaString = value
        notifyPropertyChanged(BR.alexaString)
    }

    @Bindable
    fun getGvaString(): String? {
        return gvaString
    }

    fun setGvaString(value: String?) {
        gvaString = value
        notifyPropertyChanged(BR.gvaString)
    }

    /**
     * These are declared after the accessors but are initialised at construction, so every getter
     * returns null until its setter runs.
     */
    private var alexaString: String? = null
    private var gvaString: String? = null
    private var fitbitString: String? = null
    private var healthConnectString: String? = null
    private var healthConnectIcon: Drawable? = null
}
