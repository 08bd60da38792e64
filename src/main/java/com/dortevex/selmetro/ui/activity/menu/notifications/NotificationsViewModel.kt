/*
 * Sends notification requests through the shared SelmeTroRequest: the list fetch, the read-status
 * update, delete-all and delete-single. Each request is tagged with a numeric id (301, 302, 303,
 * 304), and this object receives every response itself as the OnResponseListener. The response
 * hooks switch on that id to route each outcome. List results and list failures go to
 * NotificationsCallback, and delete start, success and failure go to NotificationsDeleteCallback.
 * Both callbacks are nullable, so a null callback silently drops its events.
 */
package com.dortevex.selmetro.ui.activity.menu.notifications

import androidx.fragment.app.FragmentActivity
import com.weldelia.eufycommon.network.api.NotificationsApi
import com.weldelia.eufycommon.network.request.NotificationsReadRequest
import com.weldelia.eufycommon.network.response.GetNotificationsResponse
import com.weldelia.eufycommon.network.response.NotificationBean
import com.galbenor.baselibrary.net.SelmeTroRequest
import com.galbenor.baselibrary.vm.BaseContentVM
import com.galbenor.baseretrofitandrx.retrofit.OnResponseListener
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.R
import io.reactivex.disposables.Disposable

/**
 * The activity is used both as the host for requestService and to resolve the error strings that
 * are handed to the callbacks.
 */
class NotificationsViewModel(
        context: FragmentActivity,
        networkRequest: SelmeTroRequest,
        callback: NotificationsCallback?,
        deleteCallback: NotificationsDeleteCallback?
) : BaseContentVM(), OnResponseListener {

    private val TAG = "NotificationsViewModel"
    private var mContext: FragmentActivity = context
    private var mDeleteCallback: NotificationsDeleteCallback? = deleteCallback
    private var mCallback: NotificationsCallback? = callback
    private var mNetworkRequest: SelmeTroRequest = networkRequest

    /**
     * page and size are passed unchanged to the API. The result comes back in onSuccess under id
     * 301, where the notifications list of the GetNotificationsResponse is forwarded to mCallback.
     */
    fun requestPaginationList(page: Long, size: Long) {
        mNetworkRequest.requestService(mContext,
                mNetworkRequest.create(NotificationsApi::class.java).requestNotificationsPaginationList(page, size),
                301,
                this)
    }

    /**
     * The request is tagged 302, but none of the response hooks below has a branch for 302, so
     * neither callback is told how it ended.
     */
    fun updateReadStatus(readList: ArrayList<String>) {
        mNetworkRequest.requestService(mContext,
                mNetworkRequest.create(NotificationsApi::class.java).readNotifications(NotificationsReadRequest(readList)),
                302,
                this)
    }

    /**
     * 删除所有的通知消息
     */
    fun deleteAllNotifications() {
        mNetworkRequest.requestService(mContext,
                mNetworkRequest.create(NotificationsApi::class.java).deleteAllNotification(),
                303,
                this)
    }

    /**
     * Holds only the bean from the latest deleteSingleNotification call, and onSuccess reads it
     * for id 304. It must be set before the request is sent, or that read would throw as
     * uninitialized.
     */
    private lateinit var deleteNotificationBean: NotificationBean

    /**
     * 删除单个的通知消息
     */
    fun deleteSingleNotification(notificationBean: NotificationBean) {
        deleteNotificationBean = notificationBean
        mNetworkRequest.requestService(mContext,
                mNetworkRequest.create(NotificationsApi::class.java)
                        .deleteSingleNotification(notificationBean.id),
                304,
                this)
    }

    /**
     * Only the two delete ids trigger a start signal; the list fetch reports no start from here.
     */
    override fun onBefore(d: Disposable, id: Int) {
        if (id == 303 || id == 304) {
            mDeleteCallback?.onDeleteStart()
        }
    }

    /**
     * On a transport failure, the message is always the generic service-unavailable string,
     * whatever e or isNet hold. The errorCode given to callbacks is the request id, not a server
     * code.
     */
    override fun onFailure(e: Throwable, isNet: Boolean, id: Int) {
        when (id) {
            301 -> {
                mCallback?.onNotificationsFail(id, mContext.getString(R.string.cmn_service_unavailable))
            }
            303,
            304 -> {
                mDeleteCallback?.onDeleteFail(id, mContext.getString(R.string.cmn_service_unavailable))
            }
        }
    }

    override fun <T> onSuccess(t: T, id: Int) {
        when (id) {
            301 -> {
                // Unchecked cast. It relies on requestNotificationsPaginationList producing a
                // GetNotificationsResponse.
                val response = t as GetNotificationsResponse
                LogUtil.d(TAG, t.toString())
                mCallback?.onNotificationsSuccess(response.notifications)
            }
            303 -> {
                // Delete-all carries no bean, so the second argument is null.
                mDeleteCallback?.onDeleteSuccess(NotificationsActivity.NOTIFICATIONS_DELETE_ALL, null)
            }
            304 -> {
                mDeleteCallback?.onDeleteSuccess(NotificationsActivity.NOTIFICATIONS_DELETE_SINGLE,deleteNotificationBean)
            }
        }
    }

    /**
     * On a server-reported error, the message is passed through as given, and the request id again
     * serves as errorCode.
     */
    override fun onCodeError(message: String, id: Int) {
        when (id) {
            301 -> {
                mCallback?.onNotificationsFail(id, message)
            }
            303,
            304 -> {
                mDeleteCallback?.onDeleteFail(id, message)
            }
        }
    }

    override fun onAfter(result: Boolean, id: Int) {}

    override fun onTokenExpired(id: Int) {}

    interface NotificationsCallback {
        /**
         * 开始获取通知列表
         */
        fun onNotificationsStart()

        /**
         * 成功回调
         */
        fun onNotificationsSuccess(notificationBeanList: List<NotificationBean>)

        /**
         * 失败回调
         */
        fun onNotificationsFail(errorCode: Int, message: String)
    }

    interface NotificationsDeleteCallback {
        /**
         * 开始删除通知列表
         */
        fun onDeleteStart()

        /**
         * 成功回调
         * @deleteType 删除：0 为全部删除，1为单条删除
         */
        fun onDeleteSuccess(deleteType: Int, notificationBean : NotificationBean?)

        /**
         * 失败回调
         */
        fun onDeleteFail(errorCode: Int, message: String)
    }

}
