/*
 * Extension functions that run MainActivity's home screen. They wire the tab and unmatched-record
 * clicks, and they swap the pager between a with-device and a no-device adapter whenever the
 * stored device list changes. They also subscribe to the app's event buses. Events from the common
 * LiveDataBus channel reach handleEventData, which changes the selected device in memory and
 * writes the same fields to its database row through LitePal. All of these functions read and
 * write shared activity state such as mDevices, mSelectDevicePosition, hasDevice and the scan
 * flags.
 */
package com.dortevex.selmetro.ui.activity.home

import android.content.ContentValues
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.dranetor.utils.bus.LiveDataBus
import com.galnolor.deviceconfignet.ConfigManager
import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.DeviceListM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.HasDeviceViewPage2Adapter
import com.dortevex.selmetro.adapter.NoDeviceViewPage2Adapter
import com.dortevex.selmetro.databinding.MainBinding
import com.dortevex.selmetro.dialog.ScaleGuideDialog
import com.dortevex.selmetro.dialog.UnMatchedRecordDialog
import com.dortevex.selmetro.frag.HasDeviceFactory
import com.dortevex.selmetro.frag.NoDeviceFactory
import com.dortevex.selmetro.helper.OtaHelper
import com.dortevex.selmetro.m.BodyRecordM
import com.dortevex.selmetro.utils.DeviceUtil
import org.litepal.LitePal

/**
 * When Bluetooth comes back on, this closes the confirm dialog if it is still showing. Only when a
 * device is bound does it stop scanning and call notifyDisconnected.
 */
fun MainActivity.handleBluetoothOn() {
    // The check dismisses only a fragment whose dialog is present and showing.
    // dismissAllowingStateLoss lets the dismiss go through even after the activity state has been
    // saved.
    if (null != confirmDialogFragment && confirmDialogFragment?.dialog?.isShowing == true) {
        confirmDialogFragment?.dismissAllowingStateLoss()
    }
    if (hasDevice) {
        safeStopScan()
        notifyDisconnected()
    }
}

fun MainActivity.initClick() {
    mViewDataBinding.llUnMatchRecord.setOnClickListener {

        // takeIf makes a tap do nothing while the list is empty. Otherwise the dialog gets the
        // list itself, plus a close listener bound to this activity.
        mContentVM.unMatchWeightList.takeIf { it.isNotEmpty() }?.let { m ->
            UnMatchedRecordDialog(this)
                .showDialog(
                    this,
                    m,
                    UnMatchedRecordCloseListener(this)
                )
        }
    }

    // Closing clears every pending unmatched record as well as hiding the bar. A later tap
    // therefore finds an empty list and opens nothing.
    mViewDataBinding.viewUnMatchRecordClose.setOnClickListener {
        mContentVM.unMatchWeightList.clear()
        mViewDataBinding.llUnMatchRecord.visibility = View.GONE
        toggleUnMatchRecord(false)
    }


    mViewDataBinding.llMainTabContain.setOnClickListener {
        selectTab(0)
    }
    mViewDataBinding.llMineTabContain.setOnClickListener {
        selectTab(1)
    }
}

/**
 * Index 0 re-enables swiping and returns to oldPosition. Index 1 locks swiping and parks the pager
 * on page 0. Each branch gives the chosen tab the dark text color and its selected icon, and gives
 * the other tab gray text and its plain icon. Any other index changes nothing.
 */
fun MainActivity.selectTab(index: Int){
    when (index) {
        0 -> {
            mViewDataBinding.homePagerMain.isUserInputEnabled = true
            mViewDataBinding.homePagerMain.setCurrentItem(oldPosition, false)
            mViewDataBinding.tvTabMain.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_333333
                )
            )
            mViewDataBinding.tvTabMine.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_999999
                )
            )

            mViewDataBinding.ivTabMain.setImageResource(R.mipmap.icon_life_tab_home_select)
            mViewDataBinding.ivTabMine.setImageResource(R.mipmap.icon_life_tab_mine)
        }
        1 -> {

            mViewDataBinding.homePagerMain.isUserInputEnabled = false
            mViewDataBinding.homePagerMain.setCurrentItem(0, false)
            mViewDataBinding.tvTabMain.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_999999
                )
            )
            mViewDataBinding.tvTabMine.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_333333
                )
            )

            mViewDataBinding.ivTabMain.setImageResource(R.mipmap.icon_life_tab_home)
            mViewDataBinding.ivTabMine.setImageResource(R.mipmap.icon_life_tab_mine_select)

        }
    }
}

