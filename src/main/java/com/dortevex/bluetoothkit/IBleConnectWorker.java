/*
 * BleConnectWorker implements these. A listener registered here receives write callbacks until
 * closeGatt clears every listener.
 */
package com.dortevex.bluetoothkit;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * The GATT operations a request runs through its worker.
 */
public interface IBleConnectWorker {

    void closeGatt();

    /**
     * Returns false when the write could not start. The outcome of a started write arrives later
     * through the registered listeners.
     */
    boolean writeCharacteristicWithNoRsp(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value);

    boolean refreshDeviceCache();

    void registerGattResponseListener(WriteCharacterListener listener);

    void clearGattResponseListener(WriteCharacterListener listener);
}
