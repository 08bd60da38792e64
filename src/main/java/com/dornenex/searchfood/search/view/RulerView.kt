/*
 * The scale is indexed by step: tick i sits i times gap pixels from minValue, and offset holds the
 * centre line's position on that axis. The value is minValue plus the nearest index times
 * perValue. A drag moves offset directly, while a fast release hands it to a Scroller that
 * computeScroll follows each frame. A release ends in settle, either directly or when the fling
 * finishes, which snaps offset to a whole tick. The listener hears value changes from dragging,
 * flinging and snapping, but not from setValue.
 */
package com.dornenex.searchfood.search.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.widget.Scroller
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A horizontal ruler picker. setValue(selected, min, max, step) sets the scale; dragging or flinging
 * moves it, and it settles on a whole step, reporting the value under the centre line.
 */
open class RulerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {

    fun interface OnValueChangeListener {
        fun onValueChange(value: Float)
    }

    private val density = resources.displayMetrics.density
    /**
     * Tick spacing is 8 dp, and one step of perValue spans one gap.
     */
    private val gap = 8 * density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#C9CED6"); strokeWidth = density }
    private val centerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#21D2C5"); strokeWidth = 3 * density }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#758E93"); textSize = 12 * density; textAlign = Paint.Align.CENTER
    }
    private val scroller = Scroller(context)
    private var velocityTracker: VelocityTracker? = null
    private var lastX = 0f

    private var minValue = 0f
    private var maxValue = 100f
    private var perValue = 1f
    /** Offset in pixels of the centre line from minValue. */
    private var offset = 0f
    private var listener: OnValueChangeListener? = null

    /**
     * Number of steps between the ends; for example, 0 to 100 by 0.5 gives 200, and the last tick
     * index equals it.
     */
    private val steps get() = ((maxValue - minValue) / perValue).roundToInt().coerceAtLeast(0)

    fun setOnValueChangeListener(listener: OnValueChangeListener?) {
        this.listener = listener
    }

    /** Shows the scale from min to max in steps of per, with selected under the centre line. */
    fun setValue(selected: Float, min: Float, max: Float, per: Float) {
        minValue = min
        maxValue = if (max < min) min else max
        perValue = if (per > 0) per else 1f
        scroller.forceFinished(true)
        // Example: selected 72.3, min 0 and per 0.5 give 144.6, which rounds to tick 145, so the
        // ruler shows 72.5.
        offset = ((selected.coerceIn(minValue, maxValue) - minValue) / perValue).roundToInt() * gap
        invalidate()
    }

    /** The value under the centre line. */
    fun getValue(): Float = valueAt((offset / gap).roundToInt())

    private fun valueAt(index: Int): Float =
        String.format(Locale.US, "%.3f", minValue + index.coerceIn(0, steps) * perValue).toFloat()

    /** The label under a long tick; subclasses show it in another unit. */
    protected open fun formatLabel(value: Float): String =
        if (perValue >= 1f) value.roundToInt().toString() else String.format(Locale.US, "%.1f", value)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2f
        // Only ticks whose x falls within the view are drawn, clamped to 0..steps; every tenth
        // tick is long and labelled.
        val first = ((offset - centerX) / gap).toInt().coerceAtLeast(0)
        val last = ((offset + centerX) / gap).toInt() + 1
        for (i in first..minOf(last, steps)) {
            val x = centerX + i * gap - offset
            val long = i % 10 == 0
            val h = if (long) height * 0.45f else height * 0.25f
            canvas.drawLine(x, 0f, x, h, linePaint)
            if (long) canvas.drawText(formatLabel(valueAt(i)), x, h + textPaint.textSize * 1.2f, textPaint)
        }
        canvas.drawLine(centerX, 0f, centerX, height * 0.55f, centerPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                lastX = event.x
                // Keeps a scrolling parent from taking over the horizontal drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger left raises offset and so raises the value.
                moveBy(lastX - event.x)
                lastX = event.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                tracker.computeCurrentVelocity(1000)
                val vx = tracker.xVelocity
                if (abs(vx) > 300 * density) {
                    // Velocity is negated for the same reason, and the fling is bounded to
                    // 0..steps*gap; it starts only above 300 dp per second.
                    scroller.fling(offset.toInt(), 0, -vx.toInt(), 0, 0, (steps * gap).toInt(), 0, 0)
                    postInvalidateOnAnimation()
                } else {
                    settle()
                }
                tracker.recycle()
                velocityTracker = null
            }
        }
        return true
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.currX.toFloat()
            notifyValue()
            // The fling stops on any pixel, so settle snaps it to the nearest tick.
            if (scroller.isFinished) settle() else postInvalidateOnAnimation()
        }
    }

    private fun moveBy(dx: Float) {
        offset = (offset + dx).coerceIn(0f, steps * gap)
        notifyValue()
        invalidate()
    }

    /** Snaps to the nearest step. */
    private fun settle() {
        offset = (offset / gap).roundToInt() * gap
        notifyValue()
        invalidate()
    }

    /**
     * Starts null, so the first notify always reports; repeats of the same value are dropped.
     */
    private var lastReported: Float? = null

    private fun notifyValue() {
        val value = getValue()
        if (value != lastReported) {
            lastReported = value
            listener?.onValueChange(value)
        }
    }
}
