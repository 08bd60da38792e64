/*
 * Routes direct no-response writes to a BleConnectWorker and tears them down on clear or
 * disconnect. writeNoRspDirectly fetches a BleWriteNoRspDirectRequest, attaches the shared worker,
 * registers the request via process and then starts the write. clearRequest and disconnect both
 * cancel that request and reinitialise the shared instance, and disconnect also closes the GATT
 * through the worker.
 */
package com.dortevex.bluetoothkit;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.dortevex.ble.utils.Logger;

import java.util.LinkedList;
import java.util.List;

public class BleConnectDispatcher {

    private List<BleRequest> mBleWorkList = new LinkedList<>();
    private static final int MAX_REQUEST_COUNT = 100;
    private static final int MSG_SCHEDULE_NEXT = 18;
    private BleConnectWorker mWorker;

    public static BleConnectDispatcher newInstance() {
        return new BleConnectDispatcher();
    }

    private BleConnectDispatcher() {
        mWorker = new BleConnectWorker();
    }

    /**
     * 取消当前直写请求并释放 worker
     */
    public void clearRequest(int reasonCode) {
        Logger.w("clearRequest " + reasonCode);
        if (noRspDirectRequest != null) {
            noRspDirectRequest.cancel();
            noRspDirectRequest = null;
        }
        // Dropping the worker here is undone lazily, because the next writeNoRspDirectly creates a
        // fresh one before wiring up the request.
        mWorker = null;
        if (BleWriteNoRspDirectRequest.getInstance() != null) {
            BleWriteNoRspDirectRequest.getInstance().init();
        }
    }

    public void disconnect() {
        if (BleWriteNoRspDirectRequest.getInstance() != null) {
            BleWriteNoRspDirectRequest.getInstance().init();
        }
        Logger.w(String.format("Process disconnect"));
        if (noRspDirectRequest != null) {
            noRspDirectRequest.cancel();
            noRspDirectRequest = null;
        }
        mBleWorkList.clear();
        if (mWorker != null) {
            mWorker.closeGatt();
        }
    }

    BleWriteNoRspDirectRequest noRspDirectRequest;

    public void writeNoRspDirectly(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, BleGeneralResponse response) {
        noRspDirectRequest = BleWriteNoRspDirectRequest.getInstance(response);
        if (mWorker == null) {
            mWorker = new BleConnectWorker();
        }
        // The worker must be set before process, since process registers the listener through
        // mWorker.
        noRspDirectRequest.setWorker(mWorker);
        noRspDirectRequest.process(this);
        noRspDirectRequest.startWrite(gatt, characteristic, value);
    }
}
