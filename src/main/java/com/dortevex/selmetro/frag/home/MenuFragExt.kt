/*
 * Extension functions on MenuFrag that run the side menu. They fill the device list and member
 * list from the local database, show the unit entry and its tips, load and track a navigation
 * advert, open confirm dialogs, and run logout, Health Connect setup, the height-unit update and
 * the Fitbit token exchange. They read and write state held on MenuFrag, such as mViewDataBinding,
 * mMembers, mMainMember, mAdapter, navigationAdvertBean, confirmDialog and mLoadingDialog. Most
 * view writes go through the nullable binding, so they are skipped when it is absent. Network
 * calls pair showLoading with dismissDialog, and results reach other screens through
 * SelmetroObserverManager.notifyAll events.
 */
package com.dortevex.selmetro.frag.home

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranetor.utils.bus.LiveDataBus
import com.dranetor.utils.system.ContextUtil
import com.blankj.utilcode.util.CollectionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.weldelia.eufycommon.account.login.EufyLogInActivity
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.user.request.MemberApi
import com.weldelia.eufycommon.user.response.BaseRespond
import com.weldelia.eufycommon.user.response.UserInfoResponse
import com.weldelia.eufyutils.utils.clean.Base64Util
import com.weldelia.eufyutils.utils.density.DensityUtil
import com.weldelia.eufyutils.utils.helper.UserUtil
import com.dornenex.app_anker.user.UserInfoActivity
import com.dornenex.searchfood.util.HealthConnectLifeManager
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.MemberInfoDao
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.observer.ObserverType
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.baselibrary.ui.BaseActivity
import com.galbenor.baselibrary.utils.CountryUtil
import com.galbenor.baselibrary.utils.showConfirmDialog
import com.galbenor.baselibrary.utils.showLoadingDialog
import com.galbenor.loginandsignuplibrary.util.isChinaRegionMobileUser
import com.dortevex.basiccomp.utils.AppUtil
import com.dortevex.basiccomp.utils.JsonUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.network.EufyRetrofitHelper
import com.dortevex.eufyhome.report.EufyEventReport
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.BaseRecyclerAdapter
import com.dortevex.selmetro.adapter.MemberListAdapter
import com.dortevex.selmetro.advert.EufyAdvertHelper
import com.dortevex.selmetro.app.EufyBaseApplication
import com.dortevex.selmetro.dialog.DeviceUnitSettingDialog
import com.dortevex.selmetro.helper.PublicMainHelper
import com.dortevex.selmetro.helper.UnitSettingHelper
import com.dortevex.selmetro.helper.UserHelper
import com.dortevex.selmetro.m.db.FitBitTokenM
import com.dortevex.selmetro.sildemenu.adapter.DeviceListAdapter
import com.dortevex.selmetro.ui.activity.CommonWebViewActivity
import com.dortevex.selmetro.ui.activity.home.MainActivity
import com.dortevex.selmetro.ui.activity.home.currDevice
import com.dortevex.selmetro.ui.activity.menu.AddDeviceActivity
import com.dortevex.selmetro.ui.activity.menu.AndroidSystemPermissionsActivity
import com.dortevex.selmetro.utils.AppRouterUtils
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.ValueSwitchUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.jetbrains.anko.startActivity
import org.litepal.LitePal
import java.io.IOException
import java.io.Serializable

const val TAG = "MenuFrag"
const val HEALTH_CONNECT_PERMISSIONS_REQUEST_CODE = 100

