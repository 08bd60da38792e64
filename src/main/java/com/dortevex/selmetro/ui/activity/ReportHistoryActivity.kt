/*
 * Shows a member's stored body-fat measurement history as a swipeable list and lets the user
 * delete one entry, a selected batch or everything. initOperation loads rows from the LitePal
 * database, drops duplicates, turns them into display rows in dataList with analysisHistoryToList,
 * and sets up the list, adapter and delete button; it also asks the view model for history on a
 * background thread. Each deletion is sent to the server as a request tagged 47, 48 or 50, and
 * onSuccess then removes the matching local rows, refreshes the adapter and notifies observers.
 * Edit mode is held on the adapter, and updateTitle must run after each change to it or to
 * selectedItemCount so the title bar and delete button stay in step.
 */
package com.dortevex.selmetro.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.CollectionUtils
import com.galbenor.baselibrary.observer.ObserverType
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.network.api.DeviceApi
import com.weldelia.eufycommon.network.request.BatchDeleteHistoryRequest
import com.weldelia.eufycommon.network.response.ReportHistoryM
import com.weldelia.eufyutils.utils.net.NetworkUtils
import com.weldelia.eufyutils.utils.ui.StatusBarUtil
import com.galbenor.baselibrary.dialog.ConfirmDialogFragment
import com.galbenor.baselibrary.m.db.BodyFatHistoryDao
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.baselibrary.utils.RtlUtil
import com.galbenor.baselibrary.utils.showConfirmDialog
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.ReportHistoryAdapter
import com.dortevex.selmetro.databinding.ActivityReportHistoryBinding
import com.dortevex.selmetro.helper.MainHelper
import com.dortevex.selmetro.p.analysisHistoryToList
import com.dortevex.selmetro.view.SlideListView
import com.dortevex.selmetro.vm.ReportHistoryVM
import com.dortevex.selmetro.vm.TitleBarVM
import kotlin.concurrent.thread
import org.jetbrains.anko.startActivity
import org.litepal.LitePal

/**
 * Implements SlideListView.OnDeleteClickListener, so a swipe-delete on a row arrives in onDelete.
 * The activity is also passed as the callback to requestService, so responses come back to
 * onSuccess and onCodeError.
 */
class ReportHistoryActivity : SelmetroBaseActivity<ActivityReportHistoryBinding, ReportHistoryVM>(), SlideListView.OnDeleteClickListener{

    /**
     * When true, history is loaded for the member across all devices and deletions are also sent
     * for the other devices; when false, only rows for mDeviceId are used. Set in initHistoryData
     * from MainHelper.isShowNewPage.
     */
    private var isShowNewPage = false
    /**
     * Raw database rows, newest first, with duplicates removed by removeDuplicateData.
     */
    private lateinit var history: MutableList<BodyFatHistoryM>
    /**
     * Display rows that back the adapter; each carries the selected flag used in edit mode and the
     * dataId, deviceId and historyId used by the delete paths.
     */
    private lateinit var dataList: MutableList<ReportHistoryM>
    private val leftDrawer by lazy {
        ContextCompat.getDrawable(applicationContext, R.drawable.common_icon_back)
    }
    /**
     * Row index saved by onDelete so that deleteOneHistory, which may run later from onSuccess for
     * request 47, removes that same row.
     */
    private var mDeletePosition = 0
    private var mAdapter: ReportHistoryAdapter? = null
    private lateinit var member: MemberInfoM
    private lateinit var mDeviceId: String
    /**
     * Unit code from the paramHomeUnit extra; passed to analysisHistoryToList and forwarded to
     * DetailReportActivity.
     */
    var unit:Int = 0
    /**
     * Count of rows whose selected flag is true. It is kept in step by hand in the item click
     * handler, onLeftClick, onRightClick and the success handlers, and compared with dataList.size
     * to choose between select all and deselect all.
     */
    private var selectedItemCount=0
    private var confirmDialog: ConfirmDialogFragment? = null
    /**
     * Set by onDelete; the next item click outside edit mode only clears it instead of opening the
     * detail page.
     */
    private var isDelete = false

    override fun getLayoutId(): Int {
        return R.layout.activity_report_history
    }

    override fun generateTitleBarVM(): TitleBarVM {
        return TitleBarVM()
    }

