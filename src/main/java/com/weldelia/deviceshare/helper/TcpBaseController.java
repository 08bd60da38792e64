/*
 * Base for TCP device controllers. init stores the device address and code, registers a callback
 * with the shared TcpDriver, builds the status object by reflection and starts a CmdSender for
 * outgoing commands. Status bytes for the matching localCode are parsed into that one status
 * object and pushed to status listeners. Working-state changes update mIsWorking and are pushed to
 * working-status listeners. release undoes init, leaves TcpControllerManager's cache and then
 * calls the subclass hook onRelease.
 */
package com.weldelia.deviceshare.helper;

import android.text.TextUtils;

import com.weldelia.deviceshare.entity.BaseCommand;
import com.weldelia.deviceshare.entity.BaseDeviceStatus;
import com.weldelia.deviceshare.entity.DriverType;
import com.weldelia.deviceshare.entity.IBaseController;
import com.weldelia.deviceshare.entity.ICmdCallback;
import com.weldelia.deviceshare.entity.ParseException;
import com.google.protobuf.InvalidProtocolBufferException;
import com.dortevex.basiccomp.utils.LogUtil;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * the base class of tcp device controller
 */
public abstract class TcpBaseController<COMMAND extends BaseCommand, STATUS extends BaseDeviceStatus> implements IBaseController<COMMAND, STATUS> {
    private static final String TAG = "TcpBaseController";
    //the ip of the tcp server
    private String mIp;
    // the tcp server's port
    private int mPort;
    // the tcp server's authentication code
    private String mLocalCode;

    private TcpDriver mTcpDriver;
    // a thread to send the control commands
    private CmdSender mCmdSender;
    /**
     * Created once in init and reused: each received status is parsed into this same object, so
     * every listener is handed the same instance.
     */
    private STATUS mSTATUS;
    private volatile boolean mIsWorking;
    /**
     * Both lists are CopyOnWriteArrayList instances created in init; until then they are null, so
     * register calls made before init do nothing.
     */
    private List<OnDeviceStatusListener<STATUS>> mDeviceStatusListeners;
    private List<OnDriverWorkingStatusListener> mWorkingStatusListeners;
    /**
     * the latest cmd id
     */
    private int mLastCmdId;

    /**
     * The driver routes callbacks here by localCode, and each one is checked again against
     * mLocalCode, so a callback carrying any other code is ignored.
     */
    private OnDeviceTcpStatusCallback mTcpCallback = new OnDeviceTcpStatusCallback() {
        @Override
        public void onReceiveDeviceStatus(String localCode, byte[] deviceStatusByteArr) {
            if (TextUtils.equals(localCode, mLocalCode)) {
                // A parse failure is only logged, and the listeners are not notified for that
                // message.
                try {
                    mSTATUS.parseDeviceStatus(deviceStatusByteArr);
                    notifyDeviceStatusListeners();
                } catch (InvalidProtocolBufferException e) {
                    LogUtil.w(this, "onReceiveDeviceStatus() InvalidProtocolBufferException e = ", e);
                } catch (ParseException e) {
                    LogUtil.w(this, "onReceiveDeviceStatus() ParseException e = ", e);
                }
            }
        }

        @Override
        public void onWorkingStatusChanged(String localCode, boolean isWorking) {
            LogUtil.i(TAG, "onWorkingStatusChanged:" + isWorking);
            if (TextUtils.equals(localCode, mLocalCode)) {
                if (isWorking() != isWorking) {
                    // Listeners fire only on a real change, so a repeated true after true does
                    // nothing; setWorking throws IllegalStateException if ip, localCode or port
                    // are not valid.
                    setWorking(isWorking);
                    notifyDriverWorkingStatusListeners();
                }
            }
        }
    };