fun MenuFrag.menuInit() {
    // The device list is read once here, and the same list sets deviceCount, fills the adapter and
    // decides the unit tip, so all three agree.
    val showDeviceList = DeviceEntityDao.getDeviceList()
    mContentVM.deviceCount = showDeviceList.size
    // The layout manager and click listener are attached only when both the activity and the
    // binding exist, but the adapter data below is set in every case.
    if (activity != null && mViewDataBinding != null) {
        // 这个是解决 刷新创建的时候 导致item的图片出现闪动的问题
        val linearLayoutManager = LinearLayoutManager(activity)
        mViewDataBinding!!.rvListview.layoutManager = linearLayoutManager
        val animator = mViewDataBinding!!.rvListview.itemAnimator
        if (animator != null) {
            animator.changeDuration = 0
        }
        mViewDataBinding!!.rvListview.adapter = deviceListAdapter
        deviceListAdapter.setOnItemClickListener(object : DeviceListAdapter.MyOnItemClickListener<DeviceListM> {
            override fun onItemClick(position: Int, t: DeviceListM) {
                if (AppUtil.isFastClick()) return
                // Routes by list position, not by the DeviceListM passed in, so the route relies
                // on positions matching the device order from DeviceEntityDao.
                AppRouterUtils.routerDeviceSetting(position)
            }

            override fun onClickForceUpdate(deviceListM: DeviceListM) {
                if (AppUtil.isFastClick()) return
                showForceUpdateDialog()
            }

            override fun onNotWork(deviceListM: DeviceListM?) {
                if (AppUtil.isFastClick()) return
                Utils.startActivity("/device/equipment/failure")
            }
        })
    }
    // Data is pushed even when the view setup above was skipped, so the adapter stays in step with
    // the database.
    deviceListAdapter.setDatas(showDeviceList)
    showUnitTip(showDeviceList)
    // Subscribes the fragment's observer to the common live-bean bus event; each call to menuInit
    // subscribes the same observer object again.
    LiveDataBus.observeForever(LiveDataBus.LIVE_EVENT_BUS_COMMON_LIVE_BEAN, observer)
}

fun MenuFrag.notifyMember(isUpdate: Boolean? = false, isDelete: Boolean? = false) {
    val otherMembers = MemberInfoDao.getOtherMemberInfoList()
    // With no stored main member the function returns before touching mMembers, the views or any
    // observers.
    val memberInfo = MemberInfoDao.getMainMemberInfo() ?: return
    mMainMember = memberInfo
    // Caches the main member's name under nick_name, which updateHeightUnit later reads when it
    // builds the UserInfoResponse.
    EufySpHelper.putString(activity, "nick_name", mMainMember.name)
    mViewDataBinding?.tvMainMember?.text = UserUtil.getAvatarName(mMainMember.name)
    if (!mMainMember.avatar.isNullOrEmpty()) {
        mViewDataBinding?.userHead?.setImageResource(UserHelper.getUserHead(mMainMember))
        mViewDataBinding?.userHead?.visibility = View.VISIBLE
    } else mViewDataBinding?.userHead?.visibility = View.GONE
    mViewDataBinding?.tvMainMemberName?.text =
        mMainMember!!.name
    // Rebuilds the list as main member first, then other members in DAO order, then one blank
    // MemberInfoM that setViewData's click handler treats as the add-member entry at the last
    // position.
    mMembers.clear()
    mMembers.add(mMainMember)
    val bps = otherMembers.size
    for (i in 0 until bps) {
        mMembers.add(otherMembers[i])
    }
    mMembers.add(MemberInfoM())
    // The list has already changed even when the adapter refresh is skipped because the fragment
    // is detached.
    if (activity != null) mAdapter.notifyDataSetChanged()
    // Both flags must be non-null. They default to false, and a null would throw on the !! here or
    // below.
    if (isUpdate!!) {
        SelmetroObserverManager.notifyAll(ObserverType.TYPE_MEMBER_UPDATE, null)
    }
    // The count-change event is always sent and carries isDelete, while the member-update event
    // above is sent only when isUpdate is true.
    SelmetroObserverManager.notifyAll(ObserverType.TYPE_MEMBER_COUNT_CHANGE, isDelete!!)
}

fun MenuFrag.showUnitTip(deviceList: List<DeviceListM>) {
    // Shown when at least one device is not a Japan device. An empty list gives false and hides
    // the tip.
    val isNeedShow = deviceList.any { !DeviceUtil.isJapanDevice(it) }
    mViewDataBinding?.ivUnitTips?.visibility = if (isNeedShow) View.VISIBLE else View.GONE
}

