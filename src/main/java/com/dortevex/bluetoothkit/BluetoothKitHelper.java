package com.dortevex.bluetoothkit;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.HandlerThread;

/**
 * Entry to the direct-write kit that streams DFU packets: calls go to one BleConnectMaster, which
 * runs them in order on its own thread; the manager that owns the GATT callback hands the write
 * results back through onCharacteristicWrite.
 */
public final class BluetoothKitHelper {

    private static IBleConnectMaster master;

    private BluetoothKitHelper() {
    }

    private static synchronized IBleConnectMaster master() {
        if (master == null) {
            HandlerThread thread = new HandlerThread("bluetoothkit");
            thread.start();
            master = BleConnectMaster.newInstance(thread.getLooper());
        }
        return master;
    }

    public static void writeNoRspDirectly(String mac, BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                                          byte[] value, BleWriteResponse response) {
        master().writeNoRspDirectly(gatt, characteristic, value, response);
    }

    public static void onCharacteristicWrite(BluetoothGattCharacteristic characteristic, int status, byte[] value) {
        BleConnectWorker.dispatchWrite(characteristic, status, value);
    }

    /**
     * Drops the write in progress, as when a DFU stops.
     */
    public static void init() {
        master().clearRequest(0);
    }
}
