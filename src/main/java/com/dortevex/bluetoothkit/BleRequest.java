/*
 * Base for BLE requests that delegate GATT operations to an IBleConnectWorker and deliver one
 * result per write to a BleGeneralResponse. A caller sets the worker and then calls process, which
 * registers the request as the worker's write listener; cancel removes it again. The mFinished
 * flag is cleared when a write starts and set on the first response, so any further responses for
 * the same write are dropped.
 */
package com.dortevex.bluetoothkit;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dortevex.ble.utils.Logger;

public abstract class BleRequest implements IBleConnectWorker, WriteCharacterListener {

    protected IBleConnectWorker mWorker;

    protected Handler mResponseHandler;
    protected BleConnectDispatcher mDispatcher;
    protected Bundle mExtra;
    protected BleGeneralResponse mResponse;
    private boolean mFinished;

    public boolean getFinished() {
        return mFinished;
    }

    public BleRequest(BleGeneralResponse response) {
        mResponse = response;
        mExtra = new Bundle();
        // Responses for requests other than BleWriteNoRspDirectRequest are posted through this
        // main-looper handler.
        mResponseHandler = new Handler(Looper.getMainLooper());
    }

    public void setWorker(IBleConnectWorker worker) {
        mWorker = worker;
    }

    public IBleConnectWorker getWorker() {
        return mWorker;
    }

    @Override
    public void closeGatt() {
        log(String.format("close gatt"));
        mWorker.closeGatt();
    }

    public void onResponse(final int code) {
        // A second response for the same write is logged and discarded until
        // writeCharacteristicWithNoRsp resets the flag.
        if (mFinished) {
            Logger.e("上次写入数据未完成，onResponse code = " + code + " mFinished = " + mFinished);
            return;
        }
        mFinished = true;
        // Direct no-response writes call back synchronously on the current thread; everything else
        // is posted to the main thread, where exceptions thrown by the callback are caught and
        // printed.
        if (this instanceof BleWriteNoRspDirectRequest) {
            if (mResponse != null) {
                if (code == 0) {
                    Logger.v("BleWriteNoRspDirectRequest onResponse code:" + code);
                } else {
                    Logger.e("BleWriteNoRspDirectRequest onResponse code:" + code);
                }

                mResponse.onResponse(code, mExtra);
            }
        } else {
            mResponseHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (null != mResponse) {
                            Logger.d("onResponse mResponse = " + mResponse);
                            mResponse.onResponse(code, mExtra);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    public final void process(BleConnectDispatcher dispatcher) {
        mDispatcher = dispatcher;
        // Requires mWorker to be set already, because registration is delegated to it.
        registerGattResponseListener(this);
    }

    @Override
    public boolean writeCharacteristicWithNoRsp(BluetoothGatt gatt, BluetoothGattCharacteristic cha, byte[] value) {
        // Reset before delegating so that the response for this write is accepted.
        mFinished = false;
        Logger.v("BleRequest " + " writeCharacteristicWithNoRsp");
        return mWorker.writeCharacteristicWithNoRsp(gatt, cha, value);
    }

    @Override
    public boolean refreshDeviceCache() {
        return mWorker.refreshDeviceCache();
    }

    public void cancel() {
        log("BleRequest canceled");
        clearGattResponseListener(this);
    }

    @Override
    public void registerGattResponseListener(WriteCharacterListener listener) {
        mWorker.registerGattResponseListener(listener);
    }

    @Override
    public void clearGattResponseListener(WriteCharacterListener listener) {
        mWorker.clearGattResponseListener(listener);
    }

    protected void onRequestCompleted(int code) {
        log(String.format("request complete: code = %d", code));
        // Completion from subclasses goes through onResponse, so the one-response-per-write rule
        // applies here too.
        onResponse(code);
    }

    protected void log(String message) {
        Logger.v(String.format("%s  >>> %s", this.getClass().getSimpleName(), message));
    }

}
