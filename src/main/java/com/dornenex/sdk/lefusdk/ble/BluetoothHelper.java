/*
 * Holds the phone's Bluetooth adapter in a shared instance. init must run first; before that,
 * isBluetoothEnabled reports false.
 */
package com.dornenex.sdk.lefusdk.ble;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;

import com.dornenex.sdk.lefusdk.constant.BLEConstant;

/**
 * The phone's Bluetooth adapter.
 */
public class BluetoothHelper {
    /**
     * The instance is created eagerly when the class loads.
     */
    private static final BluetoothHelper INSTANCE = new BluetoothHelper();
    private BluetoothAdapter adapter;

    public static BluetoothHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // With no Bluetooth manager or adapter, adapter stays null.
        adapter = manager == null ? null : manager.getAdapter();
    }

    public boolean isBluetoothEnabled() {
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Asks the user to turn Bluetooth on; the answer comes to the activity as REQUEST_ENABLE_BT.
     */
    public void enableBluetooth(Activity activity) {
        // The request shows the system dialog. The activity's onActivityResult gets the user's
        // answer.
        activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), BLEConstant.REQUEST_ENABLE_BT);
    }
}
