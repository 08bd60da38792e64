/*
 * Draws a vertical list of text entries offset by a pixel scroll position and highlights the entry
 * under the middle band. Touch drags and taps become a new selection. scrollPos moves freely
 * during a drag or animation. currentIndex changes only through setCurrentIndex, which clamps the
 * target, then either starts a Scroller toward it or jumps there, and then tells the listener.
 * computeScroll copies the Scroller's position into scrollPos on each frame.
 */
package com.dortevex.selmetro.view.wheel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.Scroller
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A vertical wheel picker: the entry under the middle band is the selected one. Dragging or
 * flinging turns it; it settles on an entry and then reports the change.
 */
open class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {

    fun interface OnWheelChangedListener {
        fun onChanged(view: WheelView?, oldIndex: Int, newIndex: Int)
    }

    private val density = resources.displayMetrics.density
    private val itemHeight = 44 * density
    private val visibleItems = 5
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#333333"); textSize = 20 * density; textAlign = Paint.Align.CENTER
    }
    private val otherPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#B3B3B3"); textSize = 16 * density; textAlign = Paint.Align.CENTER
    }
    private val linePaint = Paint().apply { color = Color.parseColor("#E5E5E5"); strokeWidth = density }
    private val scroller = Scroller(context)
    private val entries = ArrayList<CharSequence>()
    private var listener: OnWheelChangedListener? = null
    private var currentIndex = 0
    /** Scroll position in pixels; currentIndex * itemHeight when at rest. */
    private var scrollPos = 0f
    private var lastY = 0f
    private var downTime = 0L

    fun setOnWheelChangedListener(listener: OnWheelChangedListener?) {
        this.listener = listener
    }

    fun setEntries(list: List<CharSequence>) {
        entries.clear()
        entries.addAll(list)
        // Keeps the current index inside the new list and jumps there without animation. With an
        // empty list, setCurrentIndex returns at once and leaves the index and position as they
        // were.
        setCurrentIndex(currentIndex.coerceIn(0, (entries.size - 1).coerceAtLeast(0)), false)
        requestLayout()
        invalidate()
    }

    fun clearEntries() {
        entries.clear()
        // The reset bypasses select, so the listener does not hear of it.
        currentIndex = 0
        scrollPos = 0f
        invalidate()
    }

    fun getItemSize(): Int = entries.size

    fun getCurrentIndex(): Int = currentIndex

    /** The entry at index, or null outside the entries. */
    fun getSelectData(index: Int): CharSequence? = entries.getOrNull(index)

    /** Selects index; the listener hears of it when the index changes. */
    @JvmOverloads
    fun setCurrentIndex(index: Int, animate: Boolean = true) {
        if (entries.isEmpty()) return
        // Out-of-range indexes are clamped: 7 on five entries selects 4.
        val target = index.coerceIn(0, entries.size - 1)
        scroller.forceFinished(true)
        // Animates only once the view has been laid out; before that it jumps straight to the
        // target position.
        if (animate && isLaidOut) {
            // Scroller works in ints, so the start and the distance are truncated. With 44 px
            // rows, going from 30.6 px to entry 2 (88 px) scrolls from 30 by 57 and ends at 87.
            scroller.startScroll(0, scrollPos.toInt(), 0, (target * itemHeight - scrollPos).toInt(), 250)
            postInvalidateOnAnimation()
        } else {
            scrollPos = target * itemHeight
            invalidate()
        }
        // The index changes at once, not when the animation ends, so the listener hears of it
        // before the wheel settles.
        select(target)
    }

    private fun select(index: Int) {
        if (index == currentIndex) return
        val old = currentIndex
        currentIndex = index
        listener?.onChanged(this, old, index)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for five rows of height, 220 px at density 1. resolveSize lets an exact or smaller
        // parent limit win.
        val h = resolveSize((itemHeight * visibleItems).toInt(), heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        canvas.drawLine(0f, centerY - itemHeight / 2, width.toFloat(), centerY - itemHeight / 2, linePaint)
        canvas.drawLine(0f, centerY + itemHeight / 2, width.toFloat(), centerY + itemHeight / 2, linePaint)
        // This is the range of rows that can reach the visible height, widened by one at each end.
        // The loop then clamps it to the existing entries.
        val first = ((scrollPos - centerY) / itemHeight).toInt() - 1
        val last = ((scrollPos + centerY) / itemHeight).toInt() + 1
        for (i in first.coerceAtLeast(0)..last.coerceAtMost(entries.size - 1)) {
            // Row i sits in the middle when scrollPos equals i times itemHeight.
            val y = centerY + i * itemHeight - scrollPos
            // Only a row whose centre is within half a row of the middle gets the large dark
            // paint.
            val paint = if (abs(y - centerY) < itemHeight / 2) selectedPaint else otherPaint
            // Shifting by half of ascent plus descent centres the text vertically on y.
            canvas.drawText(entries[i].toString(), width / 2f, y - (paint.ascent() + paint.descent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (entries.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                lastY = event.y
                downTime = event.eventTime
                // Stops parents such as scroll views from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger up increases scrollPos and brings later entries up. The value
                // is clamped between the first and last entry.
                scrollPos = (scrollPos + lastY - event.y).coerceIn(0f, (entries.size - 1) * itemHeight)
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Rounds to the nearest row: with 44 px rows, 70 px settles on index 2, since 1.59
                // rounds up.
                var target = (scrollPos / itemHeight).roundToInt()
                // A short tap above or below the middle band steps one entry that way.
                if (event.eventTime - downTime < 200 && abs(event.y - height / 2f) > itemHeight / 2) {
                    // Stepping from currentIndex can leave the range; setCurrentIndex clamps it.
                    target = currentIndex + if (event.y < height / 2f) -1 else 1
                }
                setCurrentIndex(target, true)
            }
        }
        return true
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            // On each frame this copies the Scroller's position and asks for another frame until
            // the animation ends.
            scrollPos = scroller.currY.toFloat()
            postInvalidateOnAnimation()
        }
    }
}