    /**
     * 初始化TcpBaseController
     *
     * @param ip        设备的ip
     * @param port      tcp服务监听的端口号
     * @param localCode 设备的授权码
     */
    @SuppressWarnings("unchecked")
    public void init(String ip, int port, String localCode) {
        LogUtil.i(TAG, String.format("初始化TcpBaseController，传入ip:%1$s, port:%2$d, localCode:%3$s. 并且启动CommandSender线程, 用于发送控制指令",
                ip, port, localCode));
        // The fields are set before registerToTcp, so the callback's localCode filter already
        // compares against the code being registered.
        this.mIp = ip;
        this.mPort = port;
        this.mLocalCode = localCode;

        this.mTcpDriver = TcpDriver.getInstance();
        this.mDeviceStatusListeners = new CopyOnWriteArrayList<>();
        this.mWorkingStatusListeners = new CopyOnWriteArrayList<>();

        this.mTcpDriver.registerToTcp(localCode, ip, port, mTcpCallback);

        try {
            // STATUS is read from the direct superclass's second type argument, so the concrete
            // class must extend TcpBaseController with real types: class FooController extends
            // TcpBaseController<FooCommand, FooStatus> yields FooStatus, while a subclass of
            // FooController sees a non-parameterized superclass and the cast throws. STATUS also
            // needs an accessible no-arg constructor, or the failure becomes
            // DeviceInteractionRuntimeException with code 2.
            Class<STATUS> clazz = (Class<STATUS>) ((ParameterizedType) getClass().getGenericSuperclass())
                    .getActualTypeArguments()[1];
            this.mSTATUS = clazz.newInstance();
        } catch (InstantiationException e) {
            throw new DeviceInteractionRuntimeException(2, e);
        } catch (IllegalAccessException e) {
            throw new DeviceInteractionRuntimeException(2, e);
        }

        // Started last; controlDevice refuses commands until this sender reports isStarted.
        this.mCmdSender = new CmdSender();
        mCmdSender.start();
    }

    @Override
    public int getLastCmdId() {
        return mLastCmdId;
    }

    @Override
    public void setLastCmdId(int lastCmdId) {
        this.mLastCmdId = lastCmdId;
    }

    @Override
    public DriverType getDriverType() {
        return DriverType.TCP;
    }

    /**
     * 释放这个控制器
     */
    @Override
    public void release() {
        //释放CmdSender资源
        LogUtil.i(TAG, "释放TcpBaseController资源");
        // Steps run in this order: stop the sender, clear both listener lists, unregister from the
        // driver, leave the manager's cache, then let the subclass release. Because the lists are
        // cleared before unregistering, a status arriving in between reaches no listener.
        if (mCmdSender != null) {
            mCmdSender.quit();
        }
        //释放监听器持有的资源
        if (mDeviceStatusListeners != null) {
            LogUtil.i(TAG, "清空OnDeviceStatusListeners");
            this.mDeviceStatusListeners.clear();
        }
        if (mWorkingStatusListeners != null) {
            LogUtil.i(TAG, "清空OnDriverWorkingStatusListeners");
            this.mWorkingStatusListeners.clear();
        }

        if (mTcpDriver != null) {
            // Unregisters by the current mLocalCode, which is the code used in init unless
            // setLocalCode changed it since.
            mTcpDriver.unregister(mLocalCode);
        }

        //从缓存中移除自己
        TcpControllerManager.getInstance().removeFromCache(this);

        //释放子类持有的资源
        onRelease();
    }

    /**
     * 子类实现, 释放子类的资源
     */
    protected abstract void onRelease();

    /**
     * 获取这个设备的ip
     */
    public String getIp() {
        return mIp;
    }

    /**
     * 设置设备的ip
     */
    public void setIp(String ip) {
        // The setters change only this object's fields. The driver registration made in init keeps
        // the old values, while later commands read the new ones through getIp, getPort and
        // getLocalCode.
        this.mIp = ip;
    }

    /**
     * 获取这个设备的port
     */
    public int getPort() {
        return mPort;
    }

    /**
     * 设置设备的端口号
     */
    public void setPort(int port) {
        this.mPort = port;
    }

    /**
     * 获取这个设备的authentication code
     */
    public String getLocalCode() {
        return mLocalCode;
    }

    /**
     * 设置这个设备的authentication code
     */
    public void setLocalCode(String localCode) {
        this.mLocalCode = localCode;
    }

    /**
     * 发送指定的命令, 结果通过cmdCallback返回;
     * 如果CmdSender还没有启动, 直接回调onError
     *
     * @param command     指定的命令
     * @param cmdCallback 发送命令的返回结果
     */
    @Override
    public void controlDevice(COMMAND command, ICmdCallback cmdCallback) {
        // Without a started sender the command is not sent. A non-null callback gets error code
        // 1005 with the message of DeviceInteractionException(14); with a null callback the
        // failure is silent.
        if (mCmdSender == null || !mCmdSender.isStarted()) {
            if (cmdCallback != null) {
                cmdCallback.onError("1005", new DeviceInteractionException(14).getMessage());
            }
        } else {
            mCmdSender.sendCmd(getIp(), getPort(), getLocalCode(), command, cmdCallback);
        }
    }

