/*
 * Places adapter-supplied WheelView columns side by side, either sharing the width by the
 * adapter's weights or giving the main column, or in RTL height-CM mode two columns, the whole
 * width. setAdapter must be called first: it rebuilds the children and hooks a listener on the
 * unit wheel (last child in LTR, first in RTL). When that wheel's value turns to 0 or 1, the
 * listener reloads the other wheels from WheelDataFactory and carries the current position across
 * through ValueSwitchUtils. The show methods set the showAll and isShowHeightCM flags, and
 * onMeasure, onLayout and getSelectData branch on them. Each wheel's tag holds its selected index
 * as an Int, and getSelectData casts it, so every tag it reads must be set first.
 */
package com.dortevex.selmetro.view.wheel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.galbenor.baselibrary.utils.RtlUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.dialog.WheelDataFactory
import com.dortevex.selmetro.utils.ValueSwitchUtils

class WheelLayout : ViewGroup {

    /**
     * True: every child is measured and laid out by its weight. False: single-column or CM mode.
     */
    private var showAll = true
    /**
     * Read once by the listener's value-1 case, which then resets it.
     */
    private var isTwoFirst = false
    /**
     * Set only by the one-argument showTwoFromALl. Selects the split layout in RTL and the CM
     * branch of getSelectData.
     */
    private var isShowHeightCM = false

    /**
     * Content width, measured width minus horizontal padding, cached here so onLayout uses the
     * same value.
     */
    private var mLayoutWidth = 0f
    private var mLayoutHeight = 0f

    var mAdapter: BaseWheelAdapter?=null

    /**
     * Read once at construction. Decides which end holds the main wheel and which the unit wheel.
     */
    private var isRtlLayout = false

    constructor(context: Context?) : super(context) {
        isRtlLayout = RtlUtil.isRtlLayout()
        initLayout()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        isRtlLayout = RtlUtil.isRtlLayout()
        initLayout()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        isRtlLayout = RtlUtil.isRtlLayout()
        initLayout()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        isRtlLayout = RtlUtil.isRtlLayout()
        initLayout()
    }

