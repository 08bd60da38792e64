/*
 * Holds a string key constant and a LitePal lookup of one HistoryTimeM row keyed by device and
 * user.
 */
package com.galbenor.baselibrary.m.db

import org.litepal.LitePal

object HistoryTimeDao {


    //备份移除设备，不删除该设备的体重数据。
    const val  REMOVE_DEVICE_NOT_DELETE_DATA="remove_device_not_delete_data"

    /**
     * get
     *
     * @param deviceId
     * @param userId
     * @return
     */
    fun getHistoryTimeByDeviceId(deviceId: String, userId:String): HistoryTimeM? {
        // userId is matched against the uuid column; the result is null when no row has both
        // values.
        return LitePal.where("deviceId=? and uuid=?", deviceId,userId).findFirst(HistoryTimeM::class.java)
    }
}
