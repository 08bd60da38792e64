/*
 * A home-screen view model that sets up the Bluetooth scale managers and local broadcast
 * receivers, then reacts to what they report. Notification intents and route paths are turned into
 * activity starts or pager moves. The measuring panel on MainBinding moves from weight to body fat
 * to heart rate through timed handoffs, and every stage shares one animator and its running flag.
 * Server replies fill the unmatched-record list, the default reminder and
 * MainHelper.mainOperation. For the T9150, user info, then user ids, then seven-day history are
 * pushed in nested callbacks, guarded by T9150BleManager.isSendT9150UserDataing. On resume, any
 * queued task runs and the guide checks post to LiveData.
 */
package com.dortevex.selmetro.vm.home

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.dranetor.utils.bus.LiveDataBus
import com.dranetor.utils.system.ContextUtil
import com.galnolor.deviceconfignet.ConfigManager
import com.galnolor.deviceconfignet.blemanager.T9148BleManager
import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import com.blankj.utilcode.util.CollectionUtils
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.network.response.AdvertisementResponse
import com.weldelia.eufycommon.network.response.GetAdvertResponse
import com.weldelia.eufycommon.user.response.BaseRespond
import com.weldelia.network.response.GetDeviceWifiScaleDataM
import com.weldelia.network.response.GetHistoryWifiScaleResponse
import com.dornenex.app_anker.User
import com.dornenex.app_anker.pet.WeightPetTypeActivity
import com.dornenex.app_anker.scale.ScaleWeightActivity
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.constant.ScaleUnitConst
import com.galbenor.baselibrary.dialog.ConfirmDialogFragment
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.MemberInfoDao
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.observer.ObserverType
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.baselibrary.utils.showConfirmDialog
import com.galbenor.baselibrary.net.SUCCESS_CODE
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.basiccomp.utils.CommonUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.ble.utils.ByteUtil
import com.dortevex.blemanager.OnConnectStateChangeListener
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.bean.DeviceUserInfo
import com.dortevex.core2.netscene.respond.RemindWeightResponse
import com.dortevex.core2.netscene.respond.WifiScaleExpiredTokenResponse
import com.dortevex.core2.network.EufyRetrofitHelper
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.eufyhome.report.EufyEventReport
import com.dortevex.selmetro.R
import com.dortevex.selmetro.app.ActivityLifecycleHelper
import com.dortevex.selmetro.ble.T9140BleManager
import com.dortevex.selmetro.ble.T9140V1BleManager
import com.dortevex.selmetro.ble.T9140V3BleManager
import com.dortevex.selmetro.ble.T9146BleManager
import com.dortevex.selmetro.ble.T9147BleManager
import com.dortevex.selmetro.databinding.MainBinding
import com.dortevex.selmetro.diapatcher.T9140CmdDispatcher
import com.dortevex.selmetro.diapatcher.T9146CmdDispatcher
import com.dortevex.selmetro.diapatcher.T9148CmdDispatcher
import com.dortevex.selmetro.diapatcher.T9150CmdDispatcher
import com.dortevex.selmetro.frag.HasDeviceFactory
import com.dortevex.selmetro.frag.NoDeviceFactory
import com.dortevex.selmetro.helper.DeviceUserInfoHelper
import com.dortevex.selmetro.helper.MainHelper
import com.dortevex.selmetro.helper.OtaHelper
import com.dortevex.selmetro.m.BodyRecordM
import com.dortevex.selmetro.m.MeasureData
import com.dortevex.selmetro.receiver.LanguageChangeBroadcastReceive
import com.dortevex.selmetro.receiver.T9140MainReceiver
import com.dortevex.selmetro.receiver.T9146MainReceiver
import com.dortevex.selmetro.receiver.T9148MainReceiver
import com.dortevex.selmetro.ui.activity.CommonWebViewActivity
import com.dortevex.selmetro.ui.activity.ExportHistoryDataActivity
import com.dortevex.selmetro.ui.activity.FirmwareUpdateActivity
import com.dortevex.selmetro.ui.activity.ReportHistoryActivity
import com.dortevex.selmetro.ui.activity.TrendActivity
import com.dortevex.selmetro.ui.activity.home.MSG_WHAT_MEN_CEN_HEART
import com.dortevex.selmetro.ui.activity.home.MainActivity
import com.dortevex.selmetro.ui.activity.home.updateDeviceMeasureStatus
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.LocalBroadcastUtil
import com.dortevex.selmetro.view.RedPointDrawable
import com.dortevex.selmetro.vm.TitleBarVM
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.internals.AnkoInternals

class MainVM : BaseContentVM() {

    private val TAG = "MainVM"

    /**
     * Holds the last server list of unmatched records with weight above zero.
     * getWifiScaleAbnormalDataList clears it on every successful reply and then refills it, and
     * its size is the count shown in tvUnMatchRecord.
     */
    var unMatchWeightList: ArrayList<GetDeviceWifiScaleDataM> = arrayListOf() //不匹配记录

    val showRatingEvent = MutableLiveData(false)

    /**
     * The first value tells whether to show the T9150 guide. The second is the
     * count-versus-Japan-count comparison from isShowGuide. It starts as (false, true) and is
     * replaced on each onResume.
     */
    val showScaleGuide = MutableLiveData(Pair(false, true))
    /**
     * Same shape for the T9130 guide. When isShowGuide9130 actually evaluates, the second value is
     * always true. When the guide was already shown or an error was caught, both values are false.
     */
    val showScaleGuide9130 = MutableLiveData(Pair(false, true))

    //test
    private var testUpdateTime = 1673231597L

    //初始化蓝牙管理服务
    fun initT9140V1BleManager(listener: OnConnectStateChangeListener) {
        // Each init method sets up one singleton manager the same way: service and characteristic
        // UUID strings, a command dispatcher, a state listener and the MTU flag. These calls only
        // configure the manager; nothing here starts a scan or a connection.
        T9140V1BleManager.init("0000ffb0-0000-1000-8000-00805f9b34fb", "0000ffb2-0000-1000-8000-00805f9b34fb", "0000ffb1-0000-1000-8000-00805f9b34fb")
        T9140V1BleManager.setCommandDispatcher(T9140CmdDispatcher())
        T9140V1BleManager.addConnectStateChangeListener(listener)
        T9140V1BleManager.setRequestMTU(false)
    }

