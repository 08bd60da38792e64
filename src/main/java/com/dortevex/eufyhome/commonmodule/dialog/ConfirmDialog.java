/*
 * A confirm/cancel dialog built on BaseDialogFragment, with chained setters that only store
 * values. initView, called from onStart, finds the views, applies a rounded themed background and
 * text colors, and sets cancelability; initData then fills in the texts. Setters must therefore be
 * called before the fragment starts to affect what is shown. Each button calls its listener at
 * most once, clears it and dismisses the dialog with state loss allowed.
 */
package com.dortevex.eufyhome.commonmodule.dialog;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.dortevex.eufyhome.commonmodule.R;

public class ConfirmDialog extends BaseDialogFragment implements View.OnClickListener {

    private CharSequence title;
    private CharSequence content;

    private TextView btnConfirm;
    private TextView btnCancel;
    private TextView textTitle;
    private TextView textContent;
    private String confirmText;
    private String cancelText;

    private OnConfirmClickListener onConfirmClickListener;
    private OnCancelClickListener onCancelClickListener;


    /**
     * True by default, so back presses and outside taps close the dialog unless setCancel(false)
     * is called.
     */
    private boolean isCanCancel = true;

    public ConfirmDialog setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
        return this;
    }

    public ConfirmDialog setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
        return this;
    }

    public ConfirmDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public ConfirmDialog setContent(CharSequence content) {
        this.content = content;
        return this;
    }

    public ConfirmDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmDialog setCancel(boolean canCancel) {
        isCanCancel = canCancel;
        return this;
    }



    @Override
    public int layoutRes() {
        return R.layout.home_dialog_confirm;
    }

    @Override
    public void initView() {

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ThemeAttrValueUtil.getThemeResourceValue(R.attr.c2));
        // Converts 8 dp to pixels with the screen density; for example, a density of 2.75 gives 22
        // px corners.
        drawable.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        rootView.setBackground(drawable);

        textTitle = rootView.findViewById(R.id.text_title);
        textContent = rootView.findViewById(R.id.text_content);
        btnConfirm = rootView.findViewById(R.id.btn_yes);
        btnCancel = rootView.findViewById(R.id.btn_cancel);

        btnConfirm.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        textTitle.setTextColor(ThemeAttrValueUtil.getThemeResourceValue(R.attr.t1));
        textContent.setTextColor(ThemeAttrValueUtil.getThemeResourceValue(R.attr.t1));

        // Applied on each onStart, so changing isCanCancel after the dialog has started takes
        // effect only on the next start.
        setCancelable(isCanCancel);
    }

    @Override
    public void initData() {
        // A null or empty title hides the title view, so the content text stands alone.
        if (TextUtils.isEmpty(title)) {
            textTitle.setVisibility(View.GONE);
        } else {
            textTitle.setVisibility(View.VISIBLE);
            textTitle.setText(title);
        }
        textContent.setText(content);
        // Confirm text is always applied, while cancel text keeps the layout's default when it is
        // empty.
        btnConfirm.setText(confirmText);
        if (!TextUtils.isEmpty(cancelText)) {
            btnCancel.setText(cancelText);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_yes) {
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onConfirmClick(v);
                // Cleared after the first call, so a second tap before dismissal cannot call it
                // again; reusing the dialog requires setting the listener again.
                onConfirmClickListener = null;
            }
            // The dialog is dismissed whether or not a listener was set, and
            // dismissAllowingStateLoss still works after the host's state has been saved.
            dismissAllowingStateLoss();

        } else if (v.getId() == R.id.btn_cancel) {
            if (onCancelClickListener != null) {
                onCancelClickListener.onCancelClick(v);
                onCancelClickListener = null;
            }
            dismissAllowingStateLoss();
        }
    }

    @Override
    public float widthWeight() {
        // The dialog takes 80% of the screen width instead of the base class's full width.
        return 0.8f;
    }


    public interface OnConfirmClickListener {

        void onConfirmClick(View view);
    }

    public interface OnCancelClickListener {
        void onCancelClick(View view);
    }
}
