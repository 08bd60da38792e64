/*
 * Shows one TextView tab per page of the bound ViewPager inside a horizontally scrolling
 * LinearLayout, and draws an indicator bar under the selected tab. setViewPager listens for page
 * changes and builds the tabs, notifyDataSetChanged rebuilds them from the adapter, and updateTabs
 * reapplies size and colours, then redraws. selectedPosition is the state that updateTabs and
 * onDraw share, so it is set before either of them runs.
 */
package com.dortevex.selmetro.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

/**
 * A scrolling row of tabs, one per page title of a ViewPager, with an indicator line under the
 * selected tab. A tap selects the page; the selected tab's text takes the selected colour.
 */
class PagerSlidingTabStrip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    private val density = resources.displayMetrics.density
    private val tabsContainer = LinearLayout(context)
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#21D2C5") }
    private var pager: ViewPager? = null
    private var selectedPosition = 0
    private var textColor = Color.GRAY
    private var selectedTextColor = Color.BLACK
    /**
     * Kept in pixels because updateTabs applies it with COMPLEX_UNIT_PX; the default is 14 times
     * the screen density.
     */
    private var textSize = (14 * density).toInt()
    private var indicatorFollowText = false

    init {
        isFillViewport = true
        // A ViewGroup skips onDraw unless this is cleared, and the indicator is drawn in onDraw.
        setWillNotDraw(false)
        addView(tabsContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setViewPager(pager: ViewPager) {
        this.pager = pager
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectedPosition = position
                updateTabs()
                // Centres the selected tab: a tab at left 300 and 100 px wide, in a strip 400 px
                // wide, scrolls to 300 - (400 - 100) / 2 = 150.
                tabsContainer.getChildAt(position)?.let { smoothScrollTo(it.left - (width - it.width) / 2, 0) }
            }
        })
        notifyDataSetChanged()
    }

    fun notifyDataSetChanged() {
        tabsContainer.removeAllViews()
        // Old tabs are removed first, so a pager with no adapter leaves the strip empty.
        val adapter = pager?.adapter ?: return
        for (i in 0 until adapter.count) {
            val tab = TextView(context).apply {
                text = adapter.getPageTitle(i)
                gravity = Gravity.CENTER
                val pad = (12 * density).toInt()
                setPadding(pad, 0, pad, 0)
                // Each tab captures its own index; the tap changes the pager's page, and the page
                // listener then moves the selection.
                setOnClickListener { pager?.currentItem = i }
            }
            tabsContainer.addView(tab, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        updateTabs()
    }

    /** Draws the indicator under the text only (true) or under the whole tab (false). */
    fun setIndicatorinFollowerTv(follow: Boolean) {
        indicatorFollowText = follow
        invalidate()
    }

    fun setTextColorResource(resId: Int) {
        textColor = ContextCompat.getColor(context, resId)
        updateTabs()
    }

    fun setSelectedTextColorResource(resId: Int) {
        selectedTextColor = ContextCompat.getColor(context, resId)
        updateTabs()
    }

    /** Text size in pixels. */
    fun setTextSize(px: Int) {
        textSize = px
        updateTabs()
    }

    private fun updateTabs() {
        for (i in 0 until tabsContainer.childCount) {
            (tabsContainer.getChildAt(i) as TextView).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@PagerSlidingTabStrip.textSize.toFloat())
                setTextColor(if (i == selectedPosition) selectedTextColor else textColor)
            }
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draws no bar when selectedPosition has no tab, for example before any tabs are built.
        val tab: View = tabsContainer.getChildAt(selectedPosition) ?: return
        var left = tab.left.toFloat()
        var right = tab.right.toFloat()
        if (indicatorFollowText && tab is TextView) {
            val textWidth = tab.paint.measureText(tab.text.toString())
            // Centres the bar on the text width: a tab 200 px wide at left 100 with 80 px of text
            // gives a bar from 160 to 240.
            left = tab.left + (tab.width - textWidth) / 2
            right = left + textWidth
        }
        // The bar is 2 dp tall and sits on the strip's bottom edge.
        canvas.drawRect(left, height - 2 * density, right, height.toFloat(), indicatorPaint)
    }
}
