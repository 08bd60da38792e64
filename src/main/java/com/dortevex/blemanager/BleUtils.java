package com.dortevex.blemanager;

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
        StringBuilder out = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                out.append(String.format("%02X", b));
            }
        }
        return out.toString();
    }
}
