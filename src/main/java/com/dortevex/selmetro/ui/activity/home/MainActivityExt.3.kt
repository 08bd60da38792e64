package com.dortevex.selmetro.ui.activity.home

import android.content.ContentValues
import android.util.Log
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.dranetor.utils.bus.LiveDataBus
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.network.api.HelpApi
import com.weldelia.eufycommon.network.api.NotificationsApi
import com.weldelia.eufycommon.network.api.RatingApi
import com.weldelia.eufycommon.network.response.ExploreReddotResponse
import com.weldelia.eufycommon.network.response.GetHistoryResponse
import com.weldelia.eufycommon.network.response.PostHistoryResponse
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.galbenor.baselibrary.listener.OnSpanClickListener
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.m.db.PressureBleedM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.HasDeviceViewPage2Adapter
import com.dortevex.selmetro.helper.MainHelper
import com.dortevex.selmetro.helper.OtaHelper
import com.dortevex.selmetro.helper.PublicMainHelper
import com.dortevex.selmetro.m.BodyRecordM
import com.dortevex.selmetro.receiver.T9140MainReceiver
import com.dortevex.selmetro.receiver.T9146MainReceiver
import com.dortevex.selmetro.receiver.T9148MainReceiver
import com.dortevex.selmetro.utils.DBUtil
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.FitbitManager
import com.dortevex.selmetro.utils.showGDPRDialog
import com.dortevex.selmetro.utils.showPressureDialog
import com.dortevex.selmetro.utils.showRatingDialog
import com.dortevex.selmetro.view.RedPointDrawable
import com.dortevex.selmetro.vm.home.MainVM
import org.jetbrains.anko.doAsync
import org.litepal.LitePal

fun MainActivity.showRatingDialog() {
    // Without a rating response nothing is recorded or shown.
    if (getRatingResponse == null) {
        return
    }

    LogUtil.d("showRatingDialog ${getRatingShowLastKey(getRatingResponse?.id ?: 0L)} ${getDayZeroTimeInMillis()}")
    // Today's start-of-day time is saved under a key tied to the rating id, before the dialog
    // opens, so it is recorded even if the user closes the dialog. A missing id uses 0.
    EufySpHelper.putLong(this, getRatingShowLastKey(getRatingResponse?.id ?: 0L), getDayZeroTimeInMillis())
    ratingRecordEvent("RATING_POPUP")
    supportFragmentManager.showRatingDialog({
        ratingRecordEvent("RATING_CLOSE")
    }, { _, score, isFromDialog ->
        switchRateScore(score.toInt(), getRatingResponse?.rate ?: 4)
    })
}

/**
 * 移除 LiveDataBus 监听事件
 */
fun MainActivity.removeLiveDateBus() {
    // The observer is removed only if one was created.
    mainObserver?.let {
        LiveDataBus.removeObserver(LiveDataBus.LIVE_EVENT_BUS_COMMON_LIVE_BEAN, it)
    }
    LiveEventBus.get("BodyRecordM_DATA_NOTIFY_CHANGE", BodyRecordM::class.java)
        .removeObserver(bodyRecordMObserver)
}

fun MainActivity.checkLightOrScaleDevice() {
    // The flag is cleared before routing, so a repeated call does not route or finish twice.
    if (isCheckLightOrScale) {
        isCheckLightOrScale = false
        PublicMainHelper.routeMainIndex()
        finishActivity()
    }
}

