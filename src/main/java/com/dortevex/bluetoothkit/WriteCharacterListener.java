package com.dortevex.bluetoothkit;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Told when the GATT callback reports a characteristic write (BluetoothKitHelper.onCharacteristicWrite).
 */
public interface WriteCharacterListener {

    void onCharacteristicWrite(BluetoothGattCharacteristic characteristic, int status, byte[] value);
}
