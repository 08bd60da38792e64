/*
 * Wires the home page's adult, baby and pet cards to their taps, and turns settled scale readings
 * into the page's body record. The init functions attach listeners once the member is known. Those
 * listeners open other activities, passing the member, the device unit and the device id as
 * extras, and report the tap through mContentVM.reportMainPageClickData. The stable-weight
 * functions divide the raw reading by 100 and store it in mBodyRecordM. They then compute BMI and
 * body fat through ScaleSDKManager or FatActivity and send TYPE_WRITE_WEIGHT_TO_DB to observers.
 * All of them read and write shared fragment state such as mMember, mCurrDeviceListM, mBodyRecordM
 * and the device-selection fields.
 */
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
import com.galnolor.deviceconfignet.util.NetConfigHelper
import com.belvavex.fat.FatActivity
import com.belvavex.fat.ScaleSDKManager
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.observer.ObserverType
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.dortevex.selmetro.constant.DateConst
import com.dortevex.selmetro.dialog.UnMatchedRecordDialog
import com.dortevex.selmetro.helper.OtaHelper
import com.dortevex.selmetro.m.BodyFatHistoryUnitM
import com.dortevex.selmetro.m.MeasureData
import com.dortevex.selmetro.helper.MainHelper
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.ValueSwitchUtils
import java.util.Locale

/**
 * 初始化成人
 */
