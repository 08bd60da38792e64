/*
 * Drives the home page for one member and one scale: it loads the member's newest and
 * second-newest history rows into the shared mBodyRecordM, keeps the cards, chart, goal and 3D
 * model in step with it, and reacts to bus events and scale readings. Reading starts at initData,
 * which must run after mMember and mCurrDeviceListM are set, because initBodyRecordInfo builds
 * mBodyRecordM and every later step reads it. Live readings arrive through dynamicWeightChange and
 * then stableWeight, which share the isFinish flag, mDataList and the heart-rate fields. Accepted
 * readings go out as TYPE_WRITE_WEIGHT_TO_DB and are saved by writeWeightToDb. Each refresh ends
 * in updateData, which rebinds the record and posts it on the bus.
 */
package com.dortevex.selmetro.frag.home

import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import com.galbenor.baselibrary.m.db.BodyFatHistoryDao
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.blemanager.BleManagerHelper
import com.dortevex.eufyhome.report.EufyEventReport
import com.dortevex.selmetro.R
import com.dortevex.selmetro.helper.ChartHelper
import com.dortevex.selmetro.helper.MainHelper
import com.dortevex.selmetro.helper.OtaHelper
import com.dortevex.selmetro.helper.WifiScaleHelper
import com.dortevex.selmetro.m.BodyRecordM
import com.dortevex.selmetro.ui.activity.operation.OperationListActivity
import com.dortevex.selmetro.utils.DateUtilByLanguage
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.HistoryUntil
import org.jetbrains.anko.startActivity
import java.util.Locale
import android.app.Activity
import androidx.lifecycle.Observer
import com.dranetor.utils.bus.LiveDataBus
import com.dranetor.utils.bus.LiveEventBean
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.user.response.TargetResponse
import com.dornenex.app_anker.preference
import com.dornenex.app_anker.pet.WeightPetTypeActivity
import com.galbenor.baselibrary.observer.ObserverType
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.respond.DeviceListRespond
import com.dortevex.core2.netscene.respond.HumanModelListResponse
import com.dortevex.core2.netscene.respond.HumanModelResponse
import com.dortevex.core2.network.EufyRetrofitHelper
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.selmetro.m.BodyFatHistoryUnitM
import com.dortevex.selmetro.ui.activity.home.MainActivity
import com.dortevex.selmetro.ui.activity.home.refreshData
import com.dortevex.selmetro.utils.DBUtil
import com.dortevex.selmetro.utils.ValueSwitchUtils
import com.dortevex.selmetro.vm.home.NewHasDeviceVM
import com.galnolor.deviceconfignet.util.NetConfigHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dornenex.app_anker.WeightData
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.m.db.MemberInfoDao
import com.dortevex.selmetro.dialog.UnMatchedRecordDialog
import com.dortevex.selmetro.m.MeasureData
import com.dortevex.selmetro.utils.PushLogUtil
import kotlin.math.abs
import android.content.ContentValues
import android.view.View
import com.blankj.utilcode.util.CollectionUtils
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.utils.LifeLanguageUtil
import com.dortevex.selmetro.app.ActivityLifecycleHelper
import com.dortevex.selmetro.dialog.GoalFinishDialog
import com.dortevex.selmetro.ui.activity.TrendActivity
import com.dortevex.selmetro.ui.activity.trend.TrendT9150Activity
import org.litepal.LitePal

// Extension functions on the home fragment: setup of the fragment's data and body record,
// the card order, and the trend calculation.
fun NewHasDeviceFrag.initData() {
    // Runs first because the later steps read the page type it has set; initBodyRecordInfo must
    // come before initChart, because that step builds the mBodyRecordM the chart is given.
    mContentVM.setMemberTypePageShow(mViewDataBinding, mMember)
    initBodyRecordInfo()
    mContentVM.initChart(requireActivity(), mViewDataBinding, mMember, mCurrDeviceListM,mBodyRecordM)
    ChartHelper.updateChartDataAnalysis(
        mViewDataBinding?.llAdultPage?.chartDataAnalysisView!!,
        mMember,
        mContentVM.targetResult,
        mCurrDeviceListM
    )
    switch9150Data()
    MainHelper.getAllMemberTarget()
    changeCardOrder()
    updateData()
    // Connection state is taken from whether any BLE device MAC is currently stored, so an empty
    // MAC string shows the page as disconnected.
    updateBleState(BleManagerHelper.instance.currentConectMac.isNotEmpty())
    mContentVM.getUserSetting(requireContext(),mViewDataBinding,mBodyRecordM, mMember)
}

/**
 * 设置当前member
 */
fun NewHasDeviceFrag.setMember(member: MemberInfoM): NewHasDeviceFrag {
    // Also stores the member ID as the line user for the BLE manager; returning this lets the call
    // be chained right after the fragment is built.
    mMember = member
    LogUtil.d("setMember", "member = $mMember")
    T9150BleManager.mLineMemberId = mMember.memberId
    return this
}

fun NewHasDeviceFrag.changeCardOrder() {
    activity?.let {
        mContentVM.changeCardOrder(
            it,
            mViewDataBinding,
            mMember,
            mBodyRecordM,
            mCurrDeviceListM
        )
    }
    mContentVM.calorieBinding?.let { setAdultCalorieClick(it) }
    mContentVM.operationBinding?.run {
        llOperationContain.setOnClickListener {
            activity?.startActivity<OperationListActivity>()
            EufyEventReport.reportClickEvent(
                "DEVICE",
                "DEVICE_AD_EXPLORE",
                "",
                mCurrDeviceListM.productCode,
                mCurrDeviceListM.deviceId
            )
        }
    }
}

/**
 * Always starts from a fresh BodyRecordM, so values left over from an earlier member or unit never
 * carry into the new record.
 */
