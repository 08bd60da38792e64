package com.dortevex.bluetoothkit;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * What BluetoothKitHelper asks of the connection master; BleConnectMaster runs each call on its
 * own looper thread.
 */
public interface IBleConnectMaster {

    void writeNoRspDirectly(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, BleWriteResponse response);

    void clearRequest(int reasonCode);

    void disconnect();
}