    fun initT9140V2BleManager(listener: OnConnectStateChangeListener) {
        T9140BleManager.init("4143f6b0-5300-4900-4700-414943415245", "4143f6b2-5300-4900-4700-414943415245", "4143f6b1-5300-4900-4700-414943415245")
        T9140BleManager.setCommandDispatcher(T9140CmdDispatcher())
        T9140BleManager.addConnectStateChangeListener(listener)
        T9140BleManager.setRequestMTU(false)
    }

    fun initT9140V3BleManager(listener: OnConnectStateChangeListener) {
        T9140V3BleManager.init("4143f7b0-5300-4900-4700-414943415245", "4143f7b2-5300-4900-4700-414943415245", "4143f7b1-5300-4900-4700-414943415245")
        T9140V3BleManager.setCommandDispatcher(T9140CmdDispatcher())
        T9140V3BleManager.addConnectStateChangeListener(listener)
        T9140V3BleManager.setRequestMTU(false)
    }

    fun initT9146BleManager(listener: OnConnectStateChangeListener) {
        // T9146 and T9147 use the same UUID strings and the same dispatcher type, so their
        // incoming data is parsed the same way.
        T9146BleManager.init("0000FFF0-0000-1000-8000-00805f9b34fb", "0000FFF4-0000-1000-8000-00805f9b34fb", "0000FFF1-0000-1000-8000-00805f9b34fb")
        T9146BleManager.setCommandDispatcher(T9146CmdDispatcher())
        T9146BleManager.addConnectStateChangeListener(listener)
        T9146BleManager.setRequestMTU(false)
    }

    //T9147
    fun initT9147BleManager(listener: OnConnectStateChangeListener) {
        T9147BleManager.init("0000FFF0-0000-1000-8000-00805f9b34fb", "0000FFF4-0000-1000-8000-00805f9b34fb", "0000FFF1-0000-1000-8000-00805f9b34fb")
        T9147BleManager.setCommandDispatcher(T9146CmdDispatcher())
        T9147BleManager.addConnectStateChangeListener(listener)
        T9147BleManager.setRequestMTU(false)
    }

    fun initT9148BleManager(listener: OnConnectStateChangeListener) {
        T9148BleManager.init("0000FFF0-0000-1000-8000-00805f9b34fb", "0000FFF4-0000-1000-8000-00805f9b34fb", "0000FFF1-0000-1000-8000-00805f9b34fb")

        //设置T9148和T9150的扩展UUID
        T9148BleManager.setExtraUuid("0000180A-0000-1000-8000-00805f9b34fb", "00002A26-0000-1000-8000-00805f9b34fb", "0000FFF2-0000-1000-8000-00805f9b34fb", "0000180F-0000-1000-8000-00805f9b34fb", "00002A19-0000-1000-8000-00805f9b34fb")
        // The two flags mark this manager as the T9148 variant. initT9150BleManager passes them
        // the other way round.
        T9148BleManager.setT9148OrT9150(true, false)

        T9148BleManager.setCommandDispatcher(T9148CmdDispatcher())
        T9148BleManager.addConnectStateChangeListener(listener)
        T9148BleManager.setRequestMTU(false)
    }

    fun initT9150BleManager(listener: OnConnectStateChangeListener, activity: Activity) {
        // The T9150 differs from the others in three ways: its init UUID order, the third extra
        // UUID, and requesting an MTU (true here, false elsewhere).
        T9150BleManager.init("0000FFF0-0000-1000-8000-00805f9b34fb", "0000FFF1-0000-1000-8000-00805f9b34fb", "0000FFF2-0000-1000-8000-00805f9b34fb")

        //设置T9148和T9150的扩展UUID
        T9150BleManager.setExtraUuid("0000180A-0000-1000-8000-00805f9b34fb", "00002A26-0000-1000-8000-00805f9b34fb", "0000FFF3-0000-1000-8000-00805f9b34fb", "0000180F-0000-1000-8000-00805f9b34fb", "00002A19-0000-1000-8000-00805f9b34fb")
        T9150BleManager.setT9148OrT9150(false, true)

        T9150BleManager.setCommandDispatcher(T9150CmdDispatcher())
        T9150BleManager.addConnectStateChangeListener(listener)
        T9150BleManager.setRequestMTU(true)
        // The manager keeps a reference to this activity after the method returns.
        T9150BleManager.mActivity = activity
    }

    fun initT9140Receiver(receiver: T9140MainReceiver) {
        // Registers a single receiver for every listed action string. T9146 and T9148 share some
        // actions, such as actionOverWeight and actionGetTimeOld, so a broadcast with one of those
        // reaches each receiver registered for it.
        LocalBroadcastUtil.registerReceiver(receiver, "actionDynamicWeight",
                "actionGetTimeT9140", "actionStableWeight",
                "actionStartImpedanceMeasurement", "actionImpedanceMeasurementResult",
                "actionMeasurementTime", "actionMeasurementFinish",
                "actionGetUnit", "actionGetHistory",
                "actionRealTimeRecord", "actionGetHistorySuccess",
                "actionOverWeight", "actionGetTimeOld")
    }

    fun initT9146Receiver(receiver: T9146MainReceiver) {
        LocalBroadcastUtil.registerReceiver(receiver, "actionDynamicWeightT9146", "actionGetHistorySuccessT9146",
                "actionDeleteHistorySuccessT9146", "actionStableWeightT9146", "actionSyncTimeT9146", "actionGetHistoryT9146", "actionDisconnectBluetoothT9146",
                "actionGetTimeT9147", "actionGetTimeOld", "actionOverWeight")
    }

    fun initT9148Receiver(receiver: T9148MainReceiver) {
        // This receiver also listens to several T9146-named actions, including history success or
        // delete and disconnect.
        LocalBroadcastUtil.registerReceiver(receiver, "actionDynamicWeightT9148", "actionStableWeightT9148", "actionSyncTimeT9148", "actionGetHistoryT9148", "actionOverWeight",
                "actionGetHistorySuccessT9146", "actionDeleteHistorySuccessT9146", "actionStableWeightT9146", "actionDisconnectBluetoothT9146", "actionGetTimeT9147", "actionGetTimeOld")
    }

    /**
     * Created once on first registration and kept afterwards. Unregistering does not clear the
     * field, so registering again reuses the same instance.
     */
    private var mLanguageChangeBroadcastReceive: LanguageChangeBroadcastReceive? = null

    fun registerLanguageChangeBroadcastReceive() {
        if (mLanguageChangeBroadcastReceive == null) {
            mLanguageChangeBroadcastReceive = LanguageChangeBroadcastReceive()
        }
        LocalBroadcastUtil.registerReceiver(mLanguageChangeBroadcastReceive!!, "com.dortevex.eufyhome.language_change_action")
    }

