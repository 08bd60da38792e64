/*
 * Polls devices over TCP on the local network and reports their status through
 * OnDeviceTcpStatusCallback. Targets are TcpBeans keyed by localCode. Adding one starts a
 * single-thread scheduler that runs every 3000 ms, and removing the last one shuts it down. Each
 * run is skipped while Wi-Fi is not connected; otherwise it asks TcpEngine for each bean's status
 * in turn. A success marks the bean online, reports an offline-to-online change, and passes the
 * bytes on. A failure raises the bean's offline count and reports offline once, when the bean says
 * the count has overflowed. The map and each bean's online state are shared between the caller's
 * thread and the polling thread.
 */
package com.weldelia.deviceshare.helper;

import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.dortevex.basiccomp.utils.LogUtil;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class StatusPolling {

    private static final String TAG = "StatusPolling";

    /**
     * The polling period in milliseconds. The first run starts with no delay.
     */
    private static final int INTERVAL_CHECKING_LAN = 3000;

    /**
     * May be null. Every use checks for null first.
     */
    private OnDeviceTcpStatusCallback mOnDeviceStatusCallback;

    protected StatusPolling(OnDeviceTcpStatusCallback callback) {
        mOnDeviceStatusCallback = callback;
    }

    /**
     * A concurrent map, so add and remove calls on the caller's thread can happen while the
     * polling thread iterates values() without a ConcurrentModificationException.
     */
    private Map<String, TcpBean> mTcpBeanMap = new ConcurrentHashMap<>();

    /**
     * Null until the first start. After stopPollingStatus it stays non-null but shut down, and the
     * next start replaces it.
     */
    private ScheduledExecutorService mExecutor;

    /**
     * 添加TcpBean用于连接设备Tcp端口
     */
    public void addTcpBean(String ip, int port, String localCode) {
        // A bean that already exists for this localCode is updated in place, so its online flag
        // and offline count carry over to the new IP and port.
        TcpBean tcpBean = mTcpBeanMap.get(localCode);
        if (tcpBean == null) {
            tcpBean = new TcpBean(ip, port, localCode);
            mTcpBeanMap.put(localCode, tcpBean);
        } else {
            tcpBean.setIp(ip);
            tcpBean.setPort(port);
            tcpBean.setLocalCode(localCode);
        }
        // The map holds this bean at this point, so every add reaches the start call. That call
        // returns early if polling is already running.
        if (!mTcpBeanMap.isEmpty()) {
            // 启动局域网轮询
            startPollingDeviceStatus();
        }
    }

    /**
     * 移除TcpBean
     */
    public void removeTcpBean(String localCode) {
        // Removing an unknown localCode changes nothing, but it still stops polling if the map is
        // empty.
        mTcpBeanMap.remove(localCode);

        if (mTcpBeanMap.isEmpty()) {
            // 停止状态轮询
            stopPollingStatus();
        }
    }

    /**
     * 启动设备状态轮询（3秒轮询）
     */
    public void startPollingDeviceStatus() {
        // Repeated calls return here while the current executor is still live, so only one polling
        // loop runs.
        boolean isRun = isStarted();
        if (isRun) {
            return;
        }

        mExecutor = Executors.newSingleThreadScheduledExecutor();
        LogUtil.i(TAG, "^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^  开始启动局域网轮询  ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^");
        // 轮询
        mExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // When Wi-Fi is down, the whole run is skipped and no failures are counted.
                // Devices are therefore not marked offline just because the phone left Wi-Fi.
                if (onInterruptPollingBulbStatus()) {
                    LogUtil.v(TAG, "user has interrupted polling device status, so abandon checking status this time");
                    return;
                }

                try {
                    // Beans are polled one after another on the single polling thread, so one slow
                    // device delays the rest.
                    for (TcpBean data : mTcpBeanMap.values()) {
                        pollingDeviceStatusOnLan(data);
                    }
                } catch (Exception e) {
                    LogUtil.w(this, "scheduleAtFixedRate() e = ", e);
                }
            }
        }, 0, INTERVAL_CHECKING_LAN, TimeUnit.MILLISECONDS);
    }

    public boolean isStarted() {
        return mExecutor != null && !mExecutor.isShutdown();
    }

    /**
     * Public, so it can also be called outside the polling thread, which would update the same
     * bean state.
     */
    public void pollingDeviceStatusOnLan(TcpBean bean) {
        LogUtil.v(TAG, "start polling device Status from LAN, ip:", bean.getIp(), ", port:", String.valueOf(bean.getPort()));

        try {
            byte[] deviceStatus = TcpEngine.getDataFrom(bean.getIp(), bean.getPort(), bean.getLocalCode());
            // A null or empty reply counts as a failure, the same as a DeviceInteractionException.
            if (deviceStatus == null || deviceStatus.length == 0) {
                LogUtil.v(TAG, "get data from ip:", bean.getIp(), " failure");
                pollDeviceStatusFailure(bean);
            } else {
                // The online callback fires only on a change from offline to online. Every
                // successful run after that reports only data.
                if (!bean.isOnline()) {
                    if (mOnDeviceStatusCallback != null) {
                        mOnDeviceStatusCallback.onWorkingStatusChanged(bean.getLocalCode(), true);
                    }
                }
                bean.setOnline(true);

                if (mOnDeviceStatusCallback != null) {
                    // Status bytes are passed on after every successful poll, even if they have
                    // not changed.
                    mOnDeviceStatusCallback.onReceiveDeviceStatus(bean.getLocalCode(), deviceStatus);
                }
            }
        } catch (DeviceInteractionException e) {
            pollDeviceStatusFailure(bean);
        }

    }

    private void pollDeviceStatusFailure(TcpBean bean) {
        String ip = bean.getIp();
        // The count goes up on every failure, including when the bean is already offline.
        bean.offlineCountIncrease();
        if (bean.isOnline()) {
            // Offline is reported only once the bean says its failure count has overflowed. Before
            // that, failures are only logged, so a single missed reply does not flip the state.
            if (bean.isOfflineCountOverFlow()) {
                LogUtil.v(TAG, "poll device status from tcp : offline. Invoking the callback, ip:", ip);
                bean.setOnline(false);
                if (mOnDeviceStatusCallback != null) {
                    mOnDeviceStatusCallback.onWorkingStatusChanged(bean.getLocalCode(), false);
                }
            } else {
                LogUtil.v(TAG, "poll device status from tcp failure first time, need checking a few more time, ip:", ip);
            }
        } else {
            // An offline bean does not trigger another offline callback.
            LogUtil.v(TAG, "poll device status from tcp : offline. It is already in offline status. Don't invoke the callback, ip:", ip);
        }
    }

    /**
     * 停止状态轮询
     */
    public void stopPollingStatus() {
        if (mExecutor != null && !mExecutor.isShutdown()) {
            LogUtil.i(TAG, "^^^^^^^^^^^^^^^^^^^^^^^^^  停止局域网轮询  ^^^^^^^^^^^^^^^^^^^^^^^^^");
            // shutdownNow also interrupts a run in progress. Afterwards isStarted returns false,
            // so a later add starts a new executor.
            mExecutor.shutdownNow();
        }
    }

    /**
     * Returns true when Wi-Fi is not connected, which makes the polling loop skip that run.
     */
    public boolean onInterruptPollingBulbStatus() {
        return !NetworkUtils.isWifiConnected();
    }
}
