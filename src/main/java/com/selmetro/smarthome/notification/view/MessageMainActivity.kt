package com.selmetro.smarthome.notification.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmetro.smarthome.notification.R
import com.selmetro.smarthome.notification.adapter.MessageMainAdapter
import com.selmetro.smarthome.notification.bean.DeviceMessage
import com.selmetro.smarthome.notification.databinding.MessageActivityMessagesMainBinding
import com.selmetro.smarthome.notification.vmodel.MessageMainViewModel
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.respond.GetMessagesHomeResponse
import com.dortevex.eufyhome.commonmodule.base.activity.BaseActivity
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo

/**
 * 消息列表主页
 */
class MessageMainActivity : BaseActivity<MessageActivityMessagesMainBinding, MessageMainViewModel>(),
    MessageMainAdapter.DeviceMessageItemClickListener,
    MessageMainViewModel.MessagesHomeListener {

    private lateinit var mAdapter: MessageMainAdapter
    private var mDeviceMessages: List<DeviceMessage> = mutableListOf()
    override fun initViewModel(): MessageMainViewModel =
        MessageMainViewModel(this, this)

    override fun initLayout(savedInstanceState: Bundle?): Int =
        R.layout.message_activity_messages_main

    override fun initHeaderInfo(mBinding: MessageActivityMessagesMainBinding) {
        mHeaderInfo = object : HeaderInfo(this) {
            override fun onEndIconClick() {

            }
        }
        mHeaderInfo.startIconRes.set(R.drawable.ic_icon_outline_left1)
        mHeaderInfo.titleTv.set(getString(R.string.message))
        mHeaderInfo.titleVisible.set(View.VISIBLE)
        mBinding.headerInfo = mHeaderInfo
    }

    override fun initComp(savedInstanceState: Bundle?) {
        mAdapter = MessageMainAdapter(this, mDeviceMessages, this)
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
    }

    override fun onResume() {
        super.onResume()
        if (mIfActivityDestroy) {
            return
        }
        LogUtil.i("TAG", "onResume() stat time = ${System.currentTimeMillis()}")
        mViewModel.getDeviceMessages()
    }

    fun onNotificationClick(view: View) {
        Utils.startActivity("/messages/notifications")
    }

    fun onShareClick(view: View) {
        Utils.startActivity("/messages/sharings")
    }

    override fun onItemClick(deviceMessage: DeviceMessage) {
        val bundle = Bundle()
        bundle.putString("product_name", deviceMessage.deviceName)
        bundle.putString("deviceId", deviceMessage.deviceId)
        Utils.startActivity("/messages/device_messages", bundle)
    }

    override fun onMessagesHomeStart() {
        showDialog()
    }

    override fun onMessagesHomeFail(
        errorCode: Int,
        message: String
    ) {
        dismissDialog()
        initEmptyMessage()
    }

    override fun onMessagesHomeSuccess(
        respond: GetMessagesHomeResponse,
        deviceMessages: List<DeviceMessage>
    ) {
        dismissDialog()
        mBinding.notificationDot.visibility = if (respond.is_notify_unread) View.VISIBLE else View.GONE
        mBinding.shareDot.visibility = if (respond.is_share_unread) View.VISIBLE else View.GONE
        initEmptyMessage()
        mAdapter.setDataList(deviceMessages.toMutableList())
        respond.notifications?.notification?.let { notificationList ->
            if (notificationList.size > 0) {
                mBinding.notificationNewMessage.text = notificationList[0].diffTypesContent
            }
        }
        respond.notifications?.share?.let { notificationList ->
            if (notificationList.size > 0) {
                mBinding.shareNewMessage.text = notificationList[0].diffTypesContent
            }
        }
    }


    private fun initEmptyMessage() {
        mBinding.notificationNewMessage.text = getString(R.string.message_no_message)
        mBinding.shareNewMessage.text = getString(R.string.message_no_message)
    }


    private val sortedDeviceMessageList: List<DeviceMessage> by lazy {
        mutableListOf<DeviceMessage>()
    }
}
