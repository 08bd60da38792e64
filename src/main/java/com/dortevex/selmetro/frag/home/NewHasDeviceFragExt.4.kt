package com.dortevex.selmetro.frag.home

import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import com.galnolor.deviceconfignet.util.NetConfigHelper
import com.weldelia.eufycommon.helper.EufySpHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dornenex.app_anker.WeightData
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.m.db.BodyFatHistoryDao
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.m.db.MemberInfoDao
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.dialog.UnMatchedRecordDialog
import com.dortevex.selmetro.m.BodyFatHistoryUnitM
import com.dortevex.selmetro.m.BodyRecordM
import com.dortevex.selmetro.m.MeasureData
import com.dortevex.selmetro.utils.PushLogUtil
import kotlin.math.abs

// Home-screen extension functions that handle incoming weight data,
// member changes and the stable-weight flow.


fun sendBabyOrPetWeight(weight: Any?) {
    val data = WeightData()
    data.weight = weight.toString().toFloat()
    LiveEventBus.get("WEIGHT_DATA_NOTIFY_CHANGE", WeightData::class.java)
        .post(data)
}

fun NewHasDeviceFrag.updateData() {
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
    val newMemberInfoM = MemberInfoDao.getMemberInfoById(mMember.memberId)
    if (newMemberInfoM != null) {
        mMember = newMemberInfoM
        T9150BleManager.setMLineMemberId(mMember.memberId)
        updateData()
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
    // A stable reading sets isFinish, so the first dynamic reading after it only clears the flag
    // and is dropped.
    if (isFinish) {
        isFinish = false
        return
    }
    // Weight arrives as a String or a Float; any other type, null included, throws here.
    val w = when (weight) {
        is String -> {
            weight.toFloat()
        }

        else -> {
            weight as Float
        }
    }
    // A live weight above zero hides a dialog that is still open and records that it was hidden.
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
        // Forwards the raw weight, not the parsed w, for baby or pet pages.
        sendBabyOrPetWeight(weight)
    }
    val measureData = MeasureData(
        w,
        mBodyRecordM.unit,
        mCurrDeviceListM,
        0
    )
    // Type 0 marks a dynamic reading; stableWeight posts 1 or 2.
    SelmetroObserverManager.notifyAll(904, measureData)
}

/**
 * 稳定用体重测量
 */
fun NewHasDeviceFrag.stableWeight(data: Any?) {

    if (memberPosition != selectMemberPosition) {
        return
    }
    if (!isCurrDeviceListMInitialized){
        return
    }
    LogUtil.d("蓝牙通信数据接收 " + TAG + " stableWeight data:" + data + " productCodeExt:" + mCurrDeviceListM.productCodeExt)

    val fullInfoM = BodyFatHistoryDao.getFirstBodyFatHistoryByMemberId(
        mMember.memberId
    )

    var impedance = 0
    var dataList: List<String>? = null
    // An unlisted productCodeExt skips parsing, so impedance stays 0 and a type 1 event is still
    // posted with the current weight.
    when (mCurrDeviceListM.productCodeExt) {

        "eufy T9140_V1",
        "eufy T9140_V2",
        "eufy T9140_V3" -> {
            // An early return leaves isFinish unset and posts nothing.
            if (data !is BodyFatHistoryUnitM) return
            impedance = data.impedance.toInt()
            stableWeightT9140(fullInfoM, data, impedance)
        }

        "eufy T9120",
        "eufy T9146",
        "eufy T9147" -> {
            if (data !is String) return
            // Fields are comma-separated with impedance at index 2, so at least three fields are
            // expected.
            dataList = data.split(",")
            impedance = dataList[2].toInt()
            stableWeightT9146OrT9147(dataList, fullInfoM, impedance)
        }

        "eufy T9130",
        "eufy T9150" -> {
            if (data !is String) return
            dataList = data.split(",")
            // T9130 and T9150 need exactly five fields; index 4 carries the heart rate.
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
    // Type 2 only when impedance is positive and the device is not T9150 or T9130; otherwise type
    // 1.
    if (impedance > 0) {
        SelmetroObserverManager.notifyAll(
            904,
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
            904,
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
        // T9140 weight is in tenths: 705 gives 70.5, and against a last record of 68.0 the gap is
        // 2.5, within 3, so it counts as the same member.
        if (abs(data.weight / 10f - fullInfoM.weight) <= 3) {
            showT9140StableWeight(data)
            SelmetroObserverManager.notifyAll(19, data)
        } else {
            // On a mismatch with isShowDialog off, the reading is neither shown nor posted.
            if (isShowDialog) {
                showWeightDialog(
                    data.weight / 10f,
                    impedance,
                    object : UnMatchedRecordDialog.DialogCloseListener {
                        override fun dialogSave(selectMemberInfoM: MemberInfoM) {
                            showT9140StableWeight(data)
                            mBleSelectMemberInfoM = selectMemberInfoM
                            SelmetroObserverManager.notifyAll(
                                19,
                                data
                            )
                        }

                        override fun dialogDismiss() {}
                    }
                )
            }
        }
    } else {
        showT9140StableWeight(data)
        SelmetroObserverManager.notifyAll(
            19,
            data
        )
    }
}

fun NewHasDeviceFrag.stableWeightT9146OrT9147(
    dataList: List<String>,
    fullInfoM: BodyFatHistoryM?,
    impedance: Int
) {
    // 65535 means no weight. The check reads isFinish before stableWeight sets it, so it fails
    // only if an earlier stable reading was not cleared by a dynamic one.
    if (dataList[0].toFloat() != 65535f && !isFinish) {
        // Weight is in hundredths: 7050 gives 70.5.
        val weight = dataList[0].toFloat() / 100
        // Stored before the match check, so it is kept even when the dialog is never saved.
        mBodyRecordM.weight = weight
        if (fullInfoM != null) {
            if (abs(weight - fullInfoM.weight) <= 3) {
                showT9146StableWeight(
                    dataList,
                    mCurrDeviceListM.productCode,
                    isT9147SdkNew
                )
                SelmetroObserverManager.notifyAll(
                    19,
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
                                    19,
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
                19,
                dataList
            )
        }

        // 弹窗帮助
        if (!hasShownHelpDialog && dataList[2].toInt() == 0 && mCurrDeviceListM.safeMode != 1) {
            // The help flow runs once: the in-memory flag stops repeats now and the saved
            // per-user, per-product key keeps the shown state.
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
                204,
                mCurrDeviceListM.productCode
            )
        } else if (dataList[3].toInt() != 0 && dataList[2].toInt() != 0) {
            // Runs only when fields 2 and 3 are both nonzero; with field 2 zero after the help was
            // shown, nothing is logged.
            PushLogUtil.pushLogElectrode(
                activity,
                mCurrDeviceListM.macAddress, mCurrDeviceListM.deviceId, mCurrDeviceListM.productCode,
                dataList[3].toInt(), dataList[2].toInt(), userId, mMember.memberId
            )

            SelmetroObserverManager.notifyAll(206, null)
        }
    }
}
