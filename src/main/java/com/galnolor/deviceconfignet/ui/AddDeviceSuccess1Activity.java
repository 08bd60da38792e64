/*
 * Confirmation screen in the device network setup flow. initView sets the image and text from
 * ConfigManager's shared state. When the screen is opened from the main screen for a heart-capable
 * product, it also sends a heart-rate setting to the server. Next waits 200 ms, then either opens
 * the dual Wi-Fi input route in Wi-Fi change mode, or requests a Wi-Fi list over BLE and opens the
 * second success screen. Both routes pass the force-update flag on and finish this activity.
 */
package com.galnolor.deviceconfignet.ui;

import android.os.Bundle;
import android.view.View;

import com.dranetor.utils.bus.LiveDataBus;
import com.galbenor.baselibrary.net.LifeCommonKt;
import com.galnolor.deviceconfignet.ConfigManager;
import com.galnolor.deviceconfignet.R;
import com.galnolor.deviceconfignet.blemanager.T9148BleManager;
import com.galnolor.deviceconfignet.blemanager.T9150BleManager;
import com.galnolor.deviceconfignet.databinding.AddDeviceSuccess1ActivityBinding;
import com.weldelia.eufycommon.network.request.UpdateDeviceUnitRequest;
import com.weldelia.eufycommon.user.response.BaseRespond;
import com.weldelia.eufycommon.user.response.ScaleSetting;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.network.EufyRetrofitHelper;
import com.dortevex.eufyhome.commonmodule.base.activity.BaseActivity;
import com.dortevex.eufyhome.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;

public class AddDeviceSuccess1Activity extends BaseActivity<AddDeviceSuccess1ActivityBinding, BaseViewModel> {

  /**
   * Set from the isFromMain Intent extra; together with heart support it decides whether initView
   * sends a heart-rate setting.
   */
  boolean isFromMain;

  /**
   * Passed unchanged to whichever screen Next opens, and it shows or hides the force-update tips
   * layout.
   */
  public boolean t9150ForceUpdate;//T9150强制升级

  private ConfigManager mConfigManager;

  @Override
  protected int initLayout(Bundle savedInstanceState) {
    return R.layout.add_device_success_1_activity;
  }

  @Override
  protected BaseViewModel initViewModel() {
    return null;
  }

  @Override
  protected void initHeaderInfo(AddDeviceSuccess1ActivityBinding binding) {
    HeaderInfo headerInfo = new HeaderInfo(this) {
      @Override
      public void onStartIconClick() {
        AddDeviceSuccess1Activity.this.onBackPressed();
      }
    };
    headerInfo.titleVisible.set(View.VISIBLE);
    if(ConfigManager.getInstance().isChangeWifi()){
      headerInfo.titleTv.set(getString(R.string.add_device_2));
    }else{
      headerInfo.titleTv.set(getString(R.string.add_device));
    }
    headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
    binding.setHeaderInfo(headerInfo);

  }

  @Override
  protected void initComp(Bundle savedInstanceState) {
    initView();
    initClick();

  }

  private void initClick() {

    mBinding.btNext.setOnClickListener(v -> {
      if(mConfigManager.isChangeWifi()){
        // The check and navigation run 200 ms after the click returns, posted on the root view.
        mBinding.getRoot().postDelayed(() -> {

          // If no BLE manager reports the device authenticated, the user stays on this screen and
          // sees a toast instead of moving on.
          if(isDeviceAuthSuccess(mConfigManager.getProductCode())){
            Bundle bundle = new Bundle();
            bundle.putBoolean("T9150_FORCE_UPDATE", t9150ForceUpdate);
            Utils.startActivity("/configure/new/dual_input_wifi", bundle);
            finish();
          }else {
            ToastUtils.showShort(getString(R.string.add_wifi_toast_discon_failed));
          }
        }, 200);
      }else {
        mBinding.getRoot().postDelayed(() -> {
          // T9150 products use T9150BleManager and all others use T9148BleManager; the Wi-Fi list
          // is requested only if that manager reports the MAC authenticated, but navigation
          // happens either way.
          if (mConfigManager.isT9150Product()) {
            if (T9150BleManager.INSTANCE.isDeviceAuthSuccess(mConfigManager.getMacAddress())) {
              T9150BleManager.INSTANCE.configGetWifiList();
            }
          } else {
            if (T9148BleManager.INSTANCE.isDeviceAuthSuccess(mConfigManager.getMacAddress())) {
              T9148BleManager.INSTANCE.configGetWifiList();
            }
          }

          Bundle bundle = new Bundle();
          bundle.putBoolean("T9150_FORCE_UPDATE", t9150ForceUpdate);
          Utils.startActivity("/configure/add/device_success_2", bundle);
          finish();
        }, 200);
      }
    });
    mBinding.t9150ForceUpdateTipsLayout.getRoot().setVisibility(t9150ForceUpdate? View.VISIBLE: View.GONE);
  }