fun MainActivity.showFirstDialog() {
    // While the GDPR update flag is set, only the GDPR dialog is shown and the pressure dialog is
    // not considered in this call.
    if (EufySpHelper.getBoolean(this, "gdbrUpdate")) {
        gdprDialog = supportFragmentManager.showGDPRDialog(
            this as OnSpanClickListener,
            this as View.OnClickListener
        )
    } else {

        when (
            val m = LitePal.where(
                "uuid=?",
                EufySpHelper.getString(
                    this@showFirstDialog,
                    "user_id"
                )
            ).findFirst(PressureBleedM::class.java)
        ) {
            // With no stored pressure record for this user, only the "pop" and "hasBloodPressure"
            // counters must both be above 0. An existing record also needs isPop to be false.
            null -> {
                if (EufySpHelper.getInt(
                        this@showFirstDialog,
                        "pop"
                    ) > 0 && EufySpHelper.getInt(
                        this@showFirstDialog,
                        "hasBloodPressure"
                    ) > 0
                ) {
                    pressureDialogFragment = supportFragmentManager.showPressureDialog()
                }
            }

            else -> {
                if (!m.isPop && EufySpHelper.getInt(
                        this@showFirstDialog,
                        "pop"
                    ) > 0 && EufySpHelper.getInt(
                        this@showFirstDialog,
                        "hasBloodPressure"
                    ) > 0
                ) {
                    pressureDialogFragment = supportFragmentManager.showPressureDialog()
                }
            }

        }
    }
}

/**
 * 获取主页右上角小红点
 */
fun MainActivity.getNotificationsList() {
    // If networkRequest is null the request is skipped silently. The same applies to the other
    // service calls here.
    networkRequest?.let {
        it.requestService(
            this,
            it.create(NotificationsApi::class.java).mainMenuRedDot,
            305, this
        )
    }
}

fun MainActivity.postHistory(data: PostHistoryResponse) {
    logE(data.toString())
    doAsync {

        // Each uploaded entry is matched to local rows by its create time. Those rows are marked
        // uploaded and get the server id. If nothing matches, nothing is updated.
        data.data.forEach {
            ContentValues().apply {
                put("hasUploadToServer", true)
                put("dataId", it.id)
            }.run {
                LitePal.updateAll(
                    BodyFatHistoryM::class.java,
                    this,
                    "createtime=?",
                    it.create_time.toString()
                )
            }
        }
        // This is sent once, after all rows are updated, and off the main thread.
        LiveDataBus.sendLiveString("HISTORY_DATA_POST_NOTIFY", 1500)
    }
}

fun MainActivity.getHistory(data: GetHistoryResponse) {
    logE("history from server->$data")
    // An empty server history writes nothing and sends no notification.
    if (data.data.isNotEmpty()) {
        Log.i("11111111111", "历史数据已经刷新 。。。。。。")
        doAsync {
            // The !! throws on the background thread if mDevices is null.
            DBUtil.writeServerHistoryToDb(
                this@getHistory, data.data, mMembers, mDevices!!, userId_2
            )
            LiveDataBus.sendLiveString("HISTORY_DATA_HAVE_NOTIFY", 2000)
        }
    }
}

fun MainActivity.getExploreRedDot(response: ExploreReddotResponse) {
    // The red-dot data is stored as JSON before the branch, whatever the value of red_dot_id.
    val mItemsTemp = Gson().toJson(response.data)
    EufySpHelper.setExplorereddotMessage(this, mItemsTemp)
    // A non-zero red_dot_id shows the dot on the sidebar icon. Zero replaces the icon with one
    // that has no dot.
    if (response.data.red_dot_id != 0) {

        val mDrawable = RedPointDrawable(
            this, ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_general_nav_icon_sidebar,
                null
            )
        )
        mDrawable.setShowRedPoint(true)
        mTitleBarVM?.setLeftDrawer(mDrawable)
    } else {
        val mDrawable = RedPointDrawable(
            this, ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_general_nav_icon_sidebar,
                null
            )
        )
        mDrawable.setShowRedPoint(false)
        mTitleBarVM?.setLeftDrawer(mDrawable)
    }
}

/**
 * 调用用户评分接口
 */
fun MainActivity.getRatingFromService() {
    networkRequest?.let {
        it.requestService(
            this,
            it.create(RatingApi::class.java).rating,
            200, this
        )
    }
}

/**
 * 调用起居接口返回是弹出服务条款和隐私条款的更新弹窗
 */
