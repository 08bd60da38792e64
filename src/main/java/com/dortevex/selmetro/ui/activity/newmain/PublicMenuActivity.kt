/*
 * Drives the side menu screen: initOperation fills the header with the main member's or account
 * user's name, avatar, contact and region, wires every menu entry, and builds the explore entry
 * from a JSON config stored on the device. Each onResume fetches the title-bar red-dot state again
 * and refreshes the user-center token. Avatar and nickname edits go through
 * updateAvatarOrNickName, which posts to the server, updates the header and avatarPosition, then
 * saves member info off the main thread and broadcasts a user-info update. Logout runs a server
 * call first, then clears stored keys, disconnects Bluetooth devices, closes the main screen
 * through an observer notice and opens login. Device-added notices may send the user to the scale
 * main page and close the menu.
 */
package com.dortevex.selmetro.ui.activity.newmain

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.text.TextUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.dranetor.utils.bus.LiveDataBus
import com.galbenor.baselibrary.observer.ObserverType
import com.weldelia.eufycommon.account.login.EufyLogInActivity
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.network.api.HelpApi
import com.weldelia.eufycommon.network.request.ExploreReddotRequest
import com.weldelia.eufycommon.network.response.ExploreConfig
import com.weldelia.eufycommon.network.response.MainMenuRedDotResponse
import com.weldelia.eufycommon.user.response.BaseRespond
import com.weldelia.eufycommon.user.response.LogInRespond
import com.weldelia.eufycommon.user.response.UserInfoResponse
import com.weldelia.eufyutils.utils.helper.UserUtil
import com.google.gson.Gson
import com.galbenor.baselibrary.dialog.ConfirmDialogFragment
import com.galbenor.baselibrary.dialog.LoadingDialogFragment
import com.galbenor.baselibrary.m.db.MemberInfoDao
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.baselibrary.utils.CountryUtil
import com.galbenor.baselibrary.utils.showConfirmDialog
import com.galbenor.baselibrary.utils.showLoadingDialog
import com.galbenor.loginandsignuplibrary.util.isChinaRegionMobileUser
import com.dortevex.basiccomp.utils.AppUtil
import com.dortevex.basiccomp.utils.HandlerUtils
import com.dortevex.basiccomp.utils.HomeLogUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.respond.UserCenterTokenUpdateResponse
import com.dortevex.core2.network.EufyRetrofitHelper
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory
import com.dortevex.eufyhome.report.EufyEventReport
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityPublicMenuBinding
import com.dortevex.selmetro.dialog.EditUserNameDialog
import com.dortevex.selmetro.dialog.SelectUserHeadDialog
import com.dortevex.selmetro.helper.ExploreReddotNetRequest
import com.dortevex.selmetro.helper.PublicMainHelper
import com.dortevex.selmetro.helper.UserHelper
import com.dortevex.selmetro.ui.activity.SelmetroBaseActivity
import com.dortevex.selmetro.ui.activity.PrivacyActivity
import com.dortevex.selmetro.ui.activity.menu.ConnectPrivacyActivity
import com.dortevex.selmetro.ui.activity.menu.SwitchLanguageActivity
import com.dortevex.selmetro.utils.AppRouterUtils
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.view.setFastClickCheckListener
import com.dortevex.selmetro.vm.TitleBarVM
import com.dortevex.selmetro.vm.menu.PublicMenuVM
import com.dortevex.selmetro.view.RedPointDrawable
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.internals.AnkoInternals
import org.json.JSONException
import org.json.JSONObject

/**
 * 侧边栏菜单 - 公版
 */
class PublicMenuActivity : SelmetroBaseActivity<ActivityPublicMenuBinding, PublicMenuVM>() {

    /**
     * Held so that showLoading can skip a second dialog while one is visible; dismissDialog sets
     * it back to null.
     */
    private var mLoadingDialog: LoadingDialogFragment? = null
    /**
     * Set from the result of showConfirmDialog in showLogoutDialog.
     */
    private var confirmDialog: ConfirmDialogFragment? = null


