/*
 * Serves only as a pass-through screen: initOperation opens the privacy screen with paramPrivacyId
 * set to 0 and finishes straight away.
 */
package com.dortevex.selmetro.ui.activity

import androidx.databinding.ViewDataBinding

import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.selmetro.R
import com.dortevex.selmetro.ui.activity.menu.ConnectPrivacyActivity
import com.dortevex.selmetro.vm.TitleBarVM

import org.jetbrains.anko.startActivity

/**
 * Redirects to [ConnectPrivacyActivity] and closes itself.
 */
class HealthPermissionsRationaleActivity : SelmetroBaseActivity<ViewDataBinding, BaseContentVM>() {
    override fun generateTitleBarVM(): TitleBarVM {
        return TitleBarVM().apply {
            centerTitleString = getString(R.string.menu_3rd_party)
            leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_health_permissions
    }

    override fun initOperation() {
        // Calling finish right after starting the next screen takes this activity off the back
        // stack, so Back from the privacy screen skips it.
        startActivity<ConnectPrivacyActivity>("paramPrivacyId" to 0)
        finish()
    }

}