    fun unRegisterLanguageChangeReceiver() {
        if (mLanguageChangeBroadcastReceive != null) {
            LocalBroadcastUtil.unRegisterReceiver(mLanguageChangeBroadcastReceive!!)
        }
    }

    /**
     * Routes by the EVENT_TYPE extra. Upgrade results open the firmware page, download errors open
     * export, and share events open the sharings route. Any other value, including a missing one,
     * goes to the web view path, which opens nothing unless a URL extra is present. Click
     * reporting runs after routing, so LIFE_REMINDER and PUSH_AD both try the web view and also
     * report.
     */
    fun operationIfFromNotification(activity: Activity, intent: Intent?) {
        if (intent == null) return
        val eventType = intent.getStringExtra("EVENT_TYPE")
        when (eventType) {
            "UPGRADE_RESULT_SUCCEED", "UPGRADE_RESULT_FAIL" -> {
                val deviceId = intent.getStringExtra("DEVICE_ID")
                val OTAErrorMessage = intent.getStringExtra("Extension")
                activity.startActivity(AnkoInternals.createIntent(activity, FirmwareUpdateActivity::class.java, arrayOf(
                        "paramDeviceId" to deviceId,
                        "paramOtaErrorMessage" to OTAErrorMessage)).apply {
                    // CLEAR_TOP brings an existing FirmwareUpdateActivity forward and closes the
                    // activities above it, instead of stacking a second copy.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                })
            }
            "DOWNLOAD_DATA_ERROR" -> {
                AnkoInternals.internalStartActivity(activity, ExportHistoryDataActivity::class.java, arrayOf())
            }
            "ACTIVE_SHARE_DEVICE_RECEIVER", "ACTIVE_SHARE_DEVICE_OWNER" -> {
                Utils.startActivity("/messages/sharings")
            }
            else -> {  //点击通知推送，打开WebView
                startWebViewByNotificationIfNeed(activity, intent)
            }
        }

        if (eventType == "LIFE_REMINDER") {
            EufyEventReport.reportClickEvent("PUSH", "PUSH_WEIGHT_REMINDER_CLICK", "")
        } else if (eventType == "PUSH_AD") {
            EufyEventReport.reportClickEvent("PUSH", "PUSH_AD_CLICK", intent.getStringExtra("AD_ID"))
        }
    }

    private fun startWebViewByNotificationIfNeed(activity: Activity, intent: Intent?) {
        val url = intent?.getStringExtra("URL")
        val titleText = intent?.getStringExtra("title")
        LogUtil.d("startWebViewByNotificationIfNeed url = $url，titleText = $titleText，eventType = ${intent?.getStringExtra("EVENT_TYPE")}")
        // Both a null URL and an empty URL stop here without starting anything. The title is
        // passed through even when it is null.
        if (StringUtils.isNotEmpty(url)) {
            AnkoInternals.internalStartActivity(activity, CommonWebViewActivity::class.java, arrayOf(
                    "url" to url,
                    "title" to titleText))
        }
    }


    //退出提示
    fun showExitDialog(activity: FragmentActivity): ConfirmDialogFragment {
        // The callback receives the clicked view. Only the positive button, st_positive, starts
        // shutdown; a null view or any other id does nothing here. Shutdown runs in order:
        // disconnect Bluetooth, clear the two fragment factory caches, then finish every activity.
        return showConfirmDialog(activity.supportFragmentManager, true, activity.getString(R.string.device_setting_settings), activity.getString(R.string.main_sure_to_exit),
                activity.getString(R.string.cmn_cancel), activity.getString(R.string.cmn_yes)) {
            if (it != null && it.id == R.id.st_positive) {
                //断开所有的蓝牙连接
                DeviceUtil.disconnectAllBLE(activity)
                //清除缓存
                NoDeviceFactory.clear()
                HasDeviceFactory.clear()
                ActivityLifecycleHelper.finishAll()
            }
        }
    }

    /**
     * The title is blanked and the sidebar icon goes on the left. The notification icon, drawn
     * with a red point when ifShowRedDot is true, is set as the right drawer while showRightDrawer
     * is set to false.
     */
    fun setMenuTitle(activity: Activity, mTitleBarVM: TitleBarVM?, ifShowRedDot: Boolean) {
        mTitleBarVM?.centerTitleString = ""
        mTitleBarVM?.showLeftDrawer = true
        mTitleBarVM?.showRightDrawer = false

        val centerMenu = RedPointDrawable(activity, ResourcesCompat.getDrawable(activity.resources, R.drawable.selmetro_setting_notification_icon, null))
        centerMenu.setShowRedPoint(ifShowRedDot)
        val leftMenu = RedPointDrawable(activity, ResourcesCompat.getDrawable(activity.resources, R.drawable.ic_general_nav_icon_sidebar, null))
        mTitleBarVM?.leftDrawer = leftMenu
        mTitleBarVM?.rightDrawer = centerMenu
    }

    /**
     * The right menu icon is shown only when at least one device is bound. Both branches put the
     * same sidebar drawable on the left, and in this method it never gets a red point.
     */
    fun setMemberTitle(activity: Activity, mTitleBarVM: TitleBarVM?, ifShowRedDot: Boolean, deviceList: List<DeviceListM>) {
        mTitleBarVM?.centerTitleString = ""
        mTitleBarVM?.showLeftDrawer = true
        mTitleBarVM?.showRightDrawer = false

        if (deviceList.isNotEmpty()) {
            mTitleBarVM?.showRightDrawer = true
            mTitleBarVM?.rightDrawer = ContextCompat.getDrawable(activity, R.drawable.ic_icon_outline_menu_navi_blake)
            val leftMenu = RedPointDrawable(activity, ResourcesCompat.getDrawable(activity.resources, R.drawable.ic_general_nav_icon_sidebar, null))
            mTitleBarVM?.leftDrawer = leftMenu
        } else {
            val leftMenu = RedPointDrawable(activity, ResourcesCompat.getDrawable(activity.resources, R.drawable.ic_general_nav_icon_sidebar, null))
            mTitleBarVM?.leftDrawer = leftMenu
        }
    }

    //跳转到配网页面
    fun jumpConfigWifiPage(deviceListM: DeviceListM) {
        // ConfigManager is loaded with this device's id, product code, name, heart-rate flag, safe
        // mode, unit name (converted from the stored unit) and MAC before the route opens.
        ConfigManager.getInstance().setDeviceInfo(deviceListM.deviceId, deviceListM.productCode,
                deviceListM.deviceName, deviceListM.isHeartRateOpen, deviceListM.safeMode, ScaleUnitConst.getUnitName(deviceListM.unit), deviceListM.macAddress)
        val bundle = Bundle()
        bundle.putBoolean("isFromMain", true)
        Utils.startActivity("/configure/add/device_success_1", bundle)
    }

    //获取扫描到的已绑定设备
    fun getScanBindDevice(bleDevice: BluetoothDevice?, devices: List<DeviceListM>): DeviceListM? {
        // Returns the first bound device whose MAC equals the scanned address, ignoring letter
        // case. It returns null when bleDevice is null, the list is empty or nothing matches.
        var deviceListM: DeviceListM? = null
        if (bleDevice != null) {
            for (it in devices) {
                if (bleDevice.address.equals(it.macAddress, true)) {
                    deviceListM = it
                    break
                }
            }
        }
        return deviceListM
    }

    //获取token过期的设备列表
    fun getUserDeviceTokenExpired() {
        EufyRetrofitHelper.getUserExpiredDevice(object : NetCallback<WifiScaleExpiredTokenResponse> {
            override fun onCallbackStart() {

            }

            override fun onCallbackSuccess(respond: WifiScaleExpiredTokenResponse?) {
                if (respond != null && respond.res_code == SUCCESS_CODE) {
                    // The reply is checked for a success code, but nothing is acted on: the let
                    // block is empty and the start and fail callbacks are empty too.
                    respond.list?.isEmpty()?.let {
                    }
                }
            }

            override fun onCallbackFail(code: Int, message: String) {

            }
        })
    }


    /**
     * 获取wifiScale不匹配的数据
     * @param mViewDataBinding
     * @param callback
     */
    fun getWifiScaleAbnormalDataList(mViewDataBinding: MainBinding, callback: (Boolean) -> Unit) {
        EufyRetrofitHelper.getWifiScaleAbnormalDataList(object : NetCallback<GetHistoryWifiScaleResponse> {
            override fun onCallbackStart() {

            }

            override fun onCallbackSuccess(respond: GetHistoryWifiScaleResponse?) {
                // The list is cleared before the null check. A null reply therefore empties the
                // list but leaves the view untouched and never invokes callback.
                unMatchWeightList.clear()
                if (respond != null) {
                    LogUtil.d(TAG, respond.toString())
                    val currentWeightList = arrayListOf<GetDeviceWifiScaleDataM>()
                    if (respond.list.isNotEmpty()) {
                        respond.list.forEach {
                            // Records with zero or negative weight are dropped. For example,
                            // weights "0", "61.5" and "72.0" leave two records, and the label
                            // shows 2.
                            if (it.weight.toFloat() > 0f) {
                                currentWeightList.add(it)
                            }
                        }
                    }

                    if (currentWeightList.isNotEmpty()) {
                        unMatchWeightList.addAll(currentWeightList)
                        mViewDataBinding.llUnMatchRecord.visibility = View.VISIBLE
                        // The callback fires before the text is set, but on the same pass. Neither
                        // the callback nor the view is touched when the request fails.
                        callback.invoke(true)
                        mViewDataBinding.tvUnMatchRecord.text = String.format(mViewDataBinding.root.context.getString(R.string.home_txt_unmatch), unMatchWeightList.size)
                    } else {
                        mViewDataBinding.llUnMatchRecord.visibility = View.GONE
                        callback.invoke(false)
                    }
                }
            }

            override fun onCallbackFail(code: Int, message: String) {

            }
        })
    }

    /**
     * Dispatches on measureData.type. 0 is a weight reading, 1 ends weight, 2 is fat followed by
     * heart, 3 is heart, 4 ends heart, and 5 is fat after a 2000 ms delay with no heart step. Any
     * other value only shows the panel and sets the title. The root view posts the delayed work,
     * so it runs on the main thread.
     */
    fun updateMeasureView(activity: Activity, binding: MainBinding, measureData: MeasureData, handler: Handler?) {
        val context = binding.root.context
        binding.llMeasureDynamic.visibility = View.VISIBLE
        binding.tvMeasureTitle.text = measureData.deviceListM.deviceName
        LogUtil.d(TAG, "updateMeasureView NewHasDeviceFrag measureData.type ${measureData.type}")
        when (measureData.type) {
            0 -> {   //测量体重
                startMeasureWeight(activity, measureData, binding, context)
            }
            1 -> {   //测量体重结束
                stopMeasureProgressAnim(activity, binding)
            }
            2 -> {   //开始测量体脂
                startMeasureFat(activity, binding, context, measureData, handler)
            }
            3 -> {  //开始测量心率
                stopMeasureProgressAnim(activity, binding)
                startMeasureHeart(activity, measureData, binding, context, handler)
            }
            4 -> {  //测量心率结束
                stopMeasureProgressAnim(activity, binding)
            }
            5 -> {
                binding.root.postDelayed({
                    LogUtil.d(TAG, "updateMeasureView NewHasDeviceFrag TYPE_MEASURE_FAT_START_NO_NEXT")
                    startMeasureFat(activity, binding, context, measureData, handler, false)
                }, 2000)
            }
        }

        //拦截点击事件
        binding.llMeasureDynamic.setOnClickListener {
        }
    }

    //测量体重
    private fun startMeasureWeight(activity: Activity, measureData: MeasureData, binding: MainBinding, context: Context) {
        // A weight of zero or below means nothing is standing on the scale. The panel is closed
        // and the bus is asked to check for the unmatched-record dialog.
        if (measureData.weight > 0f) {
            // The formatter is chosen by product: protocol products first, then the exact product
            // code string for the T9146 C1, then the general kg converter. The unit name is
            // appended after a space in every case.
            if (ProductConst.isProtocolProduct(measureData.deviceListM.productCode)) {
                binding.tvCenterDesc.text = DeviceUtil.convertKGToOtherOneDecimaleT9148Str(measureData.weight, measureData.unit) + " " + measureData.unit
            } else if (measureData.deviceListM.productCode.equals("eufy T9146 C1")) {
                binding.tvCenterDesc.text = DeviceUtil.convertKGToOtherOneDecimaleT9146C1Str(measureData.weight, measureData.unit) + " " + measureData.unit
            } else {
                binding.tvCenterDesc.text = DeviceUtil.convertKG2String(measureData.weight, measureData.unit) + " " + measureData.unit
            }
            binding.tvCenterDesc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 36f)

            if (ProductConst.isShowHeartProduct(measureData.deviceListM.productCode)) {
                // The heart-rate flag is read from the cached device row, not from measureData. A
                // missing row counts as off.
                val userCache = DeviceEntityDao.getDeviceByDeviceId(measureData.deviceListM.deviceId)
                val isOpenHeartRate = userCache?.isHeartRateOpen ?: false
                binding.mMeasureHeartRateTipsLayout.visibility = View.VISIBLE
                if (isOpenHeartRate) {
                    binding.mMeasureHeartRateTipsContent.text = context.getString(R.string.ble_online_heartrate_long)
                } else {
                    binding.mMeasureHeartRateTipsContent.text = context.getString(R.string.ble_online_heartrate_off)
                }
            } else {
                binding.mMeasureHeartRateTipsLayout.visibility = View.GONE
            }

            binding.tvMeasureDesc.text = context.getString(R.string.home_ble_hint1)
            // This guard stops repeated weight readings from restarting the spinner. The flag is
            // reset only by stopMeasureProgressAnim.
            if (!isStartMeasureAnim) {
                startWeightMeasureProgressAnim(binding, measureData)
            }
        } else {
            stopMeasureProgressAnim(activity, binding)
            LiveDataBus.sendLiveString("CHECK_UN_MATCH_RECORD_DIALOG")
        }
    }

    //测量体脂
    private fun startMeasureFat(activity: Activity, binding: MainBinding, context: Context, measureData: MeasureData, handler: Handler?, goNext: Boolean = true) {
        LogUtil.d(TAG, "startMeasureFat")
        binding.tvCenterDesc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
        binding.tvCenterDesc.text = context.getString(R.string.home_ble_bodyfat)
        binding.tvMeasureDesc.text = context.getString(R.string.home_ble_hint2)

        // Stopping first discards the old animator and hides the panel, so the next line has to
        // show the panel again before a new spinner is created.
        stopMeasureProgressAnim(activity, binding)
        binding.llMeasureDynamic.visibility = View.VISIBLE
        startWeightMeasureProgressAnim(binding, measureData)

        // With goNext false (type 5), the fat screen stays up until a later update stops it.
        if (!goNext) {
            return
        }

        // After 1600 ms the fat stage is closed and the heart stage is tried. For a product
        // without heart rate, or with it turned off, startMeasureHeart does nothing, so the panel
        // stays hidden by that stop.
        binding.root.postDelayed({
            stopMeasureProgressAnim(activity, binding)
            startMeasureHeart(activity, measureData, binding, context, handler)
        }, 1600)
    }

    //测量心率
    private fun startMeasureHeart(activity: Activity, measureData: MeasureData, binding: MainBinding, context: Context, handler: Handler?) {
        //测量心率
        if (measureData.deviceListM.productCode == "eufy T9149" || measureData.deviceListM.productCode == "eufy T9150" ||
                measureData.deviceListM.productCode == "eufy T9130") {
            // The heart stage shows only for the three product codes above, and only when the
            // cached device row exists and has heart rate on.
            val userCache = DeviceEntityDao.getDeviceByDeviceId(measureData.deviceListM.deviceId)
            if (userCache != null && userCache.isHeartRateOpen) {
                binding.tvCenterDesc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
                binding.tvCenterDesc.text = context.getString(R.string.home_ble_heartrate)
                binding.tvMeasureDesc.text = context.getString(R.string.home_ble_hint3)
                binding.llMeasureDynamic.visibility = View.VISIBLE
                startWeightMeasureProgressAnim(binding, measureData)
                // MSG_WHAT_MEN_CEN_HEART is scheduled 15 s later. With a null handler nothing is scheduled.
                handler?.sendEmptyMessageDelayed(MSG_WHAT_MEN_CEN_HEART, 15000)
            }
        }
    }

    /**
     * isStartMeasureAnim and measureValueAnim are shared by every measuring stage. Only the start
     * and stop methods below change them.
     */
    private var isStartMeasureAnim = false
    private var measureValueAnim: ValueAnimator? = null

    private fun startWeightMeasureProgressAnim(binding: MainBinding, measureData: MeasureData) {
        isStartMeasureAnim = true
        // A fixed arc of 25 is drawn, and the spinner only rotates its start angle.
        binding.circleProgressMeasure.setValue(25f)

        // The animator is built lazily and its update listener captures the binding passed in at
        // that moment. Because stop sets the field back to null, each start after a stop builds a
        // new animator with the current binding.
        if (measureValueAnim == null) {
            measureValueAnim = ObjectAnimator.ofInt(0, 360).apply {
                // With a null interpolator, ValueAnimator falls back to linear timing. One full
                // turn from 0 to 360 takes 500 ms and repeats with no end.
                interpolator = null
                duration = 500
                repeatCount = ObjectAnimator.INFINITE
                addUpdateListener {
                    val value = it.animatedValue as Int
                    binding.circleProgressMeasure.setStartAngel(value)
                }
            }
        }
        measureValueAnim?.start()
    }

    /**
     * Resets the flag, cancels and drops the animator, hides the panel and puts the text size back
     * to 24.
     */
    fun stopMeasureProgressAnim(activity: Activity, binding: MainBinding) {
        isStartMeasureAnim = false
        measureValueAnim?.cancel()
        measureValueAnim = null
        binding.llMeasureDynamic.visibility = View.GONE
        binding.tvCenterDesc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
        LogUtil.d("stopMeasureProgressAnim llMeasureDynamic visibility is Gone")
        // Callers must pass a MainActivity; the cast throws for any other activity. The status
        // update is skipped once the activity is finishing.
        if (!activity.isFinishing) {
            (activity as MainActivity).updateDeviceMeasureStatus()
        }
    }


    fun getRemindWeightState(activity: Activity) {
        LifeRetrofitHelper.getReminder(object : NetCallback<RemindWeightResponse> {
            override fun onCallbackStart() {

            }

            override fun onCallbackSuccess(respond: RemindWeightResponse?) {
                if (respond != null) {
                    // A default reminder is created only when the server reply has an empty or
                    // null data list. A null reply or a failed request changes nothing.
                    if (CollectionUtils.isEmpty(respond.data)) {
                        setRemindWeightState(activity)
                    }
                }
            }

            override fun onCallbackFail(code: Int, message: String) {

            }
        })
    }

    fun setRemindWeightState(activity: Activity) {
        // The default reminder uses id 0, the stored user_id, 08:00 and the seven day values 1 to
        // 6 and 0. All callbacks of the add request are empty, so a failure goes unnoticed.
        val remind = RemindWeightResponse.Remind()
        remind.id = 0
        remind.user_id = EufySpHelper.getString(activity, "user_id")
        remind.times = "08:00"
        remind.days = listOf(1, 2, 3, 4, 5, 6, 0)

        LifeRetrofitHelper.addReminder(remind, object : NetCallback<BaseRespond> {
            override fun onCallbackStart() {

            }

            override fun onCallbackSuccess(respond: BaseRespond?) {

            }

            override fun onCallbackFail(code: Int, message: String) {

            }
        })
    }


    /**
     * A null or empty path returns without moving the pager. Any path not listed ends on page 1
     * with no bus event. The listed home paths move to page 1 without animation and then post
     * their bus key with value 0.
     */
    fun routerPageByKey(routerPath: String, homePagerMain: ViewPager2, mMembers: List<MemberInfoM>) {
        if (!StringUtils.isNotEmpty(routerPath)) return
        when (routerPath) {
            "/home/main/trend" -> {
                homePagerMain.setCurrentItem(1, false)
                LiveDataBus.sendLiveBean("TYPE_GOTO_TREND", 0)
                return
            }
            "/home/main/report" -> {
                homePagerMain.setCurrentItem(1, false)
                LiveDataBus.sendLiveBean("TYPE_GOTO_WEEK_REPORT", 0)
                return
            }
            "/home/main/3dDetail" -> {
                homePagerMain.setCurrentItem(1, false)
                LiveDataBus.sendLiveBean("TYPE_GOTO_HUMAN_MODEL", 0)
                return
            }
            "/home/main/edit_card" -> {
                homePagerMain.setCurrentItem(1, false)
                LiveDataBus.sendLiveBean("TYPE_GOTO_EDIT_CARD", 0)
                return
            }
            "/home/main/calories" -> {
                homePagerMain.setCurrentItem(1, false)
                LiveDataBus.sendLiveBean("TYPE_GOTO_CALORIES", 0)
                return
            }
            "/home/main/goal" -> {
                homePagerMain.setCurrentItem(1, false)
                LiveDataBus.sendLiveBean("type_goto_my_goal", 0)
                return
            }
            "/home/main/member?member_type=baby" -> {
                // Member pages start at index 1, so member i is page i + 1. With members [adult,
                // baby (typeInt 1), pet], the baby is index 1, giving page 2. If no member of that
                // type exists, the index stays 0 and page 1 is shown. An empty member list leaves
                // the pager unmoved.
                if (CollectionUtils.isNotEmpty(mMembers)) {
                    var currentIndex = 0
                    for (index in mMembers.indices) {
                        if (mMembers[index].typeInt == 1) {
                            currentIndex = index
                            break
                        }
                    }
                    homePagerMain.setCurrentItem(currentIndex + 1, false)
                }
                return
            }
            "/home/main/member?member_type=pet" -> {
                if (CollectionUtils.isNotEmpty(mMembers)) {
                    var currentIndex = 0
                    for (index in mMembers.indices) {
                        if (mMembers[index].typeInt == 2) {
                            currentIndex = index
                            break
                        }
                    }
                    homePagerMain.setCurrentItem(currentIndex + 1, false)
                }
                return
            }
        }
        homePagerMain.setCurrentItem(1, false)
    }

    fun getMainOperation(mViewDataBinding: MainBinding) {
        LifeRetrofitHelper.getMainOperation(object : NetCallback<GetAdvertResponse> {

            override fun onCallbackStart() {

            }

            override fun onCallbackSuccess(respond: GetAdvertResponse?) {
                // The shared list is cleared on every successful reply, even a null one, and
                // observers are notified in every success case. A failed request leaves the
                // previous list and notifies no one.
                MainHelper.mainOperation.clear()
                if (respond != null && CollectionUtils.isNotEmpty(respond.advertisements)) {
                    respond.advertisements!!.forEach {
                        // Only advertisements with show_type 6 or 7 are kept, in the order the
                        // server sent them.
                        if (it.show_type == 6 || it.show_type == 7) {
                            MainHelper.mainOperation.add(it)
                        }
                    }
                    // When exactly two are kept, they are reordered so the show_type 6 item comes
                    // first. For example, [7, 6] becomes [6, 7]. With any other count the server
                    // order stays as it is.
                    if (MainHelper.mainOperation.size == 2) {
                        val personal: AdvertisementResponse
                        val pet: AdvertisementResponse
                        if (MainHelper.mainOperation[0].show_type == 6) {  //个人
                            personal = MainHelper.mainOperation[0]
                            pet = MainHelper.mainOperation[1]
                        } else {
                            personal = MainHelper.mainOperation[1]
                            pet = MainHelper.mainOperation[0]
                        }
                        MainHelper.mainOperation.clear()
                        MainHelper.mainOperation.add(personal)
                        MainHelper.mainOperation.add(pet)
                    }
                }
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_OPERATION_UPDATE, true)
            }

            override fun onCallbackFail(code: Int, message: String) {
            }
        })
    }

