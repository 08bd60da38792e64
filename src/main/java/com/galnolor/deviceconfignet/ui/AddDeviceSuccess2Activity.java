/*
 * Shows the add-device success screen. Tapping Next moves on to the dual Wi-Fi input route, but
 * only if the scale's Bluetooth session has authenticated. ConfigManager supplies the product code
 * and MAC address that the auth check reads. t9150ForceUpdate is set from the launching Intent by
 * ARouter injection; it toggles a tips layout and is forwarded to the next screen. Both header
 * icons and the system back key go through originOnBackPressed, which runs the default back
 * handling and then cancels network configuration.
 */
package com.galnolor.deviceconfignet.ui;

import android.os.Bundle;
import android.view.View;

import com.galnolor.deviceconfignet.ConfigManager;
import com.galnolor.deviceconfignet.R;
import com.galnolor.deviceconfignet.blemanager.T9148BleManager;
import com.galnolor.deviceconfignet.blemanager.T9150BleManager;
import com.galnolor.deviceconfignet.databinding.AddDeviceSuccess2ActivityBinding;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.eufyhome.commonmodule.base.activity.BaseActivity;
import com.dortevex.eufyhome.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;

public class AddDeviceSuccess2Activity extends BaseActivity<AddDeviceSuccess2ActivityBinding, BaseViewModel> {

    /**
     * Public so the ARouter injector can assign it. initClick reads it for the tips layout, so it
     * must be filled before initComp runs.
     */
    public boolean t9150ForceUpdate;
    private ConfigManager mConfigManager;

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.add_device_success_2_activity;
    }

    @Override
    protected void initHeaderInfo(AddDeviceSuccess2ActivityBinding mBinding) {
        // The start icon (left arrow) and the end text ("not now") both take the back path, so
        // either one also cancels network configuration.
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onStartIconClick() {
                AddDeviceSuccess2Activity.this.onBackPressed();
            }

            @Override
            public void onEndIconClick() {
                AddDeviceSuccess2Activity.this.onBackPressed();
            }
        };
        headerInfo.titleVisible.set(View.VISIBLE);
        headerInfo.titleTv.set(getString(R.string.add_device));
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endTv.set(getString(R.string.add_wifi_btn_not_now));
        headerInfo.endColor.set(R.attr.brand);
        mBinding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        mConfigManager = ConfigManager.getInstance();
        initClick();
    }

    private void initClick() {
        mBinding.btNext.setOnClickListener(v -> {
            mBinding.getRoot().postDelayed(() -> {
                // Auth state is read 200 ms after the tap, not at the moment of the click.
                if (isDeviceAuthSuccess(mConfigManager.getProductCode())) {
                    Bundle bundle = new Bundle();
                    // The flag is passed on so the dual Wi-Fi input screen gets the same
                    // force-update state.
                    bundle.putBoolean("T9150_FORCE_UPDATE", t9150ForceUpdate);
                    Utils.startActivity("/configure/new/dual_input_wifi", bundle);
                    // On success this screen closes, so back from the next screen does not return
                    // here. On failure the user stays and can tap again.
                    finish();
                } else {
                    ToastUtils.showShort(getString(R.string.add_wifi_toast_discon_failed));
                }
            }, 200);
        });
        // Visibility is set once, during setup, so a later change to t9150ForceUpdate does not
        // update the tips layout.
        mBinding.t9150ForceUpdateTipsLayout.getRoot().setVisibility(t9150ForceUpdate ? View.VISIBLE : View.GONE);
    }

    /**
     * T9150 and T9130 codes are both checked against T9150BleManager for the stored MAC.
     * productCode must be non-null, because equals is called on it.
     */
    private boolean isDeviceAuthSuccess(String productCode) {
        // The last clause does not test productCode. A T9148 auth success for the same MAC is
        // enough to return true.
        if ((productCode.equals("eufy T9150") && T9150BleManager.INSTANCE.isDeviceAuthSuccess(mConfigManager.getMacAddress()))
                || (productCode.equals("eufy T9130") && T9150BleManager.INSTANCE.isDeviceAuthSuccess(mConfigManager.getMacAddress()))
                || (T9148BleManager.INSTANCE.isDeviceAuthSuccess(mConfigManager.getMacAddress()))) {
            return true;
        }
        return false;
    }

    /*************************************************** 返回处理************************************************/

    @Override
    public void onBackPressed() {
        originOnBackPressed();
    }

    public void originOnBackPressed() {
        super.onBackPressed();
        // The cancel comes after the superclass call, so every back exit from this screen stops
        // the in-progress configuration, including the two header icons.
        mConfigManager.cancelConfigNet();
    }

    @Override
    protected BaseViewModel initViewModel() {
        // Returns null, because this screen does not use a view model.
        return null;
    }
}
