/*
 * Shows a full-screen, cancelable dialog for a push message, with the EufyPushBean bound into the
 * layout through data binding. The message text scrolls, and a close button dismisses the dialog
 * and marks both the stored bean and the helper's push bean as click-canceled. Tapping the content
 * opens CommonWebViewActivity only when the bean's type is "Tips" and its url is not empty. As
 * with the advert dialog, the latest dialog and its bean live in static fields that the static
 * listeners read, and cancel() clears the dialog reference.
 */
package com.dortevex.selmetro.advert.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.advert.EufyAdvertHelper;
import com.dortevex.selmetro.advert.bean.EufyPushBean;
import com.dortevex.selmetro.databinding.MainEufyPushDialogBinding;
import com.dortevex.selmetro.ui.activity.CommonWebViewActivity;

public class EufyPushDialog extends Dialog {

    private static EufyPushDialog eufyPushDialog = null;

    /**
     * Static so the static listener classes can read it; it is never cleared, so it keeps the last
     * bean shown.
     */
    private static EufyPushBean eufyPushBean = null;

    private MainEufyPushDialogBinding mainBinding = null;

    private static final String TAG = "EufyPushDialog";


    private EufyPushDialog(Context context, EufyPushBean bean) {

        super(context, R.style.CommonEufyDialogStyle);

        if (bean == null) { //容错
            return;
        }
        eufyPushBean = bean;

        mainBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.main_eufy_push_dialog, null, false);
        // Hands the bean to the layout's binding variable, which fills in the displayed fields.
        mainBinding.setEufyPushBean(bean);
        mainBinding.dialogPushCancel.setOnClickListener(new OnPushCancelClickListener());
        // Lets a message longer than its TextView scroll inside it instead of being cut off.
        mainBinding.pushContentMsg.setMovementMethod(ScrollingMovementMethod.getInstance());

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        window.getDecorView().setPadding(0, 0, 0, 0);

        //设置为全屏的4个关键语句
        WindowManager.LayoutParams lp = window.getAttributes();
        //dialog充满宽度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //dialog充满高度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        setContentView(mainBinding.getRoot());

        setCancelable(true);

        // Both the container and the message text get the content listener, so a tap on either one
        // can open the link.
        mainBinding.pushContent.setOnClickListener(new OnPushContentClickListener());
        mainBinding.pushContentMsg.setOnClickListener(new OnPushContentClickListener());
    }

    public static void showEufyPushDialog(Context context, EufyPushBean bean) {
        LogUtil.d(TAG, "showPushDialog");
        // A bean with a null message is not shown at all.
        if (context == null || bean == null || bean.getMsg() == null) {
            return;
        }

        // Replaces any earlier static reference without dismissing that dialog.
        eufyPushDialog = new EufyPushDialog(context, bean);
        eufyPushDialog.show();

    }

    public static boolean isOnShowing() {
        return eufyPushDialog == null ? false : eufyPushDialog.isShowing();
    }

    public static void dismissEufyPushDialog() {
        LogUtil.d(TAG, "dismissEufyPushDialog");
        if (eufyPushDialog != null && eufyPushDialog.isShowing()) {
            eufyPushDialog.cancel();
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        LogUtil.d(TAG, "canceled");
        // Clearing here covers both the back key and dismissEufyPushDialog, so isOnShowing returns
        // false afterwards.
        eufyPushDialog = null;
    }

    private static class OnPushCancelClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            LogUtil.d(TAG, "onClickCancel");
            dismissEufyPushDialog();
            // Dismisses first, then sets the flag on both the stored bean and the helper's push
            // bean; a null from getPushBean() would throw.
            eufyPushBean.setClickCanceled(true);
            EufyAdvertHelper.getPushBean().setClickCanceled(true);
        }

    }

    private static class OnPushContentClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            LogUtil.d(TAG, "onContentCancel");

            // Both type and url must be non-empty; otherwise the tap does nothing and the dialog
            // stays open.
            if (eufyPushBean != null && !TextUtils.isEmpty(eufyPushBean.getType()) && !TextUtils.isEmpty(eufyPushBean.getUrl())) {
                // The match is exact and case-sensitive: a type of "tips" or "Promo" leaves the
                // dialog open and opens nothing.
                if (eufyPushDialog != null && TextUtils.equals("Tips", eufyPushBean.getType())) {

                    Intent intent = new Intent(eufyPushDialog.getContext(), CommonWebViewActivity.class);
                    intent.putExtra("url", eufyPushBean.getUrl());
                    eufyPushDialog.getContext().startActivity(intent);

                    // Dismissed only after startActivity, because dismissing clears the static
                    // reference used to get the context.
                    dismissEufyPushDialog();
                }
            }

        }
    }
}