    /**
     * Each call toggles the menu's visibility and sets every listener again, replacing the earlier
     * ones. The unit, device id, member and record captured in this call are what the menu items
     * later pass on.
     */
    fun showRightMenu(activity: Activity, viewDataBinding: MainBinding, deviceId: String, selectMember: MemberInfoM, bodyRecordM: BodyRecordM) {
        if (viewDataBinding.llRightMenu.visibility == View.VISIBLE) {
            viewDataBinding.llRightMenu.visibility = View.GONE
        } else {
            viewDataBinding.llRightMenu.visibility = View.VISIBLE
        }
        val currentDeviceUnit = DeviceUtil.getCurrentDeviceUnit()

        viewDataBinding.llRightMenu.setOnClickListener {
            viewDataBinding.llRightMenu.visibility = View.GONE
        }

        // This empty listener makes the inner panel consume taps, so a tap inside the menu does
        // not reach the outer llRightMenu listener that hides it.
        viewDataBinding.llRightMenuItem.setOnClickListener {
            //不做点击事件处理
        }

        viewDataBinding.llMenuTrendContain.setOnClickListener {
            //更多
            AnkoInternals.internalStartActivity(activity, TrendActivity::class.java, arrayOf(
                    "paramHomeUnit" to currentDeviceUnit,
                    "paramDeviceId" to deviceId,
                    "paramMember" to selectMember,
                    "BodyRecordM" to bodyRecordM))
            viewDataBinding.llRightMenu.visibility = View.GONE
        }

        viewDataBinding.llMenuHistoryContain.setOnClickListener {
            //历史记录
            AnkoInternals.internalStartActivity(activity, ReportHistoryActivity::class.java, arrayOf(
                    "paramHomeUnit" to currentDeviceUnit,
                    "paramDeviceId" to deviceId,
                    "paramMember" to selectMember))
            viewDataBinding.llRightMenu.visibility = View.GONE
        }

        //宠物
        viewDataBinding.llMenuWeightPet.setOnClickListener {
            LogUtil.d("蓝牙 llMenuWeightPet click ")
            LogUtil.d("蓝牙 bodyRecordM.productCode is ${bodyRecordM.productCode}" + " T9146BleManager.isConnected is ${T9146BleManager.isConnected()}")
            // Pet and baby weighing need an authenticated T9148 or T9150, or a connected T9146
            // manager when the record's product is the T9146 C1. Otherwise a toast lists the
            // supported products and the menu stays open.
            if (!T9148BleManager.isAuthSuccess && !T9150BleManager.isAuthSuccess && !(bodyRecordM.productCode.equals("eufy T9146 C1") && T9146BleManager.isConnected())) {
                val msg = String.format(activity.getString(R.string.home_weight_connect_dev), ProductConst.getProductSupportBabyPet())
                CommonUtils.showCommonToast(msg)
                return@setOnClickListener
            }
            startPetWeight(activity, deviceId)
            viewDataBinding.llRightMenu.visibility = View.GONE
        }
        //宝宝
        viewDataBinding.llMenuWeightBaby.setOnClickListener {
            if (!T9148BleManager.isAuthSuccess && !T9150BleManager.isAuthSuccess && !(bodyRecordM.productCode.equals("eufy T9146 C1") && T9146BleManager.isConnected())) {
                val msg = String.format(activity.getString(R.string.home_weight_connect_dev), ProductConst.getProductSupportBabyPet())
                CommonUtils.showCommonToast(msg)
                return@setOnClickListener
            }
            startBabyWeight(activity, deviceId)
            viewDataBinding.llRightMenu.visibility = View.GONE
        }
    }

