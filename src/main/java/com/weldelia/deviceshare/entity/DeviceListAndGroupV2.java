/*
 * Holds the two lists of the reply alongside what BaseRespond carries, such as its message.
 */
package com.weldelia.deviceshare.entity;

import com.dortevex.core2.netscene.respond.DeviceGroupDetail;
import com.weldelia.eufycommon.user.response.BaseRespond;

import java.util.List;

/**
 * Reply of GET device/v2: the account's devices and device groups.
 */
public class DeviceListAndGroupV2 extends BaseRespond {
    /**
     * Nothing here assigns them, so a reply without them leaves both null.
     */
    private List<DeviceDetail> devices;
    private List<DeviceGroupDetail> groups;

    public List<DeviceDetail> getDevices() {
        return devices;
    }

    public List<DeviceGroupDetail> getGroups() {
        return groups;
    }
}