    private fun initLayout() {

        descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mLayoutWidth = (measuredWidth - paddingLeft - paddingRight).toFloat()

        if (childCount > 0) {
            if (showAll) {
                mAdapter?.let {
                    val rateTotal = getViewsRateSum(it.viewsRate)
                    for (i in 0 until childCount) {
                        val view = getChildAt(i)
                        // Example: content width 300 with rates [2,1,1] (sum 4) gives child 0 a
                        // width of 150 and children 1 and 2 a width of 75 each. viewsRate needs at
                        // least childCount entries.
                        val width = mLayoutWidth / rateTotal * it.viewsRate[i]
                        LogUtil.e("wheel","$width  ${it.viewsRate[i]}")
                        measureChild(
                            view,
                            MeasureSpec.makeMeasureSpec(width.toInt(), MeasureSpec.getMode(widthMeasureSpec)),
                            heightMeasureSpec
                        )
                    }
                }


            } else {
                // 如果不是全部显示，只标准一个空来计算宽，其他的不算
                measureChild(
                    getChildAt(if (isRtlLayout) childCount-1 else 0),
                    widthMeasureSpec,
                    heightMeasureSpec
                )
            }

            // Height comes from the main wheel alone. With no children, the size from
            // super.onMeasure stands.
            mLayoutHeight = getChildAt(if (isRtlLayout) childCount-1 else 0).measuredHeight.toFloat()

            setMeasuredDimension(
                mLayoutWidth.toInt(),
                mLayoutHeight.toInt()
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Without an adapter no child is laid out.
        if (mAdapter == null) return

        if (showAll) {
            var prew = 0f
            var left = 0f
            // Edges are float running sums truncated with toInt, so each child starts exactly
            // where the previous one ended and no gap opens. Example: widths 100.5 and 100.5 give
            // the edges 0–100 and 100–201.
            val rateTotal = getViewsRateSum(mAdapter?.viewsRate!!)
            for (i in 0 until childCount) {
                val view = getChildAt(i)
                var cw = mLayoutWidth / rateTotal * mAdapter?.viewsRate!![i]
                prew += cw

                view.layout(left.toInt(), 0, prew.toInt(), mLayoutHeight.toInt())
                LogUtil.e("wheel", "${left.toInt()} 0  ${prew.toInt()}  ${mLayoutHeight.toInt()}")
                left = prew

            }
        }else {

            if (isRtlLayout && isShowHeightCM){
                // In RTL CM-only mode, child 0 gets width/childCount and child 1 the rest, while child
                // 2 gets zero width at the right edge.
                getChildAt(0).layout(0,0, (r - l)/childCount, b - t)
                getChildAt(1).layout((r - l)/childCount,0, r - l, b - t)
                getChildAt(2).layout(r - l,0, r - l, b - t)
            }else{
                // Only the main wheel is laid out here, spanning the full width and height.
                getChildAt(if (isRtlLayout) childCount-1 else 0).layout(0,0, r - l, b - t)
            }
        }
    }

    /**
     * 增加身高单位 只有CM
     */
    fun showTwoFromALl(content:List<CharSequence>){
        (getChildAt(if (isRtlLayout) 2 else 0) as WheelView).clearEntries()

        (getChildAt(1) as WheelView).setEntries(content)
        // These flags send the next measure into the single-child path. In RTL the next layout
        // takes the two-column split, and getSelectData joins child 1 with the unit wheel.
        this.showAll = false
        this.isShowHeightCM = true
    }

    /**
     * 设置身高单位,只有CM和只有ft
     */
    fun showTwoFromALl(content:List<CharSequence>,unit:List<CharSequence>){

        // In RTL the order is mirrored: the unit wheel is child 0 and the cleared leading wheel is
        // child 2.
        if (isRtlLayout){
            (getChildAt(2) as WheelView).clearEntries()
            (getChildAt(0) as WheelView).setEntries(unit)
        }else{
            (getChildAt(0) as WheelView).clearEntries()
            (getChildAt(2) as WheelView).setEntries(unit)
        }
        (getChildAt(1) as WheelView).setEntries(content)
        // showAll stays true, so all three children still share the width by weight, the cleared
        // one included.
        this.showAll = true
        this.isShowHeightCM = false

    }

    /**
     * 将所有选中其中一个
     */
    fun showOneFromAll(content:List<CharSequence>){
        // Covers every child except the main one. With three children, LTR hides 1 and 2 and RTL
        // hides 0 and 1.
        for (i in (if (isRtlLayout) 0 else 1) until if (isRtlLayout) childCount-1 else childCount){
            (getChildAt(i) as WheelView).clearEntries()
            getChildAt(i).visibility = View.INVISIBLE

        }
        (getChildAt(if (isRtlLayout) childCount-1 else 0) as WheelView).setEntries(content)

        this.showAll = false
        this.isShowHeightCM = false

    }

    fun showAllFromOther(contents:List<List<CharSequence>>){

        // Lists beyond childCount are ignored. Fewer lists than children throws before any wheel
        // is touched.
        if (contents.size<childCount){
            throw Exception("content's size must >= view size,content size=${contents.size} && view size=$childCount")
        }
        for (i in 0 until childCount){
            val view = getChildAt(i) as WheelView
            view.setEntries(contents[i])
            // Makes visible again any wheels that showOneFromAll hid.
            view.visibility = View.VISIBLE

        }
        this.showAll = true
        this.isShowHeightCM = false
    }

    fun setAdapter(adapter: BaseWheelAdapter) {
        // Removing the old children first keeps repeated calls from stacking views.
        removeAllViews()
        mAdapter = adapter

        addNewView()
    }

    private fun addNewView() {

        mAdapter?.let {
            // A null count adds nothing. Then getChildAt returns null for the negative index, the
            // safe cast yields null and no listener is attached.
            it.count?.let { count ->
                for (i in 0 until count){
                    val view = mAdapter?.getView(this, i)
                    addView(view)
                }
            }
        }

        /**
         * 给最后一个滑轮配置监听事件，切换单位时更新其他滑轮的数据和位置
         */
        (getChildAt(if (isRtlLayout) 0 else childCount-1) as? WheelView)?.setOnWheelChangedListener { view, oldValue, newValue ->
            val datas = if (isRtlLayout)  WheelDataFactory.getRtlHeightData() else WheelDataFactory.getHeightData()
            // The unit wheel's tag records its new index, which getSelectData reads later.
            view?.tag = newValue
            when(newValue){
                // Value 0: child 1's position is converted into two positions and all wheels are
                // reloaded. Result index 0 then goes to the leading wheel (child 0 in LTR, child 2
                // in RTL) and index 1 to child 1.
                0 -> {
                    // Child 1's tag must already hold an Int, or this cast throws.
                    val otherValue  = (getChildAt(1) as WheelView).tag as Int
                    val startValues = ValueSwitchUtils.cmPostitonToFtPostiton(otherValue)
                    showAllFromOther(datas)

                    (getChildAt(if (isRtlLayout) 2 else 0) as WheelView).tag = startValues[0]
                    (getChildAt(if (isRtlLayout) 2 else 0) as WheelView).setCurrentIndex(startValues[0],false)

                    (getChildAt(1) as WheelView).tag = startValues[1]
                    (getChildAt(1) as WheelView).setCurrentIndex(startValues[1],false)
                }
                1 -> {
                    // Value 1: the leading wheel's and child 1's positions are combined into one
                    // position. apply then switches to CM mode with datas[3], so datas needs at
                    // least four lists, and hands back the converted position.
                    val startValue = if (!isTwoFirst){
                        val intListValue  = (getChildAt(if (isRtlLayout) 2 else 0) as WheelView).tag as Int
                        val startValue  = (getChildAt(1) as WheelView).tag as Int
                        (ValueSwitchUtils.ftPositonToCmPosition(intListValue,startValue)).apply {
                            showTwoFromALl(datas[3])
                        }
                    }else{
                        // With the flag set, conversion and reloading are skipped, index 0 is
                        // selected and the flag is cleared for later switches.
                        isTwoFirst = false
                        0
                    }
                    (getChildAt(1) as WheelView).tag = startValue
                    (getChildAt(1) as WheelView).setCurrentIndex(startValue,false)
                }

            }

        }
    }

    /**
     * 为true时，下一次切换到第二个单位不做换算，直接选中第一项
     */
    fun setTwo(isTwo:Boolean){
        // Only the next value-1 switch reads this, and that switch clears it.
        this.isTwoFirst = isTwo
    }

    /**
     * 获取选中的数据
     */
    fun getSelectData():String{
        if (showAll){
            val stringBuilder = StringBuilder()
            // RTL walks from the last child to the first, so the joined text keeps the LTR order
            // even though the columns are mirrored.
            if (isRtlLayout){
                for (i in childCount-1 downTo  0){
                    val view = getChildAt(i) as WheelView
                    stringBuilder.append(view.getSelectData(view.tag as Int).toString())
                }
            }else{
                for (i in 0 until  childCount){
                    val view = getChildAt(i) as WheelView
                    stringBuilder.append(view.getSelectData(view.tag as Int).toString())
                }
            }

            return stringBuilder.toString()
        }else{

            // LTR CM mode, where child 0 has been cleared: child 1's value followed by the last
            // (unit) wheel's value.
            if ((getChildAt(0) as WheelView).getItemSize() ==0 && !isRtlLayout){
                return (getChildAt(1) as WheelView).getSelectData((getChildAt(1) as WheelView).tag as Int).toString()+(getChildAt(childCount-1) as WheelView).getSelectData((getChildAt(childCount-1) as WheelView).tag as Int).toString()
            }else if(isShowHeightCM && isRtlLayout){
                // RTL CM mode: child 1's value followed by child 0, which holds the unit there.
                return (getChildAt(1) as WheelView).getSelectData((getChildAt(1) as WheelView).tag as Int).toString()+(getChildAt(0) as WheelView).getSelectData((getChildAt(0) as WheelView).tag as Int).toString()
            }else{
                // Single-column mode: only the main wheel's value.
                return (getChildAt(if (isRtlLayout) childCount-1 else 0) as WheelView).getSelectData((getChildAt(if (isRtlLayout) childCount-1 else 0) as WheelView).tag as Int).toString()
            }

        }
    }


    /**
     * Adds all weights together. A null or empty array gives 0f.
     */
    private fun getViewsRateSum(rage: IntArray?): Float {
        var rateSum = 0
        rage?.forEach {
            rateSum += it
        }
        return rateSum.toFloat()
    }
}