fun NewHasDeviceFrag.initBodyRecordInfo() {
    mBodyRecordM = BodyRecordM()
    mBodyRecordM.productCode = mCurrDeviceListM.productCode
    // Sets the global weight unit before converting, so the later unit-dependent conversions use
    // the device's unit.
    DeviceUtil.setWeightUnit(mCurrDeviceListM.unit)
    mBodyRecordM.unit = DeviceUtil.getUnitStringFromUnit(mCurrDeviceListM.unit)
    mBodyRecordM.deviceName = mCurrDeviceListM.deviceName
    mBodyRecordM.connectState =
        if (DeviceUtil.isConnected()) getString(R.string.home_connected) else getString(R.string.home_disconnected)
    mBodyRecordM.pointUnit = mBodyRecordM.unit
    mBodyRecordM.targetWeightUnit = mBodyRecordM.unit

    //最新一条数据
    val history: BodyFatHistoryM? = BodyFatHistoryDao.getFirstBodyFatHistoryByMemberId(
        mMember.memberId
    )
    //最近倒数第二条数据
    val secondHistory: BodyFatHistoryM? = BodyFatHistoryDao.getSecondBodyFatHistory(
        mMember.memberId
    )
    LogUtil.d("history  =$history")
    // With no history, the weight and body metrics keep the defaults of a fresh BodyRecordM, and
    // goal, month, trend and calorie updates are skipped; baby height and the date are set in
    // every case.
    if (null != history) {
        // The product code follows the device that recorded the newest row, not the current
        // device, so a row from another scale is labelled with that scale's code.
        mBodyRecordM.productCode = HistoryUntil.getProductCodeByDeviceId(history.deviceId,history.product_code);
        mBodyRecordM.unit = DeviceUtil.getUnitStringFromUnit(mCurrDeviceListM.unit)
        mBodyRecordM.weight = history.weight
        mBodyRecordM.bmi = String.format(Locale.ENGLISH, "%.1f", history.bmi)
        // A zero body fat leaves the field at its default rather than writing 0 through the
        // rounding helper.
        if (0.0f != history.bodyFat) mBodyRecordM.bodyfat = DeviceUtil.convertOneDecimalesUp(history.bodyFat)
        // Zero counts as no heart-rate reading and is shown as "--"; muscle mass below follows the
        // same rule.
        if (0 == history.heartRate) {
            mBodyRecordM.heartRate = "--"
        } else {
            mBodyRecordM.heartRate = history.heartRate.toString()
        }
        if (0.0f == history.muscleMass) {
            mBodyRecordM.muscleMass = "--"
        } else {
            mBodyRecordM.muscleMass = DeviceUtil.convertKG2String(history.muscleMass, mBodyRecordM.unit)
        }
        mContentVM.updateGoal(requireContext(), mViewDataBinding,mBodyRecordM,mMember)
        mContentVM.updateMonth(mViewDataBinding, mMember,mCurrDeviceListM, mBodyRecordM,requireActivity())

        // 趋势
        updateTrend(history, secondHistory)
        mContentVM.getCaloriesByCurrDate(
            mViewDataBinding!!,
            mMember,
            mBodyRecordM
        )
    }
    mContentVM.updateBabyHeightAndHeadSize(mViewDataBinding,mMember,mCurrDeviceListM,mBodyRecordM)
    // mLastRefreshTime is held in seconds and the formatter is given milliseconds, so 1700000000
    // becomes 1700000000000.
    mBodyRecordM.data = DateUtilByLanguage.formatDateByLanguageCountry(mLastRefreshTime * 1000)
}

/**
 * Each trend is newest minus second-newest, so weights of 71.0 then 70.5 give a weightTrend of
 * 0.5; with only one row all four trends are set to 0.
 */
fun NewHasDeviceFrag.updateTrend(
    history: BodyFatHistoryM?,
    secondHistory: BodyFatHistoryM?
) {
    // A missing newest row leaves the existing trends untouched instead of zeroing them.
    if (null == history) return
    if (null == secondHistory) {
        mBodyRecordM.weightTrend = 0.0f
        mBodyRecordM.BMITrend = 0.0f
        mBodyRecordM.bodyTrend = 0.0f
        mBodyRecordM.muscleTrend = 0.0f
    } else {
        mBodyRecordM.weightTrend = history.weight - secondHistory.weight
        mBodyRecordM.BMITrend = history.bmi - secondHistory.bmi
        mBodyRecordM.bodyTrend = history.bodyFat - secondHistory.bodyFat
        mBodyRecordM.muscleTrend = history.muscleMass - secondHistory.muscleMass
    }
}

fun NewHasDeviceFrag.showRecentlyHistory() {
    LogUtil.d("showRecentlyHistory()")
    // Does nothing until mBodyRecordM has been built and while the fragment has no context, since
    // the steps below need both.
    if (isBodyRecordMInitialized() && context != null) {
        val history = BodyFatHistoryDao.getFirstBodyFatHistoryByMemberId(mMember.memberId)
        val secondHistory = BodyFatHistoryDao.getSecondBodyFatHistory(mMember.memberId)
        mBodyRecordM.productCode = mCurrDeviceListM.productCode
        LogUtil.d("history  =$history")
        // With no history, the shown values are set back to zero or "--" so a member whose records
        // were removed does not keep showing old numbers.
        if (null == history) {
            mBodyRecordM.weight = 0f
            mBodyRecordM.bmi = "--"
            mBodyRecordM.bodyfat = 0f
            mBodyRecordM.muscleMass = "--"
            mBodyRecordM.heartRate = "--"

            mBodyRecordM.compareLastMonth = "--"
            mBodyRecordM.compareBirthMonth = "--"
        } else {
            mBodyRecordM.productCode =
                HistoryUntil.getProductCodeByDeviceId(history.deviceId, history.product_code)
            mBodyRecordM.weight = history.weight
            mBodyRecordM.bmi = String.format(Locale.ENGLISH, "%.1f", history.bmi)
            if (history.bodyFat == 0f) {
                mBodyRecordM.bodyfat = 0f
            } else {
                mBodyRecordM.bodyfat = DeviceUtil.convertOneDecimales(history.bodyFat)
            }
            if(history.heartRate == 0){
                mBodyRecordM.heartRate = "--"
            }else{
                mBodyRecordM.heartRate = "${history.heartRate}"
            }
            if (history.muscleMass ==0f) {
                mBodyRecordM.muscleMass = "--"
            } else {
                // Converts using the unit already held in mBodyRecordM, which is how changeUnit
                // gets the new unit applied when it calls here.
                mBodyRecordM.muscleMass = DeviceUtil.convertKG2String(history.muscleMass, mBodyRecordM.unit)
            }
            updateTrend(history, secondHistory)
            mContentVM.updateGoal(
                requireContext(),
                mViewDataBinding,
                mBodyRecordM,
                mMember
            )
            mContentVM.updateMonth(
                mViewDataBinding,
                mMember,
                mCurrDeviceListM,
                mBodyRecordM,
                requireActivity() as Activity
            )
            // Goal data is only fetched again when there is a newest record to compare it against.
            getTargetInfo(mMember.memberId)
        }
        mContentVM.updateChart(
            requireActivity() as Activity,
            mViewDataBinding,
            mMember,
            mCurrDeviceListM,
            mBodyRecordM,
            mContentVM
        )
        val chartDataAnalysisView =
            mViewDataBinding?.llAdultPage?.chartDataAnalysisView!!
        ChartHelper.updateChartDataAnalysis(
            chartDataAnalysisView,
            mMember,
            mContentVM.targetResult,
            mCurrDeviceListM
        )
        DeviceUtil.setWeightUnit(mCurrDeviceListM.unit)
        mContentVM.getCaloriesByCurrDate(
            mViewDataBinding!!,
            mMember,
            mBodyRecordM
        )
        mContentVM.updateBabyHeightAndHeadSize(
            mViewDataBinding,
            mMember,
            mCurrDeviceListM,
            mBodyRecordM
        )
        mContentVM.getUserSetting(
            requireContext(),
            mViewDataBinding,
            mBodyRecordM,
            mMember
        )
        // Only the page at member position 0 asks for the targets of all members, so several pages
        // do not each send the same request.
        if (memberPosition == 0) {
            MainHelper.getAllMemberTarget()
        }
        updateData()
    }
}

