/*
 * Contract for delivering a scanned Wi-Fi list and whether manual network entry is supported.
 */
package com.galnolor.deviceconfignet.listener;

import com.dortevex.core2.netscene.config.model.ScannedWifiInfo;

import java.util.List;

public interface OnWifiListCallbackListener {
    void onWifiListCallback(List<ScannedWifiInfo> wifiList);
   void onManualSupport(boolean isManual);
}
