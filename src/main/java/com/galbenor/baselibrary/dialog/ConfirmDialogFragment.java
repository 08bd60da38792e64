/*
 * Shows a confirmation dialog whose title, message and two button labels are set through chained
 * setters and stored in fields. It uses dialog_confirm as its layout id; initData copies the
 * stored strings into the views and hides the title or either button when its text is null or
 * empty. Both buttons send clicks to onClick, which dismisses the dialog and then hands the
 * clicked view to the optional listener, so the caller tells the buttons apart by view id. The
 * setters only store values, so they take effect only when called before onCreate reads cancel and
 * initData reads the strings.
 */
package com.galbenor.baselibrary.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galbenor.baselibrary.R;

public class ConfirmDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    private String title;
    private String content;
    private String negativeButton;
    private String positiveButton;
    private View.OnClickListener onClickListener;
    private boolean cancel;

    public ConfirmDialogFragment() {
        // Cancelable by default unless setCancel(false) is called before creation.
        this.cancel = true;
    }

    public ConfirmDialogFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    public ConfirmDialogFragment setContent(String content) {
        this.content = content;
        return this;
    }

    public ConfirmDialogFragment setNegativeButton(String negativeButton) {
        this.negativeButton = negativeButton;
        return this;
    }

    public ConfirmDialogFragment setPositiveButton(String positiveButton) {
        this.positiveButton = positiveButton;
        return this;
    }

    public ConfirmDialogFragment setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public ConfirmDialogFragment setCancel(boolean cancel) {
        this.cancel = cancel;
        return this;
    }

    @Override
    protected void initData() {
        TextView tvTitle = root.findViewById(R.id.tv_title);
        if (tvTitle != null) {
            // TextUtils.isEmpty treats null and "" alike, so either one hides the title.
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
        }

        TextView tvContent = root.findViewById(R.id.tv_content);
        // Empty content keeps whatever text the layout already holds rather than hiding the view.
        if (tvContent != null && !TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }

        TextView stNegative = root.findViewById(R.id.st_negative);
        if (!TextUtils.isEmpty(negativeButton)) {
            stNegative.setText(negativeButton);
        } else {
            stNegative.setVisibility(View.GONE);
        }

        TextView stPositive = root.findViewById(R.id.st_positive);
        // A hidden button keeps the listener from initEventListener, but it cannot be clicked
        // while GONE.
        if (!TextUtils.isEmpty(positiveButton)) {
            stPositive.setText(positiveButton);
        } else {
            stPositive.setVisibility(View.GONE);
        }
    }

    /**
     * setCancelable is applied only here, so calling setCancel after onCreate does not change this
     * instance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 是否可以手动取消
        setCancelable(cancel);
    }

    @Override
    protected void initEventListener() {
        root.findViewById(R.id.st_negative).setOnClickListener(this);
        root.findViewById(R.id.st_positive).setOnClickListener(this);
    }

    @Override
    protected int getDialogLayoutId() {
        return R.layout.dialog_confirm;
    }

    @Override
    public void onClick(View v) {
        // Dismissing with state loss allowed keeps a click after onSaveInstanceState from
        // throwing, and the listener runs after the dismissal is requested.
        dismissAllowingStateLoss();
        if (onClickListener != null) {
            // v is st_negative or st_positive, so v.getId() tells which button was pressed.
            onClickListener.onClick(v);
        }
    }

    @Override
    public float dimAmount() {
        // Overrides the base dim amount with a fixed 0.4.
        return 0.4F;
    }
}