fun NewHasDeviceFrag.initLiveData() {
    // Events with a null eventType are dropped before dispatch; all other common bean events go to
    // handleMemberDefEvents.
    LiveDataBus.observe(
        LiveDataBus.LIVE_EVENT_BUS_COMMON_LIVE_BEAN,
        this,
        Observer { liveEventBean: LiveEventBean<*> ->
            liveEventBean.eventType ?: return@Observer
            handleMemberDefEvents(liveEventBean)
        } as Observer<LiveEventBean<*>>
    )

    // Events on the string channel are matched against fixed names; any other string is ignored.
    LiveDataBus.observe(LiveDataBus.LIVE_EVENT_BUS_COMMON_LIVE_STRING, this, Observer<String> {
        when (it) {
            "UN_MATCH_RECORD_HIDER" -> {
                toggleUnMatchRecordSpace(false)
            }
            "UN_MATCH_RECORD_SHOW" -> {
                toggleUnMatchRecordSpace(true)
            }
            "GOAL_CHANGED_SAVE_SUCCESS" -> {
                getTargetInfo(mMember.memberId)
                if (memberPosition == 0) {
                    MainHelper.getAllMemberTarget()
                }
            }
            "CHECK_UN_MATCH_RECORD_DIALOG" -> {
                // Re-shows the unmatched-record dialog only if dynamicWeightChange hid it during a
                // live reading, and clears that mark so it is shown once.
                if (hideUnMatchedRecordDialog) {
                    confirmLifeDialog?.show()
                    hideUnMatchedRecordDialog = false
                }
            }
            "HISTORY_DATA_POST_NOTIFY" -> {
                getTargetInfo(mMember.memberId)
            }
        }
    })
}

private fun NewHasDeviceFrag.handleMemberDefEvents(liveEventBean: LiveEventBean<*>) {
    // Navigation events act only on the page whose member has def set, so one event opens one
    // screen even when several member pages are observing.
    when (liveEventBean.eventType) {
        "TYPE_GOTO_HUMAN_MODEL" -> {
            if (mMember.def) {
                mViewDataBinding?.llAdultPage?.llGoalCard?.cusGlsv?.performClick()
            }
        }
        "TYPE_GOTO_WEEK_REPORT" -> {
            if (mMember.def) {
                mViewDataBinding?.let {
                    mContentVM.routeWeekOrMonthPage(
                        requireActivity() as Activity,
                        mBodyRecordM,
                        it.llAdultPage
                    )
                }
            }
        }
        "TYPE_GOTO_CALORIES" -> {
            if (mMember.def) {
                routerCalorie()
            }
        }
        "TYPE_GOTO_TREND" -> {
            if (mMember.def) {
                goTrendAct()
            }
        }
        "TYPE_GOTO_EDIT_CARD" -> {
            if (mMember.def) {
                mViewDataBinding?.let {
                    it.llEditCardBottom?.performClick()
                }
            }
        }
        "type_goto_my_goal" -> {
            if (mMember.def) {
                routerGoalPage()
            }
        }
        "BLE_STAET_CHANGE_CONNECTED" -> {
            LogUtil.d("MenuFrag", "LiveEventBean ble: Home BLE_STAET_CHANGE_CONNECTED")
            updateBleState(true)
            // The event payload is cast to String and stored as the current connection MAC; a
            // payload of another type throws ClassCastException.
            EufySpHelper.putString(
                requireContext(),
                "currentConnectMac",
                liveEventBean.t as String
            )
        }
        "BLE_STAET_CHANGE_DISCONNECTED" -> {
            LogUtil.d("MenuFrag", "LiveEventBean ble: Home BLE_STAET_CHANGE_DISCONNECTED")
            updateBleState(false)
            EufySpHelper.putString(
                requireContext(),
                "currentConnectMac",
                liveEventBean.t as String
            )
        }
        "DEVICE_OTA_VERSION" -> {
            handleDeviceOtaVersion(liveEventBean)
        }
        "BLE_STAET_CHANGE_FAIL" -> {
            if (mMember.def) {
                mContentVM.reportBleConnectFail(
                    liveEventBean.t as String,
                    mCurrDeviceListM
                )
            }
        }
        "GET_DEVICE_UNBIND_STATE" -> {
            handleDeviceUnbindState()
        }
        "GET_DEVICE_TOKEN_EXPIRED_STATE" -> {
            handleDeviceTokenExpiredState()
        }
        "GET_DEVICE_PREPARE_UPDATE" -> {
            // Only the page at member position 0 handles this, so the token is requested once
            // rather than once for each member page.
            if (memberPosition != 0) {
                return
            }
            getWifiScaleNewToken()
        }
    }
}

// "mac,version" from the scale: the version is uploaded once for each device this page weighs with.
fun NewHasDeviceFrag.handleDeviceOtaVersion(liveEventBean: LiveEventBean<*>) {
    // A payload that is not a String ends handling here; for example "mac,version" splits into the
    // MAC and the version.
    val split = (liveEventBean.t as? String)?.split(",") ?: return
    // A payload with anything other than two parts is ignored, and so is a repeat of the last
    // uploaded MAC, so each device's version goes up once per page.
    if (split.size != 2 || !isCurrDeviceListMInitialized() || split[0] == lastUploadMacAddress) {
        return
    }
    lastUploadMacAddress = split[0]
    OtaHelper.uploadOtaVersion(split[1], mCurrDeviceListM.deviceId, mCurrDeviceListM.productCode)
}

