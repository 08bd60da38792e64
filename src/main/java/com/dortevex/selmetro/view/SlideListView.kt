/*
 * A ListView whose rows can be dragged sideways to reveal a fixed-width menu on the left or the
 * right, depending on mode. A down event records the touch point and picks the row and the view
 * that will slide. Horizontal moves past the touch slop scroll that view directly, and on release
 * its offset decides whether a Scroller animates it open or back to zero, with computeScroll
 * applying each animation frame. While a row is open, the next down closes it, and if that down
 * lands in the menu area of the same row it also fires the delete callback with that row's
 * position.
 */
package com.dortevex.selmetro.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ListView
import android.widget.Scroller

//自定义的ListView
class SlideListView : ListView  {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * DIP与像素转换
     */
    private fun dp2px(dp: Int): Int {
        // Truncates toward zero, so density 2.75 and 65 dp gives 178.75, stored as 178.
        return (resources.displayMetrics.density * dp).toInt()
    }


    /**
     * A drag must move more than this horizontally, and less than it vertically, before sliding
     * starts.
     */
    private var mTouchSlop: Int = 0
    private var downX: Int = 0
    private var downY: Int = 0
    private var menuLength: Int = 0//菜单宽度
    private var canMove: Boolean = false//是否能侧滑
    private var isSlided: Boolean = false//侧滑状态判断
    /**
     * Adapter position under the last down, or -1 when the down hit no row; it is also the
     * position passed to onDelete.
     */
    private var slidePosition: Int = 0//触摸的是哪一个item
    private var slidView: View? = null//实现侧滑的View
    private var itemView: View? = null//item对应的View
    /**
     * Only MOD_LEFT and MOD_RIGHT enable sliding; any other value leaves canMove false, so nothing
     * slides.
     */
    private var mode: Int = MOD_FORBID//传入的模式
    private var scroller = Scroller(context)//添加动画

    // 自定义侧滑删除事件
    var mOnDeleteClickListener: OnDeleteClickListener? = null
    // 侧滑View的资源ID，为0时整个item侧滑
    private var layoutID: Int? = 0

    init {
        val viewConfiguration = ViewConfiguration.get(context)
        mTouchSlop = viewConfiguration.scaledTouchSlop//超过此值认为是滑动
    }

    companion object {
        // 禁止侧滑
        var MOD_FORBID = 0
        // 左侧滑
        var MOD_LEFT = 1
        // 右侧滑
        var MOD_RIGHT = 2
    }

    /**
     *@describe 初始化listview
     */
    fun initSlideMode(mode: Int, layoutId: Int) {
        this.mode = mode
        this.layoutID = layoutId
    }

    /**
     *@describe 设置侧滑模式
     */
    fun setSlideMode(mode: Int) {
        // Only a switch to MOD_FORBID closes an open row; other switches leave it as it is.
        this.mode = mode
        if (mode == MOD_FORBID && isSlided) scrollBack()

    }

    /**
     * Returns true for events used by a slide or a menu tap; everything else goes to ListView, so
     * list scrolling and item clicks keep working.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.action
        val x = ev.x.toInt()
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                //禁止侧滑时交给父类处理
                if (mode == MOD_FORBID) return super.onTouchEvent(ev)
                downX = ev.x.toInt()//记录按下位置
                downY = ev.y.toInt()
                //如果左右边已经有菜单显示
                if (isSlided) {
                    when (mode) {
                        MOD_LEFT -> {
                            // While a menu is open, a touch inside the menu area of the open row
                            // closes it and reports that row's position.
                            if (downX < menuLength && pointToPosition(downX, downY) == slidePosition) {//如果戳中左边了，那么不需要认为滑动 ，并且需要恢复
                                scrollBack()
                                mOnDeleteClickListener?.onDelete(slidePosition)
                                return true
                            }
                        }
                        MOD_RIGHT -> {
                            if (downX > width - menuLength && pointToPosition(downX, downY) == slidePosition) {//如果戳中右边了，那么不需要认为滑动 ，并且需要恢复
                                scrollBack()
                                mOnDeleteClickListener?.onDelete(slidePosition)
                                return true
                            }
                        }
                    }
                    // A down anywhere else, including on another row, only closes the open row,
                    // and returning false drops the rest of this gesture.
                    scrollBack()
                    return false
                } else {
                    // 当在滑动的时候
                    if (!scroller.isFinished) return false
                    // 获取触摸元素位置
                    slidePosition = pointToPosition(downX, downY)
                    // -1 means the touch hit no row, for example below the last item, so no slide
                    // view is picked.
                    if (slidePosition == -1) return super.onTouchEvent(ev)
                    // 获取点对应的ITEM
                    itemView = getChildAt(slidePosition - firstVisiblePosition) as ViewGroup
                    // 获取侧滑的View
                    slidView = getSlideView()

                    //左侧滑
                    if (mode == MOD_LEFT) menuLength = dp2px(65)
                    //右侧滑
                    if (mode == MOD_RIGHT) menuLength = dp2px(65)
                }
                // ListView still gets the down, so it can scroll vertically or register a click if
                // no slide follows.
                return super.onTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                if (canMove == false) {//上面如果是不能滑动状态，则开始的时候mTouchSlop允许阈值开始滑动
                    // Only a clearly horizontal drag qualifies: with a slop of 8 px, dx 20 and dy
                    // 3 starts a slide, but dx 20 and dy 10 does not.
                    if (Math.abs(ev.x - downX) > mTouchSlop && Math.abs(ev.y - downY) < mTouchSlop && slidePosition != -1) {

                        // Negative for a rightward drag, which opens the left menu, and positive
                        // for a leftward drag, which opens the right menu.
                        var distance = downX - x
                        when (mode) {
                            MOD_LEFT -> {
                                canMove = distance < 0
                            }
                            MOD_RIGHT -> {
                                canMove = distance > 0
                            }
                        }

                        //向列表发送取消事件
                        val cancelEvent =MotionEvent.obtain(ev)
                        // A cancel copy of the event makes ListView drop the press it began on the
                        // down once the row takes over the gesture.
                        cancelEvent.action =
                            MotionEvent.ACTION_CANCEL or (ev.actionIndex shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                        onTouchEvent(cancelEvent)
                    }
                }
                if (canMove == true) {
                    //不让父控件拦截事件
                    requestDisallowInterceptTouchEvent(true)
                    // The offset follows the finger with no cap at menuLength; in MOD_LEFT a 100
                    // px rightward drag gives scrollX -100, which shifts the content 100 px right.
                    val movex = downX - x
                    if (movex < 0 && mode == MOD_LEFT) {//向右滑动
                        slidView?.scrollTo(movex, 0)//按照距离滚动
                    } else if (movex >= 0 && mode == MOD_LEFT) {//恢复状态
                        slidView?.scrollTo(0, 0)
                    } else if (movex < 0 && mode == MOD_RIGHT) {//恢复状态
                        slidView?.scrollTo(0, 0)
                    } else if (movex >= 0 && mode == MOD_RIGHT) {//向左滑动
                        slidView?.scrollTo(movex, 0)
                    }
                    // Consuming the move keeps ListView from scrolling the list while the row
                    // slides.
                    return true
                } else {
                    if (canMove) {
                        canMove = false
                        scrollByDistanceX()
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // Only a gesture that actually started sliding is settled here; taps and vertical
                // scrolls pass straight through.
                if (canMove) {
                    canMove = false
                    scrollByDistanceX()
                }
            }
        }
        return super.onTouchEvent(ev)
    }


    /**
     * layoutID为0时返回整个item，否则返回item中对应ID的View
     */
    private fun getSlideView(): View? {
        var view: View? = null
        // 0 selects the whole row; any other id selects the row's child with that id, which is
        // null if no such child exists.
        if (layoutID != null && layoutID == 0) view = itemView
        else if (layoutID != null) view = itemView?.findViewById(layoutID as Int)

        return view
    }

