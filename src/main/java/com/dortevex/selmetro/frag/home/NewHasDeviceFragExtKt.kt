package com.dortevex.selmetro.frag.home

import android.view.View
import com.galnolor.deviceconfignet.blemanager.T9148BleManager
import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dornenex.app_anker.preference
import com.dornenex.app_anker.scale.ScaleWeightActivity
import com.dornenex.searchfood.main.KcalMainActivity
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.m.db.BodyFatHistoryDao
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.utils.LifeLanguageUtil
import com.dortevex.basiccomp.utils.CommonUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.selmetro.R
import com.dortevex.selmetro.ble.T9146BleManager
import com.dortevex.selmetro.databinding.MainAdultItemPageBinding
import com.dortevex.selmetro.databinding.MainAdultItemPageCalorieCardBinding
import com.dortevex.selmetro.databinding.MainBabyItemPageBinding
import com.dortevex.selmetro.databinding.MainPetItemPageBinding
import com.dortevex.selmetro.dialog.ChooseSkinDialog
import com.dortevex.selmetro.ui.activity.BabyHeadActivity
import com.dortevex.selmetro.ui.activity.goal.GoalPlanActivity
import com.dortevex.selmetro.ui.activity.goal.GoalSettingActivity
import com.dortevex.selmetro.ui.activity.home.MyGoalActivity
import com.dortevex.selmetro.utils.AppRouterUtils
import com.dortevex.selmetro.utils.showChooseSkinDialog
import org.jetbrains.anko.startActivity

/**
 * 初始化成人
 */
fun NewHasDeviceFrag.initAdultHumanModel(adultPageBinding: MainAdultItemPageBinding) {
    val skyType = EufySpHelper.getInt(activity, mMember.memberId)
    memberSex = mMember.sex
    adultPageBinding.llGoalCard.cusGlsv.apply {
        holder.format = -2
        init(activity, mMember.memberId, -1, false, "Male".equals(mMember.sex, true), skyType, false)
        setOnClickListener {
            // Re-read on every click rather than reusing the init value, because picking a skin in
            // the dialog stores a new type for this member after init has run.
            val tempSkyType = EufySpHelper.getInt(activity, mMember.memberId)
            clickCusGlsv(tempSkyType, adultPageBinding)
        }
    }
}

fun NewHasDeviceFrag.clickCusGlsv(
    skyType: Int,
    adultPageBinding: MainAdultItemPageBinding
) {
    var skyType1 = skyType
    mContentVM.reportMainPageClickData("3d_module", mCurrDeviceListM)
    // Only a positive stored skin type counts as chosen. Anything else shows the skin picker
    // first, and the model page opens only after a pick.
    if (skyType1 > 0) {
        AppRouterUtils.routerHumanModel(mMember)
    } else {
        showChooseSkinDialog(childFragmentManager, object : ChooseSkinDialog.OnSkinChooseListener {

            override fun onSkinClick(type: Int) {
                skyType1 = type
                adultPageBinding.llGoalCard.cusGlsv.setSkinType(type)
                // Stored under the member id, so later clicks for this member skip the picker and
                // go straight to the model page.
                EufySpHelper.putInt(activity, mMember.memberId, type)
                AppRouterUtils.routerHumanModel(mMember)
            }
        })
    }
}

fun NewHasDeviceFrag.clickWeekWeightEye(
    adultPageBinding: MainAdultItemPageBinding
) {
    if (isHideWeekWeight) {
        isHideWeekWeight = false
        adultPageBinding.ivWeekWeightEye.setImageResource(R.drawable.ic_icon_outline_eye_close)
    } else {
        isHideWeekWeight = true
        adultPageBinding.ivWeekWeightEye.setImageResource(R.drawable.ic_icon_outline_eye)
    }
    // The chart has no data until it is filled, so there may be nothing to update. The flag is
    // passed straight to setDrawValues on every data set.
    adultPageBinding.lineChartWeek.data?.dataSets?.forEach {
        it.setDrawValues(isHideWeekWeight)
    }
    // Without invalidate the chart keeps showing the old values until its next redraw.
    adultPageBinding.lineChartWeek.invalidate()
}

fun NewHasDeviceFrag.setAdultGoalClick(view: View) {
    view.setOnClickListener {
        // Any exception from routing is logged and dropped. In that case the click report is
        // skipped.
        try {
            routerGoalPage()
            mContentVM.reportMainPageClickData("my_goal", mCurrDeviceListM)
        } catch (e: Exception) {
            LogUtil.d("点击目标crash" + e.message)
        }
    }
}

fun NewHasDeviceFrag.routerGoalPage() {
    var hasT9150 = false
    for (deviceList in DeviceEntityDao.deviceList) {
        if (ProductConst.isT9150Product(deviceList.productCode)) {
            hasT9150 = true
            break
        }
    }
    // With Japanese language or country and no T9150 in the device list, the goal page opens
    // without needing the target result.
    if (!hasT9150 && LifeLanguageUtil.isJapanLanguagesOrCountry()) {
        activity?.startActivity<MyGoalActivity>(
            "paramHomeUnit" to mCurrDeviceListM.unit,
            "paramMember" to mMember,
            "PARAM_TARGET_DATA" to mBodyRecordM,
            "paramDeviceId" to mCurrDeviceListM.deviceId)
    } else if (mContentVM.targetResult != null) {
        mContentVM.targetResult?.run {
            // A positive target weight means a goal exists and its plan is shown. Otherwise the
            // user is sent to create one.
            if(target_weight > 0) {
                activity?.startActivity<GoalPlanActivity>(
                    "paramMember" to mMember,
                    "paramGoalType" to 0,
                    "paramGoalInfo" to mContentVM.targetResult
                )
            } else {
                activity?.startActivity<GoalSettingActivity>("paramMember" to mMember)
            }
        }
    } else {
        // A missing target result is treated as a network failure. It is fetched again so a later
        // tap can succeed.
        ToastUtils.showShort(getString(R.string.common_network_disconnect))
        getTargetInfo(mMember.memberId)
    }
}