    private fun startBabyWeight(activity: Activity, deviceID: String?) {
        // deviceId is a property delegated to User.deviceId(). Reading it and assigning it back
        // runs the delegate's getter and then its setter.
        var deviceId: String by User.deviceId()
        //重新保存当前的设备id
        deviceId = deviceId
        // The extra device id is stored only when it is not empty; otherwise the value saved
        // earlier is left as it is. The user uid is always reset to an empty string before the
        // weighing page opens.
        if (StringUtils.isNotEmpty(deviceID)) {
            EufySpHelper.setString(activity, "EXTRA_DEVICE_ID", deviceID)
        }
        EufySpHelper.setString(activity, "EXTRA_USER_UID", "")
        val intent = Intent(activity, ScaleWeightActivity::class.java)
        // userType 1 opens the weighing page in the baby mode. The pet path starts a different
        // activity and sets no userType.
        intent.putExtra("userType", 1)
        activity.startActivity(intent)
    }

    private fun startPetWeight(activity: Activity, deviceID: String?) {
        var deviceId: String by User.deviceId()
        //重新保存当前的设备id
        deviceId = deviceId
        if (StringUtils.isNotEmpty(deviceID)) {
            EufySpHelper.setString(activity, "EXTRA_DEVICE_ID", deviceID)
        }
        EufySpHelper.setString(activity, "EXTRA_USER_UID", "")
        val intent = Intent(activity, WeightPetTypeActivity::class.java)
        activity.startActivity(intent)
    }

