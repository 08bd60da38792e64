package com.dortevex.selmetro.frag.home

import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.user.response.TargetResponse
import com.dornenex.app_anker.preference
import com.dornenex.app_anker.pet.WeightPetTypeActivity
import com.galbenor.baselibrary.m.db.BodyFatHistoryDao
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.respond.DeviceListRespond
import com.dortevex.core2.netscene.respond.HumanModelListResponse
import com.dortevex.core2.netscene.respond.HumanModelResponse
import com.dortevex.core2.network.EufyRetrofitHelper
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.selmetro.helper.MainHelper
import com.dortevex.selmetro.m.BodyFatHistoryUnitM
import com.dortevex.selmetro.ui.activity.home.MainActivity
import com.dortevex.selmetro.ui.activity.home.refreshData
import com.dortevex.selmetro.utils.DBUtil
import com.dortevex.selmetro.utils.DateUtilByLanguage
import com.dortevex.selmetro.utils.ValueSwitchUtils
import com.dortevex.selmetro.vm.home.NewHasDeviceVM
import org.jetbrains.anko.startActivity

// Extension helpers of the home fragment: pet weighing, refreshing, loading the goal and the
// 3D human model, and saving weighing results to the database.
fun NewHasDeviceFrag.startPetWeight() {
    preference("EXTRA_USER_UID", mMember.memberId)
    EufySpHelper.setString(context,"EXTRA_USER_UID",mMember.memberId)
    // With a null deviceId the previously stored device ID is left as it was.
    mCurrDeviceListM.deviceId?.let {
        EufySpHelper.setString(context,"EXTRA_DEVICE_ID",it)
    }
    activity?.startActivity<WeightPetTypeActivity>()
    mContentVM.reportMainPageClickData("home_weight_pet", mCurrDeviceListM)
}

fun NewHasDeviceFrag.initRefreshLayout() {
    mViewDataBinding?.apply {
        refreshLayout.setEnableRefresh(true)
        // Pull-to-refresh only; load more stays off.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            refreshData()
        }
    }
}

fun NewHasDeviceFrag.refreshData() {
    mViewDataBinding?.apply {
        EufyRetrofitHelper.getDeviceList(object : NetCallback<DeviceListRespond>() {
            override fun onCallbackSuccess(respond: DeviceListRespond?) {
                LogUtil.d(TAG, "$respond")
                refreshLayout.finishRefresh(true)
                // Kept in whole seconds, so it is scaled back to milliseconds for formatting.
                // 1700000000789 ms becomes 1700000000 s and is shown as 1700000000000 ms; the
                // sub-second part is dropped.
                mLastRefreshTime = System.currentTimeMillis() / 1000
                mBodyRecordM.data = DateUtilByLanguage.formatDateByLanguageCountry(mLastRefreshTime * 1000)
                showRecentlyHistory()
            }

            override fun onCallbackFail(code: Int, message: String) {
                refreshLayout.finishRefresh(false)
            }

            override fun onCallbackStart() {
            }
        })
        // These requests start at once, without waiting for the device list callback.
        mContentVM.getCaloriesByCurrDate(binding = this, mMember, mBodyRecordM)
        val customerID = mMember.memberId
        gatHumanModelLimitData(customerID)
        // The activity refresh runs only when hosted by MainActivity.
        if (activity != null && activity is MainActivity)
            (activity as MainActivity).refreshData()
    }
}

