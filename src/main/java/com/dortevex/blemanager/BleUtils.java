package com.dortevex.blemanager;

import com.dortevex.ble.utils.ByteUtils;

/**
 * Byte helpers for the BLE logs.
 */
public final class BleUtils {

    private BleUtils() {
    }

    /**
     * Two capital hex digits a byte, e.g. {0x0A, 0xFF} gives "0AFF"; null gives "".
     */
    public static String bytesToHexString(byte[] bytes) {
        return ByteUtils.byteToString(bytes);
    }
}