    fun syncAllUserInfo(deviceUserInfo: DeviceUserInfo) {
        LogUtil.d(TAG, "T9150 获取设备的用户id列表成功 ${deviceUserInfo}")

        // The work goes on only when the stored user_id, padded by ByteUtil.autoPadZero to 80,
        // equals the id the scale reports and the scale sent at least one user. A mismatch or an
        // empty list does nothing.
        if (ByteUtil.autoPadZero(EufySpHelper.getString(ContextUtil.getContext(), "user_id"), 80) == deviceUserInfo.userId && CollectionUtils.isNotEmpty(deviceUserInfo.userInfoBeanList)) {
            val deleteList = ArrayList<String>()
            val memberList = MemberInfoDao.getAllMemberInfo()
            // When the local member list is empty, nothing is marked for deletion, so an empty
            // local database never clears the scale.
            if (CollectionUtils.isNotEmpty(memberList)) {
                deviceUserInfo.userInfoBeanList.forEach {
                    val memberId = it.memberId
                    // Scale users with no matching local member are collected, and the whole
                    // collection is sent to the manager in one setDeleteUser call.
                    if (!isContainMemberId(memberId, memberList!!)) {
                        deleteList.add(memberId)
                    }
                }
            }
            if (CollectionUtils.isNotEmpty(deleteList)) {
                LogUtil.d(TAG, "T9150 需要删除的用户id列表为 ${deleteList}")
                T9150BleManager.setDeleteUser(deleteList)
            }
        }
    }

