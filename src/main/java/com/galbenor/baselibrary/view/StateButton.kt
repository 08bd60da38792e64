/*
 * A button whose background and text colours switch by pressed and enabled state, configured from
 * StateButton XML attributes. The two-argument constructor runs init, which reads the attributes
 * and builds one GradientDrawable per configured state through initDrawable. It installs these in
 * a StateListDrawable and sets a ColorStateList for the text. initDrawable reads the radius,
 * stroke and orientation fields, so init must fill them before any drawable is built; the setColor
 * overloads later recolour only the normal-state drawable.
 */
package com.galbenor.baselibrary.view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Gravity

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.galbenor.baselibrary.R

class StateButton : AppCompatButton {
    /**
     * Uniform corner radius; when it is above zero it overrides the four per-corner radii below.
     */
    private var mRadius = 0f
    private var mRightTopRadius = 0f
    private var mLeftTopRadius = 0f
    private var mRightBottomRadius = 0f
    private var mLeftBottomRadius = 0f

    /**
     * Each stays null when its start colour attribute is absent; setColor only acts on
     * mNormalBackground.
     */
    private var mNormalBackground: GradientDrawable? = null
    private var mPressedBackground: GradientDrawable? = null
    private var mDisableBackground: GradientDrawable? = null

    /**
     * A width above zero switches initDrawable to an outline-only shape; the dash values go
     * straight to setStroke.
     */
    private var mStrokeWidth = 0
    private var mStrokeDashWidth = 0
    private var mStrokeDashGap = 0
    private var orientation = 0 //渐变方向

    @ColorInt
    private var mStrokeColor = 0

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    /**
     * Unlike the two-argument constructor, this one does not call init, so StateButton attributes
     * are not applied; it only forces the view clickable.
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        isClickable = true
    }

    /**
     * No attributes are read, so every background field stays null and both setColor overloads do
     * nothing.
     */
    constructor(context: Context) : super(context)

    private fun init(attrs: AttributeSet) {
        isAllCaps = false
        gravity = Gravity.CENTER
        var stateListDrawable: StateListDrawable
        // An existing StateListDrawable background, such as one from android:background, is reused
        // and the new states are appended after its own entries.
        val background = background
        stateListDrawable = if (background is StateListDrawable) {
            background
        } else {
            StateListDrawable()
        }
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.StateButton)
        mRadius = styledAttributes.getDimensionPixelSize(R.styleable.StateButton_radius, 0).toFloat()
        mLeftTopRadius = styledAttributes.getDimensionPixelSize(R.styleable.StateButton_left_top_radius, 0)
            .toFloat()
        mRightTopRadius = styledAttributes.getDimensionPixelSize(R.styleable.StateButton_right_top_radius, 0)
            .toFloat()
        mRightBottomRadius =
            styledAttributes.getDimensionPixelSize(R.styleable.StateButton_right_bottom_radius, 0).toFloat()
        mLeftBottomRadius =
            styledAttributes.getDimensionPixelSize(R.styleable.StateButton_left_bottom_radius, 0).toFloat()
        val isRoundCorner = styledAttributes.getBoolean(R.styleable.StateButton_is_round, false)

        // Int.MAX_VALUE as the radius rounds the corners as far as the view's size allows, giving
        // pill-shaped ends.
        mRadius = if (isRoundCorner) Int.MAX_VALUE.toFloat() else mRadius

