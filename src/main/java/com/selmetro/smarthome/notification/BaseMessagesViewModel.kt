/*
 * Base view model for paged message lists. It talks to the server through EufyRetrofitHelper and
 * reports back through the two callbacks passed to its constructor. requestPaginationList sends
 * the subclass's category and device id, and hands each successful page to the subclass's
 * handleMessageRespond. A failed page request goes straight to
 * NotificationsCallback.onNotificationsFail. Delete requests report start, success and failure to
 * NotificationsDeleteCallback, and tag each success with MESSAGE_DELETE_ALL or
 * MESSAGE_DELETE_SINGLE. Read-status updates only log their outcome and notify no callback.
 */
package com.selmetro.smarthome.notification

import android.app.Activity
import com.weldelia.eufycommon.user.response.BaseRespond
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.SimpleNetCallback
import com.dortevex.core2.netscene.bean.HomeNotificationBean
import com.dortevex.core2.netscene.request.NotificationsReadRequestBody
import com.dortevex.core2.netscene.respond.GetMessagesHomeResponse
import com.dortevex.core2.network.EufyRetrofitHelper
import com.dortevex.eufyhome.commonmodule.base.activity.BaseViewAction
import com.dortevex.eufyhome.commonmodule.base.model.BaseModel
import com.dortevex.eufyhome.commonmodule.base.vmodel.BaseViewModel

abstract class BaseMessagesViewModel<M : BaseModel, VA : BaseViewAction> : BaseViewModel<M, VA> {
    /**
     * Both callbacks are declared nullable, so every use goes through a null check or a safe call,
     * even though the only constructor sets them from non-null parameters.
     */
    val mDeleteCallback: NotificationsDeleteCallback?
    val mCallback: NotificationsCallback?

    constructor(
        context: Activity,
        callback: NotificationsCallback,
        deleteCallback: NotificationsDeleteCallback
    ) : super(context) {
        mCallback = callback
        mDeleteCallback = deleteCallback
    }

    override fun onCreate() {
    }

    /**
     * Returns null, so a subclass that does not override this gets no model.
     */
    override fun initModel(): M? {
        return null
    }

    /**
     * Called on a successful page request with the same page and size that were requested. The
     * base class never calls onNotificationsStart or onNotificationsSuccess, so reporting a loaded
     * page to NotificationsCallback is left to this method.
     */
    abstract fun handleMessageRespond(
        page: Long,
        size: Long,
        respond: GetMessagesHomeResponse
    )

    /**
     * May return null; the value is passed unchanged as the device argument of the page request.
     */
    abstract fun getDeviceId(): String?

    abstract fun getMessageCategory(): MessageCategory

    /**
     * In onDeleteSuccess, deleteType is MESSAGE_DELETE_ALL with a null bean, or
     * MESSAGE_DELETE_SINGLE with the bean that was deleted.
     */
    interface NotificationsDeleteCallback {
        fun onDeleteStart()
        fun onDeleteSuccess(deleteType: Int, notificationBean: HomeNotificationBean?)
        fun onDeleteFail(errorCode: Int, message: String?)
    }

    interface NotificationsCallback {
        fun onNotificationsStart()
        fun onNotificationsSuccess(list: MutableList<HomeNotificationBean>, page: Long)
        fun onNotificationsFail(errorCode: Int, message: String?)
    }

    /**
     * The category string is the value sent to the server as the message category in
     * requestPaginationList.
     */
    enum class MessageCategory(val category: String) {
        DEVICE("device"), SHARE("share"), NOTIFICATION("notification");

    }

    /**
     * 请求，获取分页列表
     */
    open fun requestPaginationList(
        page: Long,
        size: Long
    ) {
        // Only success and failure are overridden here, so no start event reaches
        // NotificationsCallback for page loads.
        EufyRetrofitHelper.requestMessagesPaginationList(
            page,
            size,
            getMessageCategory().category,
            getDeviceId(),
            object : SimpleNetCallback<GetMessagesHomeResponse>() {
                override fun onCallbackSuccess(respond: GetMessagesHomeResponse) {
                    LogUtil.d(TAG, "requestPaginationList() = $respond")
                    // Passes the request's page and size back with the response, since the
                    // response arrives after this method has returned.
                    handleMessageRespond(page, size, respond)
                }

                override fun onCallbackFail(
                    code: Int,
                    message: String
                ) {
                    LogUtil.e(TAG, "onCallbackFail code = $code , message = $message")
                    // The server's code and message reach the UI unchanged.
                    mCallback?.onNotificationsFail(code, message)
                }
            })
    }