fun MenuFrag.initAdvertData() {
    EufyAdvertHelper.getInstance()
        .requestData(requireActivity(), object : EufyAdvertHelper.RequestAdvertCallBack {
            override fun OnCallBackSuccess() {
                LogUtil.d("initAdvertData OnCallBackSuccess")
                // Success builds the banner only while the app is in the foreground. Failure only
                // logs, so the banner stays as it was.
                if (EufyBaseApplication.INSTANCE.isBackground()) return
                initAdvertImage()
            }

            override fun OnCallBackFail() {
                LogUtil.d("initAdvertData OnCallBackFail")
            }
        })
}

fun MenuFrag.initAdvertImage() {
    LogUtil.d("initAdvertImage")
    // A null advert from the helper leaves the banner view and the stored navigationAdvertBean
    // unchanged.
    val navigationAdvertBean = EufyAdvertHelper.getNavigationAdvertBean()
    if (navigationAdvertBean != null) {
        this.navigationAdvertBean = navigationAdvertBean
        // A banner the user already closed stays hidden, because the cancel handler in
        // initAdvertView sets this flag.
        if (this.navigationAdvertBean!!.isClickCanceled) {
            LogUtil.d("navigationAdvert has click Canceled!")
            return
        }
        LogUtil.d("advertView show ${this.navigationAdvertBean}")

        // The show event is reported once per call, before the image has loaded and whether or not
        // the URL turns out empty.
        EufyEventReport.reportViewEvent(
            "SLIDE_MENU",
            "SLIDE_BANNER_SHOW",
            this.navigationAdvertBean!!.advertisement.advertId.toString()
        )

        mViewDataBinding?.navigationAdvert?.visibility = View.VISIBLE
        val binding = mViewDataBinding
        if (binding != null && this.navigationAdvertBean != null) {
            // post defers loading until after layout, so navigationAdvertImage.width is measured.
            // override then fixes the width to it and keeps the original height.
            binding.root.post {
                val imgUrl = this.navigationAdvertBean!!.advertisement.image_url
                if (StringUtils.isNotEmpty(imgUrl)) {
                    val requestManager = Glide.with(ContextUtil.getContext())
                    val requestOptions = RequestOptions()
                        .transform(RoundedCorners(DensityUtil.dip2px(ContextUtil.getContext(), 20f)))
                    requestManager.load(imgUrl)
                        .apply(requestOptions)
                        .override(binding.navigationAdvertImage.width, Target.SIZE_ORIGINAL)
                        .into(binding.navigationAdvertImage)
                    // Click handlers are wired only when an image URL exists. The height argument
                    // 0 is only logged by initAdvertView.
                    initAdvertView(0)
                }
            }
        }
    }
}

fun MenuFrag.initAdvertView(height: Int) {
    LogUtil.d("initAdvertView() height = $height")
    // Both guards mirror initAdvertImage, so a missing or closed advert gets no click handlers.
    if (navigationAdvertBean == null) {
        LogUtil.d("navigationAdvertBean has null")
        return
    }
    if (navigationAdvertBean!!.isClickCanceled) {
        LogUtil.d("navigationAdvert has click Canceled!")
        return
    }
    // 点击事件
    mViewDataBinding?.navigationAdvert?.setOnClickListener {
        // Opens the web view only when the advert has a URL, passing the id as a string extra, and
        // reports the click after the launch.
        if (navigationAdvertBean != null && navigationAdvertBean!!.advertisement.url != null) {
            activity?.startActivity<CommonWebViewActivity>(
                "url" to navigationAdvertBean!!.advertisement.url,
                "ADVERTISEMENT_ID" to navigationAdvertBean!!.advertisement.advertId.toString() + ""
            )
            EufyEventReport.reportClickEvent(
                "SLIDE_MENU",
                "SLIDE_BANNER_CLICK",
                navigationAdvertBean!!.advertisement.advertId.toString()
            )
        }
        // The saved advertisement record is deleted after any click, with or without a URL.
        if (navigationAdvertBean!!.advertisement.isSaved) {
            navigationAdvertBean!!.advertisement.delete()
        }
    }
    // 取消点击事件
    mViewDataBinding?.navigationAdvertCancel?.setOnClickListener {
        // Hides the banner and marks both this bean and the helper's bean as closed, so later
        // initAdvertImage and initAdvertView calls return early.
        mViewDataBinding?.navigationAdvert?.visibility = View.GONE
        navigationAdvertBean!!.isClickCanceled = true
        EufyAdvertHelper.getNavigationAdvertBean().isClickCanceled = true
        EufyEventReport.reportClickEvent(
            "SLIDE_MENU",
            "SLIDE_BANNER_CLOSE",
            navigationAdvertBean!!.advertisement.advertId.toString()
        )
        // Closing also deletes the saved advertisement record, as clicking does.
        if (navigationAdvertBean!!.advertisement.isSaved) {
            navigationAdvertBean!!.advertisement.delete()
        }
    }
    // The analytics show event is sent only when isShowLocalNavigationAdvert returns false.
    if (!EufyAdvertHelper.isShowLocalNavigationAdvert()) {
        EufyAdvertHelper.gaEventAboutAdvertShow(activity, navigationAdvertBean!!.advertisement.advertId.toString())
    }
}

