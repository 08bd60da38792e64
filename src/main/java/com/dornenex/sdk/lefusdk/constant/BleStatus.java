package com.dornenex.sdk.lefusdk.constant;

/**
 * Link state reported to LFListener.onConnectStatus.
 */
public enum BleStatus {
    CONNECTED, CONNECTING, DISCONNECTED
}
