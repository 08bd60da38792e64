/*
 * Shows the outcome of network configuration for a scale. On success it names the device and picks
 * a product image. For products where ConfigManager allows it, it also offers a heart-rate switch;
 * a change is saved to the server and then sent to the scale over Bluetooth when authenticated. On
 * failure it shows the error text from the Intent and sends the retry button to the device reset
 * route, forwarding the force-update flag. ConfigManager is the shared source of device id, name,
 * product and settings, and configuration is cancelled both at setup and on destroy.
 */
package com.galnolor.deviceconfignet.ui;

import android.os.Bundle;
import android.view.View;

import com.dranetor.utils.bus.LiveDataBus;
import com.galbenor.baselibrary.net.LifeCommonKt;
import com.galnolor.deviceconfignet.ConfigManager;
import com.galnolor.deviceconfignet.R;
import com.galnolor.deviceconfignet.blemanager.T9148BleManager;
import com.galnolor.deviceconfignet.databinding.ActivityConfigDeviceResultBinding;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.weldelia.eufycommon.network.request.UpdateDeviceUnitRequest;
import com.weldelia.eufycommon.user.response.BaseRespond;
import com.weldelia.eufycommon.user.response.ScaleSetting;
import com.dortevex.basiccomp.utils.StringUtils;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.network.EufyRetrofitHelper;
import com.dortevex.eufyhome.commonmodule.base.activity.BaseActivity;
import com.dortevex.eufyhome.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.eufyhome.commonmodule.widget.SwitchView;

public class ConfigDeviceResultActivity extends BaseActivity<ActivityConfigDeviceResultBinding, BaseViewModel> implements HeaderInfo.HeaderInfoClickCallback {

