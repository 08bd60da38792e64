package com.weldelia.deviceshare.entity;

import com.dortevex.core2.netscene.respond.GroupStatus;

import java.util.List;

/**
 * The status of every device and group of the account.
 */
public class AllDeviceAndGroupsStatusBeanV2 {
    private List<DeviceStatusWithTimerV2> device_status_list;
    private List<GroupStatus> group_status_list;

    public List<DeviceStatusWithTimerV2> getDevice_status_list() {
        return device_status_list;
    }

    public List<GroupStatus> getGroup_status_list() {
        return group_status_list;
    }
}
