/*
 * Backs the Wi-Fi entry screen: it stores the chosen network name and password in ConfigManager,
 * looks up saved passwords and reads the current SSID. At construction it loads the saved networks
 * whose password was kept. It also registers a broadcast receiver that reports each newly
 * connected SSID to the WifiInterface passed in; onDestroy unregisters it. Names from the system
 * are cleaned the same way in getCurrentWifiSSid and in the receiver: unknown values are dropped
 * and surrounding quotes are removed.
 */
package com.galnolor.deviceconfignet.vmodel;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import com.galnolor.deviceconfignet.ConfigManager;
import com.galnolor.deviceconfignet.R;
import com.galnolor.deviceconfignet.listener.OnWifiListCallbackListener;
import com.galnolor.deviceconfignet.model.WifiNetInfo;
import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.config.model.ScannedWifiInfo;
import com.dortevex.core2.storage.db.DatabaseSdk;
import com.dortevex.core2.storage.db.table.SaveSsidInfoV2;
import com.dortevex.eufyhome.commonmodule.base.model.BaseModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class InputWifiVModel extends BaseViewModel {

    private ConfigManager mConfigManager = null;

    /**
     * Saved networks loaded once in the constructor, filtered to those with ifSavePassword true,
     * and searched by getWifiPwdFromDB.
     */
    private List<SaveSsidInfoV2> mSaveSsidInfoV2List = null;

    public InputWifiVModel(Activity activity, WifiInterface wifiInterface) {
        super(activity);
        mConfigManager = ConfigManager.getInstance();
        mSaveSsidInfoV2List = DatabaseSdk.realm().where(SaveSsidInfoV2.class).equalTo("ifSavePassword", true).findAll();
        // The listener is stored before the receiver is registered, so any broadcast delivered
        // after registration can reach it.
        this.mWifiInterface = wifiInterface;

        observeWifiSwitch();
    }

    @Override
    protected BaseModel initModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }

    /**
     * ConfigManager keeps these for later steps; the T9150 path in ConfigingDeviceVModel reads
     * them back through getWifiSsid and getWifiPassWord.
     */
    public void saveWifiInfo(String ssid, String pwd) {
        mConfigManager.setWifiSsid(ssid);
        mConfigManager.setWifiPassWord(pwd);
    }

    /**
     * 获得设备类型
     */
    private String getDeviceType() {
        return "";
    }

    public List<ScannedWifiInfo> getWifiList() {
        return new ArrayList<>();
    }

    public String getApplianceCode() {
        return "";
    }

    /**
     * Returns the connected network's name without quotes. It returns an empty string when there
     * is no Wi-Fi info or when the system reports no name or "<unknown ssid>".
     */
    public String getCurrentWifiSSid() {
        String ssid = "";
        WifiInfo wifiInfo = NetworkUtils.getWifiInfo();
        LogUtil.d(this, "getCurrentWifiSSid() wifiInfo = " + wifiInfo);
        if (wifiInfo != null) {
            ssid = wifiInfo.getSSID();
            LogUtil.d(this, "getCurrentWifiSSid() ssid = " + ssid);
            if (TextUtils.isEmpty(ssid) || TextUtils.equals("<unknown ssid>", ssid)) {
                return "";
            }

            // The system can wrap names in double quotes. For example, "Home" in quotes becomes
            // Home, while a bare pair of quotes becomes empty and is caught just below.
            if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                ssid = ssid.substring(1, ssid.length() - 1);
            }

            if (TextUtils.isEmpty(ssid)) {
                return "";
            }
        }

        return ssid;
    }

    public String getDesText() {
        // getDeviceType returns an empty string, so both format slots of the resource receive it.
        String type = getDeviceType();
        return String.format(getString(R.string.add_dev_edit_wifi_label_dev_type_666_666_support_tips_new), type, type);
    }

    /**
     * 根据SSID获得对应的WIFI密码
     */
    public String getWifiPwdFromDB(String wifi) {
        // Uses an exact, case-sensitive match on the SSID, and the first matching entry wins when
        // several share a name. Null means there is no list, the list is empty or nothing matched.
        if (mSaveSsidInfoV2List == null || mSaveSsidInfoV2List.isEmpty()) {
            return null;
        }

        for (SaveSsidInfoV2 saveSsidInfoV2 : mSaveSsidInfoV2List) {
            if (TextUtils.equals(saveSsidInfoV2.getSsid(), wifi)) {
                return saveSsidInfoV2.getPasswd();
            }
        }

        return null;
    }

    public void scanWifiList(OnWifiListCallbackListener listener) {

    }

    /**
     * Keeps the input order and copies only the name and signal size into each entry; infoList
     * must not be null.
     */
    public List<ScannedWifiInfo> getScannedWifiInfoList(List<WifiNetInfo> infoList) {
        ArrayList<ScannedWifiInfo> scannedWifiInfoArrayList = new ArrayList<>();
        for (WifiNetInfo wifiNetInfo : infoList) {
            ScannedWifiInfo scannedWifiInfo = wifiNetInfoToScannedWifiInfo(wifiNetInfo);
            scannedWifiInfoArrayList.add(scannedWifiInfo);
        }
        return scannedWifiInfoArrayList;
    }

    private ScannedWifiInfo wifiNetInfoToScannedWifiInfo(WifiNetInfo wifiNetInfo) {
        ScannedWifiInfo scannedWifiInfo = new ScannedWifiInfo();
        scannedWifiInfo.setSsid(wifiNetInfo.getWifiName());
        scannedWifiInfo.setRssi(wifiNetInfo.getSignalSize());
        return scannedWifiInfo;
    }

    private WifiReceiver mWifiReceiver;
    private WifiInterface mWifiInterface;

    public interface WifiInterface {
        void wifiStateChanged(String ssid);
    }

    /**
     * Three actions are registered, but onReceive acts only on NETWORK_STATE_CHANGED_ACTION.
     */
    private void observeWifiSwitch() {
        IntentFilter filter = new IntentFilter();

        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mWifiReceiver = new WifiReceiver();
        // From TIRAMISU on, the receiver is registered as not exported, so broadcasts from other
        // apps are not delivered; system broadcasts still are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(mWifiReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(mWifiReceiver, filter);
        }

    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver set up in the constructor, and skips the call when none was
        // created.
        if(mWifiReceiver != null){
            mContext.unregisterReceiver(mWifiReceiver);
        }

    }

    /**
     * Reacts only to network-state changes whose state is CONNECTED, and then reads the SSID from
     * the WifiManager rather than from the intent.
     */
    public class WifiReceiver extends BroadcastReceiver {

        private static final String TAG = "wifiReceiver";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                NetworkInfo.State state = info.getState();
                if (state.equals(NetworkInfo.State.CONNECTED)) {
                    // 网络连接上时，回调当前连接的 SSID
                    WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    WifiInfo ssid_info = wifiManager.getConnectionInfo();
                    // Either one missing leaves nothing to report, so the broadcast is dropped.
                    if (ssid_info == null || mWifiInterface == null) {
                        return;
                    }

                    String ssid = ssid_info.getSSID();
                    LogUtil.i(TAG, "连接到网络 " + ssid);
                    if (TextUtils.isEmpty(ssid) || TextUtils.equals("<unknown ssid>", ssid)) {
                        return;
                    }

                    // Same quote stripping as getCurrentWifiSSid, so the listener gets the bare
                    // name.
                    if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                        ssid = ssid.substring(1, ssid.length() - 1);
                    }

                    mWifiInterface.wifiStateChanged(ssid);
                }
            }
        }
    }
}