fun NewHasDeviceFrag.getTargetInfo(customerID: String) {
    // Only members with typeInt 0 get goal data; others return without a request.
    if (mMember.typeInt != 0) {
        return
    }
    LifeRetrofitHelper.getTargetInfo(customerID, object : NetCallback<TargetResponse>() {
        override fun onCallbackStart() {
            LogUtil.i("开始获取体脂目标信息" + System.currentTimeMillis())
        }

        override fun onCallbackSuccess(respond: TargetResponse?) {
            LogUtil.i("体脂目标信息获取 $respond")
            respond?.target?.let {
                (mContentVM as NewHasDeviceVM).setTargetResult(it)
                LogUtil.d(it.toString())
                if (it.bodyfat_reach_time > 0 || it.weight_reach_time > 0)
                    LogUtil.i("有达标时间 bodyfat_reach_time=${it.bodyfat_reach_time}    weight_reach_time=${it.weight_reach_time}")
            }
            // The goal, dialog, chart and data updates run only when this returns true.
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
                (mContentVM as NewHasDeviceVM).updateGoal(
                    requireContext(),
                    mViewDataBinding,
                    mBodyRecordM,
                    mMember
                )
                // The goal-finished dialog shows only when the selected member is the one this
                // page shows.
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
    // As with the goal, only typeInt 0 members request a model, and only when the device list
    // allows a 3D model.
    if (mMember.typeInt != 0) {
        return
    }
    if (!MainHelper.isShow3DModel(mDeviceList)) {
        return
    }
    LifeRetrofitHelper.gatHumanModelLimitData(
        ValueSwitchUtils.currentDayoUtcTime(), 1,
        customerID, object : NetCallback<HumanModelListResponse>() {
            override fun onCallbackSuccess(respond: HumanModelListResponse?) {
                var avaBl = false
                respond?.let {
                    var am = it.data
                    if (am != null && am.size > 0) {
                        am.forEach {
                            // Only entries whose day is a whole multiple of 86400 seconds (a day
                            // boundary) are used. When several match, each is applied in turn, so
                            // the last one stays in humanModel.
                            if (it.day % 86400 == 0L) {
                                avaBl = true
                                humanModel = it
                                humanModel?.let { it ->
                                    updateHumanModel(it)
                                }
                            }
                        }
                    }
                    LogUtil.d(
                        TAG,
                        "gatHumanModelData-获取日期的数据--" + mMember.name + "-" + avaBl
                    )
                    // An empty list or no boundary-aligned entry falls back to the default model;
                    // a null response leaves the current model unchanged.
                    if (!avaBl) {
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
    var weight = 0f
    var height = 0f
    // With no history, weight and height stay 0f.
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
    humanModel?.height = mMember.height

    // Stored history overrides the member's height and supplies the weight. Without history the
    // weight is left unset.
    val firstHistory = BodyFatHistoryDao.getFirstBodyFatHistoryByMemberId(mMember.memberId)
    LogUtil.d("历史数据  =" + firstHistory)
    firstHistory?.let {
        humanModel?.weight = it.weight
        humanModel?.height = it.height
    }
    // Marks this model as a default rather than one from the server.
    humanModel?.isTrueDate = false
    mViewDataBinding?.llAdultPage?.llGoalCard?.cusGlsv?.updateModel(humanModel)
}

fun NewHasDeviceFrag.writeWeightToDb(data: Any?, member: MemberInfoM) {
    // Without an initialized device nothing is written, and the 41 notification below is not sent.
    if(!isCurrDeviceListMInitialized()){
        return
    }
    LogUtil.d("writeWeightToDb productCode:${mCurrDeviceListM.productCode} ")
        when (mCurrDeviceListM.productCode) {
            "eufy T9120", "eufy T9146", "eufy T9147" -> {
                // Expects at least four strings: an Int, two Floats, then an Int. Non-list data
                // writes nothing here.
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
                        isT9147SdkNew()
                    )
                }
            }
            "eufy T9130", "eufy T9148", "eufy T9149", "eufy T9150", "eufy T9146 C1" -> {
                // Same four-string layout as above. The returned creation time is kept in
                // mT9149CreateTime.
                val list = data as List<String>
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
                    isT9147SdkNew(),
                    mT9149HeartRate
                )
                // Only T9130 also sends the 410 notification.
                if (mCurrDeviceListM.productCode== "eufy T9130"){
                    SelmetroObserverManager.notifyAll(410, true)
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
    // Sent for every product code once the device is initialized, including codes that match no
    // branch.
    SelmetroObserverManager.notifyAll(41, true)
}