    /**
     * With no history the left button is plain back. In edit mode it toggles select all: if every
     * row is selected, all are cleared and the count becomes 0, otherwise all are set and the
     * count becomes dataList.size, e.g. 3 of 5 selected becomes 5 of 5. Outside edit mode it falls
     * back to back navigation, and if mAdapter is null nothing happens.
     */
    override fun onLeftClick(view: View?) {
        if (!mContentVM.haveHistory){
            super.onLeftClick(view)
            return
        }
        mAdapter?.run{
            if (this.editMode){
                selectedItemCount = if (selectedItemCount == dataList.size){
                    dataList.forEach {
                        it.selected = false
                    }
                    0
                }else{
                    dataList.forEach {
                        it.selected = true
                    }
                    dataList.size
                }
                updateTitle()
                this.notifyDataSetChanged()
            }else{
                super.onLeftClick(view)
            }
        }
    }

    /**
     * Rebuilds the title bar from dataList, editMode and selectedItemCount. In edit mode the
     * center shows the count, the left button becomes a text toggle, the delete button is shown
     * and enabled only when something is selected, and swiping is turned off. Finally the
     * adapter's editMode is copied into the view model.
     */
    private fun updateTitle(){
        // An empty list gets the plain title with the back icon and no right button, whatever the
        // edit state.
        if (dataList.size == 0){
            mTitleBarVM?.centerTitleString = getString(R.string.history_report_history)
            mTitleBarVM?.leftDrawer = leftDrawer
            mTitleBarVM?.leftString = null
            mTitleBarVM?.rightString = null
        }else{
            mAdapter?.run {
                if (editMode){
                    mTitleBarVM?.centerTitleString =getString(R.string.history_select_count,selectedItemCount.toString())
                    mTitleBarVM?.leftDrawer = null
                    mTitleBarVM?.leftString = getString(if (dataList.size == selectedItemCount) R.string.common_deselect_all else R.string.common_select_all)
                    mViewDataBinding.textDeleteHistory.visibility = View.VISIBLE
                    mViewDataBinding.textDeleteHistory.isEnabled = selectedItemCount != 0
                    mViewDataBinding.reportHistoryList.setSlideMode(SlideListView.MOD_FORBID)
                }else{
                    mTitleBarVM?.centerTitleString = getString(R.string.history_report_history)
                    mTitleBarVM?.leftDrawer = leftDrawer
                    mTitleBarVM?.leftString = null
                    mViewDataBinding.textDeleteHistory.visibility = View.GONE
                    // Swipe side follows text direction: MOD_LEFT for right-to-left layouts,
                    // MOD_RIGHT otherwise.
                    mViewDataBinding.reportHistoryList.setSlideMode(if (RtlUtil.isRtlLayout()) SlideListView.MOD_LEFT else SlideListView.MOD_RIGHT)
                }
                mTitleBarVM?.rightString = getString(if (editMode) R.string.cmn_cancel else R.string.home_edit)
            }

        }
        mAdapter?.run {
            mContentVM.editMode = this.editMode
        }
    }

