/*
 * Contract for a device controller typed by its command and status classes. It tracks a working
 * flag and the last command id, sends commands, and keeps three listener kinds, each with
 * register, unregister and notify methods.
 */
package com.weldelia.deviceshare.entity;

import com.weldelia.deviceshare.helper.DeviceInteractionException;
import com.weldelia.deviceshare.helper.OnDeviceSchedulesOrDeviceRemoveChangeListener;
import com.weldelia.deviceshare.helper.OnDeviceStatusListener;
import com.weldelia.deviceshare.helper.OnDriverWorkingStatusListener;

/**
 * 设备控制策略接口
 */
public interface IBaseController<COMMAND extends BaseCommand, STATUS extends BaseDeviceStatus> {


    /**
     * Changing the working state may fail with DeviceInteractionException, which callers must
     * handle.
     */
    void setWorking(boolean isWorking) throws DeviceInteractionException;

    boolean isWorking();

    void release();

    int getLastCmdId();

    void setLastCmdId(int lastCmdId);

    void controlDevice(COMMAND command, ICmdCallback cmdCallback);

    /**
     * Raw-byte form for data already encoded, with the same callback as the typed form.
     */
    void controlDevice(byte data[], ICmdCallback cmdCallback);

    void notifyAppServerMsgDeviceScheduleChangeListeners();

    void notifyDeviceStatusListeners();

    void notifyDriverWorkingStatusListeners();


    void registerDeviceStatusListener(OnDeviceStatusListener<STATUS> deviceStatusListener);

    void unregisterDeviceStatusListener(OnDeviceStatusListener<STATUS> deviceStatusListener);

    void registerDriverWorkingStatusListener(OnDriverWorkingStatusListener driverWorkingStatusListener);

    void unregisterDriverWorkingStatusListener(OnDriverWorkingStatusListener driverWorkingStatusListener);

    void registerDeviceScheduleOrRemovedChangeListener(OnDeviceSchedulesOrDeviceRemoveChangeListener deviceSchedulesChangeListener);

    void unregisterDeviceScheduleOrRemovedChangeListener(OnDeviceSchedulesOrDeviceRemoveChangeListener deviceSchedulesChangeListener);

    /**
     * Reports which DriverType this controller uses.
     */
    DriverType getDriverType();
}