    /**
     * 服务端更新未读/已读状态
     */
    open fun updateReadStatus(readList: ArrayList<String?>?) {
        // readList goes into the request body exactly as given, null included.
        EufyRetrofitHelper.readNotifications(
            NotificationsReadRequestBody(readList),
            object : NetCallback<BaseRespond> {
                override fun onCallbackStart() {
                    LogUtil.d(this@BaseMessagesViewModel.TAG, "updateReadStatus.onCallbackStart()")
                }

                override fun onCallbackSuccess(respond: BaseRespond) {
                    LogUtil.d(this@BaseMessagesViewModel.TAG, "updateReadStatus.onCallbackSuccess() respond = $respond")
                }

                override fun onCallbackFail(code: Int, message: String) {
                    LogUtil.d(
                        this@BaseMessagesViewModel.TAG,
                        "updateReadStatus.onCallbackFail() code = $code, message = $message"
                    )
                }
            })
    }

    /**
     * 删除所有消息
     */
    open fun deleteAllNotifications() {
        // The delete-all request carries no ids. Each hook first notifies the delete callback if
        // one is set, then logs.
        EufyRetrofitHelper.deleteAllNotification(object : NetCallback<BaseRespond> {
            override fun onCallbackStart() {
                if (mDeleteCallback != null) {
                    mDeleteCallback!!.onDeleteStart()
                }
                LogUtil.d(this@BaseMessagesViewModel.TAG, "deleteAllNotifications.onCallbackStart()")
            }

            override fun onCallbackSuccess(respond: BaseRespond) {
                if (mDeleteCallback != null) {
                    // The bean is null because no single notification is involved; listeners tell
                    // the cases apart by deleteType 0.
                    mDeleteCallback!!.onDeleteSuccess(MESSAGE_DELETE_ALL, null)
                }
                LogUtil.d(this@BaseMessagesViewModel.TAG, "deleteAllNotifications.onCallbackSuccess() respond = $respond")
            }

            override fun onCallbackFail(
                code: Int,
                message: String
            ) {
                if (mDeleteCallback != null) {
                    mDeleteCallback!!.onDeleteFail(code, message)
                }
                LogUtil.d(
                    this@BaseMessagesViewModel.TAG,
                    "deleteAllNotifications.onCallbackFail() code = $code, message = $message"
                )
            }
        })
    }

    /**
     * 删除单个消息
     */
    open fun deleteSingleNotification(notificationBean: HomeNotificationBean) {
        // Only the id is sent to the server. The whole bean stays captured by the callback and is
        // returned in onDeleteSuccess, so the listener knows which item was removed.
        LogUtil.d(TAG, "deleteNotificationBean() delete from Server = " + notificationBean.id)
        EufyRetrofitHelper.deleteSingleNotification(
            notificationBean.id,
            object : NetCallback<BaseRespond> {
                override fun onCallbackStart() {
                    if (mDeleteCallback != null) {
                        mDeleteCallback!!.onDeleteStart()
                    }
                    LogUtil.d(this@BaseMessagesViewModel.TAG, "deleteSingleNotification.onCallbackStart()")
                }

                override fun onCallbackSuccess(respond: BaseRespond) {
                    if (mDeleteCallback != null) {
                        mDeleteCallback!!.onDeleteSuccess(MESSAGE_DELETE_SINGLE, notificationBean)
                    }
                    LogUtil.d(
                        this@BaseMessagesViewModel.TAG,
                        "deleteSingleNotification.onCallbackSuccess() respond = $respond"
                    )
                }

                override fun onCallbackFail(code: Int, message: String) {
                    if (mDeleteCallback != null) {
                        mDeleteCallback!!.onDeleteFail(code, message)
                    }
                    LogUtil.d(
                        this@BaseMessagesViewModel.TAG,
                        "deleteSingleNotification.onCallbackFail() code = $code, message = $message"
                    )
                }
            })
    }
}
