package com.dortevex.selmetro.ui.activity.home

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.annotation.ColorInt
import com.blankj.utilcode.util.CollectionUtils
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.network.response.GetRatingResponse
import com.weldelia.eufyutils.utils.ui.StatusBarUtil
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.DeviceListM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.selmetro.R
import com.dortevex.selmetro.frag.HasDeviceFactory
import com.dortevex.selmetro.frag.NoDeviceFactory
import com.dortevex.selmetro.m.BodyFatHistoryUnitM
import com.dortevex.selmetro.ui.activity.WelcomeActivity
import com.dortevex.selmetro.utils.HistoryUntil
import com.dortevex.selmetro.utils.PermissionUtil
import com.dortevex.selmetro.utils.showConfirmDialogC2
import com.dortevex.selmetro.view.RedPointDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity

fun MainActivity.storeHistory(data: BodyFatHistoryUnitM) {
    logE(data.toString())
    hasHistory = true
    // hasHistory is set before this guard, so it stays true even when nothing is stored.
    if (mDevices == null || mMembers.isEmpty() || !isMembersInitialized || deviceInfoM == null || mDevices!!.size <= 0) return

    storeHistoryWithIO(data)
}

fun MainActivity.storeT9148History(data: BodyFatHistoryUnitM) {
    logE(data.toString())
    hasHistory = true
    if (CollectionUtils.isEmpty(mDevices) || mMembers.isEmpty() || !isMembersInitialized || deviceInfoM == null) return

    storeHistoryWithIO(data)

}

fun MainActivity.storeT9150History(data: BodyFatHistoryUnitM) {
    logE(data.toString())
    hasHistory = true

    // Only the device list is checked here; storeHistoryWithIO still returns early without members
    // or a current device.
    if (CollectionUtils.isEmpty(mDevices)) return
    storeHistoryWithIO(data)

}

fun MainActivity.storeHistoryWithIO(data: BodyFatHistoryUnitM) {
    // Both checks are needed before the coroutine dereferences deviceInfoM and indexes mMembers
    // with selectMemberPosition.
    if (mMembers.isEmpty() || deviceInfoM == null) return

    CoroutineScope(Dispatchers.IO).launch {
        HistoryUntil.storeHistoryToDB(
            applicationContext,
            data,
            deviceInfoM!!.macAddress,
            deviceInfoM!!.productCodeExt,
            deviceInfoM!!.deviceId,
            mMembers,
            deviceInfoM!!.safeMode,
            userId_2,
            mMembers[selectMemberPosition].memberId,
            isT9147SdkNew
        )

    }
}

fun MainActivity.finishAndRestart(isWifiDevice: Boolean? = false) {
    LogUtil.d("MainActivity finishAndRestart isWifiDevice:$isWifiDevice")
    isRunning = false
    isSafeStopScan = false
    connectAddress = ""
    // The factories are accessed through their names rather than an instance, so their state
    // outlives this activity and is cleared before it finishes.
    NoDeviceFactory.clear()
    HasDeviceFactory.clear()
    destroy()
    finish()
    // paramFirstToMain is false on a restart; an explicit null isWifiDevice throws here despite
    // the nullable type.
    startActivity<MainActivity>(
        Pair("paramFirstToMain", false),
        Pair("paramWifiDeviceToMain", isWifiDevice!!)
    )
}

fun MainActivity.finishActivity() {
    LogUtil.d("MainActivity finishActivity")
    isRunning = false
    isSafeStopScan = false
    connectAddress = ""
    NoDeviceFactory.clear()
    HasDeviceFactory.clear()
    destroy()
    finish()
}

fun MainActivity.finishAndGotoWelcome() {
    isRunning = false
    isSafeStopScan = false
    connectAddress = ""
    NoDeviceFactory.clear()
    HasDeviceFactory.clear()
    destroy()
    finish()
    startActivity<WelcomeActivity>()
}

fun bluetoothEnable(): Boolean {
    // A null default adapter, as on hardware without Bluetooth, counts as disabled.
    if (BluetoothAdapter.getDefaultAdapter() != null) return BluetoothAdapter.getDefaultAdapter().isEnabled

    return false
}

fun MainActivity.showRatingDialog(t: GetRatingResponse) {
    LogUtil.d("showRatingDialog $t")
    getRatingResponse = t
    val lastShowTime = EufySpHelper.getLong(this, getRatingShowLastKey(t.id))
    LogUtil.d("showRatingDialog ${getRatingShowLastKey(t.id)} lastShowTime:$lastShowTime")

    // Seven days gives 7 * 86,400 * 1000 = 604,800,000 ms; the Long factor comes last, so the
    // preceding product is computed in the type of interval_day.
    val mills = t.interval_day * 24 * 60 * 60 * 1000L

    // The popup is scheduled only when the server allows it, the activity is running, and at least
    // interval_day days separate the last stored show time from the start of today.
    if (t.should_popup && isRunning && getDayZeroTimeInMillis() - lastShowTime >= mills) {
        mViewDataBinding.root.postDelayed({
            // Checked again after the latency delay, since the activity may have stopped meanwhile
            // and mContentVM may still be uninitialized.
            if (isRunning && isContentVMInitialized)
                mContentVM.showRatingEvent.value = true

        }, t.latency_second * 1000L)

        //请求谷歌评分api
        if (!t.is_skip_popup) requestReviewInfo()
    }
}

/**
 * 接收点评结果后, 进行分发处理
 */
fun MainActivity.switchRateScore(score: Int, rate: Int) {
    LogUtil.d("switchRateScore score:$score rate:$rate")
    ratingRecordEvent("RATING_SCORE", score)
    // A score equal to rate goes to feedback; only a higher score leads to the store prompt.
    if (score <= rate) showRatingFeedBack() else showRatingPlayStore()
}