    /**
     * Explore config parsed from the stored message in refreshExplorelayout; it stays null when
     * nothing is stored. The explore click listener reads it at click time, not when the listener
     * is attached.
     */
    var exploreCofig: ExploreConfig? = null

    /**
     * Title bar with a transparent background, a back icon on the left and a notification icon on
     * the right. The right icon is wrapped in RedPointDrawable, and mTitleBarVM is later passed to
     * updateTitleRightMenu with the fetched red_dot value.
     */
    override fun generateTitleBarVM(): TitleBarVM {
        return TitleBarVM().apply {
            leftDrawer = ResourcesCompat.getDrawable(resources, R.drawable.common_icon_back, null)
            bgTransparent = true
            rightDrawer = RedPointDrawable(
                this@PublicMenuActivity, ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.selmetro_setting_notification_icon,
                    null
                )
            )
            showRightDrawer = true
        }
    }

    /**
     * Filled from the "isFromScaleMain" intent extra; it is false when there is no intent or no
     * such extra.
     */
    var mIsFromScaleMain = false

    override fun getIntentData(intent: Intent?) {
        intent?.let {
            mIsFromScaleMain = it.getBooleanExtra("isFromScaleMain", false)
        }
    }

    /**
     * Back in the title bar is ignored while AppUtil.isFastClick() returns true; otherwise it
     * leaves with the slide-out animation, like the system back key.
     */
    override fun onLeftClick(view: View?) {
        if (AppUtil.isFastClick()) return
        finishActivity()
    }

    /**
     * Opens the messages screen through the "/messages/main" route, with the same repeat-click
     * guard as the back icon.
     */
    override fun onRightClick(view: View?) {
        if (AppUtil.isFastClick()) return
        Utils.startActivity("/messages/main")
    }

    override fun getLayoutId(): Int = R.layout.activity_public_menu
    /**
     * Order: the header and entries are filled first, then settings are requested and click
     * listeners attached, and the explore entry is built last.
     */
    override fun initOperation() {
        initData()
        getUserSettings()
        initClick()
        refreshExplorelayout()
    }

    /**
     * Starts the push service and the light-device query through PublicMainHelper, then fills the
     * header and device entries.
     */
    private fun initData() {
        PublicMainHelper.initPushService()
        PublicMainHelper.queryLightDevice()
        setMainUserInfo()
        mContentVM.showDeviceEntry(mViewDataBinding)
        // The live-chat entry is hidden when CountryUtil.isNoSupportChat() returns true and shown
        // otherwise.
        if (CountryUtil.isNoSupportChat()) {
            mViewDataBinding.livechart.visibility = View.GONE
        } else {
            mViewDataBinding.livechart.visibility = View.VISIBLE
        }
        // Formatted with Locale.ENGLISH, so the version text does not change with the user's
        // locale.
        mViewDataBinding.tvVersion.setText(
            String.format(
                Locale.ENGLISH,
                getString(R.string.menu_app_version_666),
                "3.3.8(737)"
            )
        )
    }

    /**
     * Both views are hidden first, so an earlier state never stays visible; each one is shown
     * again only when the stored config calls for it.
     */
    private fun refreshExplorelayout() {
        mViewDataBinding.flExploreContain.visibility = View.GONE
        mViewDataBinding.viewMessageRed.visibility = View.GONE
        val exploreReddotMessage = EufySpHelper.getExplorereddotMessage(this)
        // An empty or missing stored message leaves both the explore entry and its badge hidden.
        if (!TextUtils.isEmpty(exploreReddotMessage)) {
            exploreCofig = Gson().fromJson(exploreReddotMessage, ExploreConfig::class.java)
            exploreCofig?.apply {
                // A badge is shown only when red_dot_id and red_dot_style are both non-zero. Style
                // 2 picks cuecorner2, style 3 picks cuecorner3, and any other non-zero style picks
                // cuecorner1.
                if (this.red_dot_id != 0 && this.red_dot_style != 0) {
                    if (this.red_dot_style == 2) {
                        mViewDataBinding.viewMessageRed.setImageDrawable(
                            RedPointDrawable(
                                this@PublicMenuActivity,
                                ResourcesCompat.getDrawable(
                                    resources,
                                    R.drawable.ic_message_cuecorner2,
                                    null
                                )
                            )
                        )
                    } else if (this.red_dot_style == 3) {
                        mViewDataBinding.viewMessageRed.setImageDrawable(
                            RedPointDrawable(
                                this@PublicMenuActivity,
                                ResourcesCompat.getDrawable(
                                    resources,
                                    R.drawable.ic_message_cuecorner3,
                                    null
                                )
                            )
                        )
                    } else {
                        mViewDataBinding.viewMessageRed.setImageDrawable(
                            RedPointDrawable(
                                this@PublicMenuActivity,
                                ResourcesCompat.getDrawable(
                                    resources,
                                    R.drawable.ic_message_cuecorner1,
                                    null
                                )
                            )
                        )
                    }
                    mViewDataBinding.viewMessageRed.visibility = View.VISIBLE
                }
                // The entry appears only when it has both a name and a link, because the click
                // handler opens mall_link.
                if (!TextUtils.isEmpty(this.mall_name) && !TextUtils.isEmpty(this.mall_link)) {
                    mViewDataBinding.tvExploreName.text = this.mall_name
                    mViewDataBinding.tvExploreName.typeface = ResourcesCompat.getFont(
                        this@PublicMenuActivity,
                        R.font.mont_regular
                    )
                    // The exposure event is reported after the badge visibility is set, because
                    // getReportExporeValue reads that visibility for its "label" field.
                    EufyEventReport.reportViewEvent(
                        "EXPLORE",
                        "EXPLORE_ENTRANCE_EXPOSURE",
                        getReportExporeValue(exploreCofig)
                    )
                    mViewDataBinding.flExploreContain.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Index of the current head image, 0 when there is no avatar. The head dialog receives it as
     * the current choice, and updateAvatarOrNickName sends it as the avatar when only the nickname
     * changes.
     */
    var avatarPosition = 0

    /**
     * The main member record from MemberInfoDao comes first. If there is none, the user bean from
     * ProjectHelperFactory is used. If both are null, the name and avatar views stay as they are,
     * but the region line is still filled.
     */
    private fun setMainUserInfo() {
        val memberInfo: MemberInfoM? = MemberInfoDao.getMainMemberInfo()
        if (memberInfo == null) {
            val userInfo = ProjectHelperFactory.getInstance().userHelper.userBean
            if (userInfo != null) {
                mViewDataBinding.tvMainMember.text = UserUtil.getAvatarName(userInfo.nick_name)
                mViewDataBinding.tvMainMemberName.text = userInfo.nick_name
                mViewDataBinding.tvMainMemberEmail.text =
                    EufySpHelper.getString(this, "email")

                // A missing avatar is shown as head "0" and resets avatarPosition to 0.
                if (StringUtils.isNotEmpty(userInfo.avatar)) {
                    mContentVM.setUserHeadImg(mViewDataBinding, userInfo.avatar)
                    avatarPosition =
                        if (userInfo.avatar.isNullOrEmpty()) 0 else UserHelper.avatar2Int(userInfo.avatar)
                } else {
                    mContentVM.setUserHeadImg(mViewDataBinding, "0")
                    avatarPosition = 0
                }
            }

        } else {
            mViewDataBinding.tvMainMember.text = UserUtil.getAvatarName(memberInfo.name)
            if (StringUtils.isNotEmpty(memberInfo.avatar)) {
                mContentVM.setUserHeadImg(mViewDataBinding, memberInfo.avatar)
                avatarPosition =
                    if (memberInfo.avatar.isNullOrEmpty()) 0 else UserHelper.avatar2Int(memberInfo.avatar)
            } else {
                mContentVM.setUserHeadImg(mViewDataBinding, "0")
                avatarPosition = 0
            }
            mViewDataBinding.tvMainMemberName.text = memberInfo.name
            mViewDataBinding.tvMainMemberEmail.text =
                EufySpHelper.getString(this, "email")
        }
        // Users for whom isChinaRegionMobileUser returns true see the stored
        // "account_phone_number" in the email line instead of the email.
        if (isChinaRegionMobileUser(this)) {
            mViewDataBinding.tvMainMemberEmail.text =
                EufySpHelper.getString(this, "account_phone_number")
        }


        // The region comes from the stored "registered_country" and falls back to the system
        // country when empty. "uk" is mapped to "gb" before the lookup. Example: a stored "UK"
        // lowercases to "uk", becomes "gb", and is looked up as string resource "region_gb".
        var reginC = EufySpHelper.getString(this, "registered_country")
        LogUtil.d(TAG, "1 reginC = $reginC")
        if (reginC.isNullOrEmpty()) {
            reginC = AppUtil.getSystemCountry()
        }
        if (reginC.lowercase(Locale.ROOT) == "uk") {
            reginC = "gb"
        }
        var resId =
            resources.getIdentifier("region_${reginC.lowercase(Locale.ROOT)}", "string", packageName)

        LogUtil.d(TAG, "reginC = $reginC resId = $resId")

        // getIdentifier returns 0 when no such string resource exists, so an unlisted country
        // shows the region_unknown text.
        if (resId != 0) {
            mViewDataBinding.tvCountryRegins.text =
                getString(R.string.account_region) + ":" + getString(resId)
        } else {
            mViewDataBinding.tvCountryRegins.text =
                getString(R.string.account_region) + ":" + getString(R.string.region_unknown)
        }

    }

    private fun initClick() {
        mViewDataBinding.tvMainMemberName.setFastClickCheckListener {
            showEdieUserNameDialog()
        }

        mViewDataBinding.ivEditName.setFastClickCheckListener {
            showEdieUserNameDialog()
        }

        mViewDataBinding.tvMainMember.setFastClickCheckListener {
            showSelectUserHeadDialog()
        }
        mViewDataBinding.userHead.setFastClickCheckListener {
            showSelectUserHeadDialog()
        }
        // Switching to the scale page closes the Flutter page, saves setting 1, opens
        // "/scale/main", tells observers about the switch, and closes the menu.
        mViewDataBinding.llScale.setFastClickCheckListener {
            PublicMainHelper.closeFlutterPage()
            mContentVM.saveUserSetting(1)
            Utils.startActivity("/scale/main")
            SelmetroObserverManager.notifyAll(ObserverType.TYPE_SWITCH_SCALE_MAIN_INDEX, null)
            finish()
        }
        // Switching to the light page saves setting 2, routes to the light main index, notifies
        // observers, and closes the menu.
        mViewDataBinding.llLight.setFastClickCheckListener {
            mContentVM.saveUserSetting(2)
            PublicMainHelper.routeLightMainIndexBeforeClose()
            SelmetroObserverManager.notifyAll(ObserverType.TYPE_SWITCH_LIGHT_MAIN_INDEX, null)
            finish()
        }

        mViewDataBinding.tvAddDevice.setFastClickCheckListener {
            PublicMainHelper.routeAddDevicePage(this@PublicMenuActivity)
        }

        mViewDataBinding.tvLanguage.setFastClickCheckListener {
            AnkoInternals.internalStartActivity(this, SwitchLanguageActivity::class.java, emptyArray())
        }

        mViewDataBinding.tvPrivacy.setFastClickCheckListener {
            AnkoInternals.internalStartActivity(this, PrivacyActivity::class.java, emptyArray())

            // The click is reported as "privacy_data" right after the privacy screen is started.
            EufyEventReport.reportClickEvent(
                "SLIDE_MENU",
                "SLIDE_MENU_PAGE_CLICK",
                "privacy_data"
            )

        }

        mViewDataBinding.tvChangePassword.setFastClickCheckListener {
            Utils.startActivity("/account/updatepwd")
        }

        mViewDataBinding.logout.setFastClickCheckListener {
            showLogoutDialog()
        }
        // Opens ConnectPrivacyActivity with paramPrivacyId 11 passed as an intent extra.
        mViewDataBinding.livechart.setFastClickCheckListener {
            AnkoInternals.internalStartActivity(
                this,
                ConnectPrivacyActivity::class.java,
                arrayOf("paramPrivacyId" to 11)
            )
        }

        // The click is reported before the badge is hidden, so the "label" field records whether
        // the badge was visible at the moment of the click.
        mViewDataBinding.flExploreContain.setFastClickCheckListener {
            //上报点击事件
            EufyEventReport.reportClickEvent(
                "EXPLORE",
                "EXPLORE_ENTRANCE_CLICK",
                getReportExporeValue(exploreCofig)
            )
            exploreCofig?.apply {
                // With a non-zero red_dot_id, observers are told to hide their explore red dot,
                // and the id is reported to the server through HelpApi.exploreReddotReport.
                if (this.red_dot_id != 0) {
                    SelmetroObserverManager.notifyAll(ObserverType.TYPE_EXPLORE_RED_DOT_HIDE, null)

                    ExploreReddotNetRequest().run {
                        requestService(
                            this@PublicMenuActivity,
                            this.create(HelpApi::class.java)
                                .exploreReddotReport(ExploreReddotRequest(this@apply.red_dot_id)),
                            308, this@PublicMenuActivity
                        )
                    }
                }
                // The badge is hidden locally and the link is opened in the web page, whether or
                // not a red-dot id was reported. If the config is null, only the click event is
                // sent.
                mViewDataBinding.viewMessageRed.visibility = View.GONE
                val bundle = Bundle().apply {
                    putString("url", mall_link)
                }
                Utils.startActivity("/web/ProcessWebAct", bundle)
            }
        }

        mViewDataBinding.tvThridPartService.setFastClickCheckListener {
            AppRouterUtils.router("/light/third/services")
        }
    }

    /**
     * Runs on every return to the foreground, so the title-bar badge and the user-center token are
     * fetched again each time.
     */
    override fun onResume() {
        super.onResume()
        getNotificationsList()
    }


    /**
     * Sends two independent requests. The first updates the title bar's right menu from red_dot.
     * The second stores the new user-center token and id. Failures of either are ignored.
     */
    private fun getNotificationsList() {
        LifeRetrofitHelper.getNotificationsList(object : NetCallback<MainMenuRedDotResponse> {
            override fun onCallbackStart() {

            }

            override fun onCallbackSuccess(respond: MainMenuRedDotResponse?) {
                // The view model is used only once it has been initialized, and only when a
                // response arrived.
                if (respond != null && isContentVMInitialized())
                    mContentVM.updateTitleRightMenu(
                        this@PublicMenuActivity,
                        mTitleBarVM,
                        respond.red_dot
                    )
            }

            override fun onCallbackFail(code: Int, message: String?) {

            }
        })

        LifeRetrofitHelper.updateUserCenterToken(object :
            NetCallback<UserCenterTokenUpdateResponse> {
            override fun onCallbackStart() {

            }

            override fun onCallbackSuccess(respond: UserCenterTokenUpdateResponse?) {
                respond?.apply {
                    // Stored through the application context rather than this activity.
                    EufySpHelper.setUserCenterInfo(
                        HandlerUtils.mApplicationContext,
                        this.user_center_token,
                        this.user_center_id
                    )
                }
            }

            override fun onCallbackFail(code: Int, message: String?) {

            }
        })
    }

    /**
     * Only the positive button (st_positive) starts the logout request; any other choice just
     * closes the dialog.
     */
    private fun showLogoutDialog() {
        confirmDialog = showConfirmDialog(
            supportFragmentManager, true,
            getString(R.string.device_setting_settings),
            getString(R.string.menu_sure_to_sign_out),
            getString(R.string.cmn_cancel),
            getString(R.string.cmn_yes)
        ) {
            if (it.id == R.id.st_positive) {
                logOutService()
            }
        }
    }

    /**
     * The loading dialog is shown when the request starts. On success, the helper's logout runs
     * before local cleanup. On failure, the server message is shown as a toast when it is not
     * empty, and the user stays logged in on this screen.
     */
    private fun logOutService() {
        EufyRetrofitHelper.logout(object : NetCallback<BaseRespond> {
            override fun onCallbackStart() {
                showLoading()
            }

            override fun onCallbackSuccess(respond: BaseRespond?) {
                PublicMainHelper.logout()
                dismissDialog()
                logout()
            }

            override fun onCallbackFail(code: Int, message: String?) {
                if (StringUtils.isNotEmpty(message)) ToastUtils.showShort(message!!)
                dismissDialog()
            }
        })
    }

    /**
     * Removes the "access_token" and "shownHelpDialog" keys and disconnects all Bluetooth devices.
     * It then sends TYPE_FINISH_MAIN so observers of the main screen can close it, finishes this
     * screen, and opens the login screen.
     */
    private fun logout() {
        EufySpHelper.removeKey(this, "access_token", "shownHelpDialog")
        DeviceUtil.disconnectAllBLE(this)
        SelmetroObserverManager.notifyAll(ObserverType.TYPE_FINISH_MAIN, null)
        finish()
        AnkoInternals.internalStartActivity(this, EufyLogInActivity::class.java, emptyArray())
    }

    /**
     * Skips creating a dialog while the current one is visible. After dismissDialog sets the field
     * to null, the next call creates a new one.
     */
    private fun showLoading() {
        if (mLoadingDialog != null && mLoadingDialog!!.isVisible)
            return

        mLoadingDialog = showLoadingDialog(supportFragmentManager)
    }

    private fun dismissDialog() {
        mLoadingDialog?.dismiss()
        mLoadingDialog = null
    }

    private fun showChart(): Boolean {
        val lang = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList.getDefault()[0]
        } else {
            Locale.getDefault()
        }).language
        return when (lang) {
            "en", "de", "zh" -> true
            else -> false
        }
    }

    private fun getUserSettings() {
        PublicMainHelper.getUserSettings()
    }

    override fun onBackPressed() {
        finishActivity()
    }

    /**
     * overridePendingTransition is called right after finish() so that this exit uses the
     * slide-out-right animation. Menu entries that leave with a plain finish() do not get it.
     */
    private fun finishActivity() {
        finish()
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
    }

    /**
     * The current avatarPosition is passed in as the selected head, and enableSelect allows every
     * position. A choice is sent as its index string, with the nickname left unchanged.
     */
    private fun showSelectUserHeadDialog() {
        SelectUserHeadDialog.newInstance(
            avatarPosition,
            0,
            false,
            true
        )
            .apply {
                onSelectListener = object : SelectUserHeadDialog.OnSelectListener {
                    override fun onSelectUserHead(position: Int) {
                        updateAvatarOrNickName(position.toString())
                    }

                    override fun enableSelect(position: Int): Boolean {
                        return true
                    }

                }
            }.show(supportFragmentManager, "selectUserHeadDialog")
    }

    /**
     * The dialog opens with the name currently shown. Setting isCancelable to false stops back
     * presses and outside taps from closing it.
     */
    private fun showEdieUserNameDialog() {
        EditUserNameDialog.newInstance(
            mViewDataBinding.tvMainMemberName.text.toString()
        ).run {
            show(supportFragmentManager, "EditUserNameDialog")
            isCancelable = false
        }
    }

    /**
     * A null avatar is replaced by the current avatarPosition, so a nickname-only edit keeps the
     * existing head. Example: with avatarPosition 3 and nickName "Ann", the request carries avatar
     * "3" and nick_name "Ann". A null nickName leaves nick_name unset.
     */
    fun updateAvatarOrNickName(avatar: String? = null, nickName: String? = null) {
        val userInfo = UserInfoResponse().apply {
            if (avatar == null) this.avatar = "" + avatarPosition else this.avatar = avatar
            if (nickName != null) this.nick_name = nickName
        }
        LifeRetrofitHelper.updateUserInfo(userInfo, object : NetCallback<LogInRespond> {
            override fun onCallbackStart() {
                showLoading()
            }

            // Inside run, avatar and nickName are this function's arguments. The head image and
            // avatarPosition change only when an avatar argument was given, and the name only when
            // a nickname was given.
            override fun onCallbackSuccess(respond: LogInRespond?) {
                dismissDialog()
                respond?.run {
                    if (StringUtils.isNotEmpty(avatar)) {
                        mViewDataBinding.userHead.visibility = View.VISIBLE
                        mViewDataBinding.userHead.setImageResource(UserHelper.getUserHeadImageByAvatar(avatar!!))
                        avatarPosition =
                            if (avatar.isNullOrEmpty()) 0 else UserHelper.avatar2Int(avatar!!)
                    }

                    if (StringUtils.isNotEmpty(nickName)) mViewDataBinding.tvMainMemberName.text =
                        nickName

                    // updateMemberInfo runs on the IO dispatcher with the response. The
                    // "USER_INFO_UPDATE_NOTIFY" notice is sent back on the main thread after that
                    // call returns.
                    CoroutineScope(Dispatchers.Main).launch {
                        withContext(Dispatchers.IO) {
                            mContentVM.updateMemberInfo(this@run)
                        }
                        LiveDataBus.sendLiveBean("USER_INFO_UPDATE_NOTIFY", "") //更新user
                    }


                }
            }

            // On failure, only the loading dialog is dismissed; the header keeps its old values.
            override fun onCallbackFail(code: Int, message: String?) {
                dismissDialog()
            }
        })
    }

    /**
     * Observer callback for device-added notices, ignored once the screen is finishing. When the
     * helper reports a light plus one scale device, it routes to the scale main index (the Wi-Fi
     * variant passes true) and closes the menu.
     */
    override fun notify(type: Int, data: Any?) {
        if (type == ObserverType.TYPE_ADD_DEVICE_SUCCESS) {
            if (isFinishing) {
                return
            }
            if (PublicMainHelper.isContainLightAndOneScaleDevice()) {
                PublicMainHelper.routeScaleMainIndex()
                finish()
            }
        } else if (type == ObserverType.TYPE_ADD_DEVICE_WIFI_SUCCESS) {
            if (isFinishing) {
                return
            }
            if (PublicMainHelper.isContainLightAndOneScaleDevice()) {
                PublicMainHelper.routeScaleMainIndex(true)
                finish()
            }
        }
    }

    /**
     * label_type: 1.RED_DOT 2.NEW 3.FREE_TEIAL
     */
    fun getReportExporeValue(data: ExploreConfig?): String {
        // "Y" when the badge is visible, otherwise "N". label_type defaults to RED_DOT, including
        // for a null config. Example: style 3 with a visible badge gives
        // {"label":"Y","label_type":"FREE_TEIAL"}, while style 2 with red_dot_id 0 gives label "N"
        // and label_type "NEW".
        val label = if (mViewDataBinding.viewMessageRed.visibility == View.VISIBLE) "Y" else "N"
        var labelType = "RED_DOT"
        data?.let {
            if (it.red_dot_style == 2) {
                labelType = "NEW"
            } else if (it.red_dot_style == 3) {
                labelType = "FREE_TEIAL"
            }
        }
        var reportJson = JSONObject()
        // A JSONException is only logged; the JSON string built so far is still returned.
        try {
            reportJson.put("label", label)
            reportJson.put("label_type", labelType)
        } catch (e: JSONException) {
            HomeLogUtil.d(TAG, e.message)
        }
        val reportStr = reportJson.toString()
        HomeLogUtil.d(TAG, "getReportExporeValue: $reportStr")
        return reportStr
    }

}