// The Wi-Fi scale reports that it is off the network: its row and the cloud are reset once.
fun NewHasDeviceFrag.handleDeviceUnbindState() {
    // isUnBindWifiScale is only set in the helper's callback, so later events are ignored once the
    // sync has completed.
    if (isUnBindWifiScale || memberPosition != 0 || !isCurrDeviceListMInitialized()) {
        return
    }
    WifiScaleHelper.syncWifiScaleNotNetConfigState(requireContext(), mCurrDeviceListM) {
        isUnBindWifiScale = true
    }
}

// An expired scale token is replaced as one due for renewal is, by member position 0 alone.
fun NewHasDeviceFrag.handleDeviceTokenExpiredState() {
    if (memberPosition == 0) {
        getWifiScaleNewToken()
    }
}

fun NewHasDeviceFrag.getWifiScaleNewToken() {
    // Skipped while mCurrDeviceListM has not been set, since the request needs its product code
    // and device ID.
    if (isCurrDeviceListMInitialized()) {
        WifiScaleHelper.getWifiScaleCode(requireContext(), mCurrDeviceListM.productCode, mCurrDeviceListM.deviceId)
    }
}

// Extension helpers of the home fragment: pet weighing, refreshing, loading the goal and the
// 3D human model, and saving weighing results to the database.
fun NewHasDeviceFrag.startPetWeight() {
    // The member ID is written to two preference stores, and the device ID only when it is
    // non-null, before the pet screen is opened.
    preference("EXTRA_USER_UID", mMember.memberId)
    EufySpHelper.setString(context,"EXTRA_USER_UID",mMember.memberId)
    mCurrDeviceListM.deviceId?.let {
        EufySpHelper.setString(context,"EXTRA_DEVICE_ID",it)
    }
    activity?.startActivity<WeightPetTypeActivity>()
    mContentVM.reportMainPageClickData("home_weight_pet", mCurrDeviceListM)
}

fun NewHasDeviceFrag.initRefreshLayout() {
    mViewDataBinding?.apply {
        // Pull to refresh is on and load more is off, so the list only refreshes from the top.
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            refreshData()
        }
    }
}

fun NewHasDeviceFrag.refreshData() {
    mViewDataBinding?.apply {
        // The device-list request is asynchronous; the refresh spinner stops, and the time and
        // history update, only when it reports back.
        EufyRetrofitHelper.getDeviceList(object : NetCallback<DeviceListRespond> {
            override fun onCallbackSuccess(respond: DeviceListRespond?) {
                LogUtil.d(TAG, "$respond")
                refreshLayout.finishRefresh(true)
                // The refresh time is kept in seconds and multiplied back to milliseconds for the
                // shown date.
                mLastRefreshTime = System.currentTimeMillis() / 1000
                mBodyRecordM.data = DateUtilByLanguage.formatDateByLanguageCountry(mLastRefreshTime * 1000)
                showRecentlyHistory()
            }

            override fun onCallbackFail(code: Int, message: String) {
                // On failure the spinner stops with false and the shown date and history keep
                // their old values.
                refreshLayout.finishRefresh(false)
            }

            override fun onCallbackStart() {
            }
        })
        // These calls do not wait for the device-list result, so calories, the 3D model and the
        // activity's data refresh alongside it.
        mContentVM.getCaloriesByCurrDate(viewDataBinding = this, mMember, mBodyRecordM)
        val customerID = mMember.memberId
        gatHumanModelLimitData(customerID)
        if (activity != null && activity is MainActivity)
            (activity as MainActivity).refreshData()
    }
}

fun NewHasDeviceFrag.getTargetInfo(customerID: String) {
    // Goal data is only fetched for members whose typeInt is 0; other member types return at once.
    if (mMember.typeInt != 0) {
        return
    }
    LifeRetrofitHelper.getTargetInfo(customerID, object : NetCallback<TargetResponse> {
        override fun onCallbackStart() {
            LogUtil.i("开始获取体脂目标信息" + System.currentTimeMillis())
        }

        override fun onCallbackSuccess(respond: TargetResponse?) {
            LogUtil.i("体脂目标信息获取 $respond")
            // A response with no target leaves the stored targetResult unchanged.
            respond?.target?.let {
                (mContentVM as NewHasDeviceVM).targetResult = it
                LogUtil.d(it.toString())
                if (it.bodyfat_reach_time > 0 || it.weight_reach_time > 0)
                    LogUtil.i("有达标时间 bodyfat_reach_time=${it.bodyfat_reach_time}    weight_reach_time=${it.weight_reach_time}")
            }
            // Everything inside runs only when targetRes2BodyRecordM returns true for this
            // response.
            if ((mContentVM as NewHasDeviceVM).targetRes2BodyRecordM(
                    respond,
                    mBodyRecordM,
                    mMember
                )
            ) {
                (mContentVM as NewHasDeviceVM).targetRes2BodyRecordM(
                    respond,
                    mBodyRecordM,
                    mMember
                )
                // The reply can arrive after the fragment is detached; returning here avoids
                // calling requireContext on a fragment with no context.
                if (context == null) return
                (mContentVM as NewHasDeviceVM).updateGoal(
                    requireContext(),
                    mViewDataBinding,
                    mBodyRecordM,
                    mMember
                )
                // The goal dialog is only offered by the page the user has selected, while every
                // page updates its own goal card and chart.
                if (selectMemberPosition == memberPosition)
                    showGoalFinishDialog()
                (mContentVM as NewHasDeviceVM).updateChart(
                    requireActivity(),
                    mViewDataBinding,
                    mMember,
                    mCurrDeviceListM,
                    mBodyRecordM,
                    mContentVM as NewHasDeviceVM
                )
                updateData()
            }
        }

        override fun onCallbackFail(code: Int, message: String?) {
            LogUtil.e("获取体脂目标信息失败")
        }
    })
}


fun NewHasDeviceFrag.gatHumanModelLimitData(customerID: String) {
    // The 3D model is only loaded for typeInt 0 members, and only when MainHelper says the device
    // list allows it.
    if (mMember.typeInt != 0) {
        return
    }
    if (!MainHelper.isShow3DModel(mDeviceList)) {
        return
    }
    // Asks for data for the current day with a count of 1; any failure falls back to the default
    // model.
    LifeRetrofitHelper.gatHumanModelLimitData(
        ValueSwitchUtils.currentDayoUtcTime(), 1,
        customerID, object : NetCallback<HumanModelListResponse> {
            override fun onCallbackSuccess(respond: HumanModelListResponse?) {
                var hasDayModel = false
                respond?.let {
                    var models = it.data
                    if (models != null && models.size > 0) {
                        models.forEach {
                            // Only models whose day is an exact multiple of 86400 are used; each
                            // match is drawn in turn, so the last match in the list is the one
                            // left on screen.
                            if (it.day % 86400 == 0L) {
                                hasDayModel = true
                                humanModel = it
                                humanModel?.let { it ->
                                    updateHumanModel(it)
                                }
                            }
                        }
                    }
                    LogUtil.d(
                        TAG,
                        "gatHumanModelData-获取日期的数据--" + mMember.name + "-" + hasDayModel
                    )
                    // A null response skips this block, so the view keeps its current model; an
                    // empty list or no matching day draws the default model.
                    if (!hasDayModel) {
                        initDefaultHumanModel()
                    }
                }

            }

            override fun onCallbackFail(code: Int, message: String?) {
                initDefaultHumanModel()
            }

            override fun onCallbackStart() {

            }
        })

}

