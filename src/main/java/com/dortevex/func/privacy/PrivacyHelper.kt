/*
 * Decides from the logged-in user whether the privacy-update screen or sensitive information
 * applies, reading the user from ProjectHelperFactory's user helper on each call.
 * showPrivacyDialog depends on needShowDialog, which also reads the SP_PRIVACY_UPDATE_NO_NEED_SHOW
 * flag that PrivacyUpdateActivity sets on agreement, so the privacy route keeps opening until the
 * user agrees.
 */
package com.dortevex.func.privacy

import android.text.TextUtils

import com.dranetor.utils.system.ContextUtil
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.user.response.UserInfoResponse
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory

class PrivacyHelper private constructor() {
    companion object {
        /**
         * The private constructor and holder object make this the only PrivacyHelper.
         */
        val instance = SingleTonHoler.instance
    }

    /** 展示隐私弹窗 */
    fun showPrivacyDialog(): Boolean {
        // Returns true only when the privacy route was opened, so the caller knows navigation
        // already happened.
        if (needShowDialog()) {
            Utils.startActivity("/eufycommon/activity/privacy")
            return true
        }
        return false
    }

    /** 是否需要展示敏感信息 */
    fun needShowSensitiveInfo():Boolean {
        val userBean: UserInfoResponse? = ProjectHelperFactory.getInstance().userHelper.getUserBean()
        return userBean?.isChinaRegionMobileUser ?: false
    }
    private fun needShowDialog():Boolean {
        val userBean: UserInfoResponse? = ProjectHelperFactory.getInstance().userHelper.getUserBean()
        if (userBean == null) {
            return false
        }

        // A missing user or a non-China-region user never gets the dialog; the stored flag is read
        // only for China-region mobile users.
        if (userBean.isChinaRegionMobileUser) {
            return !EufySpHelper.getBoolean(ContextUtil.getContext(), "SP_PRIVACY_UPDATE_NO_NEED_SHOW")
        }
        return false
    }

    private val isShowGdprDialog: Boolean
        get() {
            val ifShow = EufySpHelper.getIfShowGdprDialogString(ContextUtil.getContext())
            LogUtil.i(this, "isShowGdprDialog(): ifShow = $ifShow")
            return (TextUtils.isEmpty(ifShow)
                    || "true" == ifShow)
        }

    private object SingleTonHoler {
        val instance = PrivacyHelper()
    }

}