/**
 * 调用自定义弹窗，包含是否跳转到google play进行评论的事件
 * 若点击是, 请求进行谷歌应用内评论(inAppReview)，
 * 若未获取到ReviewInfo，直接跳转本应用的商店评论页
 */
fun MainActivity.showRatingPlayStore() {
    LogUtil.d("showRatingPlayStore")
    ratingRecordEvent("ANDROID_STORE_POPUP")
    val title = getString(R.string.score_sure_to_rate_us)
    val negative = getString(R.string.score_no_thanks)
    val positive = getString(R.string.score_rate_selmetro)
    showConfirmDialogC2(
        supportFragmentManager,
        false,
        "",
        title,
        negative,
        positive
    ) {
        when (it.id) {
            R.id.st_positive -> tryInAppReview()
            R.id.st_negative -> ratingRecordEvent("ANDROID_STORE_NO")
        }
    }
}

/**
 * 请求谷歌的应用内评分api
 */
fun MainActivity.requestReviewInfo() {
    LogUtil.d("requestReviewInfo")
    reviewManger.requestReviewFlow().addOnCompleteListener { request ->
        if (request.isSuccessful) {
            // The cached reviewInfo is used later by tryInAppReview; on failure it is left as it
            // was.
            reviewInfo = request.result
        } else {
            LogUtil.e("requestReviewInfo ${Log.getStackTraceString(request.exception)}")
        }
    }
}

/**
 * 若谷歌请求有获取到ReviewInfo, 则直接进行应用内评分, 否则跳转到应用商店
 */
fun MainActivity.tryInAppReview() {
    LogUtil.d("tryInAppReview")
    ratingRecordEvent("ANDROID_STORE_YES")

    // Without a reviewInfo, the store page is opened instead of the in-app flow.
    if (reviewInfo != null) {
        val flow = reviewManger.launchReviewFlow(this, reviewInfo!!)
        LogUtil.d("tryInAppReview flow:${flow.isSuccessful}")
        flow.addOnCompleteListener {
            LogUtil.d("tryInAppReview finish")
        }
    } else {
        goPlay()
    }
}

/**
 * 直接开启应用商店评论
 */
fun MainActivity.goPlay() {
    LogUtil.d("goPlay")
    val intent = Intent(Intent.ACTION_VIEW)
    val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.dortevex.smarthome")
    intent.data = uri
    startActivity(intent)
}

/**
 * 弹出反馈弹窗, 点击确认后跳转到反馈页面
 */
fun MainActivity.showRatingFeedBack() {
    ratingRecordEvent("FEEDBACK_POPUP")
    val title = getString(R.string.score_help_up_improve)
    val subTitle = getString(R.string.score_feedback_important)
    val negative = getString(R.string.score_no_thanks)
    val positive = getString(R.string.score_feedback)
    showConfirmDialogC2(
        supportFragmentManager,
        false,
        title,
        subTitle,
        negative,
        positive
    ) {
        when (it.id) {
            R.id.st_positive -> {
                val bundle = Bundle()
                // function_id is 0 when no rating response has been received.
                bundle.putLong("function_id", getRatingResponse?.id ?: 0)
                bundle.putBoolean("if_rating", true)
                Utils.startActivity("/help/feedback", bundle)
                ratingRecordEvent("FEEDBACK_YES")
            }
            R.id.st_negative -> ratingRecordEvent("FEEDBACK_NO")
        }
    }
}

/**
 * 刷新标题栏左侧的红点图标
 */
fun MainActivity.setRedDot() {

    if (!isFinishing) {
        var leftDrawer = mTitleBarVM?.leftDrawer
        // Only a RedPointDrawable is assigned back; null or any other drawable leaves the title
        // bar untouched.
        if (leftDrawer is RedPointDrawable) {
            mTitleBarVM?.leftDrawer = leftDrawer
        }
    }
}

/**
 * 检查蓝牙是否打开
 */
fun MainActivity.checkBleOpen() {
    if (!isRunning) return

    logE("check location permissions")
    if (!bluetoothEnable()) {
        hasScan = false
        showBluetoothOffDialog()
    } else {
        EufySpHelper.putBoolean(this, "SP_KEY_OPEN_BLE", true)
        // notifyDisconnected runs only after the user went through the permission flow and
        // Bluetooth permission is granted.
        if (isUserOpenPermission) if (PermissionUtil.isBlueToothPermissionGranted()) notifyDisconnected()
    }
    // The flag is consumed on every check while running; the early return above leaves it
    // unchanged.
    isUserOpenPermission = false
}

fun MainActivity.getDeviceList(): List<DeviceListM> {
    // Loaded once and cached until updateDeviceList replaces it; the cast requires the DAO to
    // return a mutable list.
    if (mDevices == null) mDevices = DeviceEntityDao.getDeviceList() as MutableList<DeviceListM>
    return mDevices!!
}

fun MainActivity.updateDeviceList() {
    mDevices = DeviceEntityDao.getDeviceList() as MutableList<DeviceListM>
}

fun MainActivity.getConnectDeviceMacAddress(): String {
    return connectAddress
}

fun MainActivity.getCurrDevice(): DeviceListM? = deviceInfoM

/**
 * 根据fragment沉浸式状态栏背景颜色，对应设置状态栏颜色
 *
 * @param isSet - 是否设置
 * */
fun MainActivity.setHeadColor(@ColorInt statusBarBgColor: Int, isSet: Boolean? = true) {
    // A color of 0 changes neither the stored color nor the status bar; a null isSet throws.
    if (statusBarBgColor != 0) {
        mCurrStatusColor = statusBarBgColor
        if (isSet!!) {
            StatusBarUtil.setLightStatusBar(window, statusBarBgColor)
        }
    }
}
