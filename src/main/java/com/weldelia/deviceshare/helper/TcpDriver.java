/*
 * Shared driver that routes status-polling results to controllers. registerToTcp stores one
 * callback per localCode and hands the address to StatusPolling. The callback given to
 * StatusPolling looks up each reported localCode and forwards status bytes and working-state
 * changes to the matching registrant. Commands are passed straight to TcpEngine.
 */
package com.weldelia.deviceshare.helper;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 数据驱动类，封装了常规的局域网操作
 */
public class TcpDriver {
    private static final String TAG = "TcpDriver";
    private static TcpDriver mInstance;
    /**
     * key: localCode
     */
    private Map<String, OnDeviceTcpStatusCallback> mTcpListenerMap = new HashMap<>();
    private StatusPolling mStatusPolling;

    private TcpDriver() {
        mStatusPolling = new StatusPolling(new OnDeviceTcpStatusCallback() {
            @Override
            public void onReceiveDeviceStatus(String localCode, byte[] deviceStatusByteArr) {
                // Results for a code with no registered callback, for example after unregister,
                // are dropped.
                OnDeviceTcpStatusCallback listener = mTcpListenerMap.get(localCode);
                if (listener != null) {
                    listener.onReceiveDeviceStatus(localCode, deviceStatusByteArr);
                }
            }

            @Override
            public void onWorkingStatusChanged(String localCode, boolean isWorking) {
                OnDeviceTcpStatusCallback listener = mTcpListenerMap.get(localCode);
                if (listener != null) {
                    listener.onWorkingStatusChanged(localCode, isWorking);
                }
            }
        });
    }

    public static synchronized TcpDriver getInstance() {
        if (mInstance == null) {
            mInstance = new TcpDriver();
        }
        return mInstance;
    }

    /**
     * 请保证localCode的唯一性
     */
    public void registerToTcp(String localCode, String ip, int port, OnDeviceTcpStatusCallback listener) {
        // A null listener or an empty code or ip is ignored without error, and registering a code
        // again replaces its earlier callback in the map.
        if (listener == null || TextUtils.isEmpty(localCode) || TextUtils.isEmpty(ip)) return;
        mTcpListenerMap.put(localCode, listener);
        mStatusPolling.addTcpBean(ip, port, localCode);
    }

    /**
     * @param localCode localCode
     */
    public void unregister(String localCode) {
        if (TextUtils.isEmpty(localCode)) return;
        mTcpListenerMap.remove(localCode);
        // Removes the callback and asks StatusPolling to drop the bean for this code.
        mStatusPolling.removeTcpBean(localCode);
    }

    /**
     * @param ip           ip
     * @param port         port
     * @param localCodeStr localCodeStr
     * @param msg          msg
     * @throws DeviceInteractionException
     */
    public void sendCmd(String ip, int port, String localCodeStr, byte[] msg) throws DeviceInteractionException {
        TcpEngine.sendCmd(ip, port, localCodeStr, msg);
    }

}