/**
 * Reloads the devices from DeviceEntityDao and rebuilds the pager. For example, with two stored
 * devices hasDevice becomes true and the with-device adapter gets both devices. With zero devices
 * hasDevice becomes false and the no-device adapter is used.
 */
fun MainActivity.deviceChangeNotify() {
    mDevices = DeviceEntityDao.getDeviceList() as MutableList<DeviceListM>
    LogUtil.d("測試設備  ->$mDevices")
    hasDevice = mDevices!!.size > 0

    mTitleBarVM?.apply {
        // The indicator shows unless there is exactly one member, so three members show it. The
        // title takes the first member's name.
        showIndicator = mMembers.size != 1
        titleString = mMembers[0].name
    }

    // The scan and connection fields are reset, and both fragment factories are cleared, before
    // either adapter is created.
    isRunning = false
    safeStopScan = false
    connectAddress = ""
    NoDeviceFactory.clear()
    HasDeviceFactory.clear()
    if (hasDevice) {
        refreshDevice()
        mHasDeviceViewAdapter = HasDeviceViewPage2Adapter(
            supportFragmentManager,
            lifecycle,
            mDevices!!,
            mMembers
        )
        mViewDataBinding.homePagerMain.setAdapter(mHasDeviceViewAdapter)
        mViewDataBinding.homePagerMain.adapter?.notifyDataSetChanged()
        DeviceUtil.resetInitConnect()
        notifyDisconnected()
    } else {
        isCheckLightOrScale = true
        safeStopScan()
        mNoDeviceViewAdapter = NoDeviceViewPage2Adapter(supportFragmentManager, lifecycle, mMembers)
        mViewDataBinding.homePagerMain.setAdapter(mNoDeviceViewAdapter)
        mNoDeviceViewAdapter?.notifyDataSetChanged()
        // After 6000 ms every BLE connection is dropped through DeviceUtil, using this activity as
        // the context.
        mHandler.postDelayed({
            DeviceUtil.disconnectAllBLE(this@deviceChangeNotify)
        }, 6000)
    }
}