fun showChart(): Boolean {
    // True unless CountryUtil reports chat as unsupported.
    return !CountryUtil.isNoSupportChat()
}

fun MenuFrag.setMainInfo() {
    LogUtil.d("setMainInfo")
    ValueSwitchUtils.birthdayToAge(mMainMember.birthday)
    getString(R.string.menu_years_old)
    val height = EufySpHelper.getString(activity, "heightUnit")
    // A stored heightUnit of exactly "cm" keeps centimetres. Any other value, including empty,
    // goes through cmToFt.
    val tempHeight = if (height == "cm") {
        mMainMember.height
    } else {
        ValueSwitchUtils.cmToFt(mMainMember.height)
    }
}

fun MenuFrag.setViewData(members: List<MemberInfoM>) {
    mViewDataBinding?.tvMainMember?.text = UserUtil.getAvatarName(mMainMember.name)
    val head = mMainMember.avatar
    if (StringUtils.isNotEmpty(head)) {
        mViewDataBinding?.userHead?.setImageResource(
            UserHelper.getUserHead(
                mMainMember
            )
        )
        mViewDataBinding?.userHead?.visibility = View.VISIBLE
    } else mViewDataBinding?.userHead?.visibility = View.GONE
    mViewDataBinding?.tvMainMemberName?.text =
        mMainMember.name
    // Shows the stored email, replaced by the stored phone number for China-region mobile users.
    mViewDataBinding?.tvMainMemberEmail?.text =
        EufySpHelper.getString(activity, "email")
    if (isChinaRegionMobileUser(requireActivity())) {
        mViewDataBinding?.tvMainMemberEmail?.text =
            EufySpHelper.getString(activity, "account_phone_number")
    }
    // Same list layout as notifyMember (main, others, blank trailer), but the other members come
    // from the caller.
    mMembers.clear()
    mMembers.add(mMainMember)
    val bps = members.size
    for (i in 0 until bps) {
        mMembers.add(members[i])
    }
    mMembers.add(MemberInfoM())
    // A new adapter is built over mMembers on each call. If the activity is null, the previous
    // mAdapter is kept and still receives the listener below.
    activity?.also {
        mAdapter = MemberListAdapter(it, mMembers, R.layout.item_member_list)
    }
    mViewDataBinding?.memberList?.adapter = mAdapter
    mAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
        override fun onItemClick(
            view: View?,
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            if (activity == null || AppUtil.isFastClick()) return
            // The last position is the blank trailing entry, so it opens the add-member route with
            // a fresh member of type -1.
            if (position == mAdapter.itemCount - 1) {
                var userInfoM = MemberInfoM()
                userInfoM.type = -1
                AppRouterUtils.routerAddMember(userInfoM)
                return
            }
            var userInfoM = mMembers[position]
            val intent = Intent(activity, UserInfoActivity::class.java)
            // type is copied from typeInt before the member goes into the intent as a Serializable
            // extra.
            userInfoM.type = userInfoM.typeInt
            intent.putExtra(
                UserInfoActivity.MEMBER_INFO_KEY,
                userInfoM as Serializable
            )
            startActivity(intent)
        }

        override fun onItemLongClick(
            view: View?,
            holder: RecyclerView.ViewHolder,
            position: Int
        ): Boolean {
            // Long presses are not consumed.
            return false
        }
    })
}

