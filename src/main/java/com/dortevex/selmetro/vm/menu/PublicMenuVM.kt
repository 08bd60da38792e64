/*
 * Drives the public menu screen through its binding. It shows the scale/light switch entry, keeps
 * the shared appliance choice in PublicMainHelper.mSetting in step with the server, refreshes
 * stored user and member data, sets the avatar, and rebuilds the title bar's right icon.
 * showDeviceEntry reads and then clears PublicMainHelper.isFromScaleMain, so that flag only
 * affects the next call after it is set.
 */
package com.dortevex.selmetro.vm.menu

import android.content.ContentValues
import android.content.Context
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.weldelia.eufycommon.user.response.LogInRespond
import com.galbenor.baselibrary.m.db.MemberInfoDao
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.respond.UserSettingsResponseBean
import com.dortevex.core2.network.EufyRetrofitHelper
import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityPublicMenuBinding
import com.dortevex.selmetro.helper.PublicMainHelper
import com.dortevex.selmetro.helper.UserHelper
import com.dortevex.selmetro.view.RedPointDrawable
import com.dortevex.selmetro.vm.TitleBarVM

import org.litepal.LitePal

class PublicMenuVM : BaseContentVM() {

    // 同时包含scale和light时，显示设备切换入口并高亮对应tab
    fun showDeviceEntry(viewDataBinding: ActivityPublicMenuBinding) {
        if (PublicMainHelper.isContainScaleAndLight()) {
            val isFromScaleMain = PublicMainHelper.isFromScaleMain
            viewDataBinding.llDeviceSwitchContain.visibility = View.VISIBLE
            // appliance为2时表示显示light
            val isShowScale = PublicMainHelper.mSetting == null
                    || PublicMainHelper.mSetting!!.habit.appliance != 2
            var isScale = isFromScaleMain
            LogUtil.d("showDeviceEntry isContainScaleAndLight() isShowScale = " + isShowScale + " isFromScaleMain = " + isFromScaleMain)
            // When the entry source and the saved setting disagree, the entry source wins and is
            // saved. For example, isFromScaleMain true with appliance 2 saves 1 and highlights
            // scale, while isFromScaleMain false with scale shown saves 2 and highlights light.
            // Otherwise both values already agree.
            if (isFromScaleMain != isShowScale) {
                LogUtil.d("showDeviceEntry diff isContainScaleAndLight() isShowScale = " + isShowScale + " isFromScaleMain = " + isFromScaleMain)
                saveUserSetting(if (isFromScaleMain) 1 else 2)
            } else {
                isScale = isShowScale
            }
            if (isScale) {
                viewDataBinding.llScale.setBackgroundResource(R.drawable.shape_bg_14dp_white_select)
                viewDataBinding.llLight.setBackgroundResource(R.drawable.shape_bg_14dp_white)
            } else {
                viewDataBinding.llScale.setBackgroundResource(R.drawable.shape_bg_14dp_white)
                viewDataBinding.llLight.setBackgroundResource(R.drawable.shape_bg_14dp_white_select)
            }
        } else {
            viewDataBinding.llDeviceSwitchContain.visibility = View.GONE
        }
        // Reset on every call, including when the switch entry is hidden.
        PublicMainHelper.isFromScaleMain = false
        if (PublicMainHelper.isOnlyContainLight()) {
            viewDataBinding.tvThridPartService.visibility = View.VISIBLE
        } else {
            viewDataBinding.tvThridPartService.visibility = View.GONE
        }
    }

    fun saveUserSetting(appliance: Int) {
        // Without a loaded setting, nothing is changed or sent.
        val mSetting = PublicMainHelper.mSetting ?: return
        // The shared setting is changed in place before the request, so it keeps the new appliance
        // even if the request fails.
        mSetting.habit.appliance = appliance
        EufyRetrofitHelper.saveUserSetting(PublicMainHelper.mSetting, object : NetCallback<UserSettingsResponseBean?> {
            override fun onCallbackStart() {}
            override fun onCallbackSuccess(respond: UserSettingsResponseBean?) {
                // A null response leaves mSetting null, which showDeviceEntry then reads as scale.
                PublicMainHelper.mSetting = respond?.setting
            }

            override fun onCallbackFail(code: Int, message: String?) {}
        })
    }

    /**
     * 用户信息发生改变，更新avatar
     */
    fun updateMemberInfo(logInRespond: LogInRespond) {
        val memberInfoM = MemberInfoDao.getMainMemberInfo()
        // User info is written to the database only when a user is already loaded.
        if (ProjectHelperFactory.getInstance().userHelper.getUserBean() != null) {
            //保存用户数据到数据库
            ProjectHelperFactory.getInstance().userHelper.saveInDB(logInRespond.user_info)
        }
        // Only the name and avatar columns of the main member row are updated, by its id; with no
        // main member, nothing changes there.
        if (memberInfoM != null) {
            val values = ContentValues()
            values.put("name", logInRespond.user_info.nick_name)
            values.put("avatar", logInRespond.user_info.avatar)
            LitePal.update(MemberInfoM::class.java, values, memberInfoM.id)
        }
    }

    fun setUserHeadImg(mViewDataBinding: ActivityPublicMenuBinding, avatar: String) {
        // UserHelper maps the avatar string to an image resource before the view is made visible.
        mViewDataBinding.userHead.setImageResource(UserHelper.getUserHeadImageByAvatar(avatar))
        mViewDataBinding.userHead.visibility = View.VISIBLE
    }

    /**
     * update the menu right icon
     * @param ifShowRedDot if the menu right icon show red dot
     */
    fun updateTitleRightMenu(context: Context, titleBarVM: TitleBarVM?, ifShowRedDot: Boolean) {
        val right = ResourcesCompat.getDrawable(context.resources,
            R.drawable.selmetro_setting_notification_icon, null)
        val redPointRight = RedPointDrawable(context, right)
        redPointRight.setShowRedPoint(ifShowRedDot)
        // With a null titleBarVM, the drawable is built but not applied.
        titleBarVM?.rightDrawer = redPointRight
    }
}