fun NewHasDeviceFrag.setAdultCalorieClick(goalCardBinding: MainAdultItemPageCalorieCardBinding) {
    goalCardBinding.apply {
        llContain.setOnClickListener {
            routerCalorie()
        }
    }
}

fun NewHasDeviceFrag.routerCalorie() {
    val firstBodyFatHistoryByMemberId = BodyFatHistoryDao.getFirstBodyFatHistoryByMemberId(mMember.memberId)
    LogUtil.d("历史数据  =$firstBodyFatHistoryByMemberId")
    // A member with no history opens the calorie page with weight 0.0.
    val weight = firstBodyFatHistoryByMemberId?.weight ?: 0.0
    // Data reaches KcalMainActivity through its static fields, so they must be set before it
    // starts.
    KcalMainActivity.mMemberInfoM = mMember
    KcalMainActivity.mWeight = weight
    KcalMainActivity.mSelectData = mContentVM.mKcalSelectDay
    activity?.startActivity<KcalMainActivity>()
    mContentVM.reportMainPageClickData("calorie_intake", mCurrDeviceListM)
}

/**
 * 初始化宝宝
 */
fun NewHasDeviceFrag.initBabyPageClick(babyPageBinding: MainBabyItemPageBinding) {
    setToTrendClick(babyPageBinding.llBodyWeight)
    setToTrendClick(babyPageBinding.llWeightTitle, false)
    babyPageBinding.btStartBabyWeight.apply {
        setOnClickListener {
            // Weighing needs an authenticated T9148 or T9150, or a connected T9146 when the
            // current device is "eufy T9146 C1". Otherwise a toast lists the products that support
            // baby and pet weighing.
            if (!T9148BleManager.isAuthSuccess() && !T9150BleManager.isAuthSuccess() && !(mCurrDeviceListM.productCode.equals("eufy T9146 C1") && T9146BleManager.isConnected)) {
                activity?.apply {
                    val string =
                        String.format(
                            getString(R.string.home_weight_connect_dev),
                            ProductConst.getProductSupportBabyPet()
                        )
                    CommonUtils.showCommonToast(
                        string
                    )
                }
                return@setOnClickListener
            }
            startBabyWeight()
        }
    }
    babyPageBinding.apply {
        llHeightArrow.setOnClickListener {
            startBabyHeadPage()
        }
        llHeadSizeArrow.setOnClickListener {
            startBabyHeadPage()
        }
    }
    memberSex = mMember.sex
    babyPageBinding.imSex.setImageResource(getSexImage())

}

fun NewHasDeviceFrag.startBabyWeight() {
    preference("EXTRA_USER_UID", mMember.memberId)
    EufySpHelper.setString(context, "EXTRA_USER_UID", mMember.memberId)
    // A null device id leaves any earlier stored EXTRA_DEVICE_ID in place.
    mCurrDeviceListM.deviceId?.let {
        EufySpHelper.setString(context, "EXTRA_DEVICE_ID", it)
    }
    activity?.startActivity<ScaleWeightActivity>("userType" to 1)
    mContentVM.reportMainPageClickData("home_weight_baby", mCurrDeviceListM)
}

fun NewHasDeviceFrag.startBabyHeadPage() {
    // "--" marks a missing measurement and becomes 0. Any other non-numeric text makes toFloat
    // throw.
    val height = if (mBodyRecordM.height == "--") 0.0F else mBodyRecordM.height.toFloat()
    val headSize = if (mBodyRecordM.headSize == "--") 0.0F else mBodyRecordM.headSize.toFloat()
    activity?.startActivity<BabyHeadActivity>(
        "paramHomeUnit" to mCurrDeviceListM.unit,
        "paramDeviceId" to mCurrDeviceListM?.deviceId,
        "paramMember" to mMember,
        "paramHeight" to height,
        "paramHeadSize" to headSize
    )
}

/**
 * 初始化宠物
 */
fun NewHasDeviceFrag.initPetPageClick(petPageBinding: MainPetItemPageBinding) {
    setToTrendClick(petPageBinding.llBodyWeight)
    setToTrendClick(petPageBinding.llWeightTitle, false)
    petPageBinding.btStartPetWeight.apply {
        setOnClickListener {
            if (!T9148BleManager.isAuthSuccess() && !T9150BleManager.isAuthSuccess() && !(mCurrDeviceListM.productCode.equals("eufy T9146 C1") && T9146BleManager.isConnected)) {
                activity?.apply {
                    val string =
                        String.format(
                            getString(R.string.home_weight_connect_dev),
                            ProductConst.getProductSupportBabyPet()
                        )
                    CommonUtils.showCommonToast(
                        string
                    )
                }
                return@setOnClickListener
            }
            startPetWeight()
        }
    }
    memberSex = mMember.sex
    petPageBinding.imSex.setImageResource(getSexImage())
}