// 添加设备的点击事件
fun MenuFrag.handleAddDevice() {
    // On Android 6.0 (M) and above the permissions screen opens first. Below M the add-device
    // event is broadcast and AddDeviceActivity opens directly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        activity?.startActivity<AndroidSystemPermissionsActivity>()
    } else {
        SelmetroObserverManager.notifyAll(ObserverType.TYPE_ADD_DEVICE, null)
        activity?.startActivity<AddDeviceActivity>()
    }
}


// 打开单位设置弹窗
fun MenuFrag.handleUnitContain() {
    // 点击设为false
    EufySpHelper.setBoolValue(activity, "sp_key_unit_setting", false)
    // Hiding the red dot here matches the stored false flag that updateDeviceUnit reads.
    mViewDataBinding?.viewUnitRed?.visibility = View.GONE
    val showDeviceList = DeviceEntityDao.getDeviceList()
    if (showDeviceList.isNotEmpty()) {
        // The host must be MainActivity; any other host makes this cast throw.
        val baseDeviceM = (activity as MainActivity).currDevice
        for (deviceListM in showDeviceList) {
            // Copies the current device's unit into its list entry, matched by MAC address, so the
            // dialogs show the latest unit. Only the first match is updated.
            if (deviceListM.macAddress == baseDeviceM.macAddress) {
                deviceListM.unit = baseDeviceM.unit
                break
            }
        }
        // 单设备弹窗
        // 多设备弹窗
        if (showDeviceList.size == 1 && !DeviceUtil.isJapanDevice(baseDeviceM)) {
            activity?.let {
                UnitSettingHelper.showUnitDialog(it, baseDeviceM)
            }
            return
        }
        activity?.let {
            val deviceUnitSettingDialog = DeviceUnitSettingDialog(it)
            deviceUnitSettingDialog.showDialog(it, showDeviceList)
        }
    }
}

fun MenuFrag.updateDeviceUnit() {
    LogUtil.d("updateDeviceUnit() ")
    val deviceList = DeviceEntityDao.getDeviceList()
    if (CollectionUtils.isNotEmpty(deviceList)) {
        mViewDataBinding?.flUnitContain?.visibility = View.VISIBLE
        // The label shows the current device's unit, not that of the first device in the list.
        val unitNewLB = (activity as MainActivity).currDevice.unit
        val unitStringFromUnitNewLB = DeviceUtil.getUnitStringFromUnitNewLB(unitNewLB)
        mViewDataBinding?.tvDeviceUnit?.text = unitStringFromUnitNewLB
        // 判断是否显示单位的红点
        val showRed = if (activity != null) {
            // The red dot defaults to shown until handleUnitContain stores false. A null activity
            // also counts as shown.
            EufySpHelper.getBoolValue(activity, "sp_key_unit_setting", true)
        } else true
        if (showRed) {
            mViewDataBinding?.viewUnitRed?.visibility = View.VISIBLE
        } else {
            mViewDataBinding?.viewUnitRed?.visibility = View.GONE
        }
        // The arrow is hidden only when the list has exactly one device and it is a Japan device.
        if (deviceList.size == 1 && DeviceUtil.isJapanDevice(deviceList[0])) {
            mViewDataBinding?.viewUnitArrow?.visibility = View.GONE
        } else {
            mViewDataBinding?.viewUnitArrow?.visibility = View.VISIBLE
        }
    } else {
        // With no devices the whole unit entry is hidden.
        mViewDataBinding?.flUnitContain?.visibility = View.GONE
    }
}

fun MenuFrag.showLogoutDialog() {
    // Only a click on the st_positive button starts the server logout; other clicks do nothing
    // here.
    confirmDialog = showConfirmDialog(
        childFragmentManager,
        true,
        getString(R.string.device_setting_settings),
        getString(R.string.menu_sure_to_sign_out),
        getString(R.string.cmn_cancel),
        getString(R.string.cmn_yes)
    ) { v ->
        if (v.id == R.id.st_positive) {
            logOutService()
        }
    }
}

