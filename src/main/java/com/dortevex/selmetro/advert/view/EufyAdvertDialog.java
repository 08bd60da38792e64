/*
 * Shows a full-screen, cancelable dialog with a remote advert image and a close icon.
 * showEufyAdvertDialog builds and shows the dialog, then reports a view event. Tapping the image
 * reports a click, opens CommonWebViewActivity with the advert's url and id, and dismisses the
 * dialog. Tapping the close icon reports a close event, dismisses the dialog and marks both the
 * stored bean and the helper's main bean as click-canceled. The latest dialog and its bean sit in
 * static fields so the static listener classes can reach them; cancel() clears the dialog
 * reference, so isOnShowing turns false afterwards.
 */
package com.dortevex.selmetro.advert.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.weldelia.eufyutils.utils.density.DensityUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.StringUtils;
import com.dortevex.eufyhome.report.EufyEventReport;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.advert.EufyAdvertHelper;
import com.dortevex.selmetro.advert.bean.EufyAdvertBean;
import com.dortevex.selmetro.databinding.MainEufyHomeAdvertDialogBinding;
import com.dortevex.selmetro.ui.activity.CommonWebViewActivity;

public class EufyAdvertDialog extends Dialog {

    /**
     * Set by showEufyAdvertDialog and cleared only in cancel(); a second show replaces it without
     * dismissing the earlier dialog.
     */
    private static EufyAdvertDialog eufyAdvertDialog = null;

    /**
     * Static because the listener classes are static and hold no dialog reference; it is not
     * cleared on cancel, so it keeps the last bean shown.
     */
    private static EufyAdvertBean eufyAdvertBean = null;

    private MainEufyHomeAdvertDialogBinding mainBinding = null;

    private static final String TAG = "EufyAdvertDialog";

    private EufyAdvertDialog(Context context, EufyAdvertBean bean) {
        super(context, R.style.CommonEufyDialogStyle);

        if (bean == null) { //容错
            return;
        }

        // Must be assigned before loadAdvertImageUrl runs below, because that method reads the URL
        // from this static field.
        eufyAdvertBean = bean;

        // Inflated with no parent and not attached; the root becomes the content view further
        // down.
        mainBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.main_eufy_home_advert_dialog, null, false);
        mainBinding.dialogAdvertContentImage.setOnClickListener(new OnAdvertContentClickListener());
        mainBinding.dialogAdvertCancelImage.setOnClickListener(new OnAdvertCancelClickListener());
        mainBinding.dialogAdvertCancelImage.setImageResource(R.drawable.suction_icon_close);


        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        window.getDecorView().setPadding(0, 0, 0, 0);

        //设置为全屏的4个关键语句
        WindowManager.LayoutParams lp = window.getAttributes();
        //dialog充满宽度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //dialog充满高度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // MATCH_PARENT in both dimensions plus the zeroed decor padding make the window cover the
        // screen, so the layout alone decides where the image sits.
        window.setAttributes(lp);

        setContentView(mainBinding.getRoot());

        // Glide loads the image asynchronously, so the dialog may appear before the picture does.
        loadAdvertImageUrl(context);

        // Lets the back key close the dialog; that path goes through the overridden cancel() and
        // clears the static reference.
        setCancelable(true);
    }

    public static void showEufyAdvertDialog(Context context, EufyAdvertBean bean) {
        LogUtil.d(TAG, "showEufyAdvertDialog");
        // With a null context or bean, nothing is shown and no event is reported.
        if (context == null || bean == null) {
            return;
        }

        eufyAdvertDialog = new EufyAdvertDialog(context, bean);
        eufyAdvertDialog.show();

        // Reported only after show(); a bean whose getAdvertisement() returns null would throw
        // here.
        EufyEventReport.reportViewEvent("HOME_POPUP", "HOME_POPUP_SHOW", String.valueOf(bean.getAdvertisement().advertId));
    }

    public static boolean isOnShowing() {
        return eufyAdvertDialog == null ? false : eufyAdvertDialog.isShowing();
    }

    public static void dismissEufyAdvertDialog() {
        LogUtil.d(TAG, "dismissEufyAdvertDialog");
        // The guard makes repeated calls, or calls with no dialog, do nothing.
        if (eufyAdvertDialog != null && eufyAdvertDialog.isShowing()) {
            eufyAdvertDialog.cancel();
        }
    }


    private void loadAdvertImageUrl(Context context) {
        LogUtil.d(TAG, "loadAdvertImageUrl");
        String urlString = eufyAdvertBean.getAdvertisement().image_url;
        // With an empty URL no request is made and the image view gets no loaded image.
        if (StringUtils.isNotEmpty(urlString)) {
            // Rounds the corners with a 20dp radius, converted to pixels for the current screen.
            RequestOptions requestOptions = new RequestOptions().transform(new RoundedCorners(DensityUtil.dip2px(context, 20)));

            // Fixes the width at 262dp in pixels and leaves the height at Target.SIZE_ORIGINAL, so
            // Glide does not constrain the height.
            RequestBuilder requestBuilder = Glide.with(context)
                    .load(urlString)
                    .apply(requestOptions)
                    .override(DensityUtil.dip2px(context, 262), Target.SIZE_ORIGINAL);

            requestBuilder.into(mainBinding.dialogAdvertContentImage);
        }
    }

    @Override
    public void cancel() {
        // Clearing the static reference after super.cancel() keeps isOnShowing and
        // dismissEufyAdvertDialog consistent for both the back key and explicit dismissal.
        super.cancel();
        LogUtil.d(TAG, "canceled");
        eufyAdvertDialog = null;
    }

    private static class OnAdvertContentClickListener implements View.OnClickListener {


        @Override
        public void onClick(View view) {
            LogUtil.i(TAG, "onClickAdvert");

            // Reported before the null check, so a tap still counts even if the dialog reference
            // was already cleared.
            EufyEventReport.reportClickEvent("HOME_POPUP", "HOME_POPUP_CLICK", String.valueOf(eufyAdvertBean.getAdvertisement().advertId));

            if (eufyAdvertDialog != null) {
                Intent intent = new Intent(eufyAdvertDialog.getContext(), CommonWebViewActivity.class);
                intent.putExtra("url", eufyAdvertBean.getAdvertisement().url);
                intent.putExtra("ADVERTISEMENT_ID", "" + eufyAdvertBean.getAdvertisement().advertId);
                // The context is read before dismissing, because cancel() sets the static
                // reference to null.
                eufyAdvertDialog.getContext().startActivity(intent);

                dismissEufyAdvertDialog();
            }
        }

    }

    private static class OnAdvertCancelClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            LogUtil.d(TAG, "onClickCancel");

            EufyEventReport.reportClickEvent("HOME_POPUP", "HOME_POPUP_CLOSE", String.valueOf(eufyAdvertBean.getAdvertisement().advertId));
            // Dismisses first, then sets the canceled flag on both the stored bean and the bean
            // from EufyAdvertHelper.getMainAdvertBean(); a null return from the helper would
            // throw.
            dismissEufyAdvertDialog();
            eufyAdvertBean.setClickCanceled(true);

            EufyAdvertBean mainEufyAdvertBean = EufyAdvertHelper.getMainAdvertBean();
            mainEufyAdvertBean.setClickCanceled(true);
        }

    }

}
