/*
 * Lists sharing notifications and handles accepting a shared device. Tapping a row opens the share
 * detail route with a bundle built by getShareBundle from that row's bean. The accept button first
 * checks the position and whether the app can operate the product. It then hands the request to
 * ShareViewModel with a callback that shows a dialog while the request runs. On failure the
 * callback toasts the message; on success it queries DeviceManager again and reloads the list. The
 * cast of mViewModel relies on initViewModel returning a ShareViewModel. refreshData also runs on
 * every resume.
 */
package com.selmetro.smarthome.notification.view

import android.app.Activity
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weldelia.deviceshare.DeviceManager
import com.selmetro.smarthome.notification.BaseMessagesActivity
import com.selmetro.smarthome.notification.BaseMessagesViewModel
import com.selmetro.smarthome.notification.R
import com.selmetro.smarthome.notification.adapter.MessageSharingsAdapter
import com.selmetro.smarthome.notification.vmodel.ShareViewModel
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.bean.HomeNotificationBean
import com.dortevex.eufyhome.commonmodule.base.activity.BaseViewAction
import com.dortevex.eufyhome.commonmodule.base.model.BaseModel
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.eufyhome.commonmodule.constant.ProductsConstantsUtils
import com.dortevex.eufyhome.commonmodule.utils.AppUtils

class MessageSharingsActivity : BaseMessagesActivity<BaseMessagesViewModel<BaseModel, BaseViewAction>>() {

    private var mAdapterMessage: MessageSharingsAdapter? = null

    override fun setHeaderInfo(info: HeaderInfo?) {
        info?.titleTv?.set(this.getString(R.string.message_sharing))
        mBinding.headerInfo = info
    }

    override fun initRecyclerViewAndAdapter() {
        mAdapterMessage = MessageSharingsAdapter(this, mDataList, this)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapterMessage
    }

    override fun initViewModel(): BaseMessagesViewModel<BaseModel, BaseViewAction>? {
        return ShareViewModel(this, this, this)
    }

    override fun getRecyclerViewAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>? {
        return mAdapterMessage
    }

    override fun onMessageItemTurnOnClick(position: Int) {
        super.onMessageItemTurnOnClick(position)

        Utils.startActivity("/deviceshare/menu/tome", getShareBundle(mDataList[position] as HomeNotificationBean))
    }

    override fun onShareAcceptClick(position: Int) {
        // The valid range is 0 to size - 1. With an empty list the upper bound is -1, so every
        // position is rejected.
        if (position < 0 || position > mDataList.size - 1) {
            LogUtil.w(TAG, "onShareAcceptClick.onClick() null, position = $position")
            return
        }

        val cloudShareMessageBean = mDataList[position] as HomeNotificationBean

        // Products this app cannot operate get an update-the-app prompt instead of an accept
        // request. This path casts mContext to Activity.
        if (!ProductsConstantsUtils.isOperableProduct(cloudShareMessageBean.product.product_code)) {
            AppUtils.showUpdateAppTips(mContext as Activity)
            return
        }

        (mViewModel as ShareViewModel).doEufyAcceptInvitation(cloudShareMessageBean.device_id,
                cloudShareMessageBean.product.product_code,
                object : ShareViewModel.AcceptShareCallback {
                    // The dialog shown here is dismissed in both the failure and the success
                    // callback.
                    override fun onAcceptShareStart() {
                        showDialog()
                    }

                    override fun onAcceptShareFail(code: Int, message: String) {
                        dismissDialog()
                        // An empty message gives no toast, but the dialog is still dismissed
                        // above.
                        if (StringUtils.isNotEmpty(message)) {
                            ToastUtils.showShort(message)
                        }
                    }

                    override fun onAcceptShareSuccess() {
                        dismissDialog()
                        // After acceptance, the device list is queried again and the notification
                        // list is reloaded, so both reflect the new share.
                        DeviceManager.getInstance().query()
                        refreshData()
                    }

                })
    }

    /**
     * Fills the keys the share detail route reads. Name, icon and product code come from the
     * nested product, and device_id comes from the bean itself.
     */
    private fun getShareBundle(notificationBean: HomeNotificationBean): Bundle {
        val bundle = Bundle()
        bundle.putString("alias_name", notificationBean.product.name)
        bundle.putString("device_id", notificationBean.device_id)
        bundle.putString("device_icon", notificationBean.product.icon_url)
        bundle.putString("product_code", notificationBean.product.product_code)
        return bundle
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first start and any return from the share detail
        // screen.
        refreshData()
    }

}
