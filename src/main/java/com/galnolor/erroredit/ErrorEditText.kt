/*
 * Draws a single underline whose color follows the view's state, and adds an error mode that also
 * changes the text color. The constructor reads the stroke size and colors from styled attributes,
 * builds one underline drawable per state and installs them together as a state list background.
 * setError stores the flag, swaps the text color and asks for the drawable state to be rebuilt.
 * onCreateDrawableState then adds the custom error state, and the background switches to the error
 * underline.
 */
package com.galnolor.erroredit

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class ErrorEditText : AppCompatEditText {
    /**
     * Read by onCreateDrawableState and changed only through setError.
     */
    private var showError = false
    /**
     * Captured once in the constructor and restored when the error is cleared.
     */
    private var cacheTextColor = 0
    private var errorTextColor = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        cacheTextColor = currentTextColor
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ErrorEditText)
        // The stroke is 2 pixels when the attribute is absent.
        val strokeWidth = ta.getDimensionPixelSize(R.styleable.ErrorEditText_underline_height, 2)
        val normalColor = ta.getColor(R.styleable.ErrorEditText_normal_underline_color, Color.parseColor("#FF0000"))
        val focusedColor = ta.getColor(R.styleable.ErrorEditText_focused_underline_color, Color.parseColor("#00FF00"))
        val errorColor = ta.getColor(R.styleable.ErrorEditText_error_underline_color, Color.parseColor("#0000FF"))
        errorTextColor = ta.getColor(R.styleable.ErrorEditText_error_text_color, Color.parseColor("#FFFF00"))
        ta.recycle()
        val normal: Drawable = initLayerDrawable(strokeWidth, normalColor)
        val focused: Drawable = initLayerDrawable(strokeWidth, focusedColor)
        val error: Drawable = initLayerDrawable(strokeWidth, errorColor)
        val drawable = StateListDrawable()
        // A StateListDrawable uses the first entry that matches, so error outranks focus, and the
        // empty set at the end catches every other state.
        drawable.addState(intArrayOf(R.attr.state_error), error)
        drawable.addState(intArrayOf(android.R.attr.state_focused), focused)
        drawable.addState(intArrayOf(), normal)
        background = drawable
    }

    private fun initLayerDrawable(
        strokeWidth: Int,
        strokeColor: Int
    ): LayerDrawable {
        val shapeDrawable = GradientDrawable()
        shapeDrawable.setStroke(strokeWidth, strokeColor)
        val layerDrawable = LayerDrawable(arrayOf<Drawable>(shapeDrawable))
        // Only the bottom edge of the stroke stays visible
        layerDrawable.setLayerInset(
            0,
            -strokeWidth,
            -strokeWidth,
            -strokeWidth,
            0
        )
        return layerDrawable
    }

    fun setError(error: Boolean) {
        // Does nothing when the flag is unchanged, so repeated calls don't reset the color or
        // redraw.
        if (showError != error) {
            showError = error
            if (showError) {
                setTextColor(errorTextColor)
            } else {
                setTextColor(cacheTextColor)
            }
            refreshDrawableState()
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        return if (!showError) {
            super.onCreateDrawableState(extraSpace)
        } else {
            // Asks for one extra slot so mergeDrawableStates has room to append the error state.
            val drawableState = super.onCreateDrawableState(extraSpace + 1)
            mergeDrawableStates(drawableState, STATE_ERROR)
            drawableState
        }
    }

    companion object {
        private val STATE_ERROR = intArrayOf(R.attr.state_error)
    }
}