fun NewHasDeviceFrag.initAdultHumanModel(adultPageBinding: MainAdultItemPageBinding) {
    // The skin type is stored per member id. Its value is passed to init together with a sex flag
    // that is true only when the member's sex equals "Male", ignoring case.
    val skyType = EufySpHelper.getInt(activity, mMember.memberId)
    memberSex = mMember.sex
    adultPageBinding.llGoalCard.cusGlsv.apply {
        holder.setFormat(-2)
        init(activity, mMember.memberId, -1, false, "Male".equals(mMember.sex, true), skyType, false)
        setOnClickListener {
            // The type is read again on each click rather than taken from the captured skyType,
            // because the skin dialog may have saved a new type since init ran.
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
    // A stored value above 0 means a skin was already chosen, so the model page opens at once.
    // Otherwise the dialog asks for a skin first, applies it to the view, saves it for this member
    // and then opens the page.
    if (skyType1 > 0) {
        AppRouterUtils.routerHumanModel(mMember)
    } else {
        showChooseSkinDialog(childFragmentManager, object : ChooseSkinDialog.OnSkinChooseListener {

            override fun onSkinClick(type: Int) {
                skyType1 = type
                adultPageBinding.llGoalCard.cusGlsv.setSkinType(type)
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
    // The flag is passed straight to setDrawValues on every data set. A chart with no data is
    // skipped through the safe calls, and invalidate repaints the chart with the new setting.
    adultPageBinding.lineChartWeek.data?.dataSets?.forEach {
        it.setDrawValues(isHideWeekWeight)
    }
    adultPageBinding.lineChartWeek.invalidate()
}

fun NewHasDeviceFrag.setAdultGoalClick(view: View) {
    view.setOnClickListener {
        // A failure while routing is logged instead of crashing the click handler. The tap is
        // reported only when routing does not throw.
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
    // Any saved device with a T9150 product code turns off the Japan-specific goal page for every
    // member.
    for (deviceList in DeviceEntityDao.getDeviceList()) {
        if (ProductConst.isT9150Product(deviceList.productCode)) {
            hasT9150 = true
            break
        }
    }
    // The Japan language or country without a T9150 opens MyGoalActivity. In every other case
    // mContentVM.targetResult is needed: a target_weight above 0 opens the goal plan, and 0 or
    // less opens goal setting.
    if (!hasT9150 && LifeLanguageUtil.isJapanLanguagesOrCountry()) {
        activity?.startActivity<MyGoalActivity>(
            "paramHomeUnit" to mCurrDeviceListM.unit,
            "paramMember" to mMember,
            "PARAM_TARGET_DATA" to mBodyRecordM,
            "paramDeviceId" to mCurrDeviceListM.deviceId)
    } else if (mContentVM.targetResult != null) {
        mContentVM.targetResult?.run {
            if(target_weight > 0) {
                activity?.startActivity<GoalPlanActivity>(
                    "paramMember" to mMember,
                    "paramGoalType" to GoalPlanActivity.TYPE_MY_GOAL,
                    "paramGoalInfo" to mContentVM.targetResult
                )
            } else {
                activity?.startActivity<GoalSettingActivity>("paramMember" to mMember)
            }
        }
    } else {
        // With no target result loaded, the user sees a network toast and the target is fetched
        // again, so a later tap can succeed.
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
    // The member's first stored history record gives the weight, or 0.0 when there is none. The
    // values reach KcalMainActivity through its static fields, so they must be set before
    // startActivity.
    val firstBodyFatHistoryByMemberId = BodyFatHistoryDao.getFirstBodyFatHistoryByMemberId(mMember.memberId)
    LogUtil.d("历史数据  =$firstBodyFatHistoryByMemberId")
    val weight = firstBodyFatHistoryByMemberId?.weight?.toDouble() ?: 0.0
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
            // Weighing is allowed only when the T9148 or T9150 manager has authenticated, or when
            // the current device has the exact T9146 C1 product code and T9146BleManager is
            // connected. In any other case a toast names the supported products and the click
            // ends.
            if (!T9148BleManager.isAuthSuccess && !T9150BleManager.isAuthSuccess && !(mCurrDeviceListM.productCode.equals("eufy T9146 C1") && T9146BleManager.isConnected)) {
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
    // The member id is written through both preference and EufySpHelper. The device id is written
    // only when it is non-null, and then ScaleWeightActivity starts with userType 1.
    preference("EXTRA_USER_UID", mMember.memberId)
    EufySpHelper.setString(context, "EXTRA_USER_UID", mMember.memberId)
    mCurrDeviceListM.deviceId?.let {
        EufySpHelper.setString(context, "EXTRA_DEVICE_ID", it)
    }
    activity?.startActivity<ScaleWeightActivity>("userType" to 1)
    mContentVM.reportMainPageClickData("home_weight_baby", mCurrDeviceListM)
}

fun NewHasDeviceFrag.startBabyHeadPage() {
    // The "--" placeholder becomes 0. Any other text that is not a number makes toFloat throw
    // NumberFormatException.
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
            // This is the same connection check as the baby page, but a pass starts pet weighing
            // instead.
            if (!T9148BleManager.isAuthSuccess && !T9150BleManager.isAuthSuccess && !(mCurrDeviceListM.productCode.equals("eufy T9146 C1") && T9146BleManager.isConnected)) {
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

// Stable weight readings for the T9130, T9140, T9146, T9148, T9149 and T9150 scales, and the user
// information and line-user data sent to the Bluetooth managers.
fun NewHasDeviceFrag.stableWeightT9148OrT9149(dataList: List<String>, bodyFatHistoryM: BodyFatHistoryM?, impedance: Int) {
	// A first value of 65535 is ignored, and so is any reading that arrives once isFinish is set.
	if (dataList[0].toFloat() != 65535.0f){
		if (!isFinish){
			// A member with typeInt 0 on a T9148 product sends its user info to the scale before
			// the reading is handled.
			if (mMember.typeInt == 0 && ProductConst.isT9148Product(mCurrDeviceListM.productCode)) {
				sendT9148UserInfo()
			}
			// The raw value is in hundredths, so "7250" gives 72.5.
			val weight = dataList[0].toFloat() / 100
			mBodyRecordM.weight = weight
			// A reading more than 3 away from the given record goes through the mismatch path. For
			// example, a previous weight of 72.5 and a new one of 76.0 differ by 3.5. With no
			// record, or a difference of 3 or less, the reading is saved for the current member.
			if (bodyFatHistoryM != null && !(Math.abs(weight - bodyFatHistoryM.weight) <= 3)) {
				// When isShowDialog is false, a mismatched reading is neither shown nor saved.
				if (isShowDialog) {
					// Only for the T9149 code, and only with heart rate on and an impedance above
					// 0, the reading is buffered in mDataList instead of opening the dialog.
					// mIsTestHeart stays set until other code clears it.
					if (mCurrDeviceListM.productCode == "eufy T9149" && mCurrDeviceListM.isHeartRateOpen && impedance > 0) {
						mIsTestHeart = true
					}
					if (mIsTestHeart) {
						mDataList.clear()
						mDataList.addAll(dataList)
					} else {
						// Save assigns the reading to the member picked in the dialog and writes
						// it. Dismiss drops the reading.
						showWeightDialog(weight, impedance, object : UnMatchedRecordDialog.DialogCloseListener {
							override fun dialogDismiss() {
							}

							override fun dialogSave(memberInfoM: MemberInfoM) {
								showT9148StableWeight(dataList, mCurrDeviceListM.productCode)
								mBleSelectMemberInfoM = memberInfoM
								SelmetroObserverManager.notifyAll(ObserverType.TYPE_WRITE_WEIGHT_TO_DB, dataList)
							}
						})
					}
				}
			} else {
				showT9148StableWeight(dataList, mCurrDeviceListM.productCode)
				SelmetroObserverManager.notifyAll(ObserverType.TYPE_WRITE_WEIGHT_TO_DB, dataList)
			}
		}
	}
}
fun NewHasDeviceFrag.stableWeightT9150(dataList: List<String>, impedance: Int) {

	// While a forced T9150 update is pending, readings from any product other than T9130 are
	// dropped before they are logged.
	if (!ProductConst.isT9130Product(mCurrDeviceListM.productCode) && OtaHelper.isT9150ForceUpdate()) return
	LogUtil.d("蓝牙通信数据接收 $TAG stableWeightT9150 isFinish:$isFinish dataList:${dataList.joinToString()}")
	if (dataList[0].toFloat() != 65535.0f){
		if (!isFinish){
			val weight = dataList[0].toFloat() / 100
			mBodyRecordM.weight = weight
			mStableWeightData = null
			LogUtil.d("蓝牙通信数据接收 $TAG stableWeightT9150 mDeviceSelectMemberInfoM:$mDeviceSelectMemberInfoM mDeviceSelectMemberId:$mDeviceSelectMemberId")
			LogUtil.d("蓝牙通信数据接收 $TAG stableWeightT9150 mBodyRecordM:$mBodyRecordM")

			// A member chosen on the device, other than the guest, gets the reading saved
			// directly. The selection is then cleared so the next reading does not reuse it.
			if (mDeviceSelectMemberInfoM != null && mDeviceSelectMemberId != GUEST_ID) {
				showT9148StableWeight(dataList, mCurrDeviceListM.productCode)
				mBleSelectMemberInfoM = mDeviceSelectMemberInfoM
				SelmetroObserverManager.notifyAll(ObserverType.TYPE_WRITE_WEIGHT_TO_DB, dataList)
				mDeviceSelectMemberInfoM = null
				mDeviceSelectMemberId = ""
			} else if (mDeviceSelectMemberId == GUEST_ID) {
				mDeviceSelectMemberId = ""
				mDeviceSelectMemberInfoM = null
				showWeightDialog(weight, impedance, object : UnMatchedRecordDialog.DialogCloseListener {
					override fun dialogDismiss() {
					}

					override fun dialogSave(memberInfoM: MemberInfoM) {
						showT9148StableWeight(dataList, mCurrDeviceListM.productCode)
						mBleSelectMemberInfoM = memberInfoM
						SelmetroObserverManager.notifyAll(ObserverType.TYPE_WRITE_WEIGHT_TO_DB, dataList)
					}
				})
			} else {
				mDeviceSelectMemberId = ""
				mDeviceSelectMemberInfoM = null
			}
		}
	}
	// This check uses the product code of the body record, not the current device. It runs even
	// when the reading above was skipped.
	if(ProductConst.isT9130Product(mBodyRecordM.productCode)){
		// 显示测量结果
		SelmetroObserverManager.notifyAll(ObserverType.TYPE_MEASURE_GUIDE_DISMISS, null)
	}
}
fun NewHasDeviceFrag.showT9140StableWeight(data: BodyFatHistoryUnitM) {
	// Weight arrives in tenths and height in centimetres. For example, 725 and 175 give 72.5 /
	// 1.75 / 1.75 = 23.67, formatted as "23.7". Locale.ENGLISH keeps the decimal point as a dot.
	mBodyRecordM.bmi = String.format(
		Locale.ENGLISH, "%.1f",
		(data.weight / 10f / (mMember.height / 100f) / (mMember.height / 100f))
	)
	// Body fat is computed only for an impedance from 1 to 65534, passed divided by 1000. Outside
	// that range the previous body fat is kept.
	if (data.impedance.toFloat() in 1.0f..65534.0f) {
		// getFat takes the sex flag inverted relative to sexStringToSexInt
		val bodyFatArray = FatActivity.getFat(
			mMember.height / 100f, data.weight / 10f,
			if (ValueSwitchUtils.sexStringToSexInt(mMember.sex) == 1) 0 else 1,
			ValueSwitchUtils.birthdayToAge(mMember.birthday).toFloat(), data.impedance / 1000.0f
		)
		mBodyRecordM.bodyfat = DeviceUtil.convertOneDecimales(bodyFatArray[0].toFloat())
	}
}
fun NewHasDeviceFrag.showT9146StableWeight(datas: List<String>, productCode: String, t9147SdkNew: Boolean) {
	val isT9147 = "eufy T9147" == productCode
	// initFat must run before getBMI and the body-fat getters, which read the state it sets.
	// datas[0] is the weight in hundredths, datas[1] is an integer passed to the SDK, and datas[2]
	// only decides whether body fat is computed.
	ScaleSDKManager.initFat(
		datas[0].toDouble() / 100,
		mMember.height.toDouble(), ValueSwitchUtils.birthdayToAge(mMember.birthday),
		ValueSwitchUtils.sexStringToSexInt(mMember.sex), datas[1].toInt(),
		ValueSwitchUtils.modeStringToModeInt(mMember.mode), productCode
	)

	mBodyRecordM.bmi = String.format(Locale.ENGLISH, "%.1f", ScaleSDKManager.getBMI())
	if (datas[2].toFloat() == 0f) {
		mBodyRecordM.bodyfat = 0f
	} else {

		// The new body-fat formula is used only when t9147SdkNew is true and the product code is
		// T9147. Every other case uses the older formula.
		if (t9147SdkNew && isT9147) {
			mBodyRecordM.bodyfat = DeviceUtil.convertOneDecimales(ScaleSDKManager.getBodyfatPercentageNew().toFloat())
		} else {
			mBodyRecordM.bodyfat = DeviceUtil.convertOneDecimales(ScaleSDKManager.getBodyfatPercentage().toFloat())
		}

	}
}
fun NewHasDeviceFrag.showT9148StableWeight(dataList: List<String>, productCode: String) {
	LogUtil.d("showT9148StableWeight $dataList $mMember $productCode")
	ScaleSDKManager.initFat(
		dataList[0].toDouble() / 100,
		mMember.height.toDouble(), ValueSwitchUtils.birthdayToAge(mMember.birthday),
		ValueSwitchUtils.sexStringToSexInt(mMember.sex), dataList[1].toInt(),
		ValueSwitchUtils.modeStringToModeInt(mMember.mode), productCode
	)

	mBodyRecordM.bmi = String.format(Locale.ENGLISH, "%.1f", ScaleSDKManager.getBMI())
	if (dataList[2].toFloat() == 0f) {
		mBodyRecordM.bodyfat = 0f
	} else {
		// Unlike showT9146StableWeight, this always uses the new body-fat formula when datas[2] is
		// non-zero.
		mBodyRecordM.bodyfat = DeviceUtil.convertOneDecimales(ScaleSDKManager.getBodyfatPercentageNew().toFloat())
	}
}
fun NewHasDeviceFrag.sendT9150LineUerInfo(rawWeight: Any?) {
	// 发送线上用户
	if (mMember.typeInt == 0 &&
		T9150BleManager.isAuthSuccess && isCurrDeviceListMInitialized() && memberPosition == selectMemberPosition
	) {
		LogUtil.d("sendT9150LineUerInfo $rawWeight")
		// rawWeight must be a String or a Float; any other type throws ClassCastException.
		val weight = if (rawWeight is String) rawWeight.toFloat() else rawWeight as Float
		// 同步宝宝，宠物版本都通过体重计逻辑
		if(ProductConst.isProtocolProduct(mCurrDeviceListM.productCode)
			|| mCurrDeviceListM.productCode == "eufy T9146 C1"){
			sendBabyOrPetWeight(rawWeight)
		}
		// A measure event goes out on every qualifying call, before the checks that follow.
		val measureData = MeasureData(weight, mBodyRecordM.unit, mCurrDeviceListM, 0)
		SelmetroObserverManager.notifyAll(ObserverType.TYPE_DEVICE_MEASURE, measureData)
		// The line-user session starts at most once per fragment, through mIsSendT9150LineUser. It
		// is also skipped while the manager is still sending user data.
		if (mIsSendT9150LineUser) return
		if (T9150BleManager.isSendT9150UserDataing) {
			LogUtil.d("蓝牙 sendT9150LineUerInfo return isSendT9150UserDataing:${T9150BleManager.isSendT9150UserDataing}")
			return
		}
		// The member id is set before the heart pack and the line-user start, which come after it.
		T9150BleManager.mLineMemberId = mMember.memberId
		NetConfigHelper.startHeartPack()
		T9150BleManager.onUserLineStart()
		mIsSendT9150LineUser = true
	}
}
fun NewHasDeviceFrag.sendT9148UserInfo() {

	// The sex value is 1 for maleStr, ignoring case, and 0 otherwise.
	val sex = if (mMember.sex.equals(DateConst.maleStr, true)) 1 else 0
	// 发送年龄
	val age = ValueSwitchUtils.birthdayToAge(mMember.birthday)
	// 发送目标体重
	val targetFatent = BodyFatHistoryDao.getFirstBodyFatHistoryByMemberId(mMember.memberId)
	LogUtil.d("历史数据  =$targetFatent")
	// The weight of the first history record, times 100, is sent as the target. For example, 72.5
	// gives 7250. With no record, 0xFFFF is sent.
	val targetWeight: Int = targetFatent?.let {
		(targetFatent.weight * 100).toInt()
	} ?: 0xFFFF
	LogUtil.d("$TAG sendT9148UserInfo mMember mode:${mMember.mode}")
	// A negative age is sent as 0, and the height is cut to a whole number.
	T9148BleManager.sendUserInfo(
		mMember.memberId,
		ValueSwitchUtils.modeStringToModeInt(mMember.mode),
		sex,
		if (age < 0) 0 else age,
		mMember.height.toInt(),
		targetWeight
	)
}

/**
 * Wires the member page once its member is known: pull to refresh, the adult page's model, goal,
 * trend, week-weight and week-report taps, the card-order bar, and the baby and pet pages' taps.
 */
fun NewHasDeviceFrag.initUI() {
	// The refresh layout is set up before the binding, and the rest runs only when the binding is
	// non-null.
	initRefreshLayout()
	mViewDataBinding?.run {
		setIsShow3d(MainHelper.isShow3DModel(mDeviceList)) // the 3D card, else the small goal card
		initAdultHumanModel(llAdultPage)
		setAdultGoalClick(llAdultPage.llGoalCardMini.root)
		setToTrendClick(llAdultPage.llWeightTitle, false)
		llAdultPage.ivWeekWeightEye.setOnClickListener { clickWeekWeightEye(llAdultPage) }
		llAdultPage.tvViewWeekReport.setOnClickListener {
			mContentVM.routeWeekOrMonthPage(activity, mBodyRecordM, llAdultPage)
		}
		llEditCardBottom.setOnClickListener { AppRouterUtils.routerMainEditCard(mMember) }
		initBabyPageClick(llBabyPage)
		initPetPageClick(llPetPage)
	}
}

/** A tap opens the trend page; with [needRecord] only once the member has a weight recorded. */
fun NewHasDeviceFrag.setToTrendClick(view: View, needRecord: Boolean = true) {
	view.setOnClickListener {
		// The initialized check comes first so that a lateinit body record is never read before it
		// is set.
		if (!needRecord || (isBodyRecordMInitialized() && mBodyRecordM.weight > 0)) {
			goTrendAct()
		}
	}
}