fun MainActivity.initLiveDataBus() {
    // Events that arrive once the activity is finishing are ignored, and events with a null
    // eventType are dropped. A null payload makes t!! throw; that exception, like any thrown in
    // handleEventData, is caught and printed, so one bad event does not escape the observer.
    mainObserver = Observer { clb ->
        if (!isFinishing) {
            try {
                if (clb.eventType != null)
                    handleEventData(clb.eventType!!, clb.t!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
    mainObserver?.apply {
        // observeForever ignores the lifecycle, so this observer stays subscribed until it is
        // removed through the stored mainObserver. The subscriptions below pass this as the owner
        // and end with the activity.
        LiveDataBus.observeForever(LiveDataBus.LIVE_EVENT_BUS_COMMON_LIVE_BEAN, this)
    }
    // The member pages post their BodyRecordM here; the activity keeps each member's latest for
    // the right menu, while it lives.
    LiveEventBus.get("BodyRecordM_DATA_NOTIFY_CHANGE", BodyRecordM::class.java)
        .observe(this, bodyRecordMObserver)
    mContentVM.showRatingEvent.observe(this) {
        if (it) {
            showRatingDialog()
        }
    }
    LiveEventBus
        .get("T9150_WEIGHT_STABLE", String::class.java)
        .observe(this) {
            LogUtil.d("T9150_WEIGHT_STABLE=$it otaVersion:${T9150BleManager.otaVersion}")
            // The payload is comma-separated, and its last field is taken as the version, so
            // "a,b,1.2" yields "1.2". The forced-update check runs only when the manager already
            // holds a non-empty OTA version.
            val otaVersion = it.split(",").lastOrNull()
            if (otaVersion != null && T9150BleManager.otaVersion != null && T9150BleManager.otaVersion.isNotEmpty())
                OtaHelper.checkAndShowForceUpdate(otaVersion)
        }
    LiveEventBus
        .get("T9150_TAP_SWITCH_CHANGE", Boolean::class.java)
        .observe(this) {
            // The switch value goes to the selected device in memory and to the same row in the
            // database, matched by id. The device is indexed by mSelectDevicePosition. Nothing
            // happens before mDevices is loaded.
            mDevices?.let { mDevices ->
                mDevices[mSelectDevicePosition].tapSwitch = it
                val values = ContentValues()
                values.put("tapSwitch", it)
                LitePal.update(DeviceListM::class.java, values,mDevices[mSelectDevicePosition].id)
            }
        }

    mContentVM.showScaleGuide.observe(this){
        LogUtil.d(TAG, "showScaleGuide9150 it.first:${it.first}")
        if (it.first){
            // productCode is a shared field on the dialog class, set just before each show. The
            // other guide observer below sets it too, so it holds the value of whichever guide was
            // shown last. The second value of the pair is passed to newInstance.
            ScaleGuideDialog.productCode = "eufy T9150"
            val scaleGuideDialog = ScaleGuideDialog.newInstance(it.second)
            scaleGuideDialog.show(supportFragmentManager, "ScaleGuideDialog")
        }
    }

    mContentVM.showScaleGuide9130.observe(this){
        LogUtil.d(TAG, "showScaleGuide9130 it.first:${it.first}")
        if (it.first){
            ScaleGuideDialog.productCode = "eufy T9130"
            val scaleGuideDialog = ScaleGuideDialog.newInstance(it.second)
            scaleGuideDialog.show(supportFragmentManager, "ScaleGuideDialog")
        }
    }
}

/**
 * Dispatches common-bus events by their type string, and unknown types fall to the empty else
 * branch. The heart-rate and network cases each update the selected device's row through LitePal
 * by id.
 */
fun MainActivity.handleEventData(eventType: String, t: Any?) {
    when (eventType) {
        "DEVICE_OTA_VERSION" -> {
            LogUtil.d("MainActivity BleConstants.DEVICE_OTA_VERSION ")
            if (t is String) {
                LogUtil.d(TAG, "MainActivity DEVICE_OTA_VERSION is $t")
                checkOtaVersionShow(t)
            }
        }
        "DEVICE_LIST_CHANGE_NOTIFY" -> {
            deviceChangeNotify()
        }
        "config_net_result_set_heart_open" -> {
            mDevices?.let { mDevices ->
                mDevices[mSelectDevicePosition].isHeartRateOpen = true
                // Turning heart rate on also sets safeMode to 0, both in memory and in the
                // database. Turning it off leaves safeMode unchanged.
                mDevices[mSelectDevicePosition].safeMode = 0
                val values = ContentValues()
                values.put("isHeartRateOpen", true)
                values.put("safeMode", 0)
                LitePal.update(DeviceListM::class.java, values,mDevices[mSelectDevicePosition].id)
            }
            // ConfigManager is told the new state even when mDevices is null.
            ConfigManager.getInstance().setHeartRate(true)
        }
        "config_net_result_set_heart_close" -> {
            mDevices?.let { mDevices ->
                mDevices[mSelectDevicePosition].isHeartRateOpen = false
                val values = ContentValues()
                values.put("isHeartRateOpen", false)
                LitePal.update(DeviceListM::class.java, values,mDevices[mSelectDevicePosition].id)
            }
            ConfigManager.getInstance().setHeartRate(false)
        }
        "CONFIG_NET_SUCCESS" -> {
            // The payload must be a String SSID. Any other type throws ClassCastException, which
            // the observer's catch absorbs. On success the row gets connectType 1 and the SSID.
            val ssid = t as String
            mDevices?.let { mDevices ->
                val values = ContentValues()
                values.put("connectType", 1)
                values.put("wifiSsid", ssid)
                LitePal.update(DeviceListM::class.java, values, mDevices[mSelectDevicePosition].id)
            }
        }
        else -> {

        }
    }
}
