package com.dortevex.selmetro.ui.activity.home

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.weldelia.eufycommon.account.login.EufyLogInActivity
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.network.api.DeviceApi
import com.weldelia.eufycommon.network.api.RatingApi
import com.weldelia.eufycommon.network.request.HardwareVersionRequest
import com.weldelia.eufycommon.network.request.RatingRecordEventRequest
import com.weldelia.eufycommon.network.response.KeyResponse
import com.weldelia.eufyutils.utils.bytes.BytesUtil
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.MemberInfoDao
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.utils.UserUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.PhoneUtils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.NoDeviceViewPage2Adapter
import com.dortevex.selmetro.helper.MainHelper
import com.dortevex.selmetro.helper.OtaHelper
import com.dortevex.selmetro.helper.PublicMainHelper
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.vm.home.MainVM

import java.util.ArrayList

import kotlin.Unit

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.jetbrains.anko.startActivity

fun MainActivity.jumpConfigWifiPage(){
    if(isAddWifiDevice){
        val device = mDevices?.get(0)
        device?.let {
            mContentVM.jumpConfigWifiPage(it)
            connectAddress = it.macAddress
            productCode = it.productCode
            scanAddress = it.macAddress
            // This logs checkOtaVersionMacAddress before it is updated below, so the value shown
            // is the previous one.
            LogUtil.d(BLE_TAG, "jumpConfigWifiPage() connectAddress:$connectAddress productCode:$productCode checkOtaVersionMacAddress:$checkOtaVersionMacAddress")
            connectDeviceByProductCode()
            if (ProductConst.isT9150Product(it.productCode))
                checkOtaVersionMacAddress = it.macAddress
        }
        // The flag is cleared even when no device was found, so this runs at most once per
        // request.
        isAddWifiDevice = false
    }
}

fun MainActivity.getAllMember() = mMembers

/**
 * This is evaluated once, when the file's top-level properties are first initialized.
 */
private val DEFAULT_MAX_MEMBER_SIZE: Int = PhoneUtils.getMaxMemberSize()

fun MainActivity.initContentVM() {
    mViewPager2PageChangeCallback =  ViewPager2PageChangeCallback(this, mViewDataBinding.header.magicIndicator)
    mViewPager2PageChangeCallback?.let { mViewDataBinding.homePagerMain.registerOnPageChangeCallback(it)}
    // ViewPager2 does not restore its own state, so the page is always reset to 1 below.
    mViewDataBinding.homePagerMain.isSaveEnabled = false
    // Page 0 is the extra leading page whose indicator title is blank. Members start at page 1.
    mViewDataBinding.homePagerMain.setCurrentItem(1, false)
    // The offscreen limit is left at its default only on Pixel 4 devices running Android 13 or
    // later.
    if (!PhoneUtils.isAndroid13Up() || !PhoneUtils.isPixel4()) {
        mViewDataBinding.homePagerMain.offscreenPageLimit = DEFAULT_MAX_MEMBER_SIZE
    }
    // The overload that takes receiver flags exists only from API 33.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        registerReceiver(bluetoothReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED), Context.RECEIVER_NOT_EXPORTED)
    } else {
        registerReceiver(bluetoothReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }
    mRatingHandler.postDelayed(historyRunnable, 200L)
    if (isFirst) {
        showFirstDialog()
        getPrivacyFromService()
        mContentVM.getRemindWeightState(this)
    }

    if(MainHelper.isShowNewPage(getDeviceList())){
        try {
            OtaHelper.checkOtaUpgradeVersion(this, getDeviceList())
        }catch (e:Exception){
            e.printStackTrace()
            LogUtil.e("FATAL ${Unit}")
        }
        (mContentVM as MainVM).getWifiScaleAbnormalDataList(mViewDataBinding, {})
    }
    mContentVM.getMainOperation(mViewDataBinding)

}

