package com.dortevex.selmetro.frag.home

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dortevex.basiccomp.utils.AppUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.MemberListAdapter
import com.dortevex.selmetro.advert.bean.EufyAdvertBean
import com.dortevex.selmetro.databinding.MenuBinding
import com.dortevex.selmetro.frag.SelmetroBaseFrag
import com.dortevex.selmetro.sildemenu.adapter.DeviceListAdapter
import com.dortevex.selmetro.ui.activity.DataProcessActivity
import com.dortevex.selmetro.ui.activity.HelpActivity
import com.dortevex.selmetro.ui.activity.menu.ConnectPrivacyActivity
import com.dortevex.selmetro.ui.activity.menu.SwitchLanguageActivity
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.vm.TitleBarVM
import com.dortevex.selmetro.vm.home.MenuVM
import com.dornenex.searchfood.util.HealthConnectLifeManager
import com.dranetor.utils.bus.LiveDataBus
import com.dranetor.utils.bus.LiveEventBean
import com.galbenor.baselibrary.dialog.ConfirmDialogFragment
import com.galbenor.baselibrary.dialog.LoadingDialogFragment
import com.galbenor.baselibrary.m.db.MemberInfoDao
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.observer.ObserverType
import com.galbenor.baseretrofitandrx.retrofit.OnResponseListener
import com.weldelia.eufycommon.helper.EufySpHelper
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.startActivity

/**
 * Request code for the Google Fit permission result; private to this file.
 */
private const val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 100

/**
 * The scale menu, page 0 of the scale home: the main member and the other members (tap to edit,
 * last entry adds one), the bound scales (tap for their settings), the weight unit, the navigation
 * advert, and the entries for help, live chat, sharing, reminders, push, data, third-party apps,
 * password, language and logout. The work of each entry is in MenuFragExt.
 */
class MenuFrag : SelmetroBaseFrag<MenuBinding, MenuVM>(), OnResponseListener {

    lateinit var mMainMember: MemberInfoM
    val mMembers = ArrayList<MemberInfoM>()
    lateinit var mAdapter: MemberListAdapter
    val deviceListAdapter = DeviceListAdapter()
    var navigationAdvertBean: EufyAdvertBean? = null
    var confirmDialog: ConfirmDialogFragment? = null
    var mLoadingDialog: LoadingDialogFragment? = null
    var healthConnectLifeManager: HealthConnectLifeManager? = null
    var t9147SdkFlag = 0

    /** A scale connecting or disconnecting redraws the device list's states; a member deleted on its profile tells the home. */
    val observer = Observer<LiveEventBean<*>> { bean ->
        when (bean?.eventType) {
            "BLE_STAET_CHANGE_CONNECTED", "BLE_STAET_CHANGE_DISCONNECTED" -> showConnectedDevice()
            "USER_INFO_REMOVE_NOTIFY" -> notifyMember(false, true)
        }
    }

    /** Hands the device list the connected scale's MAC, "" with none (the disconnect has cleared it), so its row reads Connected. */
    private fun showConnectedDevice() = deviceListAdapter.setCurrentConnectMac(DeviceUtil.getCurrConnectDeviceListM()?.macAddress ?: "")

    override fun generateTitleBarVM(): TitleBarVM? = null

    override fun getLayoutId(): Int = R.layout.home_layout_menu

    override fun initOperation() {
        t9147SdkFlag = EufySpHelper.getInt(requireContext(), "t9147SdkFlag", 0)
        mContentVM.version = AppUtil.VERSION_NAME
        mContentVM.showChart = showChart()
        mViewDataBinding?.memberList?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        val main = MemberInfoDao.getMainMemberInfo()
        if (main != null) {
            mMainMember = main
            setViewData(MemberInfoDao.getOtherMemberInfoList())
        }
        showConnectedDevice() // a page built while a scale is connected
        menuInit()
        updateDeviceUnit()
        initAdvertData()
    }

    /** The menu's entries; its data binding hands their taps to the content VM's listener, this fragment. */
    override fun onClick(v: View?) {
        if (v == null || AppUtil.isFastClick()) return
        when (v.id) {
            R.id.tvAddDevice, R.id.textAddDevice -> handleAddDevice()
            R.id.flUnitContain -> handleUnitContain()
            R.id.ivUnitTips -> showUnitTipDialog()
            R.id.ivDevicesTips -> showDevicesTipDialog()
            R.id.tvHelp, R.id.ibMenuHelp -> activity?.startActivity<HelpActivity>()
            R.id.livechart -> activity?.startActivity<ConnectPrivacyActivity>("paramPrivacyId" to 11)
            R.id.ivShare -> Utils.startActivity("/main/menu/share")
            R.id.tvWeightRemind -> Utils.startActivity("/remind/setting_weight")
            R.id.tvPushMessage -> Utils.startActivity("/push/message")
            R.id.tvDataProcess -> activity?.startActivity<DataProcessActivity>()
            R.id.tvApps -> Utils.startActivity("/third/services")
            R.id.tvChangePassword -> Utils.startActivity("/account/updatepwd")
            R.id.tvLanguage -> activity?.startActivity<SwitchLanguageActivity>()
            R.id.logout -> showLogoutDialog()
        }
    }

    override fun notify(type: Int, data: Any?) {
        super.notify(type, data)
        if (activity == null || mViewDataBinding == null) return
        when (type) {
            // Members changed (login, a member added): redraw both lists; notifyMember tells the home of the new count.
            ObserverType.TYPE_INTO_MAIN, ObserverType.TYPE_ADD_MAIN_MEMBER -> {
                notifyMember(false, false)
                menuInit()
                updateDeviceUnit()
            }
            // Devices changed (added, renamed, removed, their OTA data written): redraw the device list.
            ObserverType.TYPE_ADD_DEVICE_SUCCESS, ObserverType.TYPE_DELETE_DEVICE, ObserverType.TYPE_CHANGE_DEVICE_NAME, ObserverType.TYPE_ADD_DEVICE_WIFI_SUCCESS -> {
                menuInit()
                updateDeviceUnit()
            }
            // A device's weight unit changed.
            ObserverType.TYPE_SYNC_UNIT, ObserverType.TYPE_CHANGE_UNIT -> updateDeviceUnit()
            // The height unit changed with a member edit.
            ObserverType.TYPE_UPDATE_HEIGHT_UNIT -> {
                updateHeightUnit(data)
                notifyMember(true, false)
            }
            // The Fitbit redirect brought an auth code.
            ObserverType.TYPE_FITBIT_AUTH_CODE -> (data as? String)?.let { fitbitAuthCode(it) }
        }
    }

    override fun onBefore(d: Disposable, id: Int) {}

    override fun onAfter(result: Boolean, id: Int) {}

    override fun onFailure(e: Throwable, isNet: Boolean, id: Int) {
        LogUtil.d(TAG, "request $id failed: ${e.message}")
    }

    /** 15: the height unit was saved with the user. */
    override fun <T> onSuccess(t: T, id: Int) {
        if (id == 15) LogUtil.d(TAG, "height unit saved")
    }

    override fun onCodeError(message: String, id: Int) {
        if (message.isNotEmpty()) ToastUtils.showShort(message)
    }

    override fun onTokenExpired(id: Int) {
        logout()
    }

    override fun destroy() {
        LiveDataBus.removeObserver(LiveDataBus.LIVE_EVENT_BUS_COMMON_LIVE_BEAN, observer)
        dismissDialog()
    }
}
