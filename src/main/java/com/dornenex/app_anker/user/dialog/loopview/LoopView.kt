package com.dornenex.app_anker.user.dialog.loopview

import android.content.Context
import android.util.AttributeSet
import com.dortevex.selmetro.view.wheel.WheelView

/**
 * The member dialogs' wheel picker (height, gender, weighing time), on the app's WheelView.
 */
class LoopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    WheelView(context, attrs, defStyle) {

    fun setItems(items: List<String>) = setEntries(items)

    /** Selects position without animation and without calling the listener. */
    fun setCurrentPosition(position: Int) {
        val listener = selectedListener
        selectedListener = null
        setCurrentIndex(position, false)
        selectedListener = listener
    }

    private var selectedListener: OnItemSelectedListener? = null

    fun setListener(listener: OnItemSelectedListener?) {
        selectedListener = listener
    }

    init {
        setOnWheelChangedListener { _, _, newIndex -> selectedListener?.onItemSelected(newIndex) }
    }
}
