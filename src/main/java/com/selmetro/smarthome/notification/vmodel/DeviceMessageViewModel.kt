/*
 * Lists one device's notifications in the shared paged message screen by filling in the
 * device-specific hooks of BaseMessagesViewModel. The device id given at construction is kept. On
 * create it is used to mark that id's notifications read, and getDeviceId exposes it. Each page
 * response is reduced to its device list and handed to the callback.
 */
package com.selmetro.smarthome.notification.vmodel

import android.app.Activity
import com.selmetro.smarthome.notification.BaseMessagesViewModel
import com.dortevex.core2.netscene.bean.HomeNotificationBean
import com.dortevex.core2.netscene.respond.GetMessagesHomeResponse
import com.dortevex.core2.network.EufyRetrofitHelper
import com.dortevex.eufyhome.commonmodule.base.activity.BaseViewAction
import com.dortevex.eufyhome.commonmodule.base.model.BaseModel

class DeviceMessageViewModel(context: Activity, deviceId: String, callback: BaseMessagesViewModel.NotificationsCallback,
                             deleteCallback: BaseMessagesViewModel.NotificationsDeleteCallback
) : BaseMessagesViewModel<BaseModel, BaseViewAction>(context, callback, deleteCallback) {

    /**
     * Set once in init from the constructor argument and not reassigned afterwards.
     */
    val mDeviceId: String

    init {
        mDeviceId = deviceId
    }

    override fun getMessageCategory(): MessageCategory {
        return MessageCategory.DEVICE
    }

    override fun onCreate() {
        EufyRetrofitHelper.readAllNotificationsByType(mDeviceId)
    }

    override fun handleMessageRespond(page: Long, size: Long, respond: GetMessagesHomeResponse) {
        // A missing notifications block or device list still counts as success with an empty list,
        // so the callback always gets a result for the requested page.
        if (respond.notifications != null && respond.notifications.device != null) {
            mCallback?.onNotificationsSuccess(respond.notifications.device, page)
        } else {
            mCallback?.onNotificationsSuccess(ArrayList<HomeNotificationBean>(), page)
        }
    }

    override fun getDeviceId(): String? {
        return mDeviceId;
    }

}