fun NewHasDeviceFrag.updateHumanModel(humanModel: HumanModelResponse) {
    // Weight and height stay 0 when the member has no history, and the view is given those zeros.
    var weight = 0f
    var height = 0f
    BodyFatHistoryDao.getFirstBodyFatHistoryByMemberId(mMember.memberId)?.let {
        weight = it.weight
        height = it.height
    }
    mViewDataBinding?.llAdultPage?.llGoalCard?.cusGlsv?.updateModelNew(
        humanModel,
        weight,
        height
    )
}

fun NewHasDeviceFrag.initDefaultHumanModel() {
    humanModel = HumanModelResponse()
    humanModel?.customer_id = mMember.memberId
    humanModel?.day = ValueSwitchUtils.currentDayoUtcTime()
    // Starts from the member's profile height, which the newest history row's height replaces when
    // there is one.
    humanModel?.height = mMember.height

    val firstHistory = BodyFatHistoryDao.getFirstBodyFatHistoryByMemberId(mMember.memberId)
    LogUtil.d("历史数据  =" + firstHistory)
    firstHistory?.let {
        humanModel?.weight = it.weight
        humanModel?.height = it.height
    }
    // Marked as not real data so the view can tell this placeholder apart from a model returned by
    // the server.
    humanModel?.isTrueDate = false
    mViewDataBinding?.llAdultPage?.llGoalCard?.cusGlsv?.updateModel(humanModel)
}

/**
 * Dispatches on productCode, not productCodeExt: list-based codes read fields 0 to 3 as int,
 * float, float, int, and the single-product case expects a BodyFatHistoryUnitM; a non-list in the
 * first group is ignored.
 */
fun NewHasDeviceFrag.writeWeightToDb(data: Any?, member: MemberInfoM) {
    if(!isCurrDeviceListMInitialized()){
        return
    }
    LogUtil.d("writeWeightToDb productCode:${mCurrDeviceListM.productCode} ")
        when (mCurrDeviceListM.productCode) {
            "eufy T9120", "eufy T9146", "eufy T9147" -> {
                if (data is List<*>) {
                    DBUtil.writeT9146StableWeightToDB(
                        activity,
                        member,
                        mCurrDeviceListM.deviceId,
                        (data[0] as String).toInt(),
                        (data[1] as String).toFloat(),
                        (data[2] as String).toFloat(),
                        mCurrDeviceListM.productCode,
                        (data[3] as String).toInt(),
                        mCurrDeviceListM.safeMode,
                        isT9147SdkNew
                    )
                }
            }
            "eufy T9130", "eufy T9148", "eufy T9149", "eufy T9150", "eufy T9146 C1" -> {
                // This group is cast straight to List<String>, so any other payload throws
                // ClassCastException.
                val list = data as List<String>
                // The returned creation time is kept so setT9149HeartRate can find this row and
                // write a heart rate into it later.
                mT9149CreateTime = DBUtil.writeT9148StableWeightToDB(
                    activity,
                    member,
                    mCurrDeviceListM.deviceId,
                    list[0].toInt(),
                    list[1].toFloat(),
                    list[2].toFloat(),
                    mCurrDeviceListM.productCode,
                    list[3].toInt(),
                    mCurrDeviceListM.safeMode,
                    isT9147SdkNew,
                    mT9149HeartRate
                )
                // This one code also asks for history to be sent back to the device.
                if (mCurrDeviceListM.productCode== "eufy T9130"){
                    SelmetroObserverManager.notifyAll(ObserverType.TYPE_UPDATE_HISTORY_TO_DEVICE, true)
                }
            }
            "eufy T9140" -> {
                if (data is BodyFatHistoryUnitM) {
                    DBUtil.writeT9140StableWeightToDB(
                        activity,
                        member,
                        mCurrDeviceListM.deviceId,
                        mCurrDeviceListM.productCode,
                        data
                    )
                }
            }
        }
    // Sent for every product code, including those that matched no case and wrote nothing.
    SelmetroObserverManager.notifyAll(ObserverType.TYPE_UPDATE_HISTORY, true)
}

// Home-screen extension functions that handle incoming weight data,
// member changes and the stable-weight flow.


fun sendBabyOrPetWeight(weight: Any?) {
    val data = WeightData()
    // Goes through toString, so a Float or a numeric String both work; a null or non-numeric value
    // throws NumberFormatException.
    data.weight = weight.toString().toFloat()
    LiveEventBus.get("WEIGHT_DATA_NOTIFY_CHANGE", WeightData::class.java)
        .post(data)
}

fun NewHasDeviceFrag.updateData() {
    // The member name is bound only when a binding exists, but the member ID is always set and the
    // record is always posted on the bus.
    mViewDataBinding?.let {
        mBodyRecordM.memberName =
            mContentVM.getMemberName(mMember)
        it.setItem(mBodyRecordM)
    }
    mBodyRecordM.memberId = mMember.memberId
    LiveEventBus.get("BodyRecordM_DATA_NOTIFY_CHANGE", BodyRecordM::class.java)
        .post(mBodyRecordM)
}

/**
 * 更新会员信息如果改变
 */
fun NewHasDeviceFrag.updateMemberInfo() {
    // A member that is no longer in the database leaves the current member and page unchanged.
    val newMemberInfoM = MemberInfoDao.getMemberInfoById(mMember.memberId)
    if (newMemberInfoM != null) {
        mMember = newMemberInfoM
        T9150BleManager.mLineMemberId = mMember.memberId
        updateData()
        // Gender is compared ignoring case, and only a real change redraws the model gender and
        // the baby and pet sex icons.
        if (!memberSex.equals(mMember.sex, true)) {
            memberSex = mMember.sex
            mViewDataBinding?.llAdultPage?.llGoalCard?.cusGlsv?.changeGender()
            mViewDataBinding?.llBabyPage?.imSex?.setImageResource(getSexImage())
            mViewDataBinding?.llPetPage?.imSex?.setImageResource(getSexImage())
        }
    }
}
/**
 * 动态体重变化
 * @param weight 体重
 */
