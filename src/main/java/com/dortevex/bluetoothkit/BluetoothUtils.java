package com.dortevex.bluetoothkit;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

/**
 * Bluetooth state queries.
 */
public final class BluetoothUtils {

    private BluetoothUtils() {
    }

    /**
     * Whether the phone holds a link to the device with this address (BluetoothDevice.isConnected,
     * not public API); false when it cannot tell.
     */
    public static boolean isDeviceConnected(String mac) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || mac == null || !BluetoothAdapter.checkBluetoothAddress(mac.toUpperCase())) {
            return false;
        }
        try {
            BluetoothDevice device = adapter.getRemoteDevice(mac.toUpperCase());
            return (Boolean) BluetoothDevice.class.getMethod("isConnected").invoke(device);
        } catch (Exception e) {
            return false;
        }
    }
}
