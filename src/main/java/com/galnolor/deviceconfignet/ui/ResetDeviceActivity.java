/*
 * Shows the device reset guide that comes before Wi-Fi configuration, where the user must tick a
 * confirmation row before the start button is enabled. The t9150ForceUpdate flag is filled from
 * the intent by the autowired injector. It decides whether this activity handles header clicks and
 * whether the force-update tips panel is visible, and it is passed on to the next screen. The
 * product code from ConfigManager chooses the guide text and the animation. Two product codes get
 * their own resources, and every other code gets the default ones.
 */
package com.galnolor.deviceconfignet.ui;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.galnolor.deviceconfignet.ConfigManager;
import com.galnolor.deviceconfignet.R;
import com.galnolor.deviceconfignet.databinding.ActivityResetDeviceBinding;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.eufyhome.commonmodule.base.activity.BaseActivity;
import com.dortevex.eufyhome.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.utils.VectorDrawableUtils;

public class ResetDeviceActivity extends BaseActivity<ActivityResetDeviceBinding, BaseViewModel> implements HeaderInfo.HeaderInfoClickCallback {
    /**
     * Set from the "T9150_FORCE_UPDATE" extra by the injector, and false when the extra is
     * missing.
     */
    public boolean t9150ForceUpdate;
    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_reset_device;
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    protected void initHeaderInfo(ActivityResetDeviceBinding mBinding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.titleTv.set(getString(R.string.add_wifi_title_reset));
        headerInfo.titleVisible.set(View.VISIBLE);
        // The activity is registered as the header callback only in force-update mode, so
        // onStartIconClicked runs only then.
        if (t9150ForceUpdate){
            headerInfo.setCallback(this);
        }
        mBinding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        // Tints the circle outline with the theme colour attribute t3 and uses it as the checkbox
        // frame.
        Drawable drawable = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_circle,
                ThemeAttrValueUtil.getThemeResourceValue(R.attr.t3));
        mBinding.frameCheckbox.setBackground(drawable);
        initClick();
        initGifImage();
        initRestGuide();
        // The tips panel is visible only in force-update mode and is removed from layout (GONE)
        // otherwise.
        mBinding.t9150ForceUpdateTipsLayout.getRoot().setVisibility(t9150ForceUpdate ? View.VISIBLE : View.GONE);

    }

    private void initRestGuide() {
        String productCode = ConfigManager.getInstance().getProductCode();
        int resId = R.string.add_wifi_txt_reset_step;
        // The comparison ignores case, so "EUFY t9150" also selects the 9150 step text; every
        // other code keeps the default text.
        if (productCode.equalsIgnoreCase("eufy T9150") || productCode.equalsIgnoreCase("eufy T9130")){
            resId = R.string.add_wifi_txt_reset_step9150;
        }

        mBinding.tvRestGuide.setText(resId);

    }

    private void initGifImage() {
        String productCode = ConfigManager.getInstance().getProductCode();
        int resId = R.mipmap.reset_animation;
        if (productCode.equalsIgnoreCase("eufy T9150") || productCode.equalsIgnoreCase("eufy T9130")){
            resId = R.mipmap.img_life_net;
        }

        // Fresco loads a local resource from a "res" URI whose path is the numeric resource id.
        // Auto-play starts the animation once it is decoded.
        Uri uri =
                new Uri.Builder()
                        .scheme("res")
                        .path(String.valueOf(resId))
                        .build();
        AbstractDraweeController draweeController =
                Fresco.newDraweeControllerBuilder()
                        .setUri(uri)
                        .setAutoPlayAnimations(true)
                        .build();

        mBinding.sdwReset.setController(draweeController);
    }

    private void initClick() {
        // Forwards the force-update flag to the "/configure/new/dual_input_wifi" route, then
        // finishes this screen so back navigation does not return here.
        mBinding.btStart.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("T9150_FORCE_UPDATE",t9150ForceUpdate);
            Utils.startActivity("/configure/new/dual_input_wifi",bundle);
            finish();
        });
        // Each tap flips the checkbox and sets the start button's enabled state to match it.
        mBinding.checkView.setOnClickListener(v ->{
            boolean isSelete = !mBinding.cbStatus.isChecked();
            mBinding.cbStatus.setChecked(isSelete);
            mBinding.btStart.setEnabled(isSelete);
        });


    }

    @Override
    public void onBackPressed() {
        // Goes through originOnBackPressed, which calls the base class back handling.
        originOnBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void originOnBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onStartIconClicked(View view) {
        // Reached only in force-update mode, where the header's start icon acts as back.
        onBackPressed();
    }

    @Override
    public void onEndIconClicked(View view) {

    }

    @Override
    public void onTitleClicked(View view) {

    }

}