fun MenuFrag.showDevicesTipDialog() {
    // Info-only dialog with an empty title, no cancel text and an empty callback; it replaces the
    // reference held in confirmDialog.
    confirmDialog = showConfirmDialog(
        childFragmentManager,
        false,
        "",
        getString(R.string.device_list_at_least_one),
        "",
        getString(R.string.cmn_yes)
    ) { }
}

fun MenuFrag.showUnitTipDialog() {
    confirmDialog = showConfirmDialog(
        childFragmentManager,
        false,
        "",
        getString(R.string.data_analysis_setunit_definition),
        "",
        getString(R.string.cmn_yes)
    ) { }
}

fun MenuFrag.showForceUpdateDialog() {
    confirmDialog = showConfirmDialog(
        childFragmentManager,
        false,
        "",
        getString(R.string.force_fw_list_tips),
        "",
        getString(R.string.apple_health_disconnect_tip_footer)
    ) { }
}

fun MenuFrag.logOutService() {
    // Local cleanup (PublicMainHelper.logout, then logout) runs only after the server accepts. On
    // failure the loading dialog closes, the user stays signed in, and a non-empty server message
    // is toasted.
    EufyRetrofitHelper.logout(object : NetCallback<BaseRespond> {
        override fun onCallbackStart() {
            showLoading()
        }

        override fun onCallbackSuccess(respond: BaseRespond) {
            PublicMainHelper.logout()
            dismissDialog()
            logout()
        }

        override fun onCallbackFail(code: Int, message: String) {
            if (StringUtils.isNotEmpty(message))
                ToastUtils.showShort(message)
            dismissDialog()
        }
    })
}

internal fun MenuFrag.logout() {
    // Removes the access token and the help-dialog flag before disconnecting devices and leaving
    // the main screen.
    EufySpHelper.removeKey(activity, "access_token", "shownHelpDialog")

    //Unbind device
    DeviceUtil.disconnectAllBLE(requireContext())

    (activity as MainActivity).isRunning = false

    // Other screens are told to finish before this activity finishes and the login screen opens.
    SelmetroObserverManager.notifyAll(ObserverType.TYPE_FINISH_MAIN, null)

    activity?.finish()
    activity?.startActivity<EufyLogInActivity>()

}


////////// health connect /////////
fun MenuFrag.isHealthConnectInit(): Boolean {
    // Reuses an existing manager whose client exists. Otherwise, below Android P, it returns false
    // without creating one.
    if (healthConnectLifeManager != null && !healthConnectLifeManager!!.isHealthConnectClientNull()) {
        return true
    }
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        return false
    }
    // Any earlier manager whose client was null is replaced. deviceId and productCode fall back to
    // empty strings when no device is connected.
    healthConnectLifeManager = activity?.let { HealthConnectLifeManager(it) }
    val currDevice = DeviceUtil.getCurrConnectDeviceListM()
    healthConnectLifeManager?.deviceId = currDevice?.deviceId ?: ""
    healthConnectLifeManager?.productCode = currDevice?.productCode ?: ""
    if (healthConnectLifeManager != null && healthConnectLifeManager!!.isHealthConnectClientNull()
            .not()
    ) {
        return true
    }
    return false
}



fun MenuFrag.updateHeightUnit(data: Any?) {
    // data must be a String; any other type, or null, throws here.
    val heightUnit = data as String
    LogUtil.d("menu->$heightUnit")
    setMainInfo()
    // Builds the full user record from stored values and changes only heightUnit. t9147SdkFlag
    // comes from the fragment.
    val userInfo = UserInfoResponse(
        EufySpHelper.getString(activity, "avatar"),
        EufySpHelper.getString(activity, "email"),
        EufySpHelper.getString(activity, "id"),
        EufySpHelper.getString(
            activity,
            "nick_name"
        ),
        EufySpHelper.getString(
            activity,
            "timezone"
        ),
        heightUnit,
        t9147SdkFlag,
        EufySpHelper.getString(activity, "account_phone_number"),
        EufySpHelper.getString(activity, "registered_region"),
        EufySpHelper.getString(activity, "request_host")
    )
    // Nothing is sent when networkRequest is null. The fragment itself is passed as the result
    // callback.
    networkRequest?.let { request ->
        request.requestService(
            requireActivity(),
            request.create(MemberApi::class.java).updateUser(userInfo),
            15,
            this
        )
    }
}