    /**
     * 根据此时滑动的距离判断回弹还是打开
     */
    private fun scrollByDistanceX() {
        if (mode == MOD_FORBID) return
        //距离超过半个menu宽
        if (slidView!!.scrollX < 0 && mode == MOD_LEFT) {
            // The row opens once dragged at least half the menu width: with menuLength 178,
            // scrollX of -89 or less opens it and -88 snaps it back.
            if (slidView!!.scrollX <= -menuLength / 2) {
                scrollRight()
            } else {
                scrollBack()
            }
        } else if (slidView!!.scrollX > 0 && mode == MOD_RIGHT) {
            if (slidView!!.scrollX >= menuLength / 2) {
                scrollLeft()
            } else {
                scrollBack()
            }
        } else {
            scrollBack()
        }
    }

    /**
     * 向右展开左侧菜单
     */
    private fun scrollRight() {
        isSlided = true
        // delta is the distance left to reach -menuLength, and it takes 1 ms per pixel: scrollX
        // -120 with menuLength 178 gives 58 px over 58 ms.
        val delta = menuLength + slidView!!.scrollX
        if (slidView != null) {
            //        调用startScroll方法来设置一些滚动的参数我们在computeScroll()方法中调用scrollTo来滚动item
            scroller.startScroll(slidView!!.scrollX, 0, -delta, 0, Math.abs(delta))
        }
        postInvalidate() // 刷新itemView
    }

    /**
     * 向左展开右侧菜单
     */
    private fun scrollLeft() {
        isSlided = true
        // Mirrors scrollRight with +menuLength as the target, so scrollX 120 gives a delta of 58.
        val delta = menuLength - slidView!!.scrollX
        if (slidView != null) {
            //        调用startScroll方法来设置一些滚动的参数我们在computeScroll()方法中调用scrollTo来滚动item
            scroller.startScroll(slidView!!.scrollX, 0, delta, 0, Math.abs(delta))
        }
        postInvalidate() // 刷新itemView
    }

    private fun scrollBack() {
        // Cleared before the animation starts, so even if no slide view exists the row counts as
        // closed.
        isSlided = false
        //调用startScroll方法来设置一些滚动的参数我们在computeScroll()方法中调用scrollTo来滚动item
        if (slidView != null) {
            scroller.startScroll(slidView!!.scrollX, 0, -slidView!!.scrollX, 0, Math.abs(slidView!!.scrollX))
        }
        postInvalidate() // 刷新itemView
    }

    /**
     * Runs during drawing; each pass applies the Scroller's current offset to the slide view and
     * requests another frame until the animation ends.
     */
    override fun computeScroll() {
        if (scroller.computeScrollOffset()) { // 判断scroller是否仍在滚动
            slidView?.scrollTo(scroller.currX, scroller.currY)
            postInvalidate()
        }
    }

    /**
     * menu回弹
     */
    fun slideBack() = scrollBack()

    // 回调接口
    interface OnDeleteClickListener {
        // Receives the position of the open row whose menu area was tapped; that row has already
        // started closing.
        fun onDelete(position: Int)
    }

    /**
     * 设置点击菜单时的删除回调
     */
    fun setOnDeleteClickListener(listener: OnDeleteClickListener) {
        mOnDeleteClickListener = listener
    }

}
