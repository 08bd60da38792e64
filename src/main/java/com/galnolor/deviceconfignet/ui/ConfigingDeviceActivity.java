/*
 * Runs the Bluetooth Wi-Fi provisioning screen for two device families and shows progress as up to
 * four animated step icons. initComp picks the T9150 or T9148 path from ConfigManager and checks
 * that the device at the stored MAC address passed Bluetooth authentication. It then starts
 * configuration, schedules a 120 s page timeout and reports a start log event. Progress arrives as
 * LiveEventBean events on the shared bus, and the handler for each family updates the step views
 * and makes the call that begins the next step. Every outcome goes through startResultPage, which
 * opens at most one result or firmware-update page and finishes this activity.
 */
package com.galnolor.deviceconfignet.ui;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.dranetor.utils.bus.LiveDataBus;
import com.dranetor.utils.bus.LiveEventBean;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.galnolor.deviceconfignet.ConfigManager;
import com.galnolor.deviceconfignet.R;
import com.galnolor.deviceconfignet.blemanager.T9148BleManager;
import com.galnolor.deviceconfignet.blemanager.T9150BleManager;
import com.galnolor.deviceconfignet.constant.NetLiveDataConst;
import com.galnolor.deviceconfignet.databinding.AddDevActivityConfigingBinding;
import com.galnolor.deviceconfignet.vmodel.ConfigingDeviceVModel;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.facebook.drawee.interfaces.DraweeController;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.StringUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.ble.utils.ByteUtil;
import com.dortevex.eufyhome.commonmodule.base.activity.BaseActivity;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.eufyhome.report.EufyEventReport;

public class ConfigingDeviceActivity extends BaseActivity<AddDevActivityConfigingBinding, ConfigingDeviceVModel> implements ConfigingDeviceVModel.OnConfigProgressCallback {
    /**
     * Page-wide deadline of 120000 ms (2 minutes), counted from startConfig; it is a boxed Long
     * and is unboxed when passed to postDelayed.
     */
    public static final Long PAGE_TIME_OUT = 120000L;
    private DraweeController mDraweeController = null;
    private Animatable mAnimate = null;
    private PowerManager.WakeLock mWakeLock = null;
    /**
     * Back presses are ignored while this is true; see onBackPressed.
     */
    private boolean isConfiguring = true;
    /**
     * Set by the first startResultPage call, so later successes, failures or the timeout cannot
     * open a second result page.
     */
    private boolean isStartResult = false;
    /**
     * Selects which event handler runs and how startConfig begins; set once in initComp.
     */
    private boolean isT9150 = false;
    /**
     * Filled from the intent by the generated injector. When true, a successful result goes to the
     * firmware update page instead of the result page, and the flag is passed on in both cases.
     */
    @Autowired(name = "T9150_FORCE_UPDATE")
    public boolean t9150ForceUpdate;

    @Override
    protected ConfigingDeviceVModel initViewModel() {
        return new ConfigingDeviceVModel(this);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.add_dev_activity_configing;
    }


    /**
     * APP公共信息栏
     *
     * @param binding 绑定对象
     */
    @Override
    protected void initHeaderInfo(AddDevActivityConfigingBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(null);
        headerInfo.titleTv.set(getString(R.string.add_wifi_title_continue));
        headerInfo.titleVisible.set(View.VISIBLE);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        // The window flag keeps the screen lit, while keepScreen separately takes a partial wake
        // lock for the CPU.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mViewModel.setOnConfigProgressCallback(this);
        initDrawable();
        keepScreen();
        // The bus observer is registered before startConfig runs, so events raised once
        // configuration starts reach a handler.
        initLiveDataBus();
        // The observer reads isT9150 when each event is delivered, not when it is registered, so
        // it uses the value set here.
        isT9150 = ConfigManager.getInstance().isT9150Product();
        if (isT9150) {
            // Configuration starts only if the device at the stored MAC address has passed
            // Bluetooth authentication. Otherwise the page fails at once with error code 1, and
            // since startConfig never runs, no timeout is scheduled.
            if (T9150BleManager.INSTANCE.isDeviceAuthSuccess(ConfigManager.getInstance().getMacAddress())) {
                startConfig();
            } else {
                startFailResultPage(getString(R.string.add_wifi_txt_error_code1), getString(R.string.add_wifi_txt_error_solution1), "蓝牙已断开，请重新连接");
            }
        } else {
            // The same authentication check, made against the T9148 manager.
            if (T9148BleManager.INSTANCE.isDeviceAuthSuccess(ConfigManager.getInstance().getMacAddress())) {
                startConfig();
            } else {
                startFailResultPage(getString(R.string.add_wifi_txt_error_code1), getString(R.string.add_wifi_txt_error_solution1), "蓝牙已断开，请重新连接");
            }
        }
    }

