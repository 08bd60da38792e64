/*
 * Serves the general notification category of the paged message screen. It picks the notification
 * list out of each page response and forwards it, with the page number, to the callback. It
 * reports an empty device id.
 */
package com.selmetro.smarthome.notification.vmodel

import android.app.Activity
import com.selmetro.smarthome.notification.BaseMessagesViewModel
import com.dortevex.core2.netscene.bean.HomeNotificationBean
import com.dortevex.core2.netscene.respond.GetMessagesHomeResponse
import com.dortevex.eufyhome.commonmodule.base.activity.BaseViewAction
import com.dortevex.eufyhome.commonmodule.base.model.BaseModel

class NotificationViewModel(context: Activity, callback: BaseMessagesViewModel.NotificationsCallback,
                            deleteCallback: BaseMessagesViewModel.NotificationsDeleteCallback
) : BaseMessagesViewModel<BaseModel, BaseViewAction>(context, callback, deleteCallback) {

    override fun getMessageCategory(): MessageCategory {
        return MessageCategory.NOTIFICATION
    }

    override fun handleMessageRespond(page: Long, size: Long, respond: GetMessagesHomeResponse) {
        // A null notifications block or a null notification list yields an empty list instead, so
        // the callback still receives a result for that page.
        if (respond.notifications != null && respond.notifications.notification != null) {
            mCallback?.onNotificationsSuccess(respond.notifications.notification, page)
        } else {
            mCallback?.onNotificationsSuccess(ArrayList<HomeNotificationBean>(), page)
        }
    }

    /**
     * An empty string rather than null is returned, because this category carries no single
     * device.
     */
    override fun getDeviceId(): String {
        return "";
    }
}