fun NewHasDeviceFrag.dynamicWeightChange(weight: Any?) {
    // The first live reading after a stable weight only clears isFinish and is skipped, so it does
    // not wipe the state the stable weight has just set.
    if (isFinish) {
        isFinish = false
        return
    }
    // A String is parsed and anything else is cast to Float, so an Int or a null payload throws.
    val w = when (weight) {
        is String -> {
            weight.toFloat()
        }

        else -> {
            weight as Float
        }
    }
    // A live reading above zero hides an open unmatched-record dialog and marks it, so the
    // CHECK_UN_MATCH_RECORD_DIALOG event can show it again later.
    if (w > 0 && confirmLifeDialog != null) {
        if (confirmLifeDialog!!.isShowing) {
            confirmLifeDialog?.hide()
            hideUnMatchedRecordDialog = true
        }
    }
    //重置 T9150 line 的votg 导联用户
    mIsSendT9150LineUser = false
    isStableWeight = false
    mDeviceSelectMemberId = ""
    mStableWeightData = null
    mT9149HeartRate = 0
    mIsTestHeart = false
    mDataList.clear()
    if (memberPosition != selectMemberPosition){
        return
    }
    if (ProductConst.isProtocolProduct(mCurrDeviceListM.productCode)
        || mCurrDeviceListM.productCode == "eufy T9146 C1"
    ){
        // Sends the raw payload, not w, to the baby and pet weight screen, but only for protocol
        // products and the one extra code.
        sendBabyOrPetWeight(weight)
    }
    val measureData = MeasureData(
        w,
        mBodyRecordM.unit,
        mCurrDeviceListM,
        0
    )
    // A live reading is sent with type 0.
    SelmetroObserverManager.notifyAll(ObserverType.TYPE_DEVICE_MEASURE, measureData)
}

/**
 * 稳定用体重测量
 */
fun NewHasDeviceFrag.stableWeight(data: Any?) {

    // Only the selected member's page handles a stable reading; the other pages return before
    // touching shared state.
    if (memberPosition != selectMemberPosition) {
        return
    }
    if (!isCurrDeviceListMInitialized()){
        return
    }
    LogUtil.d("蓝牙通信数据接收 " + TAG + " stableWeight data:" + data + " productCodeExt:" + mCurrDeviceListM.productCodeExt)

    val fullInfoM = BodyFatHistoryDao.getFirstBodyFatHistoryByMemberId(
        mMember.memberId
    )

    var impedance = 0
    var dataList: List<String>? = null
    // Dispatches on productCodeExt, while writeWeightToDb uses productCode; the data must be a
    // BodyFatHistoryUnitM for the first group and a comma-separated String for the rest.
    when (mCurrDeviceListM.productCodeExt) {

        "eufy T9140_V1",
        "eufy T9140_V2",
        "eufy T9140_V3" -> {
            // A payload of the wrong type returns here, before isFinish is set.
            if (data !is BodyFatHistoryUnitM) return
            impedance = data.impedance.toInt()
            stableWeightT9140(fullInfoM, data, impedance)
        }

        "eufy T9120",
        "eufy T9146",
        "eufy T9147" -> {
            if (data !is String) return
            dataList = data.split(",")
            // Field 2 is the impedance; a non-numeric field throws NumberFormatException and a
            // list that is too short throws IndexOutOfBoundsException.
            impedance = dataList[2].toInt()
            stableWeightT9146OrT9147(dataList, fullInfoM, impedance)
        }

        "eufy T9130",
        "eufy T9150" -> {
            if (data !is String) return
            dataList = data.split(",")
            // This group needs exactly five fields, and field 4 holds the heart rate that
            // writeWeightToDb stores with the row.
            if (dataList.size != 5) return
            impedance = dataList[2].toInt()
            this.mT9149HeartRate = dataList[4].toInt()
            stableWeightT9150(
                dataList,
                impedance
            )
            NetConfigHelper.cancelHeartPack()
        }

        "eufy T9148",
        "eufy T9149",
        "eufy T9146 C1"
        -> {
            if (data !is String) return
            dataList = data.split(",")
            impedance = dataList[2].toInt()
            stableWeightT9148OrT9149(dataList, fullInfoM, impedance)
        }
    }

    //当前称重已经结束
    isFinish = true

    LogUtil.d(TAG, "stableWeight-> 稳定的 weight is " + mBodyRecordM.weight)
    LogUtil.d(TAG, "impedance->  is $impedance")
    // With impedance above 0, the two five-field codes report type 1 and all others type 2; zero
    // impedance always reports type 1, so a reading of 0 from any scale sends type 1.
    if (impedance > 0) {
        SelmetroObserverManager.notifyAll(
            ObserverType.TYPE_DEVICE_MEASURE,
            MeasureData(
                mBodyRecordM.weight,
                mBodyRecordM.unit,
                mCurrDeviceListM,
                if (mCurrDeviceListM.productCodeExt == "eufy T9150"
                    || mCurrDeviceListM.productCodeExt == "eufy T9130"
                ) 1 else 2
            )
        )
    } else {
        SelmetroObserverManager.notifyAll(
            ObserverType.TYPE_DEVICE_MEASURE,
            MeasureData(
                mBodyRecordM.weight,
                mBodyRecordM.unit,
                mCurrDeviceListM,
                1
            )
        )
    }
}

fun NewHasDeviceFrag.stableWeightT9140(
    fullInfoM: BodyFatHistoryM?,
    data: BodyFatHistoryUnitM,
    impedance: Int
) {
    if (fullInfoM != null) {
        // The device weight is divided by 10 and compared with the newest saved weight; 715 gives
        // 71.5, which is within 3 of 70.0, so it is saved directly.
        if (abs(data.weight / 10f - fullInfoM.weight) <= 3) {
            showT9140StableWeight(data)
            SelmetroObserverManager.notifyAll(ObserverType.TYPE_WRITE_WEIGHT_TO_DB, data)
        } else {
            // Outside the 3 unit window, nothing is saved unless isShowDialog is set and the user
            // confirms a member in the dialog.
            if (isShowDialog) {
                showWeightDialog(
                    data.weight / 10f,
                    impedance,
                    object : UnMatchedRecordDialog.DialogCloseListener {
                        override fun dialogSave(selectMemberInfoM: MemberInfoM) {
                            showT9140StableWeight(data)
                            // The chosen member is stored before the write event, so the database
                            // writer can use it.
                            mBleSelectMemberInfoM = selectMemberInfoM
                            SelmetroObserverManager.notifyAll(
                                ObserverType.TYPE_WRITE_WEIGHT_TO_DB,
                                data
                            )
                        }

                        override fun dialogDismiss() {}
                    }
                )
            }
        }
    } else {
        // With no earlier record there is nothing to compare against, so the reading is accepted
        // as it stands.
        showT9140StableWeight(data)
        SelmetroObserverManager.notifyAll(
            ObserverType.TYPE_WRITE_WEIGHT_TO_DB,
            data
        )
    }
}

