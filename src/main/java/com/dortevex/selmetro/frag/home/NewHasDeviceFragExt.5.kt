package com.dortevex.selmetro.frag.home

import android.content.ContentValues
import android.view.View
import com.blankj.utilcode.util.CollectionUtils
import com.weldelia.eufycommon.helper.EufySpHelper
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.m.db.BodyFatHistoryDao
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.baselibrary.utils.LifeLanguageUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.app.ActivityLifecycleHelper
import com.dortevex.selmetro.dialog.GoalFinishDialog
import com.dortevex.selmetro.dialog.UnMatchedRecordDialog
import com.dortevex.selmetro.helper.MainHelper
import com.dortevex.selmetro.m.MeasureData
import com.dortevex.selmetro.ui.activity.TrendActivity
import com.dortevex.selmetro.ui.activity.trend.TrendT9150Activity
import com.dortevex.selmetro.utils.DeviceUtil
import org.jetbrains.anko.startActivity
import org.litepal.LitePal

fun NewHasDeviceFrag.setT9149HeartRate(heartRate: Int) {
    if (!isCurrDeviceListMInitialized) return
    // Readings for a member page other than the selected one are ignored.
    if (memberPosition != selectMemberPosition) {
        return
    }

    if (mCurrDeviceListM.productCode != "eufy T9149") {
        return
    }
    LogUtil.d(TAG, "setT9149HeartRate($heartRate)")

    mT9149HeartRate = heartRate
    mBodyRecordM.heartRate = heartRate.toString()
    // The stored record is only changed once a create time has been set; otherwise only the
    // in-memory record gets the heart rate.
    if (mT9149CreateTime > 0) {
        //修改 T9149 最新记录 的心率
        val memberId = mMember.memberId!!
        val deviceId = mCurrDeviceListM.deviceId
        val bodyFatHistoryM = BodyFatHistoryDao.getBodyFatHistoryByCreate(memberId, deviceId, mT9149CreateTime)
        bodyFatHistoryM?.let {
            val values = ContentValues()
            values.put("heartRate", heartRate)
            // Only the heartRate column is written; if no record matches the create time, nothing
            // is written.
            LitePal.update(BodyFatHistoryM::class.java, values, bodyFatHistoryM.id)
        }
    }

    showRecentlyHistory()
    showHeartGuidDismissDialog()


    //通知更新心率
    val event = MeasureData(
        mBodyRecordM.weight,
        mBodyRecordM.unit,
        mCurrDeviceListM,
        4
    )
    SelmetroObserverManager.notifyAll(
        904, event
    )

}


fun NewHasDeviceFrag.changeUnit(data: Any?) {
    // A non-String value throws; the same string becomes all three unit fields.
    mBodyRecordM.unit = data as String
    mCurrDeviceListM.unit = DeviceUtil.getUnitFromUnitString(data)
    mBodyRecordM.pointUnit = data
    mBodyRecordM.targetWeightUnit = data

    showRecentlyHistory()
}

fun NewHasDeviceFrag.goTrendAct() {
    if (MainHelper.isShowNewTrend(DeviceEntityDao.getDeviceList() as MutableList<DeviceListM>) && mMember.typeInt == 0) {
        activity?.startActivity<TrendT9150Activity>(
            "paramHomeUnit" to mCurrDeviceListM.unit
            , "paramDeviceId" to mCurrDeviceListM.deviceId
            , "paramMember" to mMember
            , "BodyRecordM" to mBodyRecordM
            , "paramGoalInfo" to (mContentVM.getTargetResult())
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
    if (memberPosition != selectMemberPosition) {
        return
    }

    if (mIsTestHeart) {
        //结束了测心率
        if (CollectionUtils.isNotEmpty(mDataList)) {
            // Cleared before the dialog opens, so later calls do not open it again for the same
            // measurement.
            mIsTestHeart = false
            // The first list value is scaled by 100, so 6850 becomes a weight of 68.5.
            val weight = mDataList.get(0).toFloat() / 100

            showWeightHeartDialog(weight, object : UnMatchedRecordDialog.DialogCloseListener {
                override fun dialogSave(selectMemberInfoM: MemberInfoM) {  //保存
                    // Checked again because save runs later, and the list may have been emptied
                    // while the dialog was open.
                    if (CollectionUtils.isNotEmpty(mDataList)) {
                        showT9148StableWeight(mDataList, mCurrDeviceListM.productCode)
                        mBleSelectMemberInfoM = selectMemberInfoM
                        //数据可以展示了
                        SelmetroObserverManager.notifyAll(19, mDataList)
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
    val activity = ActivityLifecycleHelper.getCurrActivity()
    if (activity == null || activity.isFinishing) {
        return
    }
    val unMatchedRecordDialog = UnMatchedRecordDialog(activity)
    val memberId = mMember.memberId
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
    // With a positive impedance the dialog waits 1600 ms; otherwise it is posted with no delay.
    if (impedance > 0) {
        time = 1600L
    }

    mViewDataBinding?.root?.postDelayed({
        // Checked when the post runs, because the activity may finish during the delay.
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
    // Skipped for Japanese language or country unless some saved device is a T9150 product.
    if (!DeviceEntityDao.getDeviceList().any { ProductConst.isT9150Product(it.productCode) } && LifeLanguageUtil.isJapanLanguagesOrCountry())
        return
    if (!isContentVMInitialized) return
    val targetResult = mContentVM.getTargetResult()
    if (targetResult != null) {
        // If any saved device is a T9130 product, its own finish rule is used.
        val type = if (DeviceEntityDao.getDeviceList().any { ProductConst.isT9130Product(it.productCode) }) targetResult.isTarget9130Finish() else targetResult.isTargetFinish()
        // isTest is only unwrapped when the goal is not finished; an explicit null then throws.
        if (type || isTest!!) {

            //达成过了就不达成了
            val key = "sp_key_goal_finish_dialog${mMember.memberId}"
            // The per-member flag shows the dialog once per achievement; a test call ignores it.
            if (EufySpHelper.getBoolValue(requireContext(), key, false) && !isTest!!) {
                return
            }
            val dialog = GoalFinishDialog(requireActivity())
            dialog.showDialog(requireActivity(), mMember)
            EufySpHelper.putBoolean(requireContext(), key, true)
        } else {
            val key = "sp_key_goal_finish_dialog${mMember.memberId}"
            // Resetting the flag lets the dialog show again the next time the goal is reached.
            EufySpHelper.putBoolean(requireContext(), key, false)
        }
    }
}

fun NewHasDeviceFrag.getSexImage(): Int {
    // Any value other than exactly "Male", null included, gets the female icon.
    return if (getMemberSex() == "Male") R.drawable.icon_outline_male else R.drawable.icon_outline_female
}

fun NewHasDeviceFrag.switch9150Data() {
    val isT9150 = DeviceEntityDao.getDeviceList().any { it.productCode == "eufy T9150" }
    mViewDataBinding?.apply {
        llAdultPage?.chartDataAnalysisView?.visibility = if (isT9150) View.VISIBLE else View.GONE
        mViewDataBinding?.llAdultPage?.lineChartDataAnalysisView?.visibility = if (isT9150) View.GONE else View.VISIBLE
    }
}

fun NewHasDeviceFrag.toggleUnMatchRecordSpace(visible: Boolean) {
    if (isFinish) {
        return
    }
    mViewDataBinding?.unMatchRecordSpace?.visibility = if (visible) View.VISIBLE else View.GONE
}
