/*
 * Callback interface through which the manager reports stable readings with computed body data,
 * live unstable weights, body-fat error codes, device info and connection state.
 */
package com.dornenex.sdk.lefusdk.listener;

import com.dornenex.sdk.lefusdk.constant.BleStatus;
import com.dornenex.sdk.lefusdk.dataParser.DeviceModel;
import com.dornenex.sdk.lefusdk.lefuPeopleGeneral.LFPeopleGeneral;

public interface LFListener {
    void onMeasureStable(LFPeopleGeneral mLFPeopleGeneral,String deviceName,String macAddress,String deviceType);

    void onMeasureUnstable(String weight,String macAddress,String deviceType);

    void onMeasureError(int errorCode);

    void onMeasureDeviceInfo(DeviceModel deviceModel);

    void onConnectStatus(BleStatus bleStatus);

}
