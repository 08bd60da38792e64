/*
 * Wraps one DeviceDetail record and adds live state on top of it: signal strength, firmware-update
 * flags, a timer flag and the last pushed status object. Callbacks such as onSignalValueFind,
 * onSchedulesChanged, onOTAChanged, setName and update change that state. Each one calls
 * notifyDataChange only when something actually changed, and that call passes the change to
 * observers added through registerDataChangeObserver. Firmware progress and working-status events
 * go to their own observer sets. Most getters read through deviceDetail and fall back to an empty
 * string, false or 0 when it or a nested bean is null.
 */
package com.weldelia.deviceshare.entity;

import android.text.TextUtils;

import com.weldelia.deviceshare.DeviceDatabaseManager;
import com.weldelia.deviceshare.DeviceManager;
import com.weldelia.deviceshare.R;
import com.weldelia.deviceshare.helper.DeviceDataObserver;
import com.weldelia.deviceshare.helper.DeviceMapDataObserver;
import com.weldelia.deviceshare.helper.DeviceUpdateObserver;
import com.weldelia.deviceshare.helper.WorkingStatusObserver;
import com.dortevex.basiccomp.utils.LogUtil;

/**
 * Basic device description
 *
 */
public class Device implements IDevice, Comparable<Device> {
    /**
     * Left for subclasses; getController in this class returns null rather than this field.
     */
    protected BaseController controller;
    /**
     * Backing record for id, name, product, online state, index and timer; it is null after the
     * protected constructor, and every getter guards against that.
     */
    protected DeviceDetail deviceDetail;
    protected BaseDeviceStatus status;
    /**
     * Last signal strength passed to onSignalValueFind; starts at 0.
     */
    protected int rssi;

    //if device operable
    private boolean isOperable = true;
    /**
     * Written by setUpdateable and onOTAChanged, read by isUpdateable.
     */
    private boolean hasFirmwareUpgrade = false;
    /**
     * isUpdating reports true while either this flag or hasManuallyClickUpdate is set.
     */
    private boolean isUpdating = false;
    private boolean hasManuallyClickUpdate = false;

    private boolean hasTimer = false;
    /**
     * Timer storage used by setTimer and getTimerOption only while deviceDetail or its
     * device_status is null.
     */
    private TimerOption mCurrentTimer;

    /**
     * Each observer set is created once per instance and emptied by release; the map data observer
     * is protected so subclasses can reach it.
     */
    private final DeviceDataObserver mDeviceDataObserver = new DeviceDataObserver();
    private final WorkingStatusObserver mWorkingStatusObserver = new WorkingStatusObserver();
    private final DeviceUpdateObserver mDeviceUpdateObserver = new DeviceUpdateObserver();
    protected final DeviceMapDataObserver mDeviceMapDataObserver = new DeviceMapDataObserver();

    /**
     * Taken from the runtime class, so log lines from subclasses carry the subclass name.
     */
    protected final String TAG = getClass().getSimpleName();

    protected Device() {

    }

    /**
     * The detail may be null; getters then return their defaults.
     */
    public Device(DeviceDetail deviceDetail) {
        this();
        this.deviceDetail = deviceDetail;
    }

    @Override
    public BaseController getController() {
        return null;
    }

    @Override
    public void init() {

    }

    @Override
    public boolean isConnect() {
        return false;
    }

    /**
     * Empties the data, working-status and update observer sets, so later notifications reach no
     * one.
     */
    public void release(){
        mDeviceDataObserver.clear();
        mWorkingStatusObserver.clear();
        mDeviceUpdateObserver.clear();
    }

    @Override
    public void turnOn(ICmdCallback iCmdCallback) {

    }

    @Override
    public void turnOff(ICmdCallback iCmdCallback) {

    }

    @Override
    public int compareTo(Device o) {
        // Ascending by DeviceDetail index, with a missing detail counting as 0; indexes 2 and 5
        // give -3, so the first device sorts earlier.
        return getIndex() - o.getIndex();
    }

