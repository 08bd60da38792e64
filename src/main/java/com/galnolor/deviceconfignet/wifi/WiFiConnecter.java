/*
 * Connects the device to a named Wi-Fi network and gathers what setup screens need around that:
 * nearby scan results, location permission state and whether a location provider is on. connect
 * first compares the requested SSID with the current connection. It then looks for that SSID in
 * the cached scan results, and either reuses a saved configuration or hands the scan entry and the
 * second argument to the WiFi helpers. One WifiManager is shared by connect and
 * scanNearbyWifiList, and onPause drops it. The static helpers need no instance.
 */
package com.galnolor.deviceconfignet.wifi;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.dortevex.basiccomp.utils.LogUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;

public class WiFiConnecter {

    /**
     * Request code attached to the location permission request, so the result can be matched back
     * to it.
     */
    public static final int SUCCESSCODE = 100;
    private static final String TAG = "WiFiConnecter";
    private WifiManager mWifiManager;
    private Context mContext;

    public WiFiConnecter(Context context){
        // Only the application context is kept, so an Activity passed in is not retained by this
        // object.
        mContext = context.getApplicationContext();
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public void connect(final String ssid, final String bssidOrPassword) {

        // The manager is null after onPause, and connect then does nothing.
        if (mWifiManager == null) {
            return;
        }
        WifiInfo info;
        info = mWifiManager.getConnectionInfo();
        if (info != null) {
            LogUtil.d("superWifi", "at init: info.getSSID:" + info.getSSID() +", ssid = " + ssid);
            // getSSID reports the SSID wrapped in double quotes, so the argument is quoted the
            // same way before comparing. Being on that network already ends the call.
            String quotedString = convertToQuotedString(ssid);
            // A null or empty SSID gives an empty quoted string and stops here.
            if (TextUtils.isEmpty(quotedString)) {
                return;
            }
            if (quotedString.equals(info.getSSID())) {
                return;
            }
        }

        // Reads the last cached scan results without starting a scan. If the read throws, this
        // empty list is kept and nothing is connected.
        List<ScanResult> scanResults = new ArrayList<>();
        try {
            scanResults = mWifiManager.getScanResults();
        } catch (Exception e) {
            LogUtil.d(TAG, e.getMessage());
        }
        // ScanResult.SSID is unquoted, so the raw argument is compared. Because of the break
        // below, only the first matching entry is used.
        for (ScanResult scanResult : scanResults) {
            if (scanResult.SSID.equals(ssid)) {
                // A saved configuration for this SSID and access point is reused. Otherwise a new
                // network is set up from the scan entry and the second argument.
                WifiConfiguration config = isSsidConfiguredAndReturnConfig(ssid, scanResult.BSSID);
                if (config != null) {
                    LogUtil.d("superWifi", "Network is configured ever, so reassociate it!");
                    WiFi.connectToConfiguredNetwork(mWifiManager, config, true);
                } else {
                    LogUtil.d("superWifi", "isSsidConfiguredAndReturnConfig return null");
                    WiFi.connectToNewNetwork(mWifiManager, scanResult, bssidOrPassword);
                }
                break;
            }
        }

    }

    /**
     * Finds a saved configuration whose SSID equals the quoted SSID. When both the saved and the
     * scanned BSSID are known they must also match; if either is null, the SSID alone decides.
     * Example: saved "Home" with a null BSSID matches any Home access point, while saved "Home"
     * tied to one BSSID is skipped for another. The first match in list order wins. Returns null
     * when the platform returns no list or nothing matches.
     */
    private WifiConfiguration isSsidConfiguredAndReturnConfig(String ssid, String bssid) {
        List<WifiConfiguration> configuredNetworks = mWifiManager.getConfiguredNetworks();
        LogUtil.d("superWifi", "isSsidConfiguredAndReturnConfig ssid = " + convertToQuotedString(ssid) + ", bssid = " + bssid);
        if (configuredNetworks == null) {
            return null;
        }
        for (WifiConfiguration config : configuredNetworks) {
            LogUtil.d("superWifi", "isSsidConfiguredAndReturnConfig config.ssid = " + config.SSID + ", config.bssid = " + config.BSSID);
            if (config.SSID == null) {
                continue;
            }
            if (convertToQuotedString(ssid).equals(config.SSID)) {
                if (config.BSSID != null && bssid != null) {
                    if (bssid.equals(config.BSSID)) {
                        return config;
                    }
                } else {
                    return config;
                }
            }
        }

        return null;
    }

    /**
     * Drops the manager and context. Nothing re-creates them, so afterwards connect returns at
     * once and scanNearbyWifiList returns an empty list.
     */
    public void onPause() {
        this.mWifiManager = null;
        this.mContext = null;
    }

    public void onResume() {
    }

    public List<ScanResult> scanNearbyWifiList(){
        if (mWifiManager == null) {
            return new LinkedList<>();
        }
        // startScan only requests a scan. getScanResults right after it returns the results of the
        // latest completed scan, not necessarily this one.
        boolean startScan = mWifiManager.startScan();
        LogUtil.d(TAG, "startScan:" + startScan);
        // If reading or logging throws, this empty LinkedList is returned instead.
        List<ScanResult> scanResults = new LinkedList<>();
        try {
            scanResults = mWifiManager.getScanResults();
            for (ScanResult scanResult : scanResults) {
                LogUtil.d("wifiScanReceiver", "getCurrentWifi() scanResult = " + scanResult);
            }
        } catch (Exception e) {
            LogUtil.d(TAG, e.getMessage());
        }
        return scanResults;
    }

    /**
     * Wraps a string in double quotes unless it already starts and ends with one. Example: Home
     * becomes "Home", and "Home" stays as is. Null or empty gives an empty string. A lone quote
     * character counts as already quoted, since its first and last characters are the same.
     */
    public static String convertToQuotedString(String string) {
        if (TextUtils.isEmpty(string))
            return "";

        final int lastPos = string.length() - 1;
        if (lastPos < 0 ||
                (string.charAt(0) == '"' && string.charAt(lastPos) == '"')) {
            return string;
        }

        return "\"" + string + "\"";
    }

    /**
     * True only when neither fine nor coarse location is denied. If the check throws, the initial
     * true is returned.
     */
    public static boolean checkLocationPermission(Context context) {
        boolean result = true;
        try {
            result = ContextCompat.checkSelfPermission(context,
                    android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_DENIED &&
                    ContextCompat.checkSelfPermission(context,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_DENIED;
        } catch (Exception e) {
            LogUtil.d(TAG, e.getMessage());
        }
        return result;
    }

    /**
     * Below API 23 this is always true. From API 23 on it is true only when GPS or network
     * location is enabled.
     */
    public static boolean checkPermission(Context context) {
        LogUtil.d(TAG, "Build.VERSION.SDK_INT > Build.VERSION_CODES.M = " + (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) + ", NetworkUtils.isGPSOPen(ReadyFoundDeviceActivity.this)" + isGPSOPen(context));
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || isGPSOPen(context);
    }

    /**
     * Either provider being enabled is enough. A missing LocationManager counts as off.
     */
    private static boolean isGPSOPen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            LogUtil.e(TAG, "isGPSOPen() locationManager is null");
            return false;
        }

        boolean mIsGPSOpen = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean mIsNetOpen = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (mIsGPSOpen || mIsNetOpen) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Asks for fine and coarse location together, under request code SUCCESSCODE, through
     * PermissionGen.
     */
    public void requestPermission(Activity context){
        LogUtil.d(TAG, "requestPermission invoked....");
        String[] perms = new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION};
        PermissionGen.with(context)
                .addRequestCode(SUCCESSCODE)
                .permissions(
                        perms)
                .request();
    }

}
