package com.weldelia.eufycommon.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;

import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.basiccomp.utils.UiUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * Base activity that hides the action bar, tracks every live instance in a shared list and offers
 * status bar helpers.
 */
public class EufyStatusActivity extends SkinBaseActivity {

    public String TAG;
    public Activity mContext;
    /**
     * Holds each instance from onCreate until onDestroy, so the list only ever contains activities
     * not yet destroyed.
     */
    private static List<Activity> sActivitysTask = new LinkedList<>();

    @Override
    protected  void onCreate(Bundle savedInstanceState) {
        TAG =this.getClass().getSimpleName();
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.hide();
        }
        super.onCreate(savedInstanceState);
        this.mContext = this;

        // add to the activities task
        sActivitysTask.add(this);
    }

    /**
     * finish activity in the  activities task.
     */
    public void finishActivityTask(boolean exceptThis){
        // finish() only schedules destruction and onDestroy removes entries later, so the list is
        // not changed during this loop.
        for(Activity activity:sActivitysTask){
            if(exceptThis&&this==activity){
                continue;
            }
            activity.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // remove from activities task.
        sActivitysTask.remove(this);
    }

    /**
     * click the back icon
     */
    public void onBack(View view) {
        finish();
    }

    /**
     * 适配沉浸状态栏       不同主题主要做了改变
     */
    protected void initStatusBar() {
        // Order matters: the layout flags go first, then fitsSystemWindows pads content back
        // inside the screen, then the icon colour is chosen.
        overflowStatusBar(true);//状态栏出去,设置padding到屏幕内
        setFitsSystemWindows(true);
        if (EufySpHelper.isDarkMode(this)) {
            darkStatusBar();
        } else {
            lightStatusBar();
        }
    }

     /**
     * adjust status bar transparent, remove status bar background color. if set true, the title bar would overflow status bar.
     * if set false it would not.
     * 设置　沉浸式 状态
     * @param overflow   true: title bar would overflow status bar.
     *                   false:  title bar would not overflow status bar.
     */
    protected void overflowStatusBar(boolean overflow) {
        // Gated at 23 even though the helper checks 21, so nothing changes below 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // >=23
            overflowStatusBarSinceLollipop(overflow);
        }
    }

    /** Below LOLLIPOP (21) setting the window layout flags is not applicable. Do nothing. */
    private void overflowStatusBarSinceLollipop(boolean overflow) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = getWindow();
        View decorView = window.getDecorView();
        // Read-modify-write keeps other flags, such as SYSTEM_UI_FLAG_LIGHT_STATUS_BAR set by
        // setSystemBarTheme.
        int oldVisibility = decorView.getSystemUiVisibility();
        int newVisibility = oldVisibility;
        if(overflow) {
            newVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;//全屏模式rootView会布局到statusBar下面；
            newVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            newVisibility &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            newVisibility &= ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        decorView.setSystemUiVisibility(newVisibility);
        // setStatusBarColor has an effect only while the window draws system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);//commonly html color:#00000000
    }


    /** 为了适配statuBar,根据 overflowStatuebar 的 true/false, 动态设置 fitsSystemWindows
     * @param boo @see {@link #overflowStatusBar(boolean)}*/
    protected void setFitsSystemWindows(boolean boo) {
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        // Relies on mContext set in onCreate. Child 0 is the layout from setContentView; without
        // one, nothing happens.
        ViewGroup mContent = UiUtils.getAndroidContentView(mContext);
        View view = mContent.getChildAt(0);
        if (null != view) {
            view.setFitsSystemWindows(boo);
            // 你设置完fitsSystemWindows,调用requestFitSystemWindows()让它向下分发时重新处理下
            view.requestFitSystemWindows();
        }
    }

    /**
     * 浅色状态栏
     */
    protected void lightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // >=23
            setSystemBarTheme(false);  // true:dark
        }
    }

    /**
     * 深色状态栏
     */
    protected void darkStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // >=23
            setSystemBarTheme(true); // true:dark
        }
    }


    /**
     * isDark true clears the light flag, giving light icons for a dark bar; false gives dark
     * icons.
     */
    private final void setSystemBarTheme(final boolean isDark) {
        int systemUI = getWindow().getDecorView().getSystemUiVisibility();
        if (isDark) {
            systemUI &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            systemUI |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        getWindow().getDecorView().setSystemUiVisibility(systemUI);
    }

}