    @Override
    public void onDeviceRemoved() {
        // Clears observers first so nothing is notified during removal, then passes this id to the
        // database manager and asks DeviceManager to query again.
        LogUtil.d(TAG, "onDeviceRemoved():");
        release();
        DeviceDatabaseManager.getInstance().deleteNotAtListFromDb(getId());
        DeviceManager.getInstance().query();
    }

    @Override
    public void onWorkingStatusChange(boolean working) {
        notifyWorkingStatusChange(working);
    }

    @Override
    public void onSchedulesChanged(boolean hasTimer) {
        LogUtil.d(TAG, "onSchedulesChanged(): deivceId = " + getId() + ". hasTimer = " + hasTimer + ". hasTimer() = " + hasTimer());
        // The parameter shadows the field, so the comparison uses hasTimer() and the write uses
        // this.hasTimer; false then true notifies once, a repeated true does nothing.
        if (hasTimer != hasTimer()) {
            this.hasTimer = hasTimer;
            notifyDataChange();
        }
    }

    @Override
    public void onOTAChanged(boolean isUpdateable) {
        // The same change-only pattern: the flag is stored and observers are told only when it
        // differs from isUpdateable().
        if ( isUpdateable != isUpdateable ()){
            setUpdateable(isUpdateable);
            notifyDataChange();
        }
    }

    @Override
    public void setUpdateable(boolean isUpdateable) {
        this.hasFirmwareUpgrade = isUpdateable;
    }

    @Override
    public void onSignalValueFind(int rssi) {
        // A repeated reading of the same strength causes no observer traffic.
        if (this.rssi != rssi){
            this.rssi = rssi;
            notifyDataChange();
        }
    }

    //固件升级成功回调
    @Override
    public void onUpdateSuccess(Device device) {
        // The device argument is ignored here and in the progress and fail callbacks; observers
        // always receive this instance.
        mDeviceUpdateObserver.notifyDeviceUpdateSuccess(this);
    }

    @Override
    public void onUpdateProgress(Device device, int percent) {
        mDeviceUpdateObserver.notifyDeviceUpdateProgress(this, percent);
    }

    @Override
    public void onUpdateFail(Device device, Throwable t) {
        mDeviceUpdateObserver.notifyDeviceUpdateFail(this, t);
    }

    /**
     *  通知已注册的Observer数据变化
     */
    @Override
    public void notifyDataChange(){
        mDeviceDataObserver.notifyDataChange(this);
    }

    @Override
    public <STATUS extends BaseDeviceStatus> void onDeviceStatusChange(STATUS baseDeviceStatus) {
        // Stores the pushed status without notifying data observers; getStatus reads it back.
        status = baseDeviceStatus;
    }

    public void registerDataChangeObserver(OnDataObserver observer){
        mDeviceDataObserver.add(observer);
    }

    public void unregisterDataChangeObserver(OnDataObserver observer){
        mDeviceDataObserver.remove(observer);
    }

    public void notifyWorkingStatusChange(boolean isWorking){
        mWorkingStatusObserver.notifyWorkingStatusChange(this, isWorking);
    }

    public void registerWorkingStatusChangeListener(OnWorkingStatusListener listener){
        mWorkingStatusObserver.add(listener);
    }

    public void unregisterWorkingStatusChangeListener(OnWorkingStatusListener listener){
        mWorkingStatusObserver.remove(listener);
    }

    public boolean isTurnOn() {
        return false;
    }

    @Override
    public <S extends BaseDeviceStatus> S getStatus() {
        // Unchecked cast: the caller chooses S, so a type mismatch shows up as ClassCastException
        // where the result is assigned; null until onDeviceStatusChange runs.
        return (S) status;
    }

    /**
     *  设备id取自deviceDetail
     */
    @Override
    public String getId() {
        if (deviceDetail != null) {
            return deviceDetail.getId();
        }
        return "";
    }

    /**
     *  设备对应的deviceDetail的alias_name
     */
    @Override
    public String getName() {
        if (deviceDetail != null) return deviceDetail.getAlias_name();
        return "";
    }