fun NewHasDeviceFrag.stableWeightT9146OrT9147(
    dataList: List<String>,
    fullInfoM: BodyFatHistoryM?,
    impedance: Int
) {
    // A first field of 65535 is skipped, and so is a reading that arrives while isFinish is still
    // set from the previous one.
    if (dataList[0].toFloat() != 65535f && !isFinish) {
        // Field 0 is divided by 100, so 7150 becomes 71.5, which is then checked against the
        // newest saved weight with the same 3 unit window.
        val weight = dataList[0].toFloat() / 100
        mBodyRecordM.weight = weight
        if (fullInfoM != null) {
            if (abs(weight - fullInfoM.weight) <= 3) {
                showT9146StableWeight(
                    dataList,
                    mCurrDeviceListM.productCode,
                    isT9147SdkNew
                )
                SelmetroObserverManager.notifyAll(
                    ObserverType.TYPE_WRITE_WEIGHT_TO_DB,
                    dataList
                )
            } else {
                if (isShowDialog) {
                    showWeightDialog(
                        weight,
                        impedance,
                        object : UnMatchedRecordDialog.DialogCloseListener {
                            override fun dialogSave(selectMemberInfoM: MemberInfoM) {
                                showT9146StableWeight(
                                    dataList,
                                    mCurrDeviceListM.productCode,
                                    isT9147SdkNew
                                )
                                mBleSelectMemberInfoM = selectMemberInfoM
                                SelmetroObserverManager.notifyAll(
                                    ObserverType.TYPE_WRITE_WEIGHT_TO_DB,
                                    dataList
                                )
                            }

                            override fun dialogDismiss() {}
                        })
                }
            }
        } else {
            showT9146StableWeight(
                dataList,
                mCurrDeviceListM.productCode,
                isT9147SdkNew
            )
            SelmetroObserverManager.notifyAll(
                ObserverType.TYPE_WRITE_WEIGHT_TO_DB,
                dataList
            )
        }

        // 弹窗帮助
        if (!hasShownHelpDialog && dataList[2].toInt() == 0 && mCurrDeviceListM.safeMode != 1) {
            hasShownHelpDialog = true
            PushLogUtil.pushLogElectrode(
                activity, mCurrDeviceListM.macAddress,
                mCurrDeviceListM.deviceId,
                mCurrDeviceListM.productCode,
                dataList[3].toInt(),
                dataList[2].toInt(),
                userId, mMember.memberId
            )

            EufySpHelper.putBoolean(
                context,
                userId + "_" + mCurrDeviceListM.productCode + "_shownHelpDialog",
                true
            )
            SelmetroObserverManager.notifyAll(
                ObserverType.TYPE_SHOW_HELP_DIALOG,
                mCurrDeviceListM.productCode
            )
        } else if (dataList[3].toInt() != 0 && dataList[2].toInt() != 0) {
            PushLogUtil.pushLogElectrode(
                activity,
                mCurrDeviceListM.macAddress, mCurrDeviceListM.deviceId, mCurrDeviceListM.productCode,
                dataList[3].toInt(), dataList[2].toInt(), userId, mMember.memberId
            )

            SelmetroObserverManager.notifyAll(ObserverType.TYPE_SHOW_HINT_DIALOG, null)
        }
    }
}

fun NewHasDeviceFrag.setT9149HeartRate(heartRate: Int) {
    // Ignored before the device is set, on pages that are not selected, and for any other product
    // code.
    if (!isCurrDeviceListMInitialized()) return
    if (memberPosition != selectMemberPosition) {
        return
    }

    if (mCurrDeviceListM.productCode != "eufy T9149") {
        return
    }
    LogUtil.d(TAG, "setT9149HeartRate($heartRate)")

    mT9149HeartRate = heartRate
    mBodyRecordM.heartRate = heartRate.toString()
    // A creation time of 0 means no row has been saved for this reading yet, so only the shown
    // value changes.
    if (mT9149CreateTime > 0) {
        //修改 T9149 最新记录 的心率
        val memberId = mMember.memberId!!
        val deviceId = mCurrDeviceListM.deviceId
        val bodyFatHistoryM = BodyFatHistoryDao.getBodyFatHistoryByCreate(memberId, deviceId, mT9149CreateTime)
        bodyFatHistoryM?.let {
            val values = ContentValues()
            values.put("heartRate", heartRate)
            // Updates only the heartRate column of the row whose creation time matches the saved
            // weight.
            LitePal.update(BodyFatHistoryM::class.java, values, bodyFatHistoryM.id)
        }
    }

    showRecentlyHistory()
    // The history is reloaded first, so the guide dialog and the type 4 event both use the updated
    // record.
    showHeartGuidDismissDialog()


    //通知更新心率
    val event = MeasureData(
        mBodyRecordM.weight,
        mBodyRecordM.unit,
        mCurrDeviceListM,
        4
    )
    SelmetroObserverManager.notifyAll(
        ObserverType.TYPE_DEVICE_MEASURE, event
    )

}


fun NewHasDeviceFrag.changeUnit(data: Any?) {
    // The payload must be a unit String; it updates the device's numeric unit and all three unit
    // labels before the history is reloaded in the new unit.
    mBodyRecordM.unit = data as String
    mCurrDeviceListM.unit = DeviceUtil.getUnitFromUnitString(data)
    mBodyRecordM.pointUnit = data
    mBodyRecordM.targetWeightUnit = data

    showRecentlyHistory()
}

fun NewHasDeviceFrag.goTrendAct() {
    // The newer trend screen is used only when the device list allows it and the member's typeInt
    // is 0; only that screen is also given the goal data.
    if (MainHelper.isShowNewTrend(DeviceEntityDao.getDeviceList() as MutableList<DeviceListM>) && mMember.typeInt == 0) {
        activity?.startActivity<TrendT9150Activity>(
            "paramHomeUnit" to mCurrDeviceListM.unit
            , "paramDeviceId" to mCurrDeviceListM.deviceId
            , "paramMember" to mMember
            , "BodyRecordM" to mBodyRecordM
            , "paramGoalInfo" to (mContentVM.targetResult)
        )
    } else {
        activity?.startActivity<TrendActivity>(
            "paramHomeUnit" to mCurrDeviceListM.unit
            , "paramDeviceId" to mCurrDeviceListM.deviceId
            , "paramMember" to mMember
            , "BodyRecordM" to mBodyRecordM
        )
    }
}