    /**
     * Both paramDeviceId and paramMember must be present, because the lateinit fields are read in
     * initOperation.
     */
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.run {
            getStringExtra("paramDeviceId")?.run {
                mDeviceId = this
            }
            (getSerializableExtra("paramMember") as MemberInfoM?)?.run {
                member = this
            }
        }
        // A missing extra or a null intent gives unit 0.
        unit = intent?.getIntExtra("paramHomeUnit",0) ?: 0
    }

    /**
     * Removes duplicates in place, keeping the first occurrence of each and the original order;
     * equality is whatever BodyFatHistoryM's equals and hashCode define, e.g. [a, b, a2] with a2
     * equal to a becomes [a, b].
     */
    private fun removeDuplicateData(originalList: MutableList<BodyFatHistoryM>){
        if (originalList.size == 0){
            return
        }
        val set = HashSet<BodyFatHistoryM>()
        val finalList = ArrayList<BodyFatHistoryM>()
        originalList.forEach {
            if (set.add(it)){
                finalList.add(it)
            }
        }
        originalList.clear()
        originalList.addAll(finalList)
        set.clear()
        finalList.clear()
    }

    /**
     * Local data is loaded and the title set first; after that the view model is asked, on a new
     * thread, for this member's and device's history.
     */
    override fun initOperation() {
        StatusBarUtil.setTransparentAndLightStatusBar(window)
        initHistoryData()
        updateTitle()
        thread {
            mContentVM.reportHistoryData(member.memberId,mDeviceId)
        }
    }

    private fun initHistoryData(){
        isShowNewPage = MainHelper.isShowNewPage(DeviceEntityDao.getDeviceList() as MutableList<DeviceListM>)
        // Rows come newest first by createTime; the query filters by member only, or by member and
        // device.
        history = if (isShowNewPage){
            LitePal.where("memberId=?", member.memberId).order("createTime desc").find(
                BodyFatHistoryM::class.java)
        }else{
            LitePal.where("memberId=? and deviceId=?", member.memberId,mDeviceId).order("createTime desc").find(
                BodyFatHistoryM::class.java)
        }
        LogUtil.d("$TAG initHistoryData history size:${history.size}")
        removeDuplicateData(history)
        // With no rows the adapter, list listeners and delete button are never set up, so mAdapter
        // stays null.
        if (history.size == 0){
            mContentVM.haveHistory = false
            dataList = ArrayList()
        }else{
            mContentVM.haveHistory = true
            dataList = analysisHistoryToList(this,history,unit).toMutableList()
            val userId = EufySpHelper.getString(applicationContext, "user_id")
            // The guide overlay is shown once per user id. It is filled with the newest row's
            // values and stays dismissed once btn_got_it stores the flag.
            if (!EufySpHelper.getBoolean(applicationContext, "show_delete_history_guide_"+userId)){
                mViewDataBinding.stubGuide.viewStub?.inflate()

                findViewById<TextView?>(R.id.tvReportHistoryHeavyUnit)?.text = dataList[0].weightUnit
                findViewById<TextView?>(R.id.tvReportHistoryTime)?.text = dataList[0].time
                findViewById<TextView?>(R.id.tvReportHistoryHeavy)?.text = dataList[0].weight
                findViewById<TextView?>(R.id.tvReportHistoryBMI)?.text = dataList[0].bmi

                // An empty body-fat value shows --. Otherwise the percent sign goes before the
                // number in right-to-left layouts, e.g. 20.5% versus %20.5.
                if (dataList[0].bodyFit!=""){
                    findViewById<TextView?>(R.id.tvReportHistoryBodyFat)?.run {
                        text= if (RtlUtil.isRtlLayout()){
                            "%" + (dataList[0].bodyFit)
                        }else{
                            (dataList[0].bodyFit) +"%"
                        }
                    }
                }else{
                    findViewById<TextView?>(R.id.tvReportHistoryBodyFat)?.text="--"
                }
                // An empty click listener makes the overlay consume taps so they do not reach the
                // list beneath it.
                mViewDataBinding.stubGuide.root?.setOnClickListener {  }
                findViewById<View>(R.id.btn_got_it).setOnClickListener {
                    mViewDataBinding.stubGuide.root?.visibility = View.GONE
                    EufySpHelper.putBoolean(applicationContext, "show_delete_history_guide_"+userId,true)
                }
            }

            mViewDataBinding.reportHistoryList.setOnItemClickListener { parent, view, position, id ->
                mAdapter?.apply {
                    // In edit mode a tap flips the row's selected flag and moves the count by one,
                    // e.g. with 2 selected, a tap on an unselected row gives 3.
                    if (this.editMode){
                        dataList[position].selected = !dataList[position].selected
                        selectedItemCount = if (dataList[position].selected) selectedItemCount + 1 else selectedItemCount - 1
                        notifyDataSetChanged()
                        updateTitle()
                    }else{
                        if (isDelete){
                            isDelete = false
                        }else{
                            // Only a member whose typeInt is 0 can open DetailReportActivity.
                            if (member.typeInt == 0) {
                                startActivity<DetailReportActivity>("paramHistoryId" to dataList[position].historyId,"paramHomeUnit" to unit,"paramDeviceId" to mDeviceId,"paramMember" to  member)
                            }
                        }
                    }
                }

            }
            mAdapter = ReportHistoryAdapter(this,dataList,member)
            mViewDataBinding.reportHistoryList.adapter = mAdapter
            mViewDataBinding.reportHistoryList.initSlideMode(if (RtlUtil.isRtlLayout()) SlideListView.MOD_LEFT else SlideListView.MOD_RIGHT, R.id.ll)
            mViewDataBinding.reportHistoryList.setOnDeleteClickListener(this)
            mViewDataBinding.textDeleteHistory.setOnClickListener {
                // When every row is selected the delete-all path runs; otherwise only the selected
                // rows are sent.
                if (dataList.size == selectedItemCount){//全选
                    showDeleteAllHistoryDialog()
                }else{
                    showDeleteBatchHistoryDialog()
                }
            }
        }
    }


    private fun showDeleteBatchHistoryDialog() {
        confirmDialog = showConfirmDialog(supportFragmentManager,true,
            getString(R.string.history_report_history),
            getString(R.string.history_dialog_delete_selected),
            getString(R.string.cmn_cancel),
            getString(R.string.cmn_yes)){
            // Only the positive button dismisses the dialog and starts the batch delete.
            if (it?.id == R.id.st_positive){
                dialog?.dismiss()
                LogUtil.d("$TAG showDeleteBatchHistoryDialog deleteBatchHistory")
                deleteBatchHistory()
            }
        }
    }

    /**
     * Sends one request, tagged 50, for the selected rows that belong to mDeviceId; when
     * isShowNewPage is set, deleteBatchHistoryByMemberId handles rows of other devices. Local rows
     * are removed only in onSuccess for 50, so the screen does not change if that request fails.
     */
    private fun deleteBatchHistory() {
        val dataIds = mutableListOf<String>()
        dataList.forEach {
            if (it.selected && it.deviceId == mDeviceId){
                dataIds.add(it.dataId)
            }
        }
        val request = BatchDeleteHistoryRequest(mDeviceId,dataIds)
        networkRequest?.run {
            this.requestService(
                this@ReportHistoryActivity,
                this.create(DeviceApi::class.java).deleteBatchHistory(request),
                50,
                this@ReportHistoryActivity
            )
        }
        if (isShowNewPage){
            deleteBatchHistoryByMemberId()
        }
    }

    /**
     * Groups the selected rows of other devices by deviceId and sends one request per device, e.g.
     * selected rows on devices A, A and B give two requests, carrying two ids and one id. These go
     * through LifeRetrofitHelper with a null callback, so their results never reach onSuccess.
     */
    private fun deleteBatchHistoryByMemberId(){
        val set = HashSet<String>()
        dataList.forEach {
            if (it.selected && it.deviceId != mDeviceId){
                set.add(it.deviceId)
            }
        }
        if (CollectionUtils.isNotEmpty(set)){
            set.forEach {deviceId ->
                val dataIds = mutableListOf<String>()
                dataList.forEach {
                    if (it.selected && it.deviceId == deviceId){
                        dataIds.add(it.dataId)
                    }
                }
                val request = BatchDeleteHistoryRequest(deviceId,dataIds)
                LifeRetrofitHelper.deleteBatchHistoryByDeviceId(request,null)
            }

        }
    }

    private fun showDeleteAllHistoryDialog() {
        confirmDialog = showConfirmDialog(supportFragmentManager,true,
            getString(R.string.history_report_history),
            getString(R.string.history_dialog_delete_selected),
            getString(R.string.cmn_cancel),
            getString(R.string.cmn_yes)){ view ->
            if (view?.id == R.id.st_positive){
                dialog?.dismiss()
                LogUtil.d("$TAG showDeleteAllHistoryDialog st_positive deleteAllHistoryByDeviceId")
                deleteAllHistoryByDeviceId()
            }
        }
    }

    /**
     * Request 48 clears this member's history on mDeviceId. With isShowNewPage, each other stored
     * device also gets its own request without a callback. The local database and list are cleared
     * only when 48 succeeds.
     */
    private fun deleteAllHistoryByDeviceId() {
        networkRequest?.run {
            this.requestService(
                this@ReportHistoryActivity,
                this.create(DeviceApi::class.java).deleteAllHistory(mDeviceId,member.memberId),
                48,
                this@ReportHistoryActivity
            )
        }
        if (isShowNewPage){
            val devices = DeviceEntityDao.getDeviceList()
            if (CollectionUtils.isNotEmpty(devices)){
                devices.forEach {
                    if (it.deviceId != mDeviceId){
                        LifeRetrofitHelper.deleteAllHistoryByDeviceId(it.deviceId,member.memberId,null)
                    }
                }
                LogUtil.d("$TAG showDeleteAllHistoryDialog st_positive TYPE_UPDATE_HISTORY_TO_DEVICE")
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_UPDATE_HISTORY_TO_DEVICE,true)
            }
        }

    }

    /**
     * Positions outside dataList are ignored. Without network a toast is shown and isDelete is
     * still set, so the next item click is swallowed.
     */
    override fun onDelete(position: Int) {
        if (position < 0 || position >=  dataList.size){
            return
        }

        if (!NetworkUtils.isNetworkAvailable(this)) {
            isDelete = true
            val msg = resources.getString(R.string.cmn_disconnect_network)
            toastCenter(msg)
        } else {
            mDeletePosition = position
            isDelete = true
            // A row that exists locally but was never uploaded is deleted at once with no server
            // call. In every other case, including when no local row matches, the server is asked
            // first and deleteOneHistory runs from onSuccess for 47.
            val localData  = LitePal.where("dataId=?", dataList[position].dataId).findFirst(BodyFatHistoryM::class.java)
            if (localData!=null&&!localData.hasUploadToServer){
                deleteOneHistory()
            }else{
                val request = BatchDeleteHistoryRequest(dataList[position].deviceId,mutableListOf(dataList[position].dataId))
                networkRequest?.run {
                    this.requestService(
                        this@ReportHistoryActivity,
                        this.create(DeviceApi::class.java).deleteBatchHistory(request),
                        47,
                        this@ReportHistoryActivity
                    )
                }
            }


        }
    }

    /**
     * Routes each response by the tag given to requestService: 47 for one row, 48 for all rows, 50
     * for the selected rows.
     */
    override fun <T : Any?> onSuccess(data: T, requestId: Int) {
        super.onSuccess(data, requestId)
        when(requestId){
            47->{//删除某条历史数据返回
                sendGAEvent("app_use_device", "delete_one_history")
                deleteOneHistory()
            }
            48->{//删除设备下全部历史数据返回
                sendGAEvent("app_use_device", "clear_historys")
                // Leaves edit mode and empties the list. The local delete follows isShowNewPage in
                // the same way the rows were loaded: by member alone, or by member and device.
                selectedItemCount = 0
                mAdapter?.editMode = false
                dataList.clear()
                mAdapter?.notifyDataSetChanged()
                if (isShowNewPage){
                    BodyFatHistoryDao.deleteAllBodyFatHistoryByMemberId(member.memberId)
                }else{
                    BodyFatHistoryDao.deleteAllBodyFatHistoryByDeviceId(member.memberId,mDeviceId)
                }
                mContentVM.haveHistory = false
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_UPDATE_HISTORY,true)
                updateTitle()
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_UPDATE_HISTORY_TO_DEVICE,true)
            }
            50->{//分批删除
                selectedItemCount = 0
                mAdapter?.editMode = false
                // Database rows are deleted before removeIf drops the selected display rows,
                // because the delete needs each row's historyId.
                dataList.forEach{
                    if (it.selected){
                        LitePal.delete(BodyFatHistoryM::class.java,it.historyId)
                    }
                }
                dataList.removeIf {
                    it.selected
                }
                mAdapter?.notifyDataSetChanged()
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_UPDATE_HISTORY,true)
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_UPDATE_HISTORY_TO_DEVICE,true)
                updateTitle()
            }
        }
    }

    /**
     * A failure only dismisses the dialog; the list and the selection stay as they were.
     */
    override fun onCodeError(message: String, requestId: Int) {
        super.onCodeError(message, requestId)
        dialog?.dismissAllowingStateLoss()

    }

    /**
     * Toggles edit mode; leaving it clears every selection and resets the count to 0 before the
     * adapter redraws.
     */
    override fun onRightClick(view: View?) {
        super.onRightClick(view)
        mAdapter?.let {
            it.editMode = !it.editMode
            updateTitle()
            if (!it.editMode){//退出编辑模式，重置
                selectedItemCount = 0
                dataList.forEach { m ->
                    m.selected = false
                }
            }
            it.notifyDataSetChanged()
        }
    }

    /**
     * Removes the row at mDeletePosition from the database by historyId and from dataList. When
     * the list becomes empty, the view model is told there is no history and the right button text
     * is cleared; observers of both history and device views are notified either way.
     */
    private fun deleteOneHistory(){
        //本地删除
        LitePal.delete(BodyFatHistoryM::class.java,dataList[mDeletePosition].historyId)
        //界面删除
        dataList.removeAt(mDeletePosition)
        LogUtil.d("delete->" + history[mDeletePosition].id)
        mAdapter?.notifyDataSetChanged()
        if (dataList.size == 0){
            mContentVM.haveHistory = false
            mTitleBarVM?.rightString = ""
        }
        SelmetroObserverManager.notifyAll(ObserverType.TYPE_UPDATE_HISTORY,true)
        SelmetroObserverManager.notifyAll(ObserverType.TYPE_UPDATE_HISTORY_TO_DEVICE,true)
    }

    /**
     * Drops the dialog reference when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        confirmDialog = null
    }


}
