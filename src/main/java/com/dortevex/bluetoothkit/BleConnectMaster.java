/*
 * Moves BLE connect calls onto one looper thread and forwards them to a lazily built
 * BleConnectDispatcher. newInstance wraps the object in a proxy that uses the object itself as
 * interceptor. onIntercept packs each intercepted call into a ProxyBulk message, and handleMessage
 * invokes it on the looper thread. The looper is kept in a static field, so init can drop the
 * handler and dispatcher and both are rebuilt on next use.
 */
package com.dortevex.bluetoothkit;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dortevex.ble.utils.Logger;
import com.dortevex.bluetoothkit.proxy.ProxyBulk;
import com.dortevex.bluetoothkit.proxy.ProxyInterceptor;
import com.dortevex.bluetoothkit.proxy.ProxyUtils;

import java.lang.reflect.Method;

public class BleConnectMaster implements IBleConnectMaster, ProxyInterceptor, Handler.Callback {

    private BleConnectDispatcher mBleConnectDispatcher;
    private Handler mHandler;
    static Looper looper;

    private BleConnectMaster(Looper looper) {
        mHandler = new Handler(looper, this);
    }

    private BleConnectDispatcher getConnectDispatcher() {
        if (mBleConnectDispatcher == null) {
            mBleConnectDispatcher = BleConnectDispatcher.newInstance();
        }
        return mBleConnectDispatcher;
    }

    static IBleConnectMaster newInstance(Looper looper) {
        BleConnectMaster bleConnectMaster = new BleConnectMaster(looper);
        // Stored statically so onIntercept can rebuild the handler after init has cleared it.
        BleConnectMaster.looper = looper;
        return (IBleConnectMaster) ProxyUtils.getProxy(bleConnectMaster, IBleConnectMaster.class, bleConnectMaster);
    }

    @Override
    public void writeNoRspDirectly(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, BleWriteResponse response) {
        // Adapts the Bundle-carrying callback to the code-only BleWriteResponse; the Bundle is
        // discarded and a null response is tolerated.
        getConnectDispatcher().writeNoRspDirectly(gatt, characteristic, value, new BleGeneralResponse() {
            @Override
            public void onResponse(int code, Bundle data) {
                if (response != null) {
                    response.onResponse(code);
                }
            }
        });
    }

    @Override
    public void clearRequest(int reasonCode) {
        Logger.d("BleConnectMaster clearRequest");
        getConnectDispatcher().clearRequest(reasonCode);
    }

    @Override
    public void disconnect() {
        Logger.d("BleConnectMaster disconnect");
        getConnectDispatcher().disconnect();
    }

    @Override
    public boolean onIntercept(Object receiver, Method method, Object[] args) {
        try {
            if (mHandler == null) {
                mHandler = new Handler(looper, this);
            }
            // If the looper thread has died the call is silently dropped, yet true is still
            // returned, so the call is not invoked directly either.
            if (mHandler != null && mHandler.getLooper().getThread().isAlive()) {
                mHandler.obtainMessage(0, new ProxyBulk(receiver, method, args))
                        .sendToTarget();
            }
            // 该interceptor拦截了该方法
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Runs the proxied call on the looper thread.
        ProxyBulk.safeInvoke(msg.obj);
        return true;
    }

    public void init() {
        Logger.d("BleConnectMaster init");
        mHandler = null;
        mBleConnectDispatcher = null;
    }

}
