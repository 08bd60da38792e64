package com.galbenor.baselibrary.vm

import androidx.databinding.BaseObservable
import com.galbenor.baselibrary.listener.OnTitleBarClickListener

/**
 * Base of the title bar view models: holds the listener for the left and right buttons; setting
 * it tells the bound title bar to re-read the whole model.
 */
open class BaseTitleBarVM : BaseObservable() {
    private var onTitleBarClickListener: OnTitleBarClickListener? = null

    fun getOnTitleBarClickListener(): OnTitleBarClickListener? = onTitleBarClickListener

    fun setOnTitleBarClickListener(listener: OnTitleBarClickListener?) {
        onTitleBarClickListener = listener
        notifyChange()
    }
}
