package com.galbenor.baselibrary.vm

import android.view.View
import androidx.databinding.BaseObservable

/**
 * Base of the screens' content view models, bound to layouts as an Observable. The screen hands
 * in its click listener; setting it tells the bound layout to re-read the whole model.
 */
open class BaseContentVM : BaseObservable() {
    private var onClickListener: View.OnClickListener? = null

    fun getOnClickListener(): View.OnClickListener? = onClickListener

    fun setOnClickListener(listener: View.OnClickListener?) {
        onClickListener = listener
        notifyChange()
    }
}
