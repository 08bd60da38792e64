/*
 * Ignores touches while isScroll is false, so the user cannot drag between pages; setting it to
 * true restores normal dragging.
 */
package com.dortevex.selmetro.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that the user cannot swipe; pages change through setCurrentItem.
 */
class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    var isScroll = false

    /**
     * The && short-circuits, so super never sees the event while isScroll is false and no drag can
     * begin.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = isScroll && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean = isScroll && super.onTouchEvent(ev)
}
