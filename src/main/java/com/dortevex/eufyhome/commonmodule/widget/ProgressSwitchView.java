/*
 * Wraps a SwitchView with two progress bars so the switch can show a loading spinner while an
 * asynchronous toggle is pending. A click on the whole view shows the spinner first and then
 * passes the click to the caller's listener. The caller later reports the result through setCheck,
 * which hides the spinner and applies the new state.
 */
package com.dortevex.eufyhome.commonmodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dortevex.eufyhome.commonmodule.R;

public class ProgressSwitchView extends RelativeLayout implements View.OnClickListener {

    private SwitchView mSwitchView;
    private ProgressBar mProgressBarLeft, mProgressBarRight;
    private OnClickListener onClickListener;

    public ProgressSwitchView(Context context) {
        this(context, null);
    }

    public ProgressSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflates into this layout, so the child lookups below must run after this call.
        LayoutInflater.from(getContext()).inflate(R.layout.common_progress_switchview_layout, this);
        mSwitchView = (SwitchView) findViewById(R.id.switch_sitchview);
        mProgressBarLeft = (ProgressBar) findViewById(R.id.switch_progress_left);
        mProgressBarRight = (ProgressBar) findViewById(R.id.switch_progress_right);
        // The super call is needed because this class overrides setOnClickListener to store the
        // caller's listener, so clicks always reach onClick here first.
        super.setOnClickListener(this);
    }

    /**
     * Hides the spinner before applying the state, so this works as the completion call after a
     * click.
     */
    public void setCheck(boolean isCheck) {
        hideLoading();
        mSwitchView.setOpened(isCheck);
    }

    /**
     * Exactly one bar becomes visible: the left one while the switch is closed and the right one
     * while it is open.
     */
    public void showLoading() {
        mProgressBarLeft.setVisibility(mSwitchView.isOpened() ? View.GONE : View.VISIBLE);
        mProgressBarRight.setVisibility(mSwitchView.isOpened() ? View.VISIBLE : View.GONE);
    }

    public void hideLoading() {
        mProgressBarLeft.setVisibility(View.GONE);
        mProgressBarRight.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        showLoading();
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
    }

    /**
     * Stores the listener instead of registering it, so it is only called from onClick. A later
     * call replaces it, and null stops forwarding.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        onClickListener = l;
    }

    public boolean isCheck() {
        return mSwitchView.isOpened();
    }
}
