/*
 * A full-screen dialog that shows policy text with tappable terms-of-service, privacy-policy and
 * data-policy links and two buttons. The nested Buidler inflates the layout and sizes the window
 * to full width and 90 percent of the screen height. It turns the description into link spans
 * through initSpannableString and wires each button to cancel the dialog before calling the
 * caller's listener. Buidler.show builds the dialog once and reuses it on later calls.
 */
package com.dortevex.eufyhome.commonmodule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.eufyhome.commonmodule.R;
import com.dortevex.eufyhome.commonmodule.utils.policyutils.PolicyClickableSpan;

public class EufyGDPRDialog extends Dialog {
    private static final String TAG = "EufyGDPRDialog";

    public EufyGDPRDialog(Context context) {
        super(context, R.style.CommonEufyDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyCompat();
    }

    private void applyCompat() {
        // The fullscreen flag is set only on API 19 (KITKAT) and above; older versions keep the
        // status bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {// 4.4
            return;
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static class Buidler {
        private View.OnClickListener mLeftBtnOnClickListener;
        private View.OnClickListener mRightBtnOnClickListener;
        private Context mContext;
        /**
         * Cached by show() only; calling builder() directly always makes a new dialog.
         */
        private EufyGDPRDialog mEufyGDPRDialog = null;

        public Buidler(Context context) {
            this.mContext = context;
        }

        public Buidler setLeftBtnOnClickListener(View.OnClickListener leftBtnOnClickListener) {
            this.mLeftBtnOnClickListener = leftBtnOnClickListener;
            return this;
        }

        public Buidler setRightBtnOnClickListener(View.OnClickListener rightBtnOnClickListener) {
            this.mRightBtnOnClickListener = rightBtnOnClickListener;
            return this;
        }

        public EufyGDPRDialog builder() {
            // Each call inflates a fresh layout and creates a separate dialog.
            final View view = LayoutInflater.from(mContext).inflate(R.layout.common_gdpr_dialog, null);
            //申明对话框布局和样式
            final EufyGDPRDialog dialog = new EufyGDPRDialog(mContext);
            dialog.setContentView(view);

            // Neither the back key nor outside touches close it, so only the two buttons do.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = LinearLayout.LayoutParams.MATCH_PARENT;  //设置宽度
            // For a 2000-pixel screen this gives 1800; the int cast drops any fraction.
            lp.height = (int) (getScreenHeight(mContext) * 0.9); //设置高度
            dialogWindow.setAttributes(lp);
            TextView dialog_describe_tv = view.findViewById(R.id.dialog_describe_tv);
            // No loading dialog is passed to the spans here.
            SpannableString spannableString = EufyGDPRDialog.initSpannableString(dialog_describe_tv, mContext, null);
            dialog_describe_tv.setText(spannableString);
            //设置对话框按钮点击事件
            view.findViewById(R.id.dialog_btn_left).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancels first, then calls the listener with the inflated root view rather
                    // than the clicked button.
                    dialog.cancel();
                    if (null != mLeftBtnOnClickListener) {
                        mLeftBtnOnClickListener.onClick(view);
                    }
                }
            });
            view.findViewById(R.id.dialog_btn_right).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    if (null != mRightBtnOnClickListener) {
                        mRightBtnOnClickListener.onClick(view);
                    }
                }
            });

            return dialog;
        }

        public EufyGDPRDialog show() {
            // Later calls reuse the same dialog and call show() only when it is not already
            // visible.
            if (null == mEufyGDPRDialog) {
                mEufyGDPRDialog = builder();
            }
            if (!mEufyGDPRDialog.isShowing()) {
                mEufyGDPRDialog.show();
            }
            return mEufyGDPRDialog;
        }
    }

    /**
     * Works on whatever text the TextView currently holds. Each of the three phrases gets a
     * PolicyClickableSpan at its first occurrence only, and a phrase that is missing gets none.
     * The method also sets the span text and the link movement method on the TextView itself.
     */
    public static SpannableString initSpannableString(TextView textView, Context context, LoadingDialog loadingDialog) {
        final String text = textView.getText().toString();
        try {
            final String serviceStr = context.getString(R.string.menu_terms_service);
            final String policyStr = context.getString(R.string.menu_privacy_policy);
            final String dataStr = context.getString(R.string.menu_data_policy);

            SpannableString spannableString = new SpannableString(text);
            final int serviceStart = text.indexOf(serviceStr);
            final int policyStart = text.indexOf(policyStr);
            final int dataSStart = text.indexOf(dataStr);
            // indexOf returns -1 when the phrase is absent, which skips the span.
            if (serviceStart >= 0) {
                spannableString.setSpan(new PolicyClickableSpan(context, serviceStr, loadingDialog), serviceStart, serviceStart + serviceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (policyStart >= 0) {
                spannableString.setSpan(new PolicyClickableSpan(context, policyStr, loadingDialog), policyStart, policyStart + policyStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (dataSStart >= 0) {
                spannableString.setSpan(new PolicyClickableSpan(context, dataStr, loadingDialog), dataSStart, dataSStart + dataStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spannableString);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            return spannableString;
        } catch (Exception e) {
            // On any exception only the message is logged, and an unstyled copy of the original
            // text is returned.
            LogUtil.i(TAG, e.getMessage());
        }
        return new SpannableString(text);
    }

    private static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics defaultDisplay = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(defaultDisplay);
        // Full height in pixels from the default display's metrics.
        return defaultDisplay.heightPixels;
    }
}
