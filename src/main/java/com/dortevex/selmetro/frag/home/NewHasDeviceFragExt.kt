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
import com.dortevex.selmetro.m.BodyRecordM
import com.dortevex.selmetro.ui.activity.operation.OperationListActivity
import com.dortevex.selmetro.utils.DateUtilByLanguage
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.HistoryUntil
import org.jetbrains.anko.startActivity
import java.util.Locale

// Extension functions on the home fragment: setup of the fragment's data and body record,
// the card order, and the trend calculation.
fun NewHasDeviceFrag.initData() {
    mContentVM.setMemberTypePageShow(mViewDataBinding, mMember)
    // This must run before anything that reads mBodyRecordM, because it replaces that field with a
    // new BodyRecordM.
    initBodyRecordInfo()
    mContentVM.initChart(requireActivity(), mViewDataBinding, mMember, mCurrDeviceListM,mBodyRecordM)
    // This throws if the binding or the adult page is null.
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
    // The device counts as connected when the current connected MAC is non-empty.
    updateBleState(BleManagerHelper.getInstance().currentConectMac.isNotEmpty())
    mContentVM.getUserSetting(requireContext(),mViewDataBinding,mBodyRecordM, mMember)
}

/**
 * 设置当前member
 */
fun NewHasDeviceFrag.setMember(member: MemberInfoM): NewHasDeviceFrag {
    mMember = member
    LogUtil.d("setMember", "member = $mMember")
    // Keeps the static member id in step with mMember. The fragment is returned so calls can be
    // chained.
    T9150BleManager.mLineMemberId = mMember.memberId
    return this
}

fun NewHasDeviceFrag.changeCardOrder() {
    // A detached fragment has no activity, so the reorder is skipped, but the listeners below are
    // still set.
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

fun NewHasDeviceFrag.initBodyRecordInfo() {
    mBodyRecordM = BodyRecordM()
    mBodyRecordM.productCode = mCurrDeviceListM.productCode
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
    if (null != history) {
        mBodyRecordM.productCode = HistoryUntil.getProductCodeByDeviceId(history.deviceId,history.product_code);
        // The unit always follows the current device's unit, even when the product code comes from
        // the history record.
        mBodyRecordM.unit = DeviceUtil.getUnitStringFromUnit(mCurrDeviceListM.unit)
        mBodyRecordM.weight = history.weight
        // Locale.ENGLISH keeps the '.' separator whatever the device locale is. For example, 22.46
        // becomes "22.5".
        mBodyRecordM.bmi = String.format(Locale.ENGLISH, "%.1f", history.bmi)
        // A zero body fat leaves bodyfat at whatever it already held.
        if (0.0f != history.bodyFat) mBodyRecordM.bodyfat = DeviceUtil.convertOneDecimalesUp(history.bodyFat)
        // A zero heart rate or muscle mass counts as no reading and is shown as "--".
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
    // mLastRefreshTime is multiplied by 1000 before it is formatted.
    mBodyRecordM.data = DateUtilByLanguage.formatDateByLanguageCountry(mLastRefreshTime * 1000)
}

fun NewHasDeviceFrag.updateTrend(
    history: BodyFatHistoryM?,
    secondHistory: BodyFatHistoryM?
) {
    if (null == history) return
    // With only one record there is nothing to compare against, so every trend is reset to zero.
    if (null == secondHistory) {
        mBodyRecordM.weightTrend = 0.0f
        mBodyRecordM.BMITrend = 0.0f
        mBodyRecordM.bodyTrend = 0.0f
        mBodyRecordM.muscleTrend = 0.0f
    } else {
        // Each trend is the latest reading minus the one before it. For example, weights of 70.5
        // and 71.0 give -0.5.
        mBodyRecordM.weightTrend = history.weight - secondHistory.weight
        mBodyRecordM.BMITrend = history.bmi - secondHistory.bmi
        mBodyRecordM.bodyTrend = history.bodyFat - secondHistory.bodyFat
        mBodyRecordM.muscleTrend = history.muscleMass - secondHistory.muscleMass
    }
}