    /**
     * Bundle key under which the device id is passed to the heart-rate help route.
     */
    public static final String PARAM_DEVICE_ID = "paramDeviceId";
    /**
     * These package-private fields are filled by the ARouter injector from the configResult,
     * errorMessage and errorSolution extras. When an extra is absent, the field keeps its Java
     * default of false or null.
     */
    boolean isSuccess;
    String errorMessage;
    String errorSolution;
    public boolean t9150ForceUpdate;
    private ConfigManager mConfigManager;

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_config_device_result;
    }

    @Override
    protected void initHeaderInfo(ActivityConfigDeviceResultBinding mBinding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        if (isSuccess) {
            headerInfo.titleTv.set(getString(R.string.add_wifi_title_success));
        } else {
            headerInfo.titleTv.set(getString(R.string.add_wifi_title_error));
        }
        // This activity is registered as the header click callback only in force-update mode.
        if (t9150ForceUpdate) {
            headerInfo.setCallback(this);
        }
        headerInfo.titleVisible.set(View.VISIBLE);
        mBinding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        mConfigManager = ConfigManager.getInstance();
        mBinding.setIsSuccess(isSuccess);
        initUI();
        initClick();
        // Configuration is cancelled as soon as the result screen is set up, and again in
        // onDestroy.
        mConfigManager.cancelConfigNet();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The switch state is read again on every resume, so it matches ConfigManager's heart-rate
        // state after returning from another screen such as the heart-rate help route.
        getHeartState();
    }

    private void getHeartState() {
        if (mConfigManager.isOpenHeartRate()) {
            mBinding.switchHeart.setOpened(true);
        } else {
            mBinding.switchHeart.setOpened(false);
        }
    }

    private void initUI() {
        if (isSuccess) {
            mBinding.btStart.setText(getString(R.string.add_wifi_btn_start_measure));
            mBinding.tvNotNow.setVisibility(View.GONE);
            mBinding.tvSuccessTitle.setVisibility(View.VISIBLE);
            mBinding.tvSuccessTitle.setText(mConfigManager.getDeviceName());
            // The heart-rate row and the success divider are alternatives: exactly one of them is
            // made visible.
            if (mConfigManager.isShowHeart(mConfigManager.getProductCode())) {
                mBinding.llOpenRate.setVisibility(View.VISIBLE);
                mBinding.ivQuestion.setImageDrawable(VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_tips, ThemeAttrValueUtil.getThemeResourceValue(R.attr.brand)));
                mBinding.viewSuccessDivider.setVisibility(View.GONE);
            } else {
                mBinding.llOpenRate.setVisibility(View.GONE);
                mBinding.viewSuccessDivider.setVisibility(View.VISIBLE);
            }
            // T9149 gets its own image, T9150 and T9130 share one, and any other product falls
            // back to the T9148 image.
            if (mConfigManager.isT9149Product()) {
                mBinding.ivDeviceImg.setImageResource(R.mipmap.img_selmetro_scale_feet_t9149);
            } else if (mConfigManager.isT9150Product() || mConfigManager.isT9130Product()) {
                mBinding.ivDeviceImg.setImageResource(R.mipmap.img_selmetro_scale_feet_t9150);
            } else {
                mBinding.ivDeviceImg.setImageResource(R.mipmap.img_selmetro_scale_feet_t9148);
            }
        } else {
            mBinding.btStart.setText(getString(R.string.add_wifi_btn_try_again));
            mBinding.tvNotNow.setVisibility(View.VISIBLE);
            mBinding.tvSuccessTitle.setVisibility(View.GONE);
            mBinding.llOpenRate.setVisibility(View.GONE);
            // An empty or null message leaves the layout's own text in place.
            if (StringUtils.isNotEmpty(errorMessage)) {
                mBinding.tvErrorMessage.setText(errorMessage);
            }
            if (StringUtils.isNotEmpty(errorSolution)) {
                mBinding.tvErrorSolution.setText(errorSolution);
            }
            // The force-update tips are set only on the failure branch; on success the layout's
            // default visibility stands.
            mBinding.t9150ForceUpdateTipsLayout.getRoot().setVisibility(t9150ForceUpdate ? View.VISIBLE : View.GONE);
        }
    }

    private void initClick() {
        mBinding.ivQuestion.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_DEVICE_ID, mConfigManager.getDeviceId());
            Utils.startActivity("/heart/rate", bundle);
        });
        mBinding.btStart.setOnClickListener(v -> {
            // On success the button acts like back: it posts the finish event and closes the
            // screen. On failure it opens the reset route with the force-update flag and closes
            // this screen.
            if (isSuccess) {
                onBackPressed();
            } else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("T9150_FORCE_UPDATE", t9150ForceUpdate);
                Utils.startActivity("/configure/device/reset", bundle);
                finish();
            }
        });

        mBinding.tvNotNow.setOnClickListener(v -> {
            onBackPressed();
        });
        // Both toggle directions call setHeartRate with showToast true. The switch is set again
        // only after a successful server reply.
        mBinding.switchHeart.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                setHeartRate(true, true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                setHeartRate(false, true);
            }
        });
    }

    private void setHeartRate(boolean isOpenHeart, boolean showToast) {
        String deviceId = mConfigManager.getDeviceId();
        String unitWeight = mConfigManager.getUnitWeight();
        int safeMode = mConfigManager.getSafeMode();
        // The pattern is 0 when heart rate is on and the stored safe mode when it is off. Example:
        // with safe mode 2, turning heart rate off sends pattern 2, and turning it on sends 0.
        int pattern = isOpenHeart ? 0 : safeMode;
        ScaleSetting scaleSetting = new ScaleSetting(unitWeight, pattern, isOpenHeart, true);
        EufyRetrofitHelper.updateDeviceSetting(new UpdateDeviceUnitRequest(deviceId, scaleSetting), new NetCallback<BaseRespond>() {
            @Override
            public void onCallbackStart() {

            }

            @Override
            public void onCallbackSuccess(BaseRespond result) {
                // Only a reply whose res_code equals SUCCESS_CODE is acted on; any other code does
                // nothing here.
                if (result.res_code == LifeCommonKt.SUCCESS_CODE) {
                    if (isOpenHeart) {
                        // The server setting is saved first. The scale is told directly only when
                        // the T9148 Bluetooth session is authenticated; otherwise the
                        // dev_setting_toast_sync message is shown if showToast is true.
                        if (T9148BleManager.INSTANCE.isAuthSuccess()) {
                            T9148BleManager.INSTANCE.openHeartRate();
                        } else {
                            if (showToast) {
                                ToastUtils.showShort(getString(R.string.dev_setting_toast_sync));
                            }
                        }
                        mBinding.switchHeart.setOpened(true);
                        // Other screens learn of the change through these LiveDataBus keys, with 0
                        // as the payload.
                        LiveDataBus.sendLiveBean("config_net_result_set_heart_open", 0);
                    } else {
                        if (T9148BleManager.INSTANCE.isAuthSuccess()) {
                            T9148BleManager.INSTANCE.closeHeartRate();
                        } else {
                            if (showToast) {
                                ToastUtils.showShort(getString(R.string.dev_setting_toast_sync));
                            }
                        }
                        mBinding.switchHeart.setOpened(false);
                        LiveDataBus.sendLiveBean("config_net_result_set_heart_close", 0);
                    }
                }
            }

            @Override
            public void onCallbackFail(int errCode, String errMsg) {

            }
        });
    }

    @Override
    public void onTitleClicked(View view) {

    }

    @Override
    public void onEndIconClicked(View view) {

    }

    /*************************************************** 返回处理************************************************/

    @Override
    public void onBackPressed() {
        originOnBackPressed();
    }

    @Override
    protected void onDestroy() {
        // This repeats the cancel from initComp, so it also runs when the screen closes through
        // finish rather than back.
        mConfigManager.cancelConfigNet();
        super.onDestroy();
    }

    public void originOnBackPressed() {
        // After success the screen posts type_finish_device_setting_page and then finishes
        // directly. After failure the default back handling applies.
        if (isSuccess) {
            LiveDataBus.sendLiveBean("type_finish_device_setting_page", 0);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onStartIconClicked(View view) {
        // Reached only when the header callback was registered in force-update mode, and it
        // follows the same path as the back key.
        onBackPressed();
    }

    @Override
    protected BaseViewModel initViewModel() {
        // Returns null, because this screen does not use a view model.
        return null;
    }
}
