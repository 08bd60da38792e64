package com.dortevex.selmetro.ui.activity.home

import android.view.View
import androidx.core.content.ContextCompat
import com.dranetor.utils.bus.LiveDataBus
import com.galnolor.deviceconfignet.blemanager.T9148BleManager
import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import com.blankj.utilcode.util.CollectionUtils
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufyutils.utils.ui.StatusBarUtil
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.m.db.MemberInfoDao
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.blemanager.BleManagerHelper
import com.dortevex.selmetro.R
import com.dortevex.selmetro.advert.EufyAdvertHelper
import com.dortevex.selmetro.ble.T9140V3BleManager
import com.dortevex.selmetro.ble.T9146BleManager
import com.dortevex.selmetro.ble.T9147BleManager
import com.dortevex.selmetro.frag.NoDeviceFactory
import com.dortevex.selmetro.helper.MainHelper
import com.dortevex.selmetro.helper.OtaHelper
import com.dortevex.selmetro.m.T9140GetTime
import com.dortevex.selmetro.m.T9147GetTime
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.LocalBroadcastUtil
import com.dortevex.selmetro.utils.PermissionUtil
import java.util.Calendar
import kotlin.math.absoluteValue

fun MainActivity.checkOtaVersionShow(data: String) {
    LogUtil.d("checkOtaVersionShow data:$data")
    if (checkOtaVersionMacAddress == null) return
    val split = data.split(",")

    // 只判断T9150
    if (split.size == 2 && split[0].equals(checkOtaVersionMacAddress, true)) {
        // Cleared before the update check, so a later matching report is ignored even when no
        // forced update is needed.
        checkOtaVersionMacAddress = null
        if (OtaHelper.isT9150ForceUpdate()) {
            // 先置空, 只检查一次
            mContentVM.addResumeTask {
                OtaHelper.showForceUpdateTipDialog(split[0], this)
            }
        }
    }
}

/**
 * Returns local midnight, in the default time zone, of the day containing t.
 */
fun MainActivity.getDayZeroTimeInMillis(t: Long = System.currentTimeMillis()): Long {
    val calendar: Calendar = Calendar.getInstance()
    calendar.timeInMillis = t
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)    //将秒至为零
    calendar.set(Calendar.MILLISECOND, 0) //将毫秒置为零
    return calendar.timeInMillis
}

fun MainActivity.getRatingShowLastKey(id: Long): String {
    // The user id and id are part of the key, so each user keeps a separate value per id.
    return "sp_key_rating_show_last_" + EufySpHelper.getString(this, "user_id") + "_" + id
}

fun toggleUnMatchRecord(visible: Boolean) {
    LogUtil.d("toggleUnMatchRecord visible:$visible")
    if (visible) {
        LiveDataBus.sendLiveString("UN_MATCH_RECORD_SHOW")
    } else {
        LiveDataBus.sendLiveString("UN_MATCH_RECORD_HIDER")
    }
}

fun MainActivity.changeMemberCount(isDelete: Boolean) {
    if (!isMembersInitialized) {
        return
    }
    if (isDelete) {
        finishAndRestart()
    } else {
        val mainMemberInfo = MemberInfoDao.getMainMemberInfo()
        val mOtherMember = MemberInfoDao.getOtherMemberInfoList()
        mMembers.clear()
        // The main member is always first. This throws if there is no main member.
        mMembers.add(mainMemberInfo!!)
        if (mOtherMember.size > 0) {
            for (i in mOtherMember.indices) {
                mMembers.add(mOtherMember[i])
            }
        }
        notifyAdapter()
        changeAdapter()
    }
}

