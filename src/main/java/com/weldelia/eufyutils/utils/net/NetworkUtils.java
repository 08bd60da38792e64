/*
 * Answers connectivity questions through the deprecated NetworkInfo API: activeInfo fetches the
 * active network, and isNetworkAvailable, isWifiConnected and getNetWorkType read its state and
 * type, treating a missing service or no active network as offline. Methods without a Context
 * parameter take theirs from ContextUtil.getContext(). The rest read the Wi-Fi address, check
 * location providers and open the Wi-Fi settings.
 */
package com.weldelia.eufyutils.utils.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.dranetor.utils.system.ContextUtil;

import java.util.Locale;

@SuppressWarnings("deprecation")
public final class NetworkUtils {
    /**
     * Return values of getNetWorkType; any connected type other than Wi-Fi or mobile is
     * NETWORK_OTHER.
     */
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;
    public static final int NETWORK_OTHER = 3;

    private NetworkUtils() {
    }

    private static NetworkInfo activeInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the service is missing or no network is active; every caller here reads null
        // as not connected.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        // A null context falls back to ContextUtil's.
        if (context == null) context = ContextUtil.getContext();
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isConnected() {
        return isNetworkAvailable(ContextUtil.getContext());
    }

    public static boolean isWifiConnected() {
        NetworkInfo info = activeInfo(ContextUtil.getContext());
        // True only when the active network is Wi-Fi, so a mobile active network gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** NETWORK_NONE, NETWORK_WIFI, NETWORK_MOBILE or NETWORK_OTHER. */
    public static int getNetWorkType() {
        NetworkInfo info = activeInfo(ContextUtil.getContext());
        // A network that is active but not yet connected counts as NETWORK_NONE.
        if (info == null || !info.isConnected()) return NETWORK_NONE;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return NETWORK_WIFI;
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) return NETWORK_MOBILE;
        return NETWORK_OTHER;
    }

    public static WifiInfo getWifiInfo() {
        // WifiManager is taken from the application context here and in getWifiIP.
        WifiManager wm = (WifiManager) ContextUtil.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wm == null ? null : wm.getConnectionInfo();
    }

    /** The phone's Wi-Fi address as "192.168.1.20", or "" without Wi-Fi. */
    public static String getWifiIP(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm == null ? null : wm.getConnectionInfo();
        // An address of 0 means none is assigned, giving "".
        if (info == null || info.getIpAddress() == 0) return "";
        int ip = info.getIpAddress();
        return String.format(Locale.US, "%d.%d.%d.%d", ip & 0xFF, (ip >> 8) & 0xFF, (ip >> 16) & 0xFF, (ip >> 24) & 0xFF);
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // True when either the GPS or the network location provider is on, so network location
        // alone also returns true.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** Opens the system Wi-Fi settings. */
    public static void openSetting(Activity activity) {
        // A null activity does nothing.
        if (activity != null) activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }
}
