package com.dortevex.bluetoothkit;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * One write without response at a time (the DFU packets): the result is the status of the
 * platform's write callback for the same characteristic, or -1 when the write could not start.
 */
public class BleWriteNoRspDirectRequest extends BleRequest {

    private static BleWriteNoRspDirectRequest instance;
    private BluetoothGattCharacteristic characteristic;

    private BleWriteNoRspDirectRequest(BleGeneralResponse response) {
        super(response);
    }

    public static synchronized BleWriteNoRspDirectRequest getInstance(BleGeneralResponse response) {
        if (instance == null) {
            instance = new BleWriteNoRspDirectRequest(response);
        } else {
            instance.mResponse = response;
        }
        return instance;
    }

    public static synchronized BleWriteNoRspDirectRequest getInstance() {
        return instance;
    }

    /**
     * Forgets the caller of the last write, so a late callback reaches nobody.
     */
    public void init() {
        mResponse = null;
        characteristic = null;
    }

    public void startWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        this.characteristic = characteristic;
        if (!writeCharacteristicWithNoRsp(gatt, characteristic, value)) {
            onRequestCompleted(-1);
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGattCharacteristic characteristic, int status, byte[] value) {
        BluetoothGattCharacteristic pending = this.characteristic;
        if (pending != null && characteristic != null && pending.getUuid().equals(characteristic.getUuid())) {
            onRequestCompleted(status == BluetoothGatt.GATT_SUCCESS ? 0 : status);
        }
    }
}
