package com.selmetro.smarthome.notification.bean

import com.selmetro.smarthome.notification.R
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.bean.HomeNotificationBean

data class DeviceMessage(
    var deviceId: String,
    var deviceName: String,
    var deviceIcon: Int,
    var isUnread: Boolean,
    var notificationBean: HomeNotificationBean?
) {
    fun getNotificationText(): String {
        return notificationBean?.diffTypesContent
            ?: Utils.getContext().getString(R.string.message_no_message)
    }

    fun getNotificationTime(): String {
        return notificationBean?.createData ?: ""
    }

}