  private void initView() {
    mConfigManager = ConfigManager.getInstance();
    mConfigManager.setConfigNet(true);
    boolean isHeart = mConfigManager.isShowHeart(mConfigManager.getProductCode());
    // T9150 and T9130 share one image; other products show a heart-capable or a plain image
    // depending on isShowHeart.
    if (mConfigManager.isT9150Product() || mConfigManager.isT9130Product()) {
      mBinding.ivDevice.setImageResource(R.mipmap.img_device_t9150);
    } else {
      if(isHeart){
        mBinding.ivDevice.setImageResource(R.mipmap.img_device_t9149);
      }else{
        mBinding.ivDevice.setImageResource(R.mipmap.img_device_t9148);
      }
    }
    // Runs only when the screen is opened from the main screen for a heart-capable product: T9150
    // and T9130 send heart rate off, and other products send it on.
    if (isFromMain && isHeart) {
      if (mConfigManager.isT9150Product() || mConfigManager.isT9130Product()) {
        setHeartRate(false);
      } else {
        setHeartRate(true);
      }
    }
    if (mConfigManager.isChangeWifi()) {
      mBinding.tvDesc.setText(getString(R.string.add_ble_txt_success_2));
    } else {
      mBinding.tvDesc.setText(getString(R.string.add_ble_txt_success));
    }
  }

  /**
   * Back presses, including the header's start icon, go through originOnBackPressed to the base
   * class handling.
   */
  @Override public void onBackPressed() {
    originOnBackPressed();
  }

  /**
   * 设置心率状态
   */
  private void setHeartRate(boolean isOpenHeart) {
    String deviceId = mConfigManager.getDeviceId();
    String unit = mConfigManager.getUnitWeight();
    int safeMode = mConfigManager.getSafeMode();
    // Turning heart rate on forces safe mode to 0, while turning it off keeps the stored value;
    // for example, a stored 2 is sent as 2 with isOpenHeart false and as 0 with true.
    safeMode = isOpenHeart ? 0 : safeMode;
    ScaleSetting setting = new ScaleSetting(unit, safeMode, isOpenHeart, true);
    UpdateDeviceUnitRequest unitRequest = new UpdateDeviceUnitRequest(deviceId, setting);
    EufyRetrofitHelper.updateDeviceSetting(unitRequest, new NetCallback<BaseRespond>() {
      @Override public void onCallbackSuccess(BaseRespond baseRespond) {
        // Only a success response code acts; start and failure callbacks do nothing, and turning
        // heart rate off needs no follow-up.
        if (baseRespond.res_code == LifeCommonKt.SUCCESS_CODE) {
          if(isOpenHeart){
            // The BLE open command goes out only if the chosen manager is authenticated, yet the
            // bus event below is posted with value 0 either way.
            if (mConfigManager.getProductCode().equals("eufy T9150")
                || mConfigManager.getProductCode().equals("eufy T9130")) {
              if (T9150BleManager.INSTANCE.isAuthSuccess()) {
                T9150BleManager.INSTANCE.openHeartRate();
              }
            } else {
              if (T9148BleManager.INSTANCE.isAuthSuccess()) {
                T9148BleManager.INSTANCE.openHeartRate();
              }
            }
            LiveDataBus.sendLiveBean("config_net_result_set_heart_open", 0);
          }
        }
      }

      @Override
      public void onCallbackStart() {

      }

      @Override
      public void onCallbackFail(int errCode, String errMsg) {

      }
    });
  }

  public void originOnBackPressed() {
    super.onBackPressed();
  }

  //T9150判断是否认证
  private boolean isDeviceAuthSuccess(String productCode) {
    // Returns true for a T9150 or T9130 whose MAC T9150BleManager has authenticated, or for any
    // product code whose MAC T9148BleManager has authenticated; for example, a T9150 authenticated
    // only in T9148BleManager still passes.
    return (productCode.equals("eufy T9150") &&
        T9150BleManager.INSTANCE.isDeviceAuthSuccess(mConfigManager.getMacAddress())) ||
        (productCode.equals("eufy T9130") && T9150BleManager.INSTANCE.isDeviceAuthSuccess(
            mConfigManager.getMacAddress())) ||
        T9148BleManager.INSTANCE.isDeviceAuthSuccess(mConfigManager.getMacAddress());
  }
}