    //deviceMemberId 设备中的用户id列表中的用户id
    private fun isContainMemberId(deviceMemberId: String, memberInfoList: List<MemberInfoM>): Boolean {
        for (i in memberInfoList.indices) {
            // Only members with typeInt 0 count. Dashes are removed from the local id before
            // comparing, so local "ab-12" matches "ab12" from the scale.
            if (memberInfoList[i].typeInt == 0 && deviceMemberId == memberInfoList[i].memberId.replace("-", "")) {
                return true
            }
        }
        return false
    }


    // 蓝牙 配网成功

    fun configFinish(handler: Handler) {
        LogUtil.d("蓝牙 isConfigNet is configFinish ${com.galnolor.deviceconfignet.ConfigManager.getInstance().isConfigNet}" + " isSendT9150UserDataing ${T9150BleManager.isSendT9150UserDataing}")
        // User data is sent only when the T9150 is authenticated, no forced firmware update is
        // pending and no earlier send is still marked as running.
        if (T9150BleManager.isAuthSuccess && !OtaHelper.isT9150ForceUpdate() && !T9150BleManager.isSendT9150UserDataing) {
            sendT9150UserData(handler)
        }
    }

    // 蓝牙 下发用户信息，数据
    fun sendT9150UserData(handler: Handler) {
        val instance = com.galnolor.deviceconfignet.ConfigManager.getInstance()
        LogUtil.d("蓝牙 isConfigNet is ${instance.isConfigNet}")
        LogUtil.d("蓝牙 isConfigNet setAllUser is ${instance.isConfigNet} isSendT9150UserDataing:${T9150BleManager.isSendT9150UserDataing}")
        // Nothing is sent while network configuration is in progress, and in that case the busy
        // flag is left unchanged.
        if (!instance.isConfigNet) {
            LogUtil.d("蓝牙 开始下发用户信息")
            T9150BleManager.isSendT9150UserDataing = true
            // The steps run strictly in order, each from the completion callback of the one
            // before: all users, then historyUserIdStart(false), then historyUserIdStart(true),
            // and finally the seven-day history on a background thread.
            T9150BleManager.setAllUser(DeviceUserInfoHelper.getUserInfoBleBeanList(MainHelper.mMemberTargetList)) {
                LogUtil.d("蓝牙 结束下发用户信息")
                T9150BleManager.historyUserIdStart(false) {
                    T9150BleManager.historyUserIdStart(true) {
                        LogUtil.d("蓝牙 开始同步用户7天历史数据到9150")
                        doAsync {
                            syncSevenDayHistoryData()
                        }
                    }
                }
            }

            // The busy flag is forced off after 20 s whether or not the chain finished, so a chain
            // that stalls cannot block later sends. If the chain finishes first,
            // syncSevenDayHistoryData has already cleared the flag.
            handler.postDelayed({
                LogUtil.d("蓝牙 isSendT9150UserDataing:${T9150BleManager.isSendT9150UserDataing} timeup")
                T9150BleManager.isSendT9150UserDataing = false
            }, 20000)
        }
    }

