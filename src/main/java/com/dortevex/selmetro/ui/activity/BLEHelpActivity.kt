/*
 * Shows the troubleshooting help screen with a back-arrow title bar. Tapping the feedback text
 * opens the "/help/feedback" route through Utils.startActivity.
 */
package com.dortevex.selmetro.ui.activity

import com.dortevex.basiccomp.utils.Utils
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityBlehelpBinding
import com.dortevex.selmetro.vm.BLEHelpVM
import com.dortevex.selmetro.vm.TitleBarVM

class BLEHelpActivity : SelmetroBaseActivity<ActivityBlehelpBinding, BLEHelpVM>() {


    override fun getLayoutId(): Int {
        return R.layout.activity_blehelp
    }

    override fun initOperation() {
        super.initOperation()
        mViewDataBinding.tvTroubleShootingFeedback.setOnClickListener {
            Utils.startActivity("/help/feedback")
        }
    }

    override fun generateTitleBarVM(): TitleBarVM {
        return TitleBarVM().apply {
            centerTitleString = resources.getString(R.string.trouble_shooting_page_title)
            leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
        }
    }
}
