/*
 * Handles the share category of the paged message screen and lets the user accept a device that
 * another user has shared. Page responses are reduced to their share list, and on create all
 * share-type notifications are marked read. Accepting takes two chained requests. The public
 * doEufyAcceptInvitation first fetches the share record for the device and the current user. Only
 * if the record's status allows it does it call the private overload, which sends the acceptance
 * using the device id and owner from that record. Both stages report to one AcceptShareCallback,
 * so the caller sees a start, then a success or a failure.
 */
package com.selmetro.smarthome.notification.vmodel

import android.app.Activity
import com.weldelia.eufycommon.user.response.BaseRespond
import com.weldelia.eufycommon.user.response.UserInfoResponse
import com.selmetro.smarthome.notification.BaseMessagesViewModel
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.bean.DeviceShareBean
import com.dortevex.core2.netscene.bean.HomeNotificationBean
import com.dortevex.core2.netscene.request.InvitationRequestBody
import com.dortevex.core2.netscene.request.RemoveShareRequestBody
import com.dortevex.core2.netscene.respond.FetchDeviceShareReceiverResponse
import com.dortevex.core2.netscene.respond.GetMessagesHomeResponse
import com.dortevex.core2.network.EufyRetrofitHelper
import com.dortevex.eufyhome.commonmodule.base.activity.BaseViewAction
import com.dortevex.eufyhome.commonmodule.base.model.BaseModel
import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory

class ShareViewModel(context: Activity, callback: BaseMessagesViewModel.NotificationsCallback,
                     deleteCallback: BaseMessagesViewModel.NotificationsDeleteCallback
) : BaseMessagesViewModel<BaseModel, BaseViewAction>(context, callback, deleteCallback) {


    override fun getMessageCategory(): MessageCategory {
        return MessageCategory.SHARE
    }

    override fun onCreate() {
        // Marks notifications read by category rather than by device, passing the SHARE category
        // value.
        EufyRetrofitHelper.readAllNotificationsByType(MessageCategory.SHARE.category)
    }

    override fun handleMessageRespond(page: Long, size: Long, respond: GetMessagesHomeResponse) {
        // With no share list in the response, an empty list is sent so that the page still
        // completes.
        if (respond.notifications != null && respond.notifications.share != null) {
            mCallback?.onNotificationsSuccess(respond.notifications.share, page)
        } else {
            mCallback?.onNotificationsSuccess(ArrayList<HomeNotificationBean>(), page)
        }
    }

    // 接受其他用户设备的分享消息
    fun doEufyAcceptInvitation(device_id: String, product_code: String, callback: AcceptShareCallback) {
        LogUtil.d(TAG, "requestFetchDeviceShare() deviceId = " + device_id)
        val userBean: UserInfoResponse? = ProjectHelperFactory.getInstance().userHelper.getUserBean()
        // With no logged-in user bean, the receiver id is an empty string and the request is still
        // sent.
        val id: String = if (userBean != null) userBean.id else ""
        val requestBody = RemoveShareRequestBody(device_id, id)
        EufyRetrofitHelper.fetchDeviceShare(requestBody, object : NetCallback<FetchDeviceShareReceiverResponse> {
            override fun onCallbackStart() {
                callback?.onAcceptShareStart()
                LogUtil.d(this@ShareViewModel.TAG, "requestFetchDeviceShare() onCallbackStart()")
            }

            override fun onCallbackSuccess(respond: FetchDeviceShareReceiverResponse) {
                LogUtil.d(this@ShareViewModel.TAG, "requestFetchDeviceShare() onCallbackSuccess() respond = " + respond)
                // A status of 2 or 3 ends the flow here with code 0 and an empty message, and the
                // acceptance request is not sent.
                if (2 == respond.status || 3 == respond.status) {
                    callback?.onAcceptShareFail(0, "")
                } else {
                    // The DeviceShareBean argument selects the private overload, so this call goes
                    // on to the second request instead of recursing into the public method.
                    doEufyAcceptInvitation(DeviceShareBean(respond), product_code, callback)
                }
            }

            override fun onCallbackFail(code: Int, message: String) {
                callback?.onAcceptShareFail(code, message)
                LogUtil.d(this@ShareViewModel.TAG, "requestFetchDeviceShare() onCallbackFail() code = " + code + ", message = " + message)
            }
        })
    }

    // 接受其他用户设备的分享消息
    private fun doEufyAcceptInvitation(deviceShareBean: DeviceShareBean, product_code: String, callback: AcceptShareCallback?) {
        LogUtil.d(this, "doEufyAcceptInvitation() deviceShareBean = " + deviceShareBean)
        EufyRetrofitHelper.acceptOtherShareDevice(InvitationRequestBody(deviceShareBean.device_id, deviceShareBean.owner), object : NetCallback<BaseRespond?> {
            // Left empty because the caller already received onAcceptShareStart from the first
            // request.
            override fun onCallbackStart() {

            }

            override fun onCallbackSuccess(respond: BaseRespond?) {
                callback?.onAcceptShareSuccess()
            }

            override fun onCallbackFail(code: Int, message: String?) {
                // A null message becomes an empty string to fit the callback's non-null parameter.
                callback?.onAcceptShareFail(code, message ?: "")
            }
        })
    }

    interface AcceptShareCallback {
        fun onAcceptShareStart()
        fun onAcceptShareSuccess()
        fun onAcceptShareFail(code: Int, message: String)
    }

    /**
     * Share messages are not tied to one device, so an empty id is returned.
     */
    override fun getDeviceId(): String {
        return "";
    }

}
