/*
 * Extension functions on UserInfoActivity shrink the header view pager when the soft keyboard
 * covers the current input view, and restore it afterwards. onLayoutView must run first: it
 * creates keyboardHeightProvider, records the pager's first laid-out height and defaults
 * currentView to the input content view. onKeyboardHeightChange passes a keyboard height to
 * onResetViewHeight, which works out a new pager height. onRetHeadFragmentHeight then applies that
 * height and forwards it to every UserHeadFragment's onHeightChange. onInputMathodClose puts back
 * the recorded height. Two helpers slide a view vertically over 800 ms. Shared state lives in
 * top-level variables common to every activity instance.
 */
package com.dornenex.app_anker.user

import android.animation.Animator
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.animation.DecelerateInterpolator
import com.dornenex.app_anker.base.DisplayUtil
import com.dornenex.app_anker.base.SystemUtil
import com.dornenex.app_anker.user.keyboard.KeyboardHeightProvider

var rootViewHeight: Int = 0

/**
 * Reused buffer that receives a view's on-screen x and y.
 */
var locations: IntArray = IntArray(2)

var contentViewStartHeight: Int = 0

var viewPagerHeight: Int = 0

/**
 * 动态布局
 */
fun UserInfoActivity.onLayoutView() {
    keyboardHeightProvider = KeyboardHeightProvider(this)
    // Cleared so that the global layout listener below records the height again for this layout.
    viewPagerHeight = 0
    binding.userInfoIdRootview.post {
        rootViewHeight = binding.userInfoIdRootview.height
    }

    binding.userInfoIdContentview.viewTreeObserver
        .addOnGlobalLayoutListener(OnGlobalLayoutListener {
            if (currentView == null) {
                currentView = binding.userInfoIdIntputContentview
            }
        })

    binding.userInfoIdViewpager.viewTreeObserver
        .addOnGlobalLayoutListener(OnGlobalLayoutListener {
            // Only the first non-zero height is kept. A pass reporting 0 leaves the value at 0, so
            // a later pass tries again.
            if (viewPagerHeight == 0) {
                viewPagerHeight = binding.userInfoIdViewpager.height
            }
        })
}


/**
 * keyboard 键盘高度的监听
 */
fun UserInfoActivity.onKeyboardHeightChange(height: Int, orientation: Int) {
    if (currentView != null) {
        // Nothing happens until onLayoutView's first global layout has set currentView.
        onResetViewHeight(height, currentView!!)
    }
}

private fun UserInfoActivity.onResetViewHeight(keyboardHeight: Int, view: View) {
    val screenH: Int = SystemUtil.getScreenHeight(this)
    val statusBarH: Int = SystemUtil.getStatusBarHeight(this)

    // cTop is the keyboard's top edge on screen, and cBottom is the view's bottom edge; an overlap
    // exists only when cBottom is greater than cTop.
    val cTop = screenH - keyboardHeight
    val cPadding = DisplayUtil.dp2px(this, 80f)
    val cPadding_def = DisplayUtil.dp2px(this, 130f)
    val cPadding_LastDef = DisplayUtil.dp2px(this, 50f)
    view.getLocationOnScreen(locations) //获取view在屏幕上的位置坐标
    val cBottom = locations.get(1) + view.height

    if (cBottom > 0 && cBottom > cTop) {
        val value = cBottom - cTop
        // The overlap picks the new pager height. With 80dp = 240px, an overlap of 50 gives 290,
        // while an overlap of 300 gives 240.
        if (value > cPadding) {
            onRetHeadFragmentHeight(cPadding)
        } else {
            onRetHeadFragmentHeight(value + cPadding)
        }
    }
}

fun UserInfoActivity.onRetHeadFragmentHeight(height: Int) {
    val mParams = binding.userInfoIdViewpager.layoutParams
    mParams.height = height
    binding.userInfoIdViewpager.layoutParams = mParams

    //真正做宽和高的处理
    if (fragmentList != null && fragmentList!!.size > 0) {
        for (fragt in fragmentList!!) {
            (fragt as UserHeadFragment).onHeightChange(height)
        }
    }
}

fun UserInfoActivity.onResetInputContentView(moveHeight: Int) {
    // Stores the view's y before it moves, so the starting position can be read later.
    contentViewStartHeight = binding.userInfoIdIntputContentview.getY().toInt()
    moveViewToTargetView(binding.userInfoIdIntputContentview, moveHeight)
}

fun UserInfoActivity.onInputMathodClose() {
    val mParams = binding.userInfoIdViewpager.layoutParams
    mParams.height = viewPagerHeight
    binding.userInfoIdViewpager.layoutParams = mParams

    //真正做宽和高的处理
    if (fragmentList != null && fragmentList!!.size != 0) {
        for (fragt in fragmentList!!) {
            (fragt as UserHeadFragment).onHeightChange(viewPagerHeight)
        }
    }
}


/**
 * @Description 获取view的x y轴
 * @param      moveHeight y轴的移动距离
 * 做出一个y轴向上移动的动画效果
 */
fun UserInfoActivity.moveViewToTargetView(view: View, moveHeight: Int) {
    val x = view.x
    val y = view.y
    view.animate()
        .translationX((-1 * (x - x)).toFloat())
        .translationY((-1 * (y - (y - moveHeight))).toFloat())
        .setListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                binding.userInfoIdIntputContentview.y
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }

        })
        .setDuration(800)
        .setInterpolator(DecelerateInterpolator())
        .withLayer()
        .start()
}


/**
 * @Description 获取view的x y轴
 * @param      endY y轴移到的指定位置
 * 做出一个y轴向上移动的动画效果
 */
fun UserInfoActivity.moveViewToTargetXY(view: View, endY: Int) {
    val x = view.x
    val y = view.y
    view.animate()
        .translationX((-1 * (x - x)).toFloat())
        .translationY((-1 * (y - endY)).toFloat())
        .setDuration(800)
        .setInterpolator(DecelerateInterpolator())
        .withLayer()
        .start()
}