fun MainActivity.initDevices() {
    getHealthConnectPermissions(this)
    mDevices = DeviceEntityDao.getDeviceList() as MutableList<DeviceListM>
    LogUtil.d("main devices from litePal->${mDevices}")
    hasDevice = mDevices?.size?.let { it > 0 } ?: false
    mTitleBarVM?.showIndicator = mMembers.size != 1
    // This relies on initMembers having put the main member at index 0.
    mTitleBarVM?.titleString = mMembers[0].name
    mViewDataBinding.header.tvSingleTv.text = mMembers[0].name
    initDeviceListener()

    if (hasDevice) {
        showDevice()
    } else {
        safeStopScan()
        mNoDeviceViewAdapter = NoDeviceViewPage2Adapter(
            supportFragmentManager,
            lifecycle,
            mMembers
        )

        mViewDataBinding.homePagerMain.adapter = mNoDeviceViewAdapter

        // With no devices, all BLE connections are dropped after 6 s.
        mHandler.postDelayed({
            DeviceUtil.disconnectAllBLE(this)
        }, 6000)
    }
}

fun MainActivity.getHealthConnectPermissions (context: Context){
    // After Health Connect is marked as created, the key is never fetched again.
    if(EufySpHelper.isHealthConnectCreated(context)){
        return
    }
    LifeRetrofitHelper.getKey("HEALTH_CONNECT", object: NetCallback<KeyResponse?> {
        override fun onCallbackSuccess(respond: KeyResponse?) {
            Log.d("Health", "getKey success")
            // String.toBoolean gives true only for "true", ignoring case. The preference is left
            // unchanged when the response has no key value.
            val value = respond?.data?.key_value?.toBoolean()
            value?.let {
                EufySpHelper.setHealthConnectOpen(context,value!!)
            }
        }
        override fun onCallbackStart() {
        }

        override fun onCallbackFail(code: Int, message: String?) {
            Log.e("Health", "getKey error -> $message")
        }

    })

}

fun MainActivity.initMembers(): Boolean {
    val mainMember: MemberInfoM? = MemberInfoDao.getMainMemberInfo()
    if (mainMember == null) {
        PublicMainHelper.routerAddMember()
        finish()
        return false
    }
    val otherMemberList = MemberInfoDao.getOtherMemberInfoList()

    mMembers = ArrayList()
    // The main member always comes first, ahead of the other members.
    mMembers.add(mainMember)
    otherMemberList.toList().toCollection(mMembers)

    if (mMembers.size <= 0) {
        startActivity<EufyLogInActivity>()
        finish()
        return false
    }
    return true
}

fun MainActivity.initMagicIndicator() {
    mViewDataBinding.header.magicIndicator.navigator = CommonNavigator(this).apply {
        isSkimOver = true
        // A quarter of the screen width is used on each side, e.g. 1080 px gives 270 px.
        rightPadding = UIUtil.getScreenWidth(this@initMagicIndicator) / 2 / 2
        leftPadding = UIUtil.getScreenWidth(this@initMagicIndicator) / 2 / 2

        adapter = object : CommonNavigatorAdapter() {
            // The extra slot is the blank title at index 0, so index i maps to mMembers[i - 1].
            override fun getCount(): Int = mMembers.size + 1

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                getPagerTitleView(context, index)

            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
    }
}

fun MainActivity.getPagerTitleView(context: Context, index: Int): SimplePagerTitleView =
    SimplePagerTitleView(context).also { simplePagerTitleView ->
        val tvName = when {
            index == 0 -> ""
            mMembers.isNullOrEmpty() -> ""
            currentSelectPosition == index -> {
                val name = mMembers[index - 1].name
                // A selected name longer than 16 characters becomes its first 16 characters plus
                // "...".
                if (name.length > 16) name.substring(0, 16)+ "..." else name
            }
            else -> UserUtil.getAvatarName(mMembers[index - 1].name)
        }

        simplePagerTitleView.apply {
            this.text = tvName
            normalColor = ContextCompat.getColor(this@getPagerTitleView, R.color.color_b3ffffff)
            selectedColor = ContextCompat.getColor(this@getPagerTitleView, R.color.color_14e0d0)
            setBackgroundResource(R.drawable.round_bg_has_device_new_normal)
            this.setTextColor(normalColor)
            this.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14F)
            this.setOnClickListener {
                if (currentSelectPosition == index) {
                    // Tapping the current tab only redraws the titles instead of moving the pager.
                    mViewDataBinding.header.magicIndicator.navigator.notifyDataSetChanged()
                } else {
                    mViewDataBinding.homePagerMain.setCurrentItem(index)
                }
            }

            when (index) {
                0 -> {
                    this.background = null
                }
                currentSelectPosition -> {
                    setBackgroundResource(R.drawable.round_bg_has_device_seleted_new_white)
                    this.setTextColor(selectedColor)
                }
            }
        }
    }

