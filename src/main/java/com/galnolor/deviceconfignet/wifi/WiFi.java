package com.galnolor.deviceconfignet.wifi;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

/**
 * Joins a Wi-Fi network through WifiManager's saved configurations.
 */
public final class WiFi {

    private WiFi() {
    }

    /**
     * Switches to a saved network; reassociate also makes the radio join it again when it already
     * is the current one.
     */
    public static boolean connectToConfiguredNetwork(WifiManager wifiManager, WifiConfiguration config, boolean reassociate) {
        if (wifiManager == null || config == null || !wifiManager.enableNetwork(config.networkId, true)) {
            return false;
        }
        return reassociate ? wifiManager.reassociate() : wifiManager.reconnect();
    }

    /**
     * Saves a configuration for the scanned network, with the password as the key its security
     * (from the capabilities) needs, and switches to it.
     */
    public static boolean connectToNewNetwork(WifiManager wifiManager, ScanResult scanResult, String password) {
        if (wifiManager == null || scanResult == null) {
            return false;
        }
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + scanResult.SSID + "\"";
        config.BSSID = scanResult.BSSID;
        String capabilities = scanResult.capabilities == null ? "" : scanResult.capabilities;
        if (capabilities.contains("WPA") || capabilities.contains("RSN") || capabilities.contains("SAE")) {
            config.preSharedKey = "\"" + password + "\"";
        } else if (capabilities.contains("WEP")) {
            config.wepKeys[0] = "\"" + password + "\"";
            config.wepTxKeyIndex = 0;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        config.networkId = wifiManager.addNetwork(config);
        return config.networkId != -1 && connectToConfiguredNetwork(wifiManager, config, false);
    }
}
