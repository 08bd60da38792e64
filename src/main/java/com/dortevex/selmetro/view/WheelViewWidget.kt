package com.dortevex.selmetro.view

import android.content.Context
import android.util.AttributeSet
import com.wx.wheelview.widget.WheelView

/**
 * The app's wheel list of the skin-colour and unit dialogs.
 */
open class WheelViewWidget<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WheelView<T>(context, attrs)
