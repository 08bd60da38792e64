/*
 * Base for DialogFragment subclasses: onCreateView inflates the subclass layout and styles the
 * dialog window with no title, a transparent background, a top padding, a width as a fraction of
 * the screen, wrap-content height and a gravity. onStart applies the dim amount and then calls
 * initView followed by initData. Subclasses therefore find their views before filling them, and
 * both hooks run again on every onStart.
 */
package com.dortevex.eufyhome.commonmodule.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * 自定义的Dialog基类,继承于DialogFragment，使用谨慎
 * 如果采用自定义的方式实现的DialogShowing 请使用此BaseDialogFragment封装自己的DialogFragment
 *  统一由自己管理Dialog，不影响Activity的生命周期。
 *
 *  继承于DialogFragment，使用FragmentManager管理中，直接使用Fragment的生命周期执行中。
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Set in onCreateView; subclasses read it in initView, which runs later from onStart.
     */
    protected View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // 获取布局
        rootView = inflater.inflate(layoutRes(), container, false);
        // 设置Dialog
        Dialog dialog = getDialog();
        // 主要用来没有标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();

        // 设置window背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The top padding on the decor view shifts the content down by paddingTop() pixels.
        window.getDecorView().setPadding(0, paddingTop(), 0, 0);
        // 获取属性
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 宽度
        attributes.width = (int) (getResources().getDisplayMetrics().widthPixels * widthWeight());
        // 高度
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 位置
        attributes.gravity = gravity();
        // 设置属性
        window.setAttributes(attributes);

        return rootView;
    }

    // 设置Dialog的顶部摆放
    public int paddingTop(){
        return 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sets the dim each time the fragment starts, replacing whatever dim the dialog theme
        // gave.
        Window dialogWindow = getDialog().getWindow();
        // 透明度自定义
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // 后台灰典的透明度
        params.dimAmount = dimAmount();
        dialogWindow.setAttributes(params);
        // initView must run before initData, because data is written into the views it finds; both
        // run on every onStart, for example after returning from the background.
        initView();
        initData();
    }

    // 透明度默认0.6f，子类可以覆写
    public float dimAmount() {
        // 0.0 gives no dimming and 1.0 gives a fully dark background behind the dialog.
        return 0.6f;
    }

    // 初始化布局layout
    public abstract int layoutRes();

    // 初始化View
    public abstract void initView();

    // 初始化数据
    public abstract void initData();

    // 设置宽度的 ，子类可以覆写此方法--片段dialog的宽度 默认为屏幕的宽度
    public float widthWeight(){
        // Multiplied by displayMetrics.widthPixels: a 1080 px screen gives 1080 px at 1.0, or 864
        // px with ConfirmDialog's 0.8.
        return 1.0f;
    }

    // 布局显示的默认位置
    public int gravity(){
        // Applied as the window gravity, so the default places the dialog in the screen center.
        return Gravity.CENTER;
    }
}
