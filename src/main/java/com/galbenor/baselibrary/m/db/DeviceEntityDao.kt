/*
 * Read-only LitePal lookups of DeviceListM rows: the full list, or a single row by device id or
 * MAC address.
 */
package com.galbenor.baselibrary.m.db

import org.litepal.LitePal

object DeviceEntityDao {
    /**
     * get
     *
     * @return
     */
    fun getDeviceList() : List<DeviceListM> {
        // Every device row, newest createTime first.
        return  LitePal.order("createTime desc").find(DeviceListM::class.java)
    }

    /**
     *
     *根据设备id获取设备
     */
    fun getDeviceByDeviceId(deviceId : String) : DeviceListM? {
        // First match with no ordering, or null when none is found.
        return LitePal.where("deviceId=?", deviceId).findFirst(DeviceListM::class.java)
    }

    /**
     * 根据设备mac地址获取对应设备信息
     */
    fun getDeviceByMacAddress(macAddress : String) : DeviceListM? {
        return LitePal.where("macAddress=?", macAddress).findFirst(DeviceListM::class.java)
    }
}
