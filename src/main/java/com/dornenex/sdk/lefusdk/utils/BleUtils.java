/*
 * Holds the broadcast action names shared by the BLE service and its receivers, and builds the hex
 * command that sets the scale's unit.
 */
package com.dornenex.sdk.lefusdk.utils;

import android.content.IntentFilter;

/**
 * The broadcasts BleService sends and the unit command.
 */
public final class BleUtils {
    public static final String ACTION_GATT_CONNECTED = "com.example.bluetooth.le.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_CONNECTING = "com.example.bluetooth.le.ACTION_GATT_CONNECTING";
    public static final String ACTION_GATT_DISCONNECTED = "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED";
    public static final String ACTION_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_DATA_AVAILABLE";
    public static final String EXTRA_DATA = "com.example.bluetooth.le.EXTRA_DATA";
    public static final String DEVICE_INFO = "com.example.bluetooth.le.DEVICE_INFO";

    private BleUtils() {
    }

    /**
     * Registers six actions; EXTRA_DATA is an extra key, not an action, so it is left out.
     */
    public static IntentFilter makeGattUpdateIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_GATT_CONNECTED);
        filter.addAction(ACTION_GATT_CONNECTING);
        filter.addAction(ACTION_GATT_DISCONNECTED);
        filter.addAction(ACTION_GATT_SERVICES_DISCOVERED);
        filter.addAction(ACTION_DATA_AVAILABLE);
        filter.addAction(DEVICE_INFO);
        return filter;
    }

    /**
     * FD, the unit code (hex byte), the scale's MAC (6 bytes), and the XOR of those bytes.
     */
    public static String buildUnitCommand(String macAddress, String unitHex) {
        String body = "FD" + unitHex + (macAddress == null ? "" : macAddress.replace(":", ""));
        int xor = 0;
        // Bytes are read as hex pairs. A trailing odd character stays in the command but not in
        // the XOR, and a non-hex pair throws NumberFormatException.
        for (int i = 0; i + 2 <= body.length(); i += 2) {
            xor ^= Integer.parseInt(body.substring(i, i + 2), 16);
        }
        // Example: MAC 00:00:00:00:00:01 and unit 02 give FD ^ 02 ^ 01 = FE, so the command is
        // FD02000000000001FE; lower-case input comes out upper-case.
        return (body + String.format("%02X", xor)).toUpperCase();
    }
}
