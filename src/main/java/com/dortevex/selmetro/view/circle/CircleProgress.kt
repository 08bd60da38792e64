/*
 * Draws a full ring as a grey track, with a round-capped arc on top whose sweep is the stored
 * percentage times 3.6 degrees, so 100 gives a full circle. The arc is painted with a sweep
 * gradient through the chosen colours, rotated so the gradient begins where the arc begins. Each
 * setter clamps or normalises its input and then invalidates. All geometry is worked out in onDraw
 * from the current size and padding.
 */
package com.dortevex.selmetro.view.circle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

/**
 * A ring progress: a grey track and an arc of value percent (0 to 100) from the start angle,
 * coloured with a sweep gradient.
 */
class CircleProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {

    private val stroke = 6 * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = stroke; color = Color.parseColor("#EEF1F5")
    }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = stroke; strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()
    private var colors = intArrayOf(Color.parseColor("#FF40DDCC"), Color.parseColor("#FF40DDCC"))
    private var value = 0f
    private var startAngle = -90

    /** Percent of the ring to fill, 0 to 100. */
    fun setValue(value: Float) {
        // Values outside 0 to 100 are clamped, so 150 draws a full ring and -5 draws only the
        // track.
        this.value = value.coerceIn(0f, 100f)
        invalidate()
    }

    fun getValue(): Float = value

    /** Angle, in degrees clockwise from the top, where the arc starts. */
    fun setStartAngel(angle: Int) {
        // Canvas angles start at three o'clock; subtracting 90 makes 0 mean the top. For example,
        // 90 is stored as 0, which is three o'clock.
        startAngle = angle - 90
        invalidate()
    }

    fun setGradientColors(colors: IntArray) {
        if (colors.isEmpty()) return
        // SweepGradient needs at least two colours, so a single colour is doubled into a flat
        // gradient, and an empty array is ignored.
        this.colors = if (colors.size == 1) intArrayOf(colors[0], colors[0]) else colors
        arcPaint.shader = null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The oval is inset by half the stroke so that the stroke lies wholly inside the padded
        // area instead of being cut at the edges.
        val half = stroke / 2
        oval.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        canvas.drawOval(oval, trackPaint)
        if (value <= 0f) return
        // The gradient is rebuilt on each draw because its centre depends on the current size.
        val gradient = SweepGradient(oval.centerX(), oval.centerY(), colors, null)
        gradient.setLocalMatrix(Matrix().apply { setRotate(startAngle.toFloat(), oval.centerX(), oval.centerY()) })
        arcPaint.shader = gradient
        canvas.drawArc(oval, startAngle.toFloat(), value * 3.6f, false, arcPaint)
    }
}
