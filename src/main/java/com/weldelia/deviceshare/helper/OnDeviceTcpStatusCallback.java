/*
 * Receives, by localCode, online changes and raw status bytes.
 */
package com.weldelia.deviceshare.helper;

public interface OnDeviceTcpStatusCallback {

    void onWorkingStatusChanged(String localCode, boolean onLine);

    void onReceiveDeviceStatus(String localCode, byte[] deviceStatus);

}