fun MainActivity.ratingRecordEvent(event: String, rating_score:Int =0) {
    networkRequest?.apply {
        requestService(
            this@ratingRecordEvent,
            create(RatingApi::class.java).recordEvent(RatingRecordEventRequest(0, rating_score, event, getRatingResponse?.id ?: 0)),
            201,
            this@ratingRecordEvent
        )
    }
}

fun MainActivity.dealWithLEScan(scanRecord: ByteArray?) {
    // Scanning stops reacting once a device is connected or already matched, so a late
    // advertisement cannot overwrite the stored product code.
    if (DeviceUtil.isConnected() || findDevice || scanRecord == null){
        return
    }

    var productCode = ""
    var index = 0
    // Walk the advertising record as a sequence of length/type/data structures
    while (index < 31 && index + 1 < scanRecord.size){
        val length = scanRecord[index].toInt() and 0xff
        // The type is not masked, so 0xFF arrives as -1 and is compared against
        // 0xff.toByte().toInt().
        val type = scanRecord[index + 1].toInt()
        if (TextUtils.isEmpty(this.productCode)) {
            // Type 0x03 carries 16-bit service UUIDs. The two bytes after the first UUID decide
            // the T9140 variant.
            if (type == 0x03 && index + 5 < scanRecord.size) {
                val code = scanRecord.sliceArray(index + 4..index + 5)
                when {
                    code.contentEquals(ProductConst.FLAG_T9140_V1) -> productCode = "eufy T9140_V1"
                    code.contentEquals(ProductConst.FLAG_T9140_V2) -> productCode = "eufy T9140_V2"
                    code.contentEquals(ProductConst.FLAG_T9140_V3) -> productCode = "eufy T9140_V3"
                }
            } else if (type == 0xff.toByte().toInt() && index + 4 + 6 <= scanRecord.size) {
                // The six address bytes are read in reverse order before being compared with the
                // colon-free MAC.
                if (BytesUtil.bytesToHexString(scanRecord.copyOfRange(index + 4, index + 4 + 6).reversedArray())
                        .equals(connectAddress.replace(":", ""), true)
                ) {
                    LogUtil.d(TAG, "find t9140 devices")
                    findDevice = true
                    safeStopScan()
                    deviceInfoM.productCodeExt = productCode
                    this.productCode = productCode
                    deviceInfoM.update(deviceInfoM.id)

                    // Request code 100 tags this response for the activity's callback.
                    val request = HardwareVersionRequest(productCode, deviceInfoM.deviceId)
                    networkRequest?.apply {
                        requestService(
                            this@dealWithLEScan,
                            create(DeviceApi::class.java).setHardWareVersion(request),
                            100,
                            this@dealWithLEScan
                        )
                    }
                    notifyDisconnected()
                }
            }
        } else if(type == 0xff.toByte().toInt() && index + 8 <= scanRecord.size) {
            // Here the six bytes directly after the type are compared in their received order,
            // with no reversal.
            if(BytesUtil.bytesToHexString(scanRecord.copyOfRange(index +2 , (index + 8))).equals(connectAddress.replace(":",""),true)) {
                getT9146DeviceWeight(scanRecord)
                return
            }
        }
        // A malformed length can jump past the end, and the loop condition then stops the walk.
        index += length + 1
    }
}