fun MainActivity.onViewPageSelected(position: Int) {
    LogUtil.d("Mainactivity onViewPageSelected position:$position")
    //tab切换都要匹配一次设备
    if (hasDevice) {
        reConnectDevice()
    }

    if (position == 0) {
        mContentVM.setMenuTitle(this, mTitleBarVM, this.ifShowRedDot)
        mViewDataBinding.header.magicIndicator.visibility = View.GONE
        mViewDataBinding.header.tvSingleTv.visibility = View.GONE
        mViewDataBinding.llUnMatchRecord.visibility = View.GONE
        LogUtil.d("$TAG--->onViewPageSelected oldPosition is $oldPosition")
        if (hasDevice) SelmetroObserverManager.notifyAll(1011, null)
        PermissionUtil.requestNotificationPermission(this, 300)
    } else {
        oldPosition = mViewDataBinding.homePagerMain.currentItem
        // Page 0 is the home page, so page n shows mMembers[n - 1].
        selectMemberPosition = position - 1
        var validSelectMemberPosition = selectMemberPosition
        if (selectMemberPosition >= mMembers.size) {
            // 位置越界时取最后一个成员
            validSelectMemberPosition = mMembers.size - 1
        }
        mContentVM.setMemberTitle(
            this,
            mTitleBarVM,
            this.ifShowRedDot,
            getDeviceList()
        )
        if (hasDevice) {
            if (!MainHelper.isShow3DModel(getDeviceList())) {
                StatusBarUtil.clearLightStatusBar(window)
                StatusBarUtil.setStatusBarColor(
                    window, ContextCompat.getColor(
                        applicationContext, R.color
                            .color_48deca
                    )
                )
            }
            SelmetroObserverManager.notifyAll(10, validSelectMemberPosition)
        } else {
            NoDeviceFactory.updateName(position, mMembers[validSelectMemberPosition])
            mViewDataBinding.flMain.setBackgroundColor(resources.getColor(R.color.color_f3f5f5))
        }
        updateTopHeadView()
        showUnMatchView()
    }
    mTitleBarVM?.showDarkTitleColor = (position == 0 || !hasDevice)
    // The previous position is kept so the advert check can see when page 0 is entered or left.
    val lastSelectPosition = currentSelectPosition
    currentSelectPosition = position
    mViewDataBinding.header.magicIndicator.navigator.notifyDataSetChanged()
    // Adverts are checked only when moving to or from page 0, not between member pages.
    if (position == 0 || lastSelectPosition == 0) {
        EufyAdvertHelper.getInstance().checkAdvertOrPushDialog(this)
    }
}


fun MainActivity.updateTopHeadView() {
    // With one member, a plain label replaces the tab indicator.
    if (mMembers.size == 1) {
        mViewDataBinding.header.tvSingleTv.setBackgroundResource(R.drawable.round_bg_has_device_seleted_new_white)
        mViewDataBinding.header.tvSingleTv.setTextColor(ContextCompat.getColor(this, R.color.color_14e0d0))
        mViewDataBinding.header.tvSingleTv.text = mMembers[0].name

        mViewDataBinding.header.magicIndicator.visibility = View.GONE
        mViewDataBinding.header.tvSingleTv.visibility = View.VISIBLE
    } else {
        mViewDataBinding.header.magicIndicator.visibility = View.VISIBLE
        mViewDataBinding.header.tvSingleTv.visibility = View.GONE
    }
}

fun MainActivity.showUnMatchView() {
    // This only shows the view. Hiding is done elsewhere, for example on page 0.
    if (CollectionUtils.isNotEmpty(mContentVM.unMatchWeightList)) {
        mViewDataBinding.llUnMatchRecord.visibility = View.VISIBLE
        toggleUnMatchRecord(true)
    }
}

fun MainActivity.notifyT9148Disconnected() {
    T9148BleManager.setAuthSuccess(false)
    // An empty string clears the stored connected address.
    T9148BleManager.setConnectMacAddress("")
    notifyDisconnected()
    LogUtil.d("$BLE_TAG notifyDisconnected() isAuthSuccess ${T9148BleManager.isAuthSuccess()}")
}

fun MainActivity.notifyT9150Disconnected() {
    T9150BleManager.setAuthSuccess(false)
    T9150BleManager.setConnectMacAddress("")
    DeviceUtil.resetInitConnect()
    notifyDisconnected()
    LogUtil.d("$BLE_TAG notifyT9150Disconnected() isAuthSuccess ${T9150BleManager.isAuthSuccess()}")
}

fun MainActivity.notifyDisconnected(isDelay: Boolean? = true) {
    LogUtil.d("$BLE_TAG notifyDisconnected() isDelay $isDelay")
    DeviceUtil.disconnectAllBLE(this)
    scanAddress = ""
    // T9148 auth is also reset on this generic path, not only in notifyT9148Disconnected.
    T9148BleManager.setAuthSuccess(false)
    T9146BleManager.setUserType(0)
    findDevice = false
    getTimeSuccess = false
    hasHistory = false
    diffTime = 0f
    t0 = 0
    t1 = 0
    t2 = 0
    t1String = ""
    t2String = ""

    // Pending tasks are cleared before the reconnect is posted below. Clearing them afterwards
    // would cancel that reconnect.
    mHandler.removeCallbacksAndMessages(null)
    SelmetroObserverManager.notifyAll(9, null)
    // UI work is skipped once the activity is finishing. The reconnect below still runs.
    if (!isFinishing) {
        runOnUiThread {
            mContentVM.stopMeasureProgressAnim(this, mViewDataBinding)
            LiveDataBus.sendLiveString("CHECK_UN_MATCH_RECORD_DIALOG")
        }
    }

    if (isDelay!!) {
        LogUtil.d("$BLE_TAG after 150ms connectDevice")
        mHandler.postDelayed({ connectDevice() }, 150L)
    } else {
        LogUtil.d("$BLE_TAG connectDevice")
        connectDevice()
    }
}