fun MainActivity.getPrivacyFromService() {
    networkRequest?.let {
        it.requestService(
            this,
            it.create(HelpApi::class.java).getPrivacy(
                EufySpHelper.getString(
                    this,
                    "lastTime"
                )
            ),
            32,
            this
        )
    }
}

/**
 * 刷新数据
 */
fun MainActivity.refreshData() {
    if (MainHelper.isShowNewPage(getDeviceList())) {
        (mContentVM as MainVM).getWifiScaleAbnormalDataList(
            mViewDataBinding
        ) { }
        mContentVM.getMainOperation(mViewDataBinding)
        //刷新数据的时候，体脂秤需要重连
        reConnectDevice()
    }
}

/**
 * 刷新设备数据
 */
fun MainActivity.refreshDevice() {
    if (MainHelper.isShowNewPage(getDeviceList())) {
        //更新当前正在连接的设备
        deviceInfoM =
            MainHelper.getCurrDevice(getDeviceList(), getConnectDeviceMacAddress())!!
        productCode = deviceInfoM.productCode
    } else {
        mDevices?.apply {
            // With no devices left there is nothing to show, so the activity finishes.
            if (size == 0) {
                finish()
            } else {
                // Clamps the saved position into 0..size-1. For example, with 3 devices a position
                // of 5 becomes 2 and -1 becomes 0, so get() cannot go out of range.
                mSelectDevicePosition =
                    if (mSelectDevicePosition < 0) 0 else (if (mSelectDevicePosition >= size) size - 1 else mSelectDevicePosition)
                deviceInfoM = get(mSelectDevicePosition)
                connectAddress = deviceInfoM.macAddress
                productCode = deviceInfoM.productCodeExt
            }
        }
    }
}


fun MainActivity.showDevice() {
    LogUtil.d("$BLE_TAG " + "showDevice()")

    // This runs first so deviceInfoM, connectAddress and productCode are current before the pager
    // and managers are set up.
    refreshDevice()

    // The !! throws if mDevices is null.
    mHasDeviceViewAdapter = HasDeviceViewPage2Adapter(
        supportFragmentManager,
        lifecycle,
        mDevices!!,
        mMembers
    )
    mViewDataBinding.homePagerMain.adapter = mHasDeviceViewAdapter
    //初始化连接设备的广播
    initReceiver()
    initBleManager()
    initSyncHealthConnectHandler()
    //buffer清除，下面根据APP的状态去重连

    DeviceUtil.resetInitConnect()
    fitbitManager = FitbitManager(applicationContext)
    syncDataToFitBit()
    syncDataToHealthConnect()

    mContentVM.userDeviceTokenExpired
    notifyDisconnected(false)
    jumpConfigWifiPage()
    isRunning = true
    MainHelper.getAllMemberTarget()
    OtaHelper.syncUpdateOtaInfo()
}

fun MainActivity.initBleManager() {
    mContentVM.apply {
        initT9140V1BleManager(t9140V1ConnectListener)
        initT9140V2BleManager(t9140V2ConnectListener)
        initT9140V3BleManager(t9140V3ConnectListener)
        initT9146BleManager(t9146ConnectListener)
        initT9147BleManager(t9147ConnectListener)
        initT9148BleManager(t9148ConnectListener)
        initT9150BleManager(t9150ConnectListener, this@initBleManager)
    }
}

//注册广播
fun MainActivity.initReceiver() {
    t9140MainReceiver = T9140MainReceiver()
    (mContentVM as MainVM).initT9140Receiver(t9140MainReceiver as T9140MainReceiver)
    t9146MainReceiver = T9146MainReceiver()
    (mContentVM as MainVM).initT9146Receiver(t9146MainReceiver as T9146MainReceiver)
    t9148MainReceiver = T9148MainReceiver()
    (mContentVM as MainVM).initT9148Receiver(t9148MainReceiver as T9148MainReceiver)
}
