/*
 * Extends a device with a group view: an emptiness check, lookup by serial number and the member
 * list.
 */
package com.weldelia.deviceshare.entity;

import java.util.List;

/**
 * 目前应用层级中存在的操作方法
 */
public interface IGroupOperation<T extends Device> extends IDevice {

    boolean isEmpty();

    T getDeviceById(String deviceSn);

    //-------ui 层所需要用到的方法--------
    List<T> getDeviceList();
}
