/*
 * Folds its content by scaling its measured height by fraction. setExpanded records the target and
 * either jumps there or animates fraction toward it; every step goes through setFraction, which
 * hides the view at 0 and requests a layout so onMeasure applies the new height.
 */
package com.dortevex.selmetro.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A container that folds its content away (collapsed) or shows it whole (expanded), optionally
 * animating its height.
 */
class ExpandableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** 0 collapsed, 1 expanded. */
    private var fraction = 0f
    private var animator: ValueAnimator? = null

    /**
     * While an animation runs, the direction it heads counts, so a toggle mid-animation reverses
     * it.
     */
    val isExpanded: Boolean get() = fraction == 1f || (animator?.isRunning == true && target == 1f)
    private var target = 0f

    fun expand(animate: Boolean = true) = setExpanded(true, animate)

    fun collapse(animate: Boolean = true) = setExpanded(false, animate)

    fun toggle(animate: Boolean = true) = setExpanded(!isExpanded, animate)

    fun setExpanded(expand: Boolean, animate: Boolean) {
        target = if (expand) 1f else 0f
        animator?.cancel()
        if (!animate) {
            setFraction(target)
            return
        }
        // Starts from the current fraction, so a reversal continues from the present height.
        animator = ValueAnimator.ofFloat(fraction, target).apply {
            duration = 300
            addUpdateListener { setFraction(it.animatedValue as Float) }
            start()
        }
    }

    private fun setFraction(f: Float) {
        fraction = f
        visibility = if (f == 0f) View.GONE else View.VISIBLE
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Children keep their full size, and only the reported height shrinks: 200 px of content
        // at fraction 0.25 reports 50 px.
        setMeasuredDimension(measuredWidth, Math.round(measuredHeight * fraction))
    }
}
