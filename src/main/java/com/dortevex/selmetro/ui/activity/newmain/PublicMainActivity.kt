/*
 * Acts as the home screen while the user has no light or scale device. It shows the main member's
 * name, starts the push service, and fetches explore red-dot data in the background under request
 * id 307. If the fetched red dot is unread for the current user, the menu icon gains a red point;
 * tapping the menu marks it read and clears the point. The screen hands off to the main index once
 * PublicMainHelper reports a light or scale device, but only while resumed. On add-device success
 * it moves to the scale index instead.
 */
package com.dortevex.selmetro.ui.activity.newmain

import android.content.Intent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.dranetor.utils.bus.LiveDataBus
import com.dranetor.utils.bus.LiveEventBean
import com.galbenor.baselibrary.observer.ObserverType
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.network.api.HelpApi
import com.weldelia.eufycommon.network.response.ExploreReddotResponse
import com.google.gson.Gson
import com.galbenor.baselibrary.m.db.MemberInfoDao
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityPublicMainBinding
import com.dortevex.selmetro.helper.ExploreReddotNetRequest
import com.dortevex.selmetro.helper.OtaHelper
import com.dortevex.selmetro.helper.PublicMainHelper
import com.dortevex.selmetro.ui.activity.SelmetroBaseActivity
import com.dortevex.selmetro.view.RedPointDrawable
import com.dortevex.selmetro.vm.TitleBarVM
import io.reactivex.disposables.Disposable

class PublicMainActivity : SelmetroBaseActivity<ActivityPublicMainBinding, BaseContentVM>() {

    override fun getIntentData(intent: Intent?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_public_main
    }

    override fun generateTitleBarVM(): TitleBarVM {
        val titleBarVM = TitleBarVM()
        titleBarVM.centerTitleString = resources.getString(R.string.SelmeTro)
        titleBarVM.leftDrawer = resources.getDrawable(R.drawable.homepage_icon_menu)
        return titleBarVM
    }

    /**
     * Only the member name, push service and bus observer are set up here. The red-dot response is
     * handled later in onSuccess.
     */
    override fun initOperation() {
        mViewDataBinding.btAddDevice.setOnClickListener {
            PublicMainHelper.routeAddDevicePage(this)
        }

        updateMemberInfo()

        PublicMainHelper.initPushService()

        initLiveDataBus()
        // Id 307 is special-cased twice: onBefore skips the loading view for it, and onSuccess
        // parses it.
        val request = ExploreReddotNetRequest()
        request.requestService(this,
            request.create(HelpApi::class.java).getExploreReddot("EXPLORE", "explore_key"),
            307,
            this)
        OtaHelper.syncUpdateOtaInfo()
    }

    /**
     * Zero means no red dot has been received. Its read flag is stored under the key userId + "_"
     * + id; for example, user "u1" with id 12 uses "u1_12".
     */
    var exploreRedDotId = 0
    /**
     * The read flag is written only for a non-zero, still-unread id. The icon is always reset to
     * the plain menu icon before the menu opens with a left slide.
     */
    override fun onLeftClick(view: View?) {
        val userId = EufySpHelper.getString(this, "user_id")
        val isRead = EufySpHelper.getBoolean(this, userId + "_" + exploreRedDotId)
        if (exploreRedDotId != 0 && !isRead) {
            EufySpHelper.putBoolean(this, userId + "_" + exploreRedDotId, true)
        }
        val drawable = RedPointDrawable(this, ResourcesCompat.getDrawable(resources, R.drawable.homepage_icon_menu, null))
        drawable.setShowRedPoint(false)
        mTitleBarVM?.leftDrawer = drawable
        startActivity(Intent(this, PublicMenuActivity::class.java))
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
    }

    /**
     * The main member's name is preferred, with the user's nick_name as the fallback. If neither
     * exists, the text is left unchanged.
     */
    private fun updateMemberInfo() {
        val defaultMember = MemberInfoDao.getMainMemberInfo()
        if (defaultMember == null) {
            ProjectHelperFactory.getInstance().userHelper.userBean?.apply {
                mViewDataBinding.textMemberName.text = this.nick_name
            }
        } else {
            mViewDataBinding.textMemberName.text = defaultMember.name
        }
    }

