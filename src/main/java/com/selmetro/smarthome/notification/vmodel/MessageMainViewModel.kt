/*
 * Fetches the message-center home data in one request and turns its device notifications into
 * DeviceMessage rows for the home screen. The caller builds it with an Activity and a
 * MessagesHomeListener, then calls getDeviceMessages. The network helper reports start, success or
 * failure through an anonymous callback, and each outcome is forwarded to the listener. The raw
 * response travels with the built rows, so the listener can still read the other categories in it.
 * initModel returns null and onCreate does nothing, so no setup step is needed before fetching.
 */
package com.selmetro.smarthome.notification.vmodel

import android.app.Activity
import com.selmetro.smarthome.notification.bean.DeviceMessage
import com.dortevex.basiccomp.utils.LogUtil
import com.weldelia.deviceshare.ProductsConstantsUtils
import com.dortevex.core2.netscene.SimpleNetCallback
import com.dortevex.core2.netscene.bean.HomeNotificationBean
import com.dortevex.core2.netscene.respond.GetMessagesHomeResponse
import com.dortevex.core2.network.EufyRetrofitHelper
import com.dortevex.eufyhome.commonmodule.base.activity.BaseViewAction
import com.dortevex.eufyhome.commonmodule.base.model.BaseModel
import com.dortevex.eufyhome.commonmodule.base.vmodel.BaseViewModel

/**
 * 消息中心viewModel
 */
class MessageMainViewModel(context: Activity, homeListener: MessagesHomeListener) : BaseViewModel<BaseModel?, BaseViewAction?>() {

    init {
        // Keeps the Activity in mContext for the base view model.
        mContext = context;
    }

    val mHomeListener: MessagesHomeListener?

    init {
        mHomeListener = homeListener
    }

    override fun initModel(): BaseModel? {
        return null
    }

    override fun onCreate() {

    }

    /**
     * 请求设备消息
     *
     */
    fun getDeviceMessages() {
        EufyRetrofitHelper.requestMessagesHomeData(object : SimpleNetCallback<GetMessagesHomeResponse>() {
            override fun onCallbackSuccess(respond: GetMessagesHomeResponse) {
                LogUtil.d(SimpleNetCallback.TAG, "onCallbackSuccess() Messages = " + respond)
                // Starts empty, so a response without device notifications still reaches the
                // listener with an empty list.
                val deviceMessages: MutableList<DeviceMessage> = ArrayList()
                if (respond.notifications != null && respond.notifications.device != null) {
                    if (respond.notifications.device.size > 0) {
                        val devicesMessage: List<HomeNotificationBean>? = respond.notifications.device
                        if (devicesMessage != null) {
                            for (homeNotificationBean in devicesMessage) {
                                // Each bean becomes one row. A missing device name becomes an
                                // empty string, and the icon is looked up from the product code,
                                // which is passed as null when the product is missing. The unread
                                // flag is the inverse of is_read, so a bean with is_read false
                                // shows as unread.
                                deviceMessages.add(DeviceMessage(homeNotificationBean.device_id, homeNotificationBean.device_name ?: "",
                                    ProductsConstantsUtils.getDeviceNewIconRes(homeNotificationBean.product?.product_code),
                                    !homeNotificationBean.is_read, homeNotificationBean))
                            }
                        }
                    }
                }
                mHomeListener?.onMessagesHomeSuccess(respond, deviceMessages)
            }

            override fun onCallbackFail(code: Int, message: String) {
                LogUtil.e(SimpleNetCallback.TAG, "onCallbackFail() code = ", code.toString(), " , message = ", message)
                mHomeListener?.onMessagesHomeFail(code, message)
            }

            override fun onCallbackStart() {
                // Runs the base start handling before notifying the listener.
                super.onCallbackStart()
                mHomeListener?.onMessagesHomeStart()
            }
        })
    }

    interface MessagesHomeListener {
        fun onMessagesHomeStart()
        fun onMessagesHomeSuccess(respond: GetMessagesHomeResponse, deviceMessages: List<DeviceMessage>)
        fun onMessagesHomeFail(errorCode: Int, message: String)
    }

}
