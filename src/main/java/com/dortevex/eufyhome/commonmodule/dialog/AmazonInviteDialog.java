/*
 * A full-screen dialog that cannot be cancelled by the user and shows a title, a text and two
 * buttons taken from AmazonInviteResponse.PopUpData. The constructor inflates the binding,
 * stretches the window to match its parent with no decor padding, and sets the content. It then
 * sizes the inner card relative to the screen width and fills the widgets. A click on either
 * button forwards that button's button_value to an IDialogButtonClickListener, which is set after
 * construction; onRelease drops the listener.
 */
package com.dortevex.eufyhome.commonmodule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.respond.AmazonInviteResponse;
import com.dortevex.eufyhome.commonmodule.R;
import com.dortevex.eufyhome.commonmodule.databinding.CommonAmazonInviteDialogBinding;

/**
 * @describe amazon对话框
 */
public class AmazonInviteDialog extends Dialog implements View.OnClickListener {

    private CommonAmazonInviteDialogBinding mBinding = null;
    private AmazonInviteResponse.ButtonData mLeftButtonData = null;
    private AmazonInviteResponse.ButtonData mRightButtonData = null;
    private IDialogButtonClickListener mDialogButtonClickListener;

    public AmazonInviteDialog(Context context, AmazonInviteResponse.PopUpData popUpData) {
        super(context, R.style.CommonEufyDialogStyle);
        // Inflated without a parent; setContentView below attaches the root view to the dialog.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.common_amazon_invite_dialog, null, false);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // The window matches its parent in both directions, so the card is placed by its own
        // RelativeLayout rules rather than by the window.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        setContentView(mBinding.getRoot());
        // Back presses and outside taps do not close the dialog; it closes only when code
        // dismisses it.
        setCancelable(false);
        // Sizing runs before initWidget, and both work on views already held by mBinding.
        adjustLayoutSize();
        initWidget(popUpData);
    }

    private void adjustLayoutSize() {
        // Multiplies before dividing so integer math keeps precision; for example, a 1080 px wide
        // screen gives 1080*10/12 = 900 px.
        int dialogWidth = Utils.getScreenWidth(this.getContext()) * 10 / 12;

        // The cast requires the background layout's parent to be a RelativeLayout; the same holds
        // for the paper-plane layout below.
        RelativeLayout.LayoutParams bgLp = (RelativeLayout.LayoutParams) mBinding.dialogBgLayout.getLayoutParams();
        bgLp.width = dialogWidth;
        bgLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        bgLp.setMargins(0, SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15));

        mBinding.dialogRatingBgLayout.getLayoutParams().width = dialogWidth;
        // The height keeps an 11:30 ratio to the width; with a width of 900 px, 900*11/30 = 330
        // px.
        mBinding.dialogRatingBgLayout.getLayoutParams().height = dialogWidth * 11 / 30;
        RelativeLayout.LayoutParams paperplaneLp = (RelativeLayout.LayoutParams) mBinding.dialogRatingPaperplaneLayout.getLayoutParams();
        paperplaneLp.width = dialogWidth;
        // For a width of 900 px this gives 900*19/60 = 285 px.
        paperplaneLp.height = dialogWidth * 19 / 60;

        // Adds to the rules already on bgLp, so CENTER_IN_PARENT and ALIGN_PARENT_TOP are both set
        // on the same params object.
        bgLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        paperplaneLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
    }

    private void initWidget(AmazonInviteResponse.PopUpData popUpData) {
        mBinding.dialogTitle.setText(popUpData.title);
        // A null or empty title hides the title view entirely.
        mBinding.dialogTitle.setVisibility(TextUtils.isEmpty(popUpData.title) ? View.GONE : View.VISIBLE);
        mBinding.dialogDescribeTv.setText(popUpData.content);
        // With fewer than two buttons, neither button gets text or a listener, so clicks do
        // nothing; any buttons after the second are ignored.
        if (null != popUpData.buttons && 2 <= popUpData.buttons.size()) {
            mLeftButtonData = popUpData.buttons.get(0);
            mBinding.dialogBtnLeft.setText(mLeftButtonData.button_name);
            mBinding.dialogBtnLeft.setOnClickListener(this);
            mRightButtonData = popUpData.buttons.get(1);
            mBinding.dialogBtnRight.setText(mRightButtonData.button_name);
            mBinding.dialogBtnRight.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Matches the clicked view by identity against the bound buttons.
        if (view == mBinding.dialogBtnLeft) {
            // Without a listener the click is ignored, and the dialog is not dismissed here in any
            // case.
            if (null != mLeftButtonData && null != mDialogButtonClickListener) {
                mDialogButtonClickListener.onLeftButtonClick(mLeftButtonData.button_value);
            }
        } else if (view == mBinding.dialogBtnRight) {
            if (null != mRightButtonData && null != mDialogButtonClickListener) {
                mDialogButtonClickListener.onRightButtonClick(mRightButtonData.button_value);
            }
        }
    }


    public void setDialogButtonClickListener(IDialogButtonClickListener dialogButtonClickListener) {
        mDialogButtonClickListener = dialogButtonClickListener;
    }

    /**
     * After this call, button clicks are ignored until a new listener is set.
     */
    public void onRelease() {
        mDialogButtonClickListener = null;
    }

    public interface IDialogButtonClickListener {

        void onLeftButtonClick(String value);

        void onRightButtonClick(String value);
    }
}