    private Drawable loadingDrawable, doneDrawable, doneFail;

    /**
     * The loading and done icons are tinted with the theme's brand attribute and the failure icon
     * with its danger attribute; step 1 starts spinning straight away.
     */
    private void initDrawable() {
        loadingDrawable = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_status_loading, ThemeAttrValueUtil.getThemeResourceValue(R.attr.brand));
        doneDrawable = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_status_done, ThemeAttrValueUtil.getThemeResourceValue(R.attr.brand));
        doneFail = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_status_fail, ThemeAttrValueUtil.getThemeResourceValue(R.attr.danger));
        setStepView(mBinding.viewStep1Start, loadingDrawable, true);
    }

    /**
     * Marks one step: the drawable becomes the view's background, and the view either spins or has
     * its running animation cleared, so a step switched to done stops rotating.
     */
    private void setStepView(View view, Drawable drawable, boolean showRotate) {
        view.setBackground(drawable);
        if (showRotate) {
            rotate(view);
        } else {
            view.clearAnimation();
        }
    }

    private void rotate(View view) {
        // Rotates from 360 to 0 degrees about the view's centre (0.5 of its own width and height),
        // which is one counter-clockwise turn.
        RotateAnimation roAnim = new RotateAnimation(
                360, 0,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        // One turn per 500 ms, repeated until clearAnimation stops it.
        roAnim.setDuration(500);
        roAnim.setRepeatCount(Animation.INFINITE);
        view.startAnimation(roAnim);
    }

    private void initLiveDataBus() {
        // Lifecycle-bound observer on the common bus; every event is logged as JSON before it is
        // handled.
        LiveDataBus.observe(LiveDataBus.LIVE_EVENT_BUS_COMMON_LIVE_BEAN, this, (LiveEventBean bean) -> {
            LogUtil.d("ConfigingDeviceActivity", " respond :" + bean.getEventType() + " result " + new Gson().toJson(bean));
            // Once startResultPage has called finish, late events are dropped here.
            if (isFinishing()) {
                return;
            }
            if (isT9150) {
                handleT9150BleRespond(bean);
            } else {
                handleBleRespond(bean);
            }
        });
    }

    /**
     * T9150 path. A START config_net_result calls configDataPre(false), and the PRE and SEND data
     * events call configDataPre(true) and configDataSend. A successful code send requests the
     * certificate. Success events advance the step icons, and failure events open the fail page
     * with a message for the log event.
     */
    private void handleT9150BleRespond(LiveEventBean bean) {
        if (bean.getEventType() == null) {
            return;
        }
        // Unknown event types fall to default and are ignored.
        switch (bean.getEventType()) {
            case "BLE_STAET_CHANGE_DISCONNECTED":
                startFailResultPage(getString(R.string.add_wifi_txt_error_code2), getString(R.string.add_wifi_txt_error_solution2), "蓝牙已断开，请重新连接");
                break;
            case "type_bluetooth_off":
                startFailResultPage(getString(R.string.add_wifi_txt_error_code2), getString(R.string.add_wifi_txt_error_solution2), "蓝牙已关闭,请重新打开蓝牙");
                break;
            case "config_net_get_code_fail":
                startFailResultPage(getString(R.string.add_wifi_txt_error_code2), getString(R.string.add_wifi_txt_error_solution2), "从云端获取域名,code失败");
                break;
            case "config_net_get_certificate_fail":
                startFailResultPage(getString(R.string.add_wifi_txt_error_code2), getString(R.string.add_wifi_txt_error_solution2), "从云端获取域名证书失败");
                break;
            case "config_net_send_code_result":
                // The payload is cast and unboxed to int; values other than RESULT_SUCCESS and
                // RESULT_FAIL leave the page as it is.
                int sendCodeResult = (int) bean.getT();
                if (sendCodeResult == NetLiveDataConst.ConfigResult.RESULT_SUCCESS) {
                    mViewModel.getWifiScaleCertificate();
                } else if (sendCodeResult == NetLiveDataConst.ConfigResult.RESULT_FAIL) {
                    startFailResultPage(getString(R.string.add_wifi_txt_error_code2), getString(R.string.add_wifi_txt_error_solution2), "下发域名失败");
                }
                break;
            case "CONFIG_NET_CONFIG_DATA_PRE_T9150":
                mViewModel.configDataPre(true);
                break;
            case "CONFIG_NET_CONFIG_DATA_SEND_T9150":
                mViewModel.configDataSend();
                break;
            case "config_net_error":
                // The error payload is a raw byte frame. A null frame opens no page here, so the
                // screen stays until the timeout or another event ends it.
                byte[] data = (byte[]) bean.getT();
                String errorCode = getString(R.string.add_wifi_txt_error_code5);
                String errorSolution = getString(R.string.add_wifi_txt_error_solution5);
                if (data != null) {
                    // Byte 6 picks the message: 2 or 11 gives error code 3, and any other value
                    // gives code 4. The frame's hex dump becomes the logged failure message.
                    if (data[6] == 2 || data[6] == 11) {
                        errorCode = getString(R.string.add_wifi_txt_error_code3);
                        errorSolution = getString(R.string.add_wifi_txt_error_solution3);
                    } else {
                        errorCode = getString(R.string.add_wifi_txt_error_code4);
                        errorSolution = getString(R.string.add_wifi_txt_error_solution4);
                    }
                    startFailResultPage(errorCode, errorSolution, ByteUtil.byte2Hex(data));
                }
                break;
            case "config_net_send_code_and_certificate_finish":
                int sendAllResult = (int) bean.getT();
                if (sendAllResult == NetLiveDataConst.ConfigResult.RESULT_SUCCESS) {
                    // Codes and certificate are done, so step 3 is revealed, steps 1 and 2 are
                    // marked done and step 3 spins. Unlike the T9148 path, no Wi-Fi name is sent
                    // from here.
                    mBinding.llStep3SendWifiInfo.setVisibility(View.VISIBLE);
                    setStepView(mBinding.viewStep1Start, doneDrawable, false);
                    setStepView(mBinding.viewStep2SendCertificate, doneDrawable, false);
                    setStepView(mBinding.viewStep3SendWifiInfo, loadingDrawable, true);
                } else if (sendAllResult == NetLiveDataConst.ConfigResult.RESULT_FAIL) {
                    startFailResultPage(getString(R.string.add_wifi_txt_error_code2), getString(R.string.add_wifi_txt_error_solution2), "下发域名，证书失败");
                }
                break;
            case "config_net_connect_network":
                // Every earlier step is re-marked done, so the icons stay consistent even if an
                // intermediate event was not seen.
                mBinding.llStep4ConnectService.setVisibility(View.VISIBLE);
                setStepView(mBinding.viewStep1Start, doneDrawable, false);
                setStepView(mBinding.viewStep2SendCertificate, doneDrawable, false);
                setStepView(mBinding.viewStep3SendWifiInfo, doneDrawable, false);
                setStepView(mBinding.viewStep4ConnectService, loadingDrawable, true);
                break;
            case "config_net_result":
                int result = (int) bean.getT();
                // RESULT_START reveals step 2 and calls configDataPre(false) to begin sending
                // data; RESULT_SUCCESS opens the success page.
                if (result == NetLiveDataConst.ConfigResult.RESULT_START) {
                    mBinding.llStep2SendCertificate.setVisibility(View.VISIBLE);
                    setStepView(mBinding.viewStep1Start, doneDrawable, false);
                    setStepView(mBinding.viewStep2SendCertificate, loadingDrawable, true);
                    mViewModel.configDataPre(false);
                } else if (result == NetLiveDataConst.ConfigResult.RESULT_SUCCESS) {
                    startSuccessResultPage();
                } else if (result == NetLiveDataConst.ConfigResult.RESULT_FAIL) {
                    startFailResultPage(getString(R.string.add_wifi_txt_error_code4), getString(R.string.add_wifi_txt_error_solution4), "配网结果返回的配网失败");
                }
                break;
            default:
                break;
        }

    }

    /**
     * T9148 path, a chain of event-driven steps. A START result requests the code, a successful
     * code send requests the certificate, and a successful certificate send calls configFinish.
     * The combined finish event sends the SSID, config_net_update_wifi_name sends the password,
     * and config_net_update_wifi_password calls configUpdateWifiFinish. The final
     * config_net_result decides success or failure.
     */
    private void handleBleRespond(LiveEventBean bean) {
        if (bean.getEventType() == null) {
            return;
        }
        switch (bean.getEventType()) {
            case "BLE_STAET_CHANGE_DISCONNECTED":
                startFailResultPage(getString(R.string.add_wifi_txt_error_code2), getString(R.string.add_wifi_txt_error_solution2), "蓝牙已断开，请重新连接");
                break;
            case "type_bluetooth_off":
                startFailResultPage(getString(R.string.add_wifi_txt_error_code2), getString(R.string.add_wifi_txt_error_solution2), "蓝牙已关闭,请重新打开蓝牙");
                break;
            case "config_net_get_code_fail":
                startFailResultPage(getString(R.string.add_wifi_txt_error_code2), getString(R.string.add_wifi_txt_error_solution2), "从云端获取域名,code失败");
                break;
            case "config_net_get_certificate_fail":
                startFailResultPage(getString(R.string.add_wifi_txt_error_code2), getString(R.string.add_wifi_txt_error_solution2), "从云端获取域名证书失败");
                break;
            case "config_net_send_code_result":
                int codeResult = (int) bean.getT();
                if (codeResult == NetLiveDataConst.ConfigResult.RESULT_SUCCESS) {
                    mViewModel.getWifiScaleCertificate();
                } else if (codeResult == NetLiveDataConst.ConfigResult.RESULT_FAIL) {
                    startFailResultPage(getString(R.string.add_wifi_txt_error_code2), getString(R.string.add_wifi_txt_error_solution2), "下发域名失败");
                }
                break;
            case "config_net_send_domain_certificate":
                // A successful certificate send calls configFinish; only a failure opens the fail
                // page.
                int certificateResult = (int) bean.getT();
                if (certificateResult == NetLiveDataConst.ConfigResult.RESULT_SUCCESS) {
                    T9148BleManager.INSTANCE.configFinish();
                } else if (certificateResult == NetLiveDataConst.ConfigResult.RESULT_FAIL) {
                    startFailResultPage(getString(R.string.add_wifi_txt_error_code2), getString(R.string.add_wifi_txt_error_solution2), "下发证书失败");
                }
                break;
            case "config_net_send_code_and_certificate_finish":
                int sendAllResult = (int) bean.getT();
                if (sendAllResult == NetLiveDataConst.ConfigResult.RESULT_SUCCESS) {
                    // Sends the stored SSID; the config_net_update_wifi_name event that follows
                    // drives the password step below.
                    T9148BleManager.INSTANCE.configUpdateWifiName(ConfigManager.getInstance().getWifiSsid());
                    mBinding.llStep3SendWifiInfo.setVisibility(View.VISIBLE);
                    setStepView(mBinding.viewStep1Start, doneDrawable, false);
                    setStepView(mBinding.viewStep2SendCertificate, doneDrawable, false);
                    setStepView(mBinding.viewStep3SendWifiInfo, loadingDrawable, true);
                } else if (sendAllResult == NetLiveDataConst.ConfigResult.RESULT_FAIL) {
                    startFailResultPage(getString(R.string.add_wifi_txt_error_code2), getString(R.string.add_wifi_txt_error_solution2), "下发域名，证书失败");
                }
                break;
            case "config_net_update_wifi_name":
                String wifiPassWord = ConfigManager.getInstance().getWifiPassWord();
                // an empty password is sent as a single space
                if (StringUtils.isEmpty(wifiPassWord)) {
                    T9148BleManager.INSTANCE.configUpdateWifiPassword(" ");
                } else {
                    T9148BleManager.INSTANCE.configUpdateWifiPassword(wifiPassWord);
                }
                break;
            case "config_net_update_wifi_password":
                // After the password step, tells the device that the Wi-Fi data is complete.
                T9148BleManager.INSTANCE.configUpdateWifiFinish();
                break;
            case "config_net_connect_network":
                mBinding.llStep4ConnectService.setVisibility(View.VISIBLE);
                setStepView(mBinding.viewStep1Start, doneDrawable, false);
                setStepView(mBinding.viewStep2SendCertificate, doneDrawable, false);
                setStepView(mBinding.viewStep3SendWifiInfo, doneDrawable, false);
                setStepView(mBinding.viewStep4ConnectService, loadingDrawable, true);
                break;
            case "config_net_result":
                int result = (int) bean.getT();
                if (result == NetLiveDataConst.ConfigResult.RESULT_START) {
                    mBinding.llStep2SendCertificate.setVisibility(View.VISIBLE);
                    setStepView(mBinding.viewStep1Start, doneDrawable, false);
                    setStepView(mBinding.viewStep2SendCertificate, loadingDrawable, true);
                    // Unlike the T9150 path, step 2 here begins by requesting the code through the
                    // view model.
                    mViewModel.getWifiScaleCode();
                } else if (result == NetLiveDataConst.ConfigResult.RESULT_SUCCESS) {
                    startSuccessResultPage();
                } else if (result == NetLiveDataConst.ConfigResult.RESULT_FAIL) {
                    startFailResultPage(getString(R.string.add_wifi_txt_error_code4), getString(R.string.add_wifi_txt_error_solution4), "配网结果返回的配网失败");
                }
                break;
            case "config_net_error":
                String configNetError = getString(R.string.add_wifi_txt_error_code5);
                String configNetErrorSolution = getString(R.string.add_wifi_txt_error_solution5);
                byte[] data = (byte[]) bean.getT();
                if (data != null) {
                    // Byte 4 selects the error class and byte 5 the detail code.
                    LogUtil.d("ConfigingDeviceActivity", "handleBleRespond data[4]:" + data[4]);
                    if (data[4] == 2) {
                        // Masking reads byte 5 as unsigned 0..255. For example, 0xCA is -54 as a
                        // Java byte but 202 after & 0xFF, which is the form the comparisons below
                        // use.
                        int code = (data[5] & 0xFF);
                        LogUtil.d("ConfigingDeviceActivity", "handleBleRespond code:" + code);
                        // Code 15 gives error code 3; 202 and every other code give error code 4.
                        if (code == 15) {
                            configNetError = getString(R.string.add_wifi_txt_error_code3);
                            configNetErrorSolution = getString(R.string.add_wifi_txt_error_solution3);
                        } else if (code == 202) {
                            configNetError = getString(R.string.add_wifi_txt_error_code4);
                            configNetErrorSolution = getString(R.string.add_wifi_txt_error_solution4);
                        } else {
                            configNetError = getString(R.string.add_wifi_txt_error_code4);
                            configNetErrorSolution = getString(R.string.add_wifi_txt_error_solution4);
                        }
                    } else if (data[4] == 13) {
                        configNetError = getString(R.string.add_wifi_txt_error_code4);
                        configNetErrorSolution = getString(R.string.add_wifi_txt_error_solution4);
                    }
                    // A null frame opens no page; otherwise the frame's hex dump is the logged
                    // failure message.
                    startFailResultPage(configNetError, configNetErrorSolution, ByteUtil.byte2Hex(data));
                }
                break;
            default:
                break;
        }

    }

    /**
     * Broadcasts CONFIG_NET_SUCCESS with the SSID on the bus, opens the result page, then logs a
     * CONNECT_SUCCESS event with the product code and device ID.
     */
    private void startSuccessResultPage() {
        LiveDataBus.sendLiveBean("CONFIG_NET_SUCCESS", ConfigManager.getInstance().getWifiSsid());
        startResultPage(true, "", "");
        EufyEventReport.reportLogEvent(
                "CONNECT",
                "CONNECT_SUCCESS",
                "",
                ConfigManager.getInstance().getProductCode(),
                ConfigManager.getInstance().getDeviceId()
        );
    }

    /**
     * The third argument is never shown to the user and only goes into the CONNECT_FAIL log event.
     * That event is reported even when startResultPage returns early because a result was already
     * opened.
     */
    private void startFailResultPage(String configNetError, String configNetErrorSolution, String failMessage) {
        startResultPage(false, configNetError, configNetErrorSolution);
        EufyEventReport.reportLogEvent(
                "CONNECT",
                "CONNECT_FAIL",
                failMessage,
                ConfigManager.getInstance().getProductCode(),
                ConfigManager.getInstance().getDeviceId()
        );
    }

    /**
     * Guarded by isStartResult, so at most one result page opens even if several outcomes arrive
     * before finish takes effect.
     */
    private void startResultPage(boolean success, String errorMsg, String errorSolution) {
        if (isStartResult)
            return;
        isStartResult = true;
        // A successful run with t9150ForceUpdate goes to firmware update. Every failure, and a
        // success without the flag, goes to the result route with the outcome, the error texts and
        // the flag.
        if (t9150ForceUpdate && success) {
            goForceFirmwareUpdateActivity();
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("configResult", success);
            bundle.putString("errorMessage", errorMsg);
            bundle.putString("errorSolution", errorSolution);
            bundle.putBoolean("T9150_FORCE_UPDATE", t9150ForceUpdate);
            Utils.startActivity("/configure/new/result", bundle);
        }
        // Finishing makes isFinishing true, which silences both the bus observer and the pending
        // timeout.
        finish();
    }

    /**
     * T9150 starts by fetching configuration data through the view model, and T9148 by a direct
     * start command over Bluetooth.
     */
    private void startConfig() {
        if (isT9150) {
            mViewModel.getT9150ConfigData();
        } else {
            T9148BleManager.INSTANCE.configWifiStart();
        }
        // Timeout runnable posted on the root view. After 120000 ms it fails the page with error
        // code 5 if the activity is still open; once a result page has finished this activity, it
        // does nothing.
        mBinding.getRoot().postDelayed(() -> {
            if (!isFinishing()) {
                startFailResultPage(getString(R.string.add_wifi_txt_error_code5), getString(R.string.add_wifi_txt_error_solution5), "页面配网超时");
            }
        }, PAGE_TIME_OUT);
        EufyEventReport.reportLogEvent( //config net start
                "CONNECT",
                "CONNECT_START",
                "",
                ConfigManager.getInstance().getProductCode(),
                ConfigManager.getInstance().getDeviceId()
        );
    }

    /**
     * @param percent 进度
     */
    @Override
    public void onConfigProgress(int percent) {
        if (isFinishing())
            return;
    }

    /**
     * Releases the wake lock taken in keepScreen. release throws if the lock's 150 s timeout has
     * already let it go, so the exception is logged rather than crashing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAnimate != null) {
            mAnimate.stop();
            mAnimate = null;
        }
        if (mDraweeController != null) {
            mDraweeController.onDetach();
            mDraweeController = null;
        }
        if (mWakeLock != null) {
            try {
                mWakeLock.release();
            } catch (Exception e) {
                LogUtil.d(TAG, e.getMessage());
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (!isConfiguring) {
            super.onBackPressed();
        }
    }

    /**
     * A partial wake lock keeps the CPU running during configuration. Its 150000 ms timeout lets
     * it expire on its own 30 s after PAGE_TIME_OUT.
     */
    private void keepScreen() {
        PowerManager powerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        // Without a PowerManager no lock is taken and mWakeLock stays null, which onDestroy
        // checks.
        if (powerManager == null) {
            return;
        }
        mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
        mWakeLock.acquire(150000L);
    }

    /**
     * Opens the firmware update route with the configured device ID and the force flag; the caller
     * finishes this activity afterwards.
     */
    private void goForceFirmwareUpdateActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("paramDeviceId", ConfigManager.getInstance().getDeviceId());
        bundle.putBoolean("T9150_FORCE_UPDATE", t9150ForceUpdate);
        Utils.startActivity("/firmware/update", bundle);
    }
}