    /**
     *  修改设备的名称
     */
    public void setName(String deviceName) {
        LogUtil.d(this, "setName() deviceName = " + deviceName);
        // A null detail or an empty name leaves the alias unchanged and sends no notification.
        if (deviceDetail == null || TextUtils.isEmpty(deviceName)) {
            LogUtil.w(this, "setName() deviceDetail = null or deviceName is empty");
            return;
        }
        deviceDetail.setAlias_name(deviceName);
        notifyDataChange();
    }

    @Override
    public int getStatusStringRes() {
        // isTurnOn is false in this class, so an online device shows the off text unless a
        // subclass overrides it.
        if (isOnline()) {
            if (isTurnOn()) return R.string.common_on_all_caps;
            return R.string.common_off_all_caps;
        } else {
            return R.string.common_offline;
        }
    }

    //Device的ProductCode也是从DeviceDetail里取到的值
    @Override
    public String getProductCode() {
        if (deviceDetail == null || deviceDetail.getProduct() == null) return "";
        return deviceDetail.getProduct().getProduct_code();
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    //icon_url取自Product
    @Override
    public String getIconUrl() {
        if (deviceDetail == null || deviceDetail.getProduct() == null) return "";
        return deviceDetail.getProduct().getIcon_url();
    }

    public void setOperable(boolean operable ) {
        isOperable = operable;
    }

    public boolean isOnline() {
        // isLanOnline is false here, so only device_status.is_online counts unless a subclass
        // overrides it.
        return isLanOnline() || isWlanOnline();
    }

    public boolean isLanOnline() {
        return false;
    }

    public boolean isWlanOnline() {
        if (deviceDetail == null || deviceDetail.getDevice_status() == null ) return false;
        return deviceDetail.getDevice_status().isIs_online();
    }

    //DeviceDetail的local_code
    public String getLocalCode() {
        if (deviceDetail == null ) return "";
        return deviceDetail.getLocal_code();
    }

    @Override
    public boolean isUpdateable (){
        return hasFirmwareUpgrade;
    }

    @Override
    public boolean isUpdating() {
        LogUtil.d(TAG, "isUpdating() id = " + getId() + " updating = " + isUpdating + ", hasManuallyClickUpdate = " + hasManuallyClickUpdate);
        return isUpdating || hasManuallyClickUpdate;

    }

    public void setUpdating(boolean updating) {
        LogUtil.d(TAG, "setUpdating() id = " + getId() + " updating = " + updating);
        isUpdating = updating;
    }

    public void update(DeviceDetail deviceDetail) {
        // Replaces the whole detail, so an alias set earlier through setName or a timer kept in
        // the old device_status now comes from the new object; a null argument is ignored without
        // notifying.
        if (deviceDetail == null) return;
        this.deviceDetail = deviceDetail;
        notifyDataChange();
    }

    public DeviceDetail getDeviceInfo () { return deviceDetail; }

    private int getIndex() {
        if (deviceDetail != null) {
            return deviceDetail.getIndex();
        }
        return 0;
    }

    public void setTimer(TimerOption timerBeanV2) {
        // getTimerOption reads with the same precedence, so a timer kept in mCurrentTimer is
        // hidden once update brings a detail that has device_status.
        if (deviceDetail != null && deviceDetail.getDevice_status() != null) {
            deviceDetail.getDevice_status().setCurrent_timer(timerBeanV2);
        } else {
            mCurrentTimer = timerBeanV2;
        }
    }

    protected TimerOption getTimerOption() {
        if (deviceDetail != null && deviceDetail.getDevice_status() != null) {
            return deviceDetail.getDevice_status().getCurrent_timer();
        }
        return mCurrentTimer;
    }

    public boolean hasTimer() {
        return hasTimer;
    }

    public String getIp() {
        // Returns the detail's LAN IP, or an empty string when the detail or its wifi bean is
        // missing; a null address passes through.
        if (deviceDetail != null && deviceDetail.getWifi() != null) {
            return deviceDetail.getWifi().getLan_ip_addr();
        }
        return "";
    }

    public String getProductName() {
        if (deviceDetail != null && deviceDetail.getProduct() != null) {
            return deviceDetail.getProduct().getName();
        }
        return "";
    }


}