        mStrokeWidth = styledAttributes.getDimensionPixelSize(R.styleable.StateButton_strokeWidth, 0)
        mStrokeDashWidth = styledAttributes.getDimensionPixelSize(R.styleable.StateButton_strokeDashWidth, 0)
        mStrokeDashGap = styledAttributes.getDimensionPixelSize(R.styleable.StateButton_strokeDashGap, 0)
        // Missing colours default to opaque white, and the stroke to opaque red.
        mStrokeColor = styledAttributes.getColor(R.styleable.StateButton_strokeColor, 0xFFFF0000.toInt())
        val normalBackgroundColor =
            styledAttributes.getColor(R.styleable.StateButton_normalBackgroundColor, 0xFFFFFFFF.toInt())
        val normalBackgroundColorEnd =
            styledAttributes.getColor(R.styleable.StateButton_normalBackgroundColorEnd, 0xFFFFFFFF.toInt())
        val pressedBackgroundColor =
            styledAttributes.getColor(R.styleable.StateButton_pressedBackgroundColor, 0xFFFFFFFF.toInt())
        val pressedBackgroundColorEnd =
            styledAttributes.getColor(R.styleable.StateButton_pressedBackgroundColorEnd, 0xFFFFFFFF.toInt())
        val disabledBackgroundColor =
            styledAttributes.getColor(R.styleable.StateButton_disableBackgroundColor, 0xFFFFFFFF.toInt())
        val disableBackgroundColorEnd =
            styledAttributes.getColor(R.styleable.StateButton_disableBackgroundColorEnd, 0xFFFFFFFF.toInt())
        val normalTextColor = styledAttributes.getColor(R.styleable.StateButton_normalTextColor, 0xFFFFFFFF.toInt())
        val pressedTextColor =
            styledAttributes.getColor(R.styleable.StateButton_pressedTextColor, 0xFFFFFFFF.toInt())
        val disableTextColor =
            styledAttributes.getColor(R.styleable.StateButton_disableTextColor, 0xFFFFFFFF.toInt())
        // Stays -1 when unset, which initDrawable maps to LEFT_RIGHT.
        orientation = styledAttributes.getInt(R.styleable.StateButton_orientation, -1)
        var backgroundStatesCount = 0
        // A state's drawable is built only when its start colour is present; a missing end colour
        // falls back to the white default.
        if (styledAttributes.hasValue(R.styleable.StateButton_normalBackgroundColor)) {
            mNormalBackground = initDrawable(normalBackgroundColor, normalBackgroundColorEnd)
            backgroundStatesCount++
        }
        if (styledAttributes.hasValue(R.styleable.StateButton_pressedBackgroundColor)) {
            mPressedBackground = initDrawable(pressedBackgroundColor, pressedBackgroundColorEnd)
            backgroundStatesCount++
        }
        if (styledAttributes.hasValue(R.styleable.StateButton_disableBackgroundColor)) {
            mDisableBackground = initDrawable(disabledBackgroundColor, disableBackgroundColorEnd)
            backgroundStatesCount++
        }
        if (backgroundStatesCount > 0) {
            // StateListDrawable uses the first entry whose states match, so pressed and disabled
            // go before the empty state set, which matches anything; adding normal first would
            // hide the other two. With no normal colour, an unpressed enabled button gets no
            // background from these states.
            if (mPressedBackground != null) {
                stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), mPressedBackground)
            }
            if (mDisableBackground != null) {
                stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled), mDisableBackground)
            }
            if (mNormalBackground != null) {
                stateListDrawable.addState(intArrayOf(), mNormalBackground)
            }
            // Assigned only when at least one background colour was given; otherwise the existing
            // background stays.
            this.background = stateListDrawable
        }
        // 设置文字点击状态颜色
        var textStateCount = 0
        if (styledAttributes.hasValue(R.styleable.StateButton_normalTextColor)) {
            textStateCount++
        }
        if (styledAttributes.hasValue(R.styleable.StateButton_pressedTextColor)) {
            textStateCount++
        }
        if (styledAttributes.hasValue(R.styleable.StateButton_disableTextColor)) {
            textStateCount++
        }
        // Filled in the same priority order as the backgrounds, so index reaches exactly
        // textStateCount. Example: pressed and normal set gives states [[pressed], []] and colours
        // [pressed, normal].
        if (textStateCount > 0) {
            val states = arrayOfNulls<IntArray>(textStateCount)
            val colors = IntArray(textStateCount)
            var index = 0
            if (styledAttributes.hasValue(R.styleable.StateButton_pressedTextColor)) {
                states[index] = intArrayOf(android.R.attr.state_pressed)
                colors[index] = pressedTextColor
                index++
            }
            if (styledAttributes.hasValue(R.styleable.StateButton_disableTextColor)) {
                states[index] = intArrayOf(-android.R.attr.state_enabled)
                colors[index] = disableTextColor
                index++
            }
            if (styledAttributes.hasValue(R.styleable.StateButton_normalTextColor)) {
                states[index] = intArrayOf()
                colors[index] = normalTextColor
            }
            val colorStateList = ColorStateList(states, colors)
            setTextColor(colorStateList)
        }
        // Returns the TypedArray to the pool; no attribute can be read after this call.
        styledAttributes.recycle()
    }

    private fun initDrawable(bgColor: Int, bgColorEnd: Int): GradientDrawable {
        var drawable: GradientDrawable
        // 0xFFFFFFFF.toInt() is -1, so an unset end colour, or an explicit opaque white one, gives
        // a solid fill of the start colour instead of a gradient.
        val colors = intArrayOf(bgColor, if (bgColorEnd != -1) bgColorEnd else bgColor)
        val tlbr = when (orientation) {
            0 -> GradientDrawable.Orientation.TOP_BOTTOM
            1 -> GradientDrawable.Orientation.TR_BL
            2 -> GradientDrawable.Orientation.RIGHT_LEFT
            3 -> GradientDrawable.Orientation.BR_TL
            4 -> GradientDrawable.Orientation.BOTTOM_TOP
            5 -> GradientDrawable.Orientation.BL_TR
            6 -> GradientDrawable.Orientation.LEFT_RIGHT
            7 -> GradientDrawable.Orientation.TL_BR
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
        // With a stroke the shape gets no fill colours, so only the outline is drawn; mutate keeps
        // the stroke change from reaching other drawables that share the same constant state.
        if (mStrokeWidth > 0) {
            drawable = GradientDrawable(tlbr, null)
            drawable.mutate()
            drawable.setStroke(mStrokeWidth, mStrokeColor, mStrokeDashWidth.toFloat(), mStrokeDashGap.toFloat())
        } else {
            drawable = GradientDrawable(tlbr, colors)
        }
        if (mRadius > 0) {
            drawable.cornerRadius = mRadius
        } else {
            // Holds x and y radius pairs in the order top-left, top-right, bottom-right,
            // bottom-left, as cornerRadii expects; all zeros give square corners.
            val radius = floatArrayOf(
                mLeftTopRadius,
                mLeftTopRadius,
                mRightTopRadius,
                mRightTopRadius,
                mRightBottomRadius,
                mRightBottomRadius,
                mLeftBottomRadius,
                mLeftBottomRadius
            )
            drawable.cornerRadii = radius
        }
        return drawable
    }

    /**
     * Resolves a colour resource and sets it as a solid fill on the normal drawable, replacing any
     * gradient; the pressed and disabled drawables keep their colours. An unknown id is caught and
     * only printed.
     */
    fun setColor(colorId: Int) {
        try {
            val color = ContextCompat.getColor(context, colorId)
            if (mNormalBackground != null) {
                mNormalBackground?.setColor(color)
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }

    }

    /**
     * Replaces the normal drawable's gradient colours; a null array, or a button without a normal
     * drawable, leaves everything unchanged.
     */
    fun setColor(colors: IntArray?) {
        if (mNormalBackground != null && colors != null && mNormalBackground != null) {
            mNormalBackground!!.colors = colors
        }
    }
}
