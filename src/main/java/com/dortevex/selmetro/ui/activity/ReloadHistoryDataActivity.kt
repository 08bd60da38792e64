/*
 * Lets the user re-download all of their history from the server and replace the locally stored
 * history with it. A tap on the start button shows a loading dialog and sends one request. On
 * success, if the response, the local device list and the member list all have entries, every
 * stored HistoryTimeM row is deleted. The new records are then grouped by device and written to
 * the database one group at a time. Timing, a toast and closing the dialog follow, while a failure
 * only closes the dialog and shows the server message.
 */
package com.dortevex.selmetro.ui.activity

import com.dranetor.utils.bus.LiveDataBus
import com.blankj.utilcode.util.CollectionUtils
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.network.response.GetDeviceDataM
import com.weldelia.eufycommon.network.response.GetHistoryResponse
import com.galbenor.baselibrary.dialog.LoadingDialogFragment
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.HistoryTimeM
import com.galbenor.baselibrary.m.db.MemberInfoDao
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.utils.showLoadingDialog
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.eufyhome.report.EufyEventReport
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityReloadHistoryDataBinding
import com.dortevex.selmetro.utils.DBUtil
import com.dortevex.selmetro.vm.TitleBarVM
import org.litepal.LitePal

class ReloadHistoryDataActivity : SelmetroBaseActivity<ActivityReloadHistoryDataBinding, BaseContentVM>(){
    /**
     * Kept so showLoading does not open a second dialog over a visible one, and so dismissDialog
     * can close it; null while no dialog from this activity is open.
     */
    private var mLoadingDialog: LoadingDialogFragment? = null

    /**
     * Set when the request starts and read on success to report the elapsed milliseconds; it stays
     * 0 until the first request starts.
     */
    private var mStartLoadHistory: Long = 0

    override fun generateTitleBarVM(): TitleBarVM {
        val vm = TitleBarVM()
        vm.leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
        vm.centerTitleString = getString(R.string.reload_data)
        return vm
    }

    override fun initOperation() {
        super.initOperation()
        initClick()
    }

    private fun initClick() {
        // Each tap sends a new request, even if one is already running; only the dialog is guarded
        // against duplicates.
        mViewDataBinding.btStartReload.setOnClickListener {
            getAllUserHistoryData()
            EufyEventReport.reportClickEvent("PRIVACY_DATA", "PRIVACY_START_RELOAD", "")
        }

        mViewDataBinding.tvFeedback.setOnClickListener {
            Utils.startActivity("/help/feedback")
            EufyEventReport.reportClickEvent("PRIVACY_DATA", "PRIVACY_STILL_HAVE_ISSUE", "")
        }
    }

    private fun getAllUserHistoryData() {
        showLoading()
        LifeRetrofitHelper.getAllUserHistoryData(object: NetCallback<GetHistoryResponse>{
            override fun onCallbackStart() {
                mStartLoadHistory = System.currentTimeMillis()
            }

            override fun onCallbackSuccess(respond: GetHistoryResponse?) {
                // A null response skips the database work but still reports the time, shows the
                // finished toast and closes the dialog.
                respond?.apply {
                    var deviceList = DeviceEntityDao.getDeviceList()
                    var memberList = MemberInfoDao.getAllMemberInfo()
                    // All three lists must have entries, or the existing history is left
                    // untouched; deleting first means the table afterwards holds only the new
                    // download.
                    if (CollectionUtils.isNotEmpty(data) && CollectionUtils.isNotEmpty(deviceList) && CollectionUtils.isNotEmpty(memberList)){
                        deleteAllHistory()
                        savaHistoryData(data, deviceList, memberList!!)
                    }
                }

                //record the download data time
                EufyEventReport.reportLogEvent("PRIVACY_DATA", "PRIVACY_RELOAD_TIME", (System.currentTimeMillis() - mStartLoadHistory).toString())

                ToastUtils.showShort(getString(R.string.reload_data_finish))

                dismissDialog()
            }

            override fun onCallbackFail(code: Int, message: String?) {
                dismissDialog()
                if (StringUtils.isNotEmpty(message)){
                    ToastUtils.showShort(message)
                }
            }

        })
    }

    /**
     * 删除所有历史记录
     *
     */
    private fun deleteAllHistory() {
        LitePal.deleteAll(HistoryTimeM::class.java)
    }

    private fun savaHistoryData(dataList: List<GetDeviceDataM>, mDeviceList: List<DeviceListM>, mMemberList: List<MemberInfoM>){
        val historyMap: MutableMap<String?, ArrayList<GetDeviceDataM>> =
            HashMap()
        // Groups records by device_id in response order: records for devices A, B, A give A
        // holding the first and third records and B the second; a null device_id is a valid key of
        // its own.
        for (m in dataList!!) {
            val deviceId = m.device_id
            var lifes: ArrayList<GetDeviceDataM>? = ArrayList()
            if (historyMap.containsKey(deviceId)) {
                lifes = historyMap[deviceId]
            }
            lifes?.add(m)
            historyMap[deviceId] = lifes!!
        }
        // The userId!! below throws if the stored value is null, after history has already been
        // deleted.
        var userId = EufySpHelper.getString(this, "user_id")

        // One database write per device group, and every call passes the create_time of the first
        // record of the whole response, not of that group.
        for ((_, value) in historyMap) {
            DBUtil.writeServerHistoryToDb(
                this, value,
                mMemberList as MutableList<MemberInfoM>,
                mDeviceList as MutableList<DeviceListM>,
                userId!!,
                dataList.get(0).create_time
            )

            // Sent after each group is written, so listeners get one notification per device.
            LiveDataBus.sendLiveString("HISTORY_DATA_HAVE_NOTIFY", 2000)
        }
    }

    private fun showLoading() {
        if (mLoadingDialog == null || !mLoadingDialog!!.isVisible()) {
            mLoadingDialog = showLoadingDialog(supportFragmentManager)
        }
    }

    private fun dismissDialog() {
        if (mLoadingDialog != null) {
            // Clearing the field lets the next showLoading create a fresh dialog, and a second
            // call here does nothing.
            mLoadingDialog!!.dismiss()
            mLoadingDialog = null
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_reload_history_data
}
