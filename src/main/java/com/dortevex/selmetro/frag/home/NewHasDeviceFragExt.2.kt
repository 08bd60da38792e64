package com.dortevex.selmetro.frag.home

import android.app.Activity
import androidx.lifecycle.Observer
import com.dranetor.utils.bus.LiveDataBus
import com.dranetor.utils.bus.LiveEventBean
import com.weldelia.eufycommon.helper.EufySpHelper
import com.galbenor.baselibrary.m.db.BodyFatHistoryDao
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.helper.ChartHelper
import com.dortevex.selmetro.helper.MainHelper
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.HistoryUntil
import java.util.Locale

fun NewHasDeviceFrag.showRecentlyHistory() {
    LogUtil.d("showRecentlyHistory()")
    // Everything below touches mBodyRecordM and calls requireContext()/requireActivity(), which
    // throw when the fragment is detached, so the whole refresh is skipped unless both hold.
    if (isBodyRecordMInitialized && context != null) {
        val history = BodyFatHistoryDao.getFirstBodyFatHistoryByMemberId(mMember.memberId)
        val secondHistory = BodyFatHistoryDao.getSecondBodyFatHistory(mMember.memberId)
        // This is the default product code. It is replaced below when a record exists, using the
        // record's own device.
        mBodyRecordM.productCode = mCurrDeviceListM.productCode
        LogUtil.d("history  =$history")
        // With no stored record, the fields show "--" or 0, and the trend, goal, month and target
        // updates are skipped. The chart, calories and settings updates below still run.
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
            // Locale.ENGLISH keeps a '.' decimal separator whatever the device locale. For
            // example, 22.46 becomes "22.5".
            mBodyRecordM.bmi = String.format(Locale.ENGLISH, "%.1f", history.bmi)
            // A stored 0 means no value was measured, so it is shown as 0 or "--" rather than
            // converted.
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
        // The !! throws if the binding or the chart view is null at this point.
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
        // Only member position 0 refreshes the targets of all members.
        if (memberPosition == 0) {
            MainHelper.getAllMemberTarget()
        }
        updateData()
    }
}

fun NewHasDeviceFrag.initLiveData() {
    LiveDataBus.observe(
        LiveDataBus.LIVE_EVENT_BUS_COMMON_LIVE_BEAN,
        this,
        Observer { liveEventBean: LiveEventBean<*> ->
            liveEventBean.eventType ?: return@Observer
            handleMemberDefEvents(liveEventBean)
        } as Observer<LiveEventBean<*>>
    )

    LiveDataBus.observe(LiveDataBus.LIVE_EVENT_BUS_COMMON_LIVE_STRING, this, Observer<String> {
        // Strings are matched exactly, and unlisted ones are ignored.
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
                // The flag is cleared after showing, so each pending request opens the dialog at
                // most once.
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
    when (liveEventBean.eventType) {
        "TYPE_GOTO_HUMAN_MODEL" -> {
            // Navigation events act only when the current member is the default one.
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
            // The payload must be a String, or the cast throws. Connect and disconnect both store
            // it under the same key.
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
            // Only member position 0 fetches a new scale token, so the request is not repeated for
            // other members.
            if (memberPosition != 0) {
                return
            }
            getWifiScaleNewToken()
        }
    }
}
