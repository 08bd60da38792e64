/*
 * A themed confirm dialog fragment with a message and OK and Cancel buttons. Its setters can be
 * chained and store values that initData reads. initView paints a rounded background and dividers
 * from theme attributes and binds the views, so it must run before initData. OK runs the listener
 * once and dismisses; Cancel only dismisses.
 */
package com.dortevex.eufyhome.commonmodule.dialog;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.dortevex.eufyhome.commonmodule.R;

public class OKDialog  extends BaseDialogFragment implements View.OnClickListener {

    @Override
    public int layoutRes() {
        return R.layout.dialog_ok;
    }

    private TextView textContent;
    private TextView btnOK;
    private TextView btnCancel;
    private boolean onlyShowOK;

    private OnOKClickListener onOKClickListener;

    /**
     * The value is read only in initData, so set it before the view is built.
     */
    public OKDialog setOnlyShowOK(boolean onlyShowOK) {
        this.onlyShowOK = onlyShowOK;
        return this;
    }

    public OKDialog setOnOKClickListener(OnOKClickListener onOKClickListener) {
        this.onOKClickListener = onOKClickListener;
        return this;
    }

    public OKDialog setContent(CharSequence content) {
        this.content = content;
        return this;
    }

    private CharSequence content;

    @Override
    public void initView() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ThemeAttrValueUtil.getThemeResourceValue(R.attr.c2));
        // 8 dp turned into pixels, e.g. 22 px at density 2.75.
        drawable.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        rootView.setBackground(drawable);
        // The vertical divider is applied only when the root layout is a LinearLayout.
        if (rootView instanceof LinearLayout) {
            LinearLayout parent = (LinearLayout) this.rootView;

            GradientDrawable dividerVertical = (GradientDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.divider_vertical, null);
            if (dividerVertical != null) {
                dividerVertical.setColor(ThemeAttrValueUtil.getThemeResourceValue(R.attr.neutral));
                parent.setDividerDrawable(dividerVertical);
            }
        }

        // The button row takes a horizontal divider colored the same way as the vertical one.
        LinearLayout btnContainer = (LinearLayout) this.rootView.findViewById(R.id.ll_btn);

        GradientDrawable dividerHorizontal = (GradientDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.divider_horizontal, null);
        if (dividerHorizontal != null) {
            dividerHorizontal.setColor(ThemeAttrValueUtil.getThemeResourceValue(R.attr.neutral));
            btnContainer.setDividerDrawable(dividerHorizontal);
        }

        textContent = (TextView) this.rootView.findViewById(R.id.text_content);
        btnOK = (TextView) this.rootView.findViewById(R.id.btn_ok);
        btnCancel = (TextView) this.rootView.findViewById(R.id.btn_cancel);

        textContent.setTextColor(ThemeAttrValueUtil.getThemeResourceValue(R.attr.t1));

        btnOK.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void initData() {
        textContent.setText(content);
        // The Cancel button is hidden when onlyShowOK is set; it stays visible otherwise.
        if (onlyShowOK)
            btnCancel.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ok) {
            if (onOKClickListener != null) {
                onOKClickListener.onOKClick(v);
                // Cleared after the call, so a second tap before dismissal does not run it again.
                onOKClickListener = null;
            }
            // Dismisses even after state is saved, where a normal dismiss would throw.
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.btn_cancel) {
            dismissAllowingStateLoss();
        }
    }

    public interface OnOKClickListener {
        public void onOKClick(View v);
    }

    @Override
    public float widthWeight() {
        return 0.715f;
    }
}