fun MenuFrag.fitbitAuthCode(data: String) {
    LogUtil.d("return url received")
    // Strips the callback prefix and the trailing "#_=_" marker, then drops the first five
    // characters of what remains. Input shorter than that makes substring throw.
    val authCode = data
        .replace("myapp://fitbitcallback?", "")
        .replace("#_=_", "")
        .substring(5)
    LogUtil.d("auth code received")
    // Form fields for an OAuth 2.0 authorization-code exchange. The expires_in value is the same
    // 2592000 seconds that the stored expiry below is based on.
    val formBody = FormBody.Builder()
        .add("client_id", "YOUR_FITBIT_CLIENT_ID")
        .add("grant_type", "authorization_code")
        .add("redirect_uri", "myapp://fitbitcallback")
        .add("code", authCode)
        .add("expires_in", "2592000")
        .build()
    // The Basic header carries the client id and secret joined by a colon and Base64-encoded, as
    // HTTP Basic authentication requires.
    val request = Request.Builder().post(formBody)
        .url(com.dortevex.selmetro.BuildConfig.FITBIT_TOKEN_URI)
        .addHeader(
            "Authorization",
            "Basic " + Base64Util.encode("YOUR_FITBIT_CLIENT_ID:YOUR_FITBIT_CLIENT_SECRET".toByteArray())
        )
        .build()
    showLoading()
    // A new OkHttpClient is built per call. enqueue delivers results on a background thread, so
    // the dialog and toast are posted with runOnUiThread.
    OkHttpClient.Builder()
        .build()
        .newCall(request)
        .enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                activity?.runOnUiThread { dismissDialog() }
                LogUtil.d("token error -> " + e.cause?.message)
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                activity?.runOnUiThread { dismissDialog() }
                val str = response.body?.string()
                LogUtil.d("token response received")
                // A body containing "errorType" in any case, an empty body or unparsable JSON ends
                // silently with no token stored. The loading dialog has already been dismissed.
                if (str?.contains("errorType", true) == true) return
                val tokenM = runCatching { JsonUtil.fromJsonToObject(str, FitBitTokenM::class.java) }
                    .getOrNull() ?: return
                // All stored tokens are deleted before saving, so one FitBitTokenM row remains,
                // tagged with the current user_id.
                LitePal.deleteAll(FitBitTokenM::class.java)
                tokenM.userId = EufySpHelper.getString(activity, "user_id")
                tokenM.save()
                // The expiry is stored in seconds under userId + "_fitbitExpiresInTime". For
                // example, now = 1,000,000 s gives 1,000,000 + 2,592,000 − 86,400 = 3,505,600.
                activity?.let { fragmentActivity ->
                    // token expiry one day earlier than the requested 2592000 seconds
                    EufySpHelper.putLong(
                        fragmentActivity,
                        tokenM.userId + "_fitbitExpiresInTime",
                        System.currentTimeMillis() / 1000 + 2592000 - 24 * 3600
                    )
                    // The host must be a BaseActivity for the centered toast. Observers then learn
                    // of the new token through TYPE_FITBIT_TOKEN_SUCCESS.
                    fragmentActivity.runOnUiThread {
                        (fragmentActivity as BaseActivity<*, *, *>).toastCenter(getString(R.string.fitbit_auth_success))
                        SelmetroObserverManager.notifyAll(
                            ObserverType.TYPE_FITBIT_TOKEN_SUCCESS,
                            null
                        )
                    }
                }
            }
        })
}

internal fun MenuFrag.showLoading() {
    // Skips creating another dialog while the current one is visible, so overlapping calls don't
    // stack dialogs.
    if (mLoadingDialog?.isVisible == true) return
    mLoadingDialog = showLoadingDialog(childFragmentManager)
}

internal fun MenuFrag.dismissDialog() {
    // Clearing the reference makes the next showLoading create a new dialog. The call does nothing
    // when no dialog is held.
    mLoadingDialog?.dismiss()
    mLoadingDialog = null
}