/**
 * 延时200ms向设备同步时间，1秒后发送同步失败广播
 */
fun MainActivity.syncTimeT9146() {
    if (!isRunning) return
    // getTimeSuccess turns true only when this task runs, so handleSyncTime ignores results that
    // arrive in the first 200ms.
    mHandler.postDelayed({
        getTimeSuccess = true
        if (productCode == "eufy T9146" || productCode == "eufy T9146 C1" || ProductConst.isT9120Product(productCode)) {
            T9146BleManager.syncTime()
        } else {
            T9147BleManager.syncTime()
        }
    }, 200)
    // This failure broadcast fires after 1000ms unless a successful sync clears the handler first.
    mHandler.postDelayed({
        LocalBroadcastUtil.sendData("actionSyncTimeT9146", false)
        LogUtil.d("sync time fail")
    }, 1000)
}

fun MainActivity.syncTimeT9140V3() {
    if (!isRunning) return
    LogUtil.d("syncTimeT9140V3")
    T9140V3BleManager.setUnit(deviceInfoM.unit)
    // History is requested 400ms after the time sync, 800ms after this call.
    mHandler.postDelayed({
        T9140V3BleManager.syncTime()
    }, 400)

    mHandler.postDelayed({
        T9140V3BleManager.getHistory()
    }, 800)
}

/**
 * 处理蓝牙被关闭
 */
fun MainActivity.handleBluetoothOff() {
    hasScan = false
    showBluetoothOffDialog()
    SelmetroObserverManager.notifyAll(9, null)
    DeviceUtil.disconnectAllBLE(this)
    BleManagerHelper.getInstance().notifyBleConnectState(
        2,
        ""
    )
    mContentVM.stopMeasureProgressAnim(this, mViewDataBinding)
    LiveDataBus.sendLiveString("CHECK_UN_MATCH_RECORD_DIALOG")
    safeStopScan()
}

/**
 * T9147 获取当前时间
 */
fun MainActivity.handleGetTimeT9147(data: T9147GetTime) {
    t1String = data.t1
    t2String = data.t2

    // Dividing all three values by 1000 keeps them in whole seconds, so the ratio compares like
    // units.
    t0 = System.currentTimeMillis() / 1000 // current time
    t1 = simpleDateFormat.parse(data.t1)!!.time / 1000
    t2 = simpleDateFormat.parse(data.t2)!!.time / 1000

    LogUtil.d("timestamp t0 -> $t0")
    LogUtil.d("timestamp t1 -> $t1")
    LogUtil.d("timestamp t2 -> $t2")

    // Ratio of the device clock's lead over the phone to the phone's lead over t1, all in seconds.
    // Example: t0=1000, t1=900, t2=1010 gives 10 / 100 = 0.1.
    val error = (t2 - t0).toFloat() / (t0 - t1)
    // When t0 equals t1 the float division above gives Infinity or NaN, so the result is replaced
    // with 0.
    diffTime = if (t0 == t1) {
        0f
    } else {
        error
    }
    LogUtil.d("diffTime -> $diffTime")
    syncTimeT9146()
}

/**
 * T9140 获取当前时间
 */
fun MainActivity.handleGetTimeT9140(data: T9140GetTime) {
    t0 = System.currentTimeMillis() / 1000 // current time
    t1 = data.t1
    t2 = data.t2
    LogUtil.d("timestamp t0 -> $t0")
    LogUtil.d("timestamp t1 -> $t1")
    LogUtil.d("timestamp t2 -> $t2")

    // Same ratio as the T9147 path. Here t1 and t2 come from the device already in seconds.
    val error = (t2 - t0).toFloat() / (t0 - t1)
    // 相差超过730天时不计算误差
    diffTime = if ((t0 - t1).absoluteValue > 63072000L) {
        0f
    } else if (t0 != t1) {
        error
    } else {
        0f
    }
    LogUtil.d("diffTime -> $diffTime")
    syncTimeT9140V3()
}

fun MainActivity.handleSyncTime(success: Boolean) {
    if (!getTimeSuccess) return
    if (success) {
        LogUtil.d("sync time success")
        // This clears every pending task on mHandler, including the failure broadcast and any
        // other delayed work such as a reconnect.
        mHandler.removeCallbacksAndMessages(null)
    } else {
        // Retries by posting a fresh pair of tasks. The loop ends only on success or once
        // isRunning is false.
        syncTimeT9146()
    }
}
