/*
 * Reports network-setup progress to the screen and fetches a pairing code and a certificate from
 * the server, which are then written to the device through the Bluetooth managers. The constructor
 * starts a 30 second timer whose onFinish starts a 90 second one. Both timers report percentages
 * through the registered OnConfigProgressCallback, and onDestroy cancels them. For T9148, each
 * fetch result goes straight to T9148BleManager, and failures are posted on LiveDataBus. For
 * T9150, getT9150ConfigData fills mConfigNetDataBean, and configDataPre and configDataSend then
 * move its currStep through the six CONFIG_STEP values, sending one value per step.
 */
package com.galnolor.deviceconfignet.vmodel;

import android.app.Activity;
import android.os.CountDownTimer;

import com.dranetor.utils.bus.LiveDataBus;
import com.dranetor.utils.system.ContextUtil;
import com.galbenor.baselibrary.net.LifeCommonKt;
import com.galnolor.deviceconfignet.ConfigManager;
import com.galnolor.deviceconfignet.blemanager.T9148BleManager;
import com.galnolor.deviceconfignet.blemanager.T9150BleManager;
import com.galnolor.deviceconfignet.constant.NetLiveDataConst;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.weldelia.network.request.GetWifiScaleCodeRequest;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.netscene.bean.ConfigNetDataBean;
import com.dortevex.core2.netscene.respond.WifiScaleCertificateResponse;
import com.dortevex.core2.netscene.respond.WifiScaleCodeResponse;
import com.dortevex.core2.network.EufyRetrofitHelper;
import com.dortevex.eufyhome.commonmodule.base.model.BaseModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.BaseViewModel;

public class ConfigingDeviceVModel extends BaseViewModel {

    /**
     * Receives progress percentages; it is null until setOnConfigProgressCallback is called and is
     * reset to null in onDestroy, so each timer tick checks it before calling.
     */
    private OnConfigProgressCallback mOnConfigProgressCallback = null;

    /**
     * Order in which the T9150 values are sent: configDataPre moves currStep from 0 to 5 and
     * treats any value above CONFIG_STEP_SSID_5 as finished.
     */
    public static final int CONFIG_STEP_CERTIFICATE_0 = 0;
    public static final int CONFIG_STEP_PASSWORD_1 = 1;
    public static final int CONFIG_STEP_URL_2 = 2;
    public static final int CONFIG_STEP_CODE_3 = 3;
    public static final int CONFIG_STEP_UID_4 = 4;
    public static final int CONFIG_STEP_SSID_5 = 5;

    /**
     * First stage lasts 30 s with a tick every 600 ms; divided by BEFORE_STEP, its progress runs
     * from 0 to 50.
     */
    private static final long MILLIS_IN_FUTURE_BEFORE = 30 * 1000;
    private static final long COUNT_DOWN_INTERVAL_BEFORE = 600;

    /**
     * Second stage lasts 90 s with a tick every 900 ms; divided by END_STEP, it adds up to 50 on
     * top of a base of 50.
     */
    private static final long MILLIS_IN_FUTURE = 90 * 1000;
    private static final long COUNT_DOWN_INTERVAL = 900;

    /**
     * Milliseconds per percent: 30 * 60 = 1800 for the second stage and 600 for the first.
     */
    private static final long END_STEP = 30 * 60;
    private static final long BEFORE_STEP = 600;

    public ConfigingDeviceVModel(Activity activity) {
        super(activity);
        LogUtil.d(this, "ConfigingDeviceVModel() start()");
        // Field initializers run before this body, so the timer object already exists here even
        // though its field is declared further down.
        mBeforeCountDownTimerUtils.start();
    }

    public void setOnConfigProgressCallback(OnConfigProgressCallback mOnConfigProgressCallback) {
        this.mOnConfigProgressCallback = mOnConfigProgressCallback;
    }

    @Override
    public void onDestroy() {
        // Clearing the listener makes any tick that still runs skip the callback; both timers are
        // cancelled because either one may be the one running.
        super.onDestroy();
        this.mOnConfigProgressCallback = null;
        cancelCountDownTimer();
    }

    private void cancelCountDownTimer() {
        if (mBeforeCountDownTimerUtils != null) {
            mBeforeCountDownTimerUtils.cancel();
        }

        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
    }