    fun syncSevenDayHistoryData() {
        // When the scale is not authenticated or not connected, this only logs, and the busy flag
        // stays on until the 20 s timer clears it.
        if (T9150BleManager.isAuthSuccess && T9150BleManager.isConnected()) {
            val instance = com.galnolor.deviceconfignet.ConfigManager.getInstance()
            T9150BleManager.setAllUserSevenDayWeightHistory(DeviceUserInfoHelper.getUserSevenDayHistoryBleBeanList(MainHelper.mMemberTargetList, T9150BleManager.connectMacAddress)) {
                LogUtil.d("syncSevenDayHistoryData 蓝牙 结束同步用户7天历史数据到9150")
                LogUtil.d("syncSevenDayHistoryData 蓝牙 isConfigNet onUserQueryStart is ${instance.isConfigNet}")
                // Finishing the history clears the busy flag. User query then starts only when
                // network configuration is not running at that moment.
                T9150BleManager.isSendT9150UserDataing = false
                if (!instance.isConfigNet) {
                    T9150BleManager.onUserQueryStart()
                }
            }
        } else {
            LogUtil.e("syncSevenDayHistoryData 蓝牙 同步用户7天历史数据给秤，但未连接")
        }
    }

    /**
     * Holds at most one pending task. addResumeTask replaces any task not yet run, and onResume
     * posts the task once and then clears it.
     */
    private var pageResumed: Runnable? = null

    fun onResume(handler: Handler) {
        LogUtil.d("$this onResume $handler $pageResumed")
        if (pageResumed != null) {
            handler.post(pageResumed!!)
            pageResumed = null
        }

        checkShowScaleGuide()
        checkShowScale9130Guide()
    }

    fun addResumeTask(task: Runnable) {
        LogUtil.d("$this addResumeTask $task $pageResumed")
        pageResumed = task
    }

    /**
     * Runs on an io thread. Once the stored flag is true, it returns (false, false) and the check
     * stops for good. The flag is written as the computed show value, so with no qualifying device
     * it stays false and the check repeats on each resume.
     */
    private fun isShowGuide(): Pair<Boolean, Boolean>{
        try {
            val showed = EufySpHelper.getBoolValue(ContextUtil.getContext(), "sp_t9150_guide", false)
            if (!showed) {
                val deviceList = DeviceEntityDao.getDeviceList()
                val t9150List = deviceList.filter {
                    ProductConst.isOnlyT9150Product(it.productCode) && !TextUtils.isEmpty(it.currentVersion)
                }

                var count = t9150List.count {
                    val version = it.currentVersion.replace(".", "").toLong()
                    val minVersion = EufySpHelper.getString(ContextUtil.getContext(), "t9150_min_version", "010.070.019.414").replace(".","").toLong()
                    !TextUtils.isEmpty(it.currentVersion) && version > minVersion
                }
                // This list uses isT9150Product, while the count above uses isOnlyT9150Product.
                // The second value of the pair is true when the two counts differ.
                val japanList = deviceList.filter {
                    ProductConst.isT9150Product(it.productCode) && !TextUtils.isEmpty(it.currentVersion)
                }
                var japanCount = japanList.count {
                    DeviceUtil.isJapanDevice(it)
                }
                val show = count > 0

                EufySpHelper.putBoolean(ContextUtil.getContext(), "sp_t9150_guide", show)
                return Pair(show, count != japanCount)
            }
        } catch (e: Throwable) {
            LogUtil.e("isShowGuide", e)
        }

        return Pair(false, false)
    }

    /**
     * A single bound T9130 product is enough to show the guide. The flag is saved as that result,
     * so once true this check stops returning true.
     */
    private fun isShowGuide9130(): Pair<Boolean, Boolean>{
        try {
            val showed = EufySpHelper.getBoolValue(ContextUtil.getContext(), "sp_t9130_guide", false)
            LogUtil.d("isShowGuide9130 showed ${showed}")
            if (!showed) {
                val deviceList = DeviceEntityDao.getDeviceList()
                val t9130List = deviceList.filter {
                    ProductConst.isT9130Product(it.productCode)
                }

                val show = t9130List.size > 0

                EufySpHelper.putBoolean(ContextUtil.getContext(), "sp_t9130_guide", show)
                return Pair(show, true)
            }
        } catch (e: Throwable) {
            LogUtil.e("isShowGuide9130", e)
        }

        return Pair(false, false)
    }

    private fun checkShowScaleGuide() {
        // The preference and database reads run on an io thread. The result is assigned to the
        // LiveData on the main thread, as MutableLiveData.setValue requires.
        Observable.create<Pair<Boolean, Boolean>> {
            it.onNext(isShowGuide())
            it.onComplete()
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { showScaleGuide.value = it }
    }

    private fun checkShowScale9130Guide() {
        Observable.create<Pair<Boolean, Boolean>> {
            it.onNext(isShowGuide9130())
            it.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showScaleGuide9130.value = it }
    }
}
