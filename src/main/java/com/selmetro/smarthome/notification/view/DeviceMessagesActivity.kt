package com.selmetro.smarthome.notification.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.selmetro.smarthome.notification.BaseMessagesActivity
import com.selmetro.smarthome.notification.BaseMessagesViewModel
import com.selmetro.smarthome.notification.R
import com.selmetro.smarthome.notification.adapter.DeviceMessagesAdapter
import com.selmetro.smarthome.notification.vmodel.DeviceMessageViewModel
import com.dortevex.core2.netscene.bean.HomeNotificationBean
import com.dortevex.eufyhome.commonmodule.base.activity.BaseViewAction
import com.dortevex.eufyhome.commonmodule.base.model.BaseModel
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.eufyhome.commonmodule.dialog.EufyDialog

@Route(path = "/messages/device_messages")
class DeviceMessagesActivity :
    BaseMessagesActivity<BaseMessagesViewModel<BaseModel, BaseViewAction>>() {

    @Autowired(name = "product_name")
    lateinit var mDeviceName: String

    @Autowired(name = "deviceId")
    lateinit var mDeviceId: String

    private var mAdapterMessage: DeviceMessagesAdapter? = null
    private var mUpdateDialog: EufyDialog? = null

    override fun setHeaderInfo(info: HeaderInfo?) {
        info?.let {
            info.titleTv?.set(mDeviceName)
        }
        mBinding.headerInfo = info
    }

    override fun initRecyclerViewAndAdapter() {
        mAdapterMessage = DeviceMessagesAdapter(this, mDataList, this)
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(this)
        mBinding.recyclerView.adapter =
            mAdapterMessage
    }

    override fun initViewModel(): BaseMessagesViewModel<BaseModel, BaseViewAction> {
        return DeviceMessageViewModel(this, mDeviceId, this, this)
    }

    override fun getRecyclerViewAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>? {
        return mAdapterMessage as RecyclerView.Adapter<RecyclerView.ViewHolder>?
    }

    override fun onMessageItemTurnOnClick(position: Int) {
        super.onMessageItemTurnOnClick(position)
        (mDataList[position] as HomeNotificationBean).let { data ->
            data.device_id
        }
    }

    private fun showDeviceUpdatingTips() {
        if (mUpdateDialog == null) {
            mUpdateDialog = EufyDialog.Builder()
                .setTitleText(R.string.dev_list_dialog_firm_update_check_title)
                .setDescribeText(R.string.dev_list_dialog_firm_update_check_content)
                .setSingleBtnText(R.string.common_ok_all_caps)
                .builder(mContext)
        }
        if (!mUpdateDialog!!.isShowing) {
            mUpdateDialog!!.show()
        }
    }
}
