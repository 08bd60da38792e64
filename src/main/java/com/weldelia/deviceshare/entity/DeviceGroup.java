/*
 * Wraps a list of member devices as one Device. Id, name and icon come from the group detail,
 * while on, online and LAN state are computed from the members. The group subscribes to every
 * member's data and working-status events and re-broadcasts them, so observers of the group see
 * member changes. updateDeviceGroupData swaps membership by unsubscribing the old members before
 * subscribing the new ones. release drops both the subscriptions and the members, and commands go
 * out through the attached group driver.
 */
package com.weldelia.deviceshare.entity;

import android.text.TextUtils;

import com.weldelia.deviceshare.helper.GroupTypeIconHelper;
import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.netscene.respond.DeviceGroupDetail;

import java.util.List;

public class DeviceGroup<T extends Device> extends Device implements IGroupOperation, OnDataObserver, OnWorkingStatusListener<Device> {

    /**
     * Held by reference, not copied, so clearing it in release or updateDeviceGroupData also
     * empties the list the caller passed in.
     */
    protected List<T> devices;
    protected DeviceGroupDetail deviceGroupDetail;
    /**
     * When null, sendCommand does nothing and the callback is never invoked.
     */
    protected IGroupDriver mGroupDriver;

    public DeviceGroup(List<T> devices, DeviceGroupDetail groupDetail) {
        this.devices = devices;
        this.deviceGroupDetail = groupDetail;
        // Subscribing here means the group reflects member changes from construction on; an empty
        // or null list subscribes to nothing.
        registerDataChangeObserver();
    }

    private void registerDataChangeObserver() {

        if (isEmpty()) {
            return;
        }

        for (T device : devices) {
            device.registerDataChangeObserver(this);
            device.registerWorkingStatusChangeListener(this);
        }

    }

    private void unregisterDataChangeObserver() {
        if (isEmpty()) {
            return;
        }

        for (T device : devices) {
            device.unregisterDataChangeObserver(this);
            device.unregisterWorkingStatusChangeListener(this);
        }
    }

    @Override
    public String getId() {
        // The detail's group_id wins even when it is null; the inherited id is used only when no
        // detail is held.
        if (deviceGroupDetail!=null){
            return deviceGroupDetail.group_id;
        }
        return super.getId();
    }

    @Override
    public String getName() {
        if (deviceGroupDetail != null && !TextUtils.isEmpty(deviceGroupDetail.group_name)) {
            return deviceGroupDetail.group_name;
        }
        // Gives an empty string, never null, when there is no detail or its name is empty.
        return "";
    }


    /**
     * 更新组名
     */
    @Override
    public void setName(String groupName) {
        LogUtil.d(this,"setName() groupName = " + groupName);
        if (deviceGroupDetail != null && !TextUtils.isEmpty(groupName)){
            deviceGroupDetail.group_name = groupName;
            notifyDataChange();
        }else {
            LogUtil.w(this, "setName() deviceGroupDetail is null || groupName is empty");
        }
    }

    //计算组内打开数量
    public int getOnNum() {
        if (ListUtils.isEmpty(devices)) {
            return 0;
        }

        int num = 0;
        for (T device : devices) {
            if (device.isTurnOn()) {
                num++;
            }
        }
        return num;
    }

    //计算组内关闭数量
    public int getOffNum() {
        if (ListUtils.isEmpty(devices)) {
            return 0;
        }

        // Off is every member that is not on, e.g. 5 members with 2 on gives 3.
        return devices.size() - getOnNum();
    }

    @Override
    public boolean isOnline() {

        if (ListUtils.isEmpty(devices)) {
            return false;
        }

        for (T device : devices) {
            if (device.isOnline()) {
                return true;
            }
        }

        return false;
    }


    @Override
    public boolean isTurnOn() {
        // At least one member on is enough, e.g. 1 of 4 on makes the group on.
        return  getOnNum() > 0;
    }


    @Override
    public boolean isLanOnline() {
        if (deviceSize()==0){
            return false;
        }

        for (T device : devices){
            if (device.isLanOnline()){
                return true;
            }
        }

        // With members present but none LAN-online, the answer falls back to the inherited Device
        // state.
        return super.isLanOnline();
    }

    public int isLanOnlineNum(){
        if (deviceSize() == 0) {
            return 0;
        }

        int num = 0;
        for (T device : devices) {
            if (device.isLanOnline()) {
                num++;
            }
        }
        return num;
    }

    public int getIconRes(boolean isHD2) {
        return GroupTypeIconHelper.changeGroupTypeToRes(deviceGroupDetail.group_type,isHD2);
    }

    /**
     * 获取上报设备列表
     */
    public List<T> getDeviceList() {
        // The live list is returned, so caller changes to it skip any subscription update.
        return devices;
    }

    public Device getDeviceById(String deviceId) {
        Device device = null;
        if (!isEmpty()) {
            if (!TextUtils.isEmpty(deviceId)) {
                for (Device d: devices) {
                    // First matching id wins; a null or empty id, or no match, gives null.
                    if (TextUtils.equals(d.getId(),deviceId))
                    {
                        device = d;
                        break;
                    }
                }
            }
        }

        return device;
    }
    public boolean isEmpty() {
        return ListUtils.isEmpty(devices);
    }


    @Override
    public void onChange(Device device) {
        notifyDataChange();
    }

    public int deviceSize() {
        return ListUtils.isEmpty(devices) ? 0 : devices.size();
    }

    public DeviceGroupDetail getDeviceGroupDetail() {
        return deviceGroupDetail;
    }

    public void updateDeviceGroupData(List<T> deviceList, DeviceGroupDetail deviceGroupDetail) {
        // An empty list or a null detail only unregisters from and clears the current members and
        // returns. The old detail stays and no notification is sent.
        if (ListUtils.isEmpty(deviceList) || deviceGroupDetail == null) {
            unregisterDataChangeObserver();
            if (this.devices != null) {
                this.devices.clear();
            }

            return;

        }

        if (deviceGroupDetail.group_status == null && this.deviceGroupDetail != null){
            deviceGroupDetail.group_status = this.deviceGroupDetail.group_status;
        }

        this.deviceGroupDetail = deviceGroupDetail;

        // Old members are unsubscribed before the list is replaced, otherwise they would keep
        // calling onChange and onStatusChanged on this group.
        unregisterDataChangeObserver();
        this.devices = deviceList;
        registerDataChangeObserver();

        notifyDataChange();

    }

    @Override
    public void release() {
        super.release();

        if (isEmpty()) {
            return;
        }

        unregisterDataChangeObserver();
        if (this.devices != null) {
            this.devices.clear();
        }
    }

    @Override
    public void onStatusChanged(Device device, boolean online) {
        // Recomputed over all members, so one member going offline still reports true while
        // another is online.
        notifyWorkingStatusChange(isOnline());
    }


    /**
     * 发送控制命令
     */
    public void sendCommand(GroupLightActionRequestBody.Builder builder, NetCallback<BaseRespond> callback) {
        if (mGroupDriver != null){
            mGroupDriver.sendCommand(builder, callback);
        }
    }

    /**
     * 获取组中第一个设备的productCode
     */
    @Override
    public String getProductCode() {
        if (isEmpty()){
            return "";
        }else {
            // The group reports its first member's product code only.
            return getDeviceList().get(0).getProductCode();
        }
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    public int getStatusStringRes() {
        return 0;
    }

}