    /**
     * 这个方法传入的是一个已经被打包完毕的命令
     */
    @Override
    public void controlDevice(byte[] cmdByteArr, ICmdCallback cmdCallback) {
        if (mCmdSender == null || !mCmdSender.isStarted()) {
            if (cmdCallback != null) {
                cmdCallback.onError("1005", new DeviceInteractionException(14).getMessage());
            }
        } else {
            mCmdSender.sendCmd(getIp(), getPort(), getLocalCode(), cmdByteArr, cmdCallback);
        }
    }

    /**
     * 注册监听器
     */
    @Override
    public void registerDeviceStatusListener(final OnDeviceStatusListener<STATUS> listener) {
        LogUtil.i(TAG, "registerDeviceStatusListener");
        // contains uses equals, so registering the same listener twice keeps a single entry.
        if (mDeviceStatusListeners != null && !mDeviceStatusListeners.contains(listener)) {
            this.mDeviceStatusListeners.add(listener);
        }
    }

    @Override
    public void unregisterDeviceStatusListener(OnDeviceStatusListener<STATUS> listener) {
        LogUtil.i(TAG, "unregisterT1012BulbStatusListener");
        if (mDeviceStatusListeners != null && mDeviceStatusListeners.size() > 0 && mDeviceStatusListeners.contains(listener)) {
            this.mDeviceStatusListeners.remove(listener);
        }
    }

    @Override
    public void registerDriverWorkingStatusListener(OnDriverWorkingStatusListener listener) {
        LogUtil.i(TAG, "registerDriverWorkingStatusListener");
        if (mWorkingStatusListeners != null && !mWorkingStatusListeners.contains(listener)) {
            this.mWorkingStatusListeners.add(listener);
        }
    }

    @Override
    public void unregisterDriverWorkingStatusListener(OnDriverWorkingStatusListener listener) {
        LogUtil.i(TAG, "unregisterDriverWorkingStatusListener");
        if (mWorkingStatusListeners != null && mWorkingStatusListeners.size() > 0 && mWorkingStatusListeners.contains(listener)) {
            this.mWorkingStatusListeners.remove(listener);
        }
    }

    private boolean isEmpty(List<?> list) {
        return list == null || list.size() == 0;
    }

    @Override
    public boolean isWorking() {
        return mIsWorking;
    }

    @Override
    public void setWorking(boolean isWorking) {
        // Guard against an uninitialized controller: an empty mIp or mLocalCode, or a port outside
        // 0..65535 such as -1 or 70000, throws IllegalStateException instead of storing the flag.
        if (TextUtils.isEmpty(mIp) || TextUtils.isEmpty(mLocalCode) || mPort < 0 || mPort > 65535) {
            throw new IllegalStateException("you have never initialed the controller, please initial it first");
        }
        this.mIsWorking = isWorking;
    }

    @Override
    public void registerDeviceScheduleOrRemovedChangeListener(OnDeviceSchedulesOrDeviceRemoveChangeListener listener) {

    }

    @Override
    public void unregisterDeviceScheduleOrRemovedChangeListener(OnDeviceSchedulesOrDeviceRemoveChangeListener listener) {

    }

    @Override
    public void notifyDeviceStatusListeners() {
        if (mDeviceStatusListeners == null || mDeviceStatusListeners.size() == 0) {
            return;
        }

        // The loop walks a snapshot of the CopyOnWriteArrayList, so listeners may register or
        // unregister during it without ConcurrentModificationException.
        for (OnDeviceStatusListener<STATUS> listener : mDeviceStatusListeners) {
            OnDeviceStatusListener.MainThreadHelper.onReceiveDeviceStatus(this.mSTATUS, listener);
        }
    }

    @Override
    public void notifyDriverWorkingStatusListeners() {
        if (mWorkingStatusListeners == null || mWorkingStatusListeners.size() == 0) {
            return;
        }
        for (OnDriverWorkingStatusListener listener : mWorkingStatusListeners) {
            OnDriverWorkingStatusListener.MainThreadHelper.onWorkingStatusChanged(isWorking(), listener);
        }
    }

    @Override
    public void notifyAppServerMsgDeviceScheduleChangeListeners() {

    }
}