/**
 * T9149 体重有心率, 应该下面一招测量,才算一次完整的测量
 */
fun NewHasDeviceFrag.showHeartGuidDismissDialog() {
    // Only the selected page ends the heart-rate step; the dialog opens once mIsTestHeart is set
    // and mDataList holds the reading.
    if (memberPosition != selectMemberPosition) {
        return
    }

    if (mIsTestHeart) {
        //结束了测心率
        if (CollectionUtils.isNotEmpty(mDataList)) {
            // Clearing the flag first makes a repeated call skip the dialog.
            mIsTestHeart = false
            // Field 0 divided by 100 gives the weight shown, so 6830 is shown as 68.3.
            val weight = mDataList.get(0).toFloat() / 100

            showWeightHeartDialog(weight, object : UnMatchedRecordDialog.DialogCloseListener {
                override fun dialogSave(selectMemberInfoM: MemberInfoM) {  //保存
                    // Checked again on save, because dynamicWeightChange clears mDataList if a new
                    // reading starts while the dialog is open.
                    if (CollectionUtils.isNotEmpty(mDataList)) {
                        showT9148StableWeight(mDataList, mCurrDeviceListM.productCode)
                        mBleSelectMemberInfoM = selectMemberInfoM
                        //数据可以展示了
                        SelmetroObserverManager.notifyAll(ObserverType.TYPE_WRITE_WEIGHT_TO_DB, mDataList)
                    }
                }

                override fun dialogDismiss() {

                }
            })
        }
    }
}


fun NewHasDeviceFrag.showWeightHeartDialog(
    bleWeight: Float,
    dialogCloseListener: UnMatchedRecordDialog.DialogCloseListener
) {
    // Uses the foreground activity rather than the fragment's, and shows nothing if there is none
    // or it is finishing.
    val activity = ActivityLifecycleHelper.getCurrActivity()
    if (activity == null || activity.isFinishing) {
        return
    }
    val unMatchedRecordDialog = UnMatchedRecordDialog(activity)
    val memberId = mMember.memberId
    // Kept in confirmLifeDialog so dynamicWeightChange can hide it when a new reading starts.
    confirmLifeDialog = unMatchedRecordDialog.showBleDialog(activity, bleWeight, memberId, dialogCloseListener)

}

fun NewHasDeviceFrag.showWeightDialog(
    bleWeight: Float,
    impedance: Int,
    dialogCloseListener: UnMatchedRecordDialog.DialogCloseListener
) {
    val activity = ActivityLifecycleHelper.getCurrActivity()
    if (activity == null) {
        return
    }

    var time = 0L
    // With impedance above 0, the dialog waits 1600 ms; otherwise it is posted with no delay.
    if (impedance > 0) {
        time = 1600L
    }

    // Posting goes through the binding root, so with no binding the dialog is never shown; the
    // activity is checked again when the post runs, because it may have finished during the delay.
    mViewDataBinding?.root?.postDelayed({
        if (activity.isFinishing) {
            return@postDelayed
        }
        val unMatchedRecordDialog = UnMatchedRecordDialog(activity)
        val memberId = mMember.memberId
        confirmLifeDialog = unMatchedRecordDialog.showBleDialog(
            activity,
            bleWeight,
            memberId,
            dialogCloseListener
        )

    }, time)

}


/**
 * 更新蓝牙连接状态
 */
fun NewHasDeviceFrag.updateBleState(isConnect: Boolean) {

    mViewDataBinding?.setIsConnectBle(isConnect)
}


/**
 * 显示目标达成的dialog
 */

fun NewHasDeviceFrag.showGoalFinishDialog(isTest: Boolean? = false) {
    // Returns at once when no device in the list is a 9150-type product and the language or
    // country is Japanese.
    if (!DeviceEntityDao.getDeviceList().any { ProductConst.isT9150Product(it.productCode) } && LifeLanguageUtil.isJapanLanguagesOrCountry())
        return
    if (!isContentVMInitialized()) return
    val targetResult = mContentVM.targetResult
    if (targetResult != null) {
        // If any device is a 9130-type product, that product's finish check is used; otherwise the
        // general one.
        val type = if (DeviceEntityDao.getDeviceList().any { ProductConst.isT9130Product(it.productCode) }) targetResult.isTarget9130Finish() else targetResult.isTargetFinish()
        if (type || isTest!!) {

            //达成过了就不达成了
            val key = "sp_key_goal_finish_dialog${mMember.memberId}"
            // The per-member flag means one dialog per reached goal; isTest shows it even when the
            // flag is set.
            if (EufySpHelper.getBoolValue(requireContext(), key, false) && !isTest!!) {
                return
            }
            val dialog = GoalFinishDialog(requireActivity())
            dialog.showDialog(requireActivity(), mMember)
            EufySpHelper.putBoolean(requireContext(), key, true)
        } else {
            val key = "sp_key_goal_finish_dialog${mMember.memberId}"
            // Clearing the flag when the goal is not met lets the dialog show again the next time
            // it is reached.
            EufySpHelper.putBoolean(requireContext(), key, false)
        }
    }
}

fun NewHasDeviceFrag.getSexImage(): Int {
    // Only the exact string "Male" gives the male icon; any other value, including another case,
    // gives the female icon.
    return if (memberSex == "Male") R.drawable.icon_outline_male else R.drawable.icon_outline_female
}

fun NewHasDeviceFrag.switch9150Data() {
    // If any device in the list has the T9150 code, the analysis view is shown and the line chart
    // view is hidden; otherwise the reverse.
    val isT9150 = DeviceEntityDao.getDeviceList().any { it.productCode == "eufy T9150" }
    mViewDataBinding?.apply {
        llAdultPage?.chartDataAnalysisView?.visibility = if (isT9150) View.VISIBLE else View.GONE
        mViewDataBinding?.llAdultPage?.lineChartDataAnalysisView?.visibility = if (isT9150) View.GONE else View.VISIBLE
    }
}

fun NewHasDeviceFrag.toggleUnMatchRecordSpace(visible: Boolean) {
    // Ignored while isFinish is set after a stable weight, so the spacer keeps its state until the
    // next live reading.
    if (isFinish) {
        return
    }
    mViewDataBinding?.unMatchRecordSpace?.visibility = if (visible) View.VISIBLE else View.GONE
}