    /**
     * Type 702 refreshes the name like TYPE_ADD_MAIN_MEMBER, and types 920 and 924 close the
     * screen like TYPE_CLOSE_NATIVE_PAGE. A Wi-Fi add passes true to routeScaleMainIndex, while a
     * plain add uses its default.
     */
    override fun notify(type: Int, data: Any?) {
        when (type) {
            702,
            ObserverType.TYPE_ADD_MAIN_MEMBER -> {
                updateMemberInfo()
            }
            ObserverType.TYPE_ADD_DEVICE_WIFI_SUCCESS -> {
                if (!isFinishing) {
                    PublicMainHelper.routeScaleMainIndex(true)
                    finish()
                }
            }
            ObserverType.TYPE_ADD_DEVICE_SUCCESS -> {
                if (!isFinishing) {
                    PublicMainHelper.routeScaleMainIndex()
                    finish()
                }
            }
            920,
            924,
            ObserverType.TYPE_CLOSE_NATIVE_PAGE -> {
                if (!isFinishing) {
                    finish()
                }
            }
            ObserverType.TYPE_LIGHT_DEVICE_UPDATE -> {
                LogUtil.d("PublicMainActivity TYPE_LIGHT_DEVICE_UPDATE")
                checkLightDevice()
            }
        }
    }

    private fun initLiveDataBus() {
        LiveDataBus.observe(LiveDataBus.LIVE_EVENT_BUS_COMMON_LIVE_BEAN, this,
                Observer<LiveEventBean<*>> { liveEventBean ->
                    when (liveEventBean.eventType) {
                        "DEVICE_LIST_CHANGE_NOTIFY" -> {
                        }
                    }
                })
    }

    /**
     * Requiring the resumed state means an update that arrives while paused does nothing. The
     * onResume call then repeats the check.
     */
    private fun checkLightDevice() {
        if (!isFinishing && isActivityResume &&
                PublicMainHelper.isContainLightOrScaleDevice()) {
            PublicMainHelper.routeMainIndex()
            finish()
        }
    }

    /**
     * Set true in onResume and false in onPause; checkLightDevice reads it.
     */
    var isActivityResume = false

    override fun onResume() {
        super.onResume()
        isActivityResume = true
        checkLightDevice()
    }

    override fun onPause() {
        super.onPause()
        isActivityResume = false
    }

    /**
     * Returning without calling super for 307 keeps this background fetch from showing a loading
     * view; every other id falls through to the base handling.
     */
    override fun onBefore(d: Disposable, id: Int) {
        when (id) {
            307 -> {//不显示loading界面
                LogUtil.d("onBefore:$id,不显示loading")
            }
            else -> super.onBefore(d, id)
        }
    }

    override fun <T : Any?> onSuccess(t: T, id: Int) {
        // The base handling runs first for every id; only 307 gets extra work here.
        super.onSuccess(t, id)
        if(id == 307){
            val response = t as ExploreReddotResponse
            if (response.data != null) {
                val gson = Gson()
                // The whole data object is stored as JSON text, and the red-dot id is kept for
                // onLeftClick.
                val messageData = gson.toJson(response.data)
                EufySpHelper.setExplorereddotMessage(this, messageData)
                exploreRedDotId = response.data.red_dot_id

                //重绘左菜单
                if (exploreRedDotId != 0 &&
                        !EufySpHelper.getBoolean(this, EufySpHelper.getString(this, "user_id") + "_" + exploreRedDotId)) {
                    val drawable = RedPointDrawable(this, ResourcesCompat.getDrawable(resources, R.drawable.homepage_icon_menu, null))
                    drawable.setShowRedPoint(true)
                    mTitleBarVM?.leftDrawer = drawable
                }
            }
        }
    }
}
