package com.dortevex.bluetoothkit;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Writes to the link without waiting for a response and hands the write callbacks that
 * BluetoothKitHelper receives to the requests registered on the newest worker (the dispatcher
 * replaces its worker after a clear).
 */
public class BleConnectWorker implements IBleConnectWorker {

    private static volatile BleConnectWorker current;
    private final List<WriteCharacterListener> listeners = new CopyOnWriteArrayList<>();
    private BluetoothGatt gatt;

    public BleConnectWorker() {
        current = this;
    }

    static void dispatchWrite(BluetoothGattCharacteristic characteristic, int status, byte[] value) {
        BleConnectWorker worker = current;
        if (worker != null) {
            for (WriteCharacterListener listener : worker.listeners) {
                listener.onCharacteristicWrite(characteristic, status, value);
            }
        }
    }

    @Override
    public void closeGatt() {
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
        listeners.clear();
    }

    @Override
    public boolean writeCharacteristicWithNoRsp(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        if (gatt == null || characteristic == null) {
            return false;
        }
        this.gatt = gatt;
        characteristic.setValue(value);
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        return gatt.writeCharacteristic(characteristic);
    }

    /**
     * Drops the platform's cache of the scale's services (BluetoothGatt.refresh, not public API).
     */
    @Override
    public boolean refreshDeviceCache() {
        try {
            return gatt != null && (Boolean) BluetoothGatt.class.getMethod("refresh").invoke(gatt);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void registerGattResponseListener(WriteCharacterListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void clearGattResponseListener(WriteCharacterListener listener) {
        listeners.remove(listener);
    }
}
