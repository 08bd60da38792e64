// Stand-in for XPopup (not served here), written for this project from its callers.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A popup laid over the whole activity on a dimmed background. On the first show its layout
 * (getImplLayoutId) is inflated and onCreate runs. Back, or a touch outside the content when
 * allowed, dismisses it.
 */
public class BasePopupView extends FrameLayout {
    protected final FrameLayout mContent;
    private boolean mCreated, mShowing, mDismissOnTouchOutside = true;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(Color.argb(128, 0, 0, 0));
        setFocusableInTouchMode(true);
        mContent = new FrameLayout(context);
        mContent.setClickable(true);
        addView(mContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, contentGravity()));
    }

    /** Layout of the popup's content; 0 for none. */
    protected int getImplLayoutId() { return 0; }
    /** Where the content sits on the screen. */
    protected int contentGravity() { return Gravity.CENTER; }
    protected void onCreate() {}
    protected void onShow() {}
    protected void onDismiss() {}

    public void setDismissOnTouchOutside(boolean dismiss) { mDismissOnTouchOutside = dismiss; }

    public BasePopupView show() {
        if (mShowing) return this;
        if (!mCreated) {
            mCreated = true;
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), mContent, true);
            onCreate();
        }
        ViewGroup root = ((Activity) getContext()).getWindow().getDecorView().findViewById(android.R.id.content);
        root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mShowing = true;
        requestFocus();
        onShow();
        return this;
    }

    public void dismiss() {
        if (!mShowing) return;
        mShowing = false;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
    }

    public boolean isShow() { return mShowing; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mDismissOnTouchOutside) dismiss();
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mShowing) { dismiss(); return true; }
        return super.onKeyDown(keyCode, event);
    }
}