    @Override
    protected BaseModel initModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }

    /**
     * Stage one divides elapsed time by 600. For example, 15000 ms left means 15000 ms elapsed,
     * which gives 25 %. The stage ends near 50, and the 99 cap keeps the value below 100.
     */
    private CountDownTimer mBeforeCountDownTimerUtils = new CountDownTimer(MILLIS_IN_FUTURE_BEFORE, COUNT_DOWN_INTERVAL_BEFORE) {
        @Override
        public void onTick(long millisUntilFinished) {
            int percent = (int) ((MILLIS_IN_FUTURE_BEFORE - millisUntilFinished) / BEFORE_STEP);
            if (percent >= 100) {
                percent = 99;
            }

            if (mOnConfigProgressCallback != null) {
                mOnConfigProgressCallback.onConfigProgress(percent);
            }
        }

        @Override
        public void onFinish() {
            // Hands over to the second timer, whose percentages start at 50, where this stage
            // stops.
            mCountDownTimerUtils.start();
        }
    };

    /**
     * Stage two computes elapsed / 1800 + 50. For example, 45000 ms left gives 25 + 50 = 75. At
     * the very end 50 + 50 would be 100, so the value is capped at 99 and these timers never
     * report 100 themselves.
     */
    private CountDownTimer mCountDownTimerUtils = new CountDownTimer(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL) {
        @Override
        public void onTick(long millisUntilFinished) {
            int percent = (int) ((MILLIS_IN_FUTURE - millisUntilFinished) / END_STEP) + 50;
            if (percent >= 100) {
                percent = 99;
            }

            if (mOnConfigProgressCallback != null) {
                mOnConfigProgressCallback.onConfigProgress(percent);
            }
        }

        @Override
        public void onFinish() {
            // Reaching the end only logs; no progress or result is reported here.
            LogUtil.d(ConfigingDeviceVModel.this, "ConfigingDeviceVModel() onFinish()");
        }
    };

    /**
     * T9148
     */
    public void getWifiScaleCode() {
        // Asks the server for a pairing code for this product and device. On success, the code,
        // the stored user id and the host are written to the T9148 device; otherwise
        // config_net_get_code_fail is posted.
        String productCode = ConfigManager.getInstance().getProductCode();
        String deviceId = ConfigManager.getInstance().getDeviceId();
        EufyRetrofitHelper.getWifiScaleCode(new GetWifiScaleCodeRequest("wifi_scale", "YOUR_WIFI_SCALE_SECRET", productCode, deviceId), new NetCallback<WifiScaleCodeResponse>() {
            @Override
            public void onCallbackSuccess(WifiScaleCodeResponse respond) {
                if (respond.res_code == LifeCommonKt.SUCCESS_CODE) {
                    String uid = EufySpHelper.getString(mContext, "user_id");
                    String request_host = EufySpHelper.getString(ContextUtil.getContext(), "request_host", "");
                    String url = request_host.substring(0, request_host.length() - 4).replace("https://", "");
                    String ota_version = T9148BleManager.INSTANCE.otaVersion;
                    LogUtil.d("ConfigingDeviceVModel", "respond.code received, uid:" + uid + " url:" + url);
                    if (!ota_version.isEmpty()) {
                        // Characters 4 to 6 of the firmware version are read as a number. For
                        // example, 041 gives 41, which is below 42, so the older configCodeUidUrl
                        // is used; 042 and above take configNewCodeUidUrl. The version must have
                        // at least seven characters, with digits in those places.
                        String ota = ota_version.substring(4, 7);
                        int ota_num = Integer.parseInt(ota);
                        if (ota_num >= 42) {
                            T9148BleManager.INSTANCE.configNewCodeUidUrl(respond.code, uid, url);
                        } else {
                            T9148BleManager.INSTANCE.configCodeUidUrl(respond.code, uid, url);
                        }
                    } else {
                        // With no known firmware version, the newer write is used.
                        T9148BleManager.INSTANCE.configNewCodeUidUrl(respond.code, uid, url);
                    }
                } else {
                    LiveDataBus.sendLiveBean("config_net_get_code_fail", NetLiveDataConst.ConfigResult.RESULT_FAIL);
                }
            }

            @Override
            public void onCallbackFail(int errorCode, String msg) {
                LiveDataBus.sendLiveBean("config_net_get_code_fail", NetLiveDataConst.ConfigResult.RESULT_FAIL);
            }

            @Override
            public void onCallbackStart() {

            }
        });
    }

    /**
     * Fetches the certificate for the T9148. On success it is written to the device on a new
     * thread, so the network callback returns without waiting for the Bluetooth transfer; failures
     * post config_net_get_certificate_fail.
     */
    public void getWifiScaleCertificate() {
        EufyRetrofitHelper.getWifiScaleCertificate(new NetCallback<WifiScaleCertificateResponse>() {
            @Override
            public void onCallbackSuccess(WifiScaleCertificateResponse respond) {
                if (respond.res_code == LifeCommonKt.SUCCESS_CODE) {
                    new Thread(() -> T9148BleManager.INSTANCE.configDomainCertificate(respond.certificate)).start();
                } else {
                    LiveDataBus.sendLiveBean("config_net_get_certificate_fail", NetLiveDataConst.ConfigResult.RESULT_FAIL);
                }
            }

            @Override
            public void onCallbackFail(int errorCode, String msg) {
                LiveDataBus.sendLiveBean("config_net_get_certificate_fail", NetLiveDataConst.ConfigResult.RESULT_FAIL);
            }

            @Override
            public void onCallbackStart() {

            }
        });
    }

    /**
     * T9150
     */
    public ConfigNetDataBean mConfigNetDataBean = new ConfigNetDataBean();

    public void getT9150ConfigData() {
        String uid = EufySpHelper.getString(mContext, "user_id");
        String request_host = EufySpHelper.getString(mContext, "request_host", "");
        String url = request_host.substring(0, request_host.length() - 4);
        LogUtil.d("ConfigingDeviceVModel", "getT9150ConfigData uid:" + uid + " url:" + url);
        // A new bean for each run, so values from an earlier attempt, currStep included, do not
        // carry over.
        mConfigNetDataBean = new ConfigNetDataBean();
        mConfigNetDataBean.uid = uid;
        mConfigNetDataBean.url = url;

        mConfigNetDataBean.ssid = ConfigManager.getInstance().getWifiSsid();
        mConfigNetDataBean.password = ConfigManager.getInstance().getWifiPassWord();

        String productCode = ConfigManager.getInstance().getProductCode();
        String deviceId = ConfigManager.getInstance().getDeviceId();
        // The two requests can finish in either order; each stores its result and calls
        // startT9150ConfigWifiStart, which waits until both are present.
        EufyRetrofitHelper.getWifiScaleCode(new GetWifiScaleCodeRequest("wifi_scale", "YOUR_WIFI_SCALE_SECRET", productCode, deviceId), new NetCallback<WifiScaleCodeResponse>() {
            @Override
            public void onCallbackSuccess(WifiScaleCodeResponse respond) {
                if (respond.res_code == LifeCommonKt.SUCCESS_CODE) {
                    mConfigNetDataBean.code = respond.code;

                    startT9150ConfigWifiStart();
                } else {
                    LiveDataBus.sendLiveBean("config_net_get_code_fail", NetLiveDataConst.ConfigResult.RESULT_FAIL);
                }
            }

            @Override
            public void onCallbackFail(int errorCode, String msg) {
                LiveDataBus.sendLiveBean("config_net_get_code_fail", NetLiveDataConst.ConfigResult.RESULT_FAIL);
            }

            @Override
            public void onCallbackStart() {

            }
        });
        EufyRetrofitHelper.getWifiScaleCertificate(new NetCallback<WifiScaleCertificateResponse>() {
            @Override
            public void onCallbackSuccess(WifiScaleCertificateResponse respond) {
                if (respond.res_code == LifeCommonKt.SUCCESS_CODE) {
                    mConfigNetDataBean.certificate = respond.certificate;

                    startT9150ConfigWifiStart();
                } else {
                    LiveDataBus.sendLiveBean("config_net_get_certificate_fail", NetLiveDataConst.ConfigResult.RESULT_FAIL);
                }
            }

            @Override
            public void onCallbackFail(int errorCode, String msg) {
                LiveDataBus.sendLiveBean("config_net_get_certificate_fail", NetLiveDataConst.ConfigResult.RESULT_FAIL);
            }

            @Override
            public void onCallbackStart() {

            }
        });
    }

    /**
     * Passes its check only once both code and certificate are non-empty, so only the second
     * successful reply gets through. It then opens the device transfer and resets currStep to the
     * certificate step. Both fields must be non-null by then, since isEmpty is called on them.
     */
    private void startT9150ConfigWifiStart() {
        if (!mConfigNetDataBean.code.isEmpty() && !mConfigNetDataBean.certificate.isEmpty()) {
            T9150BleManager.INSTANCE.configWifiStart();
            mConfigNetDataBean.currStep = CONFIG_STEP_CERTIFICATE_0;
        }
    }

    /**
     * Announces the next value to the device: isOk true moves to the next step, and false repeats
     * the current one. Past CONFIG_STEP_SSID_5, success is posted and the transfer is closed
     * instead. Each step passes its value together with its own tag byte.
     */
    public void configDataPre(boolean isOk) {
        if (isOk) {
            mConfigNetDataBean.currStep++;
        }
        if (mConfigNetDataBean.currStep > CONFIG_STEP_SSID_5) {
            LiveDataBus.sendLiveBean("config_net_connect_network", NetLiveDataConst.ConfigResult.RESULT_SUCCESS);
            T9150BleManager.INSTANCE.configFinish();
            return;
        }
        switch (mConfigNetDataBean.currStep) {
            case CONFIG_STEP_CERTIFICATE_0:
                T9150BleManager.INSTANCE.configDataPre(mConfigNetDataBean.certificate, (byte) 0x05);
                break;
            case CONFIG_STEP_PASSWORD_1:
                // Posted once the certificate step has been passed, just before the password is
                // announced.
                LiveDataBus.sendLiveBean("config_net_send_code_and_certificate_finish", NetLiveDataConst.ConfigResult.RESULT_SUCCESS);
                T9150BleManager.INSTANCE.configDataPre(mConfigNetDataBean.password, (byte) 0x01);
                break;
            case CONFIG_STEP_URL_2:
                T9150BleManager.INSTANCE.configDataPre(mConfigNetDataBean.url, (byte) 0x02);
                break;
            case CONFIG_STEP_CODE_3:
                T9150BleManager.INSTANCE.configDataPre(mConfigNetDataBean.code, (byte) 0x04);
                break;
            case CONFIG_STEP_UID_4:
                T9150BleManager.INSTANCE.configDataPre(mConfigNetDataBean.uid, (byte) 0x06);
                break;
            case CONFIG_STEP_SSID_5:
                T9150BleManager.INSTANCE.configDataPre(mConfigNetDataBean.ssid, (byte) 0x00);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the value for the same currStep that configDataPre last announced; this method never
     * changes the step.
     */
    public void configDataSend() {
        switch (mConfigNetDataBean.currStep) {
            case CONFIG_STEP_CERTIFICATE_0: {
                // The certificate step alone is sent from a new thread started through the UI
                // thread, so this call returns without waiting for that transfer.
                mContext.runOnUiThread(() -> {
                    new Thread(() -> {
                        T9150BleManager.INSTANCE.configDataSend(mConfigNetDataBean.certificate);
                    }).start();
                });
                break;
            }
            case CONFIG_STEP_PASSWORD_1:
                T9150BleManager.INSTANCE.configDataSend(mConfigNetDataBean.password);
                break;

            case CONFIG_STEP_URL_2:
                T9150BleManager.INSTANCE.configDataSend(mConfigNetDataBean.url);
                break;

            case CONFIG_STEP_CODE_3:
                T9150BleManager.INSTANCE.configDataSend(mConfigNetDataBean.code);
                break;

            case CONFIG_STEP_UID_4:
                T9150BleManager.INSTANCE.configDataSend(mConfigNetDataBean.uid);
                break;

            case CONFIG_STEP_SSID_5:
                T9150BleManager.INSTANCE.configDataSend(mConfigNetDataBean.ssid);
                break;
            default:
                break;
        }
    }


    /**
     * Gets the timers' percentages, from 0 up to at most 99.
     */
    public interface OnConfigProgressCallback {
        void onConfigProgress(int progress);
    }

}
