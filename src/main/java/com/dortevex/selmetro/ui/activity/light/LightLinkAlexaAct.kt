/*
 * Fills the Alexa link screen's hooks: a title bar with the third-party menu title and a back
 * icon, this screen's layout, and the Alexa label handed to ThirdPartyServicesVM at init. Tapping
 * link_btn starts Alexa binding through AlexaHelper with the Alexa title string.
 */
package com.dortevex.selmetro.ui.activity.light

import android.view.View
import com.galbenor.baselibrary.dialog.ConfirmDialogFragment
import com.galbenor.baselibrary.dialog.LoadingDialogFragment
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityLightLinkAlexaBinding
import com.dortevex.selmetro.ui.activity.SelmetroBaseActivity
import com.dortevex.selmetro.vm.ThirdPartyServicesVM
import com.dortevex.selmetro.vm.TitleBarVM

class LightLinkAlexaAct : SelmetroBaseActivity<ActivityLightLinkAlexaBinding, ThirdPartyServicesVM>() {

    private var loadingDialog: LoadingDialogFragment? = null

    private var confirmDialog: ConfirmDialogFragment? = null

    /**
     * Builds a new TitleBarVM on each call, setting only the centre title and the left icon.
     */
    override fun generateTitleBarVM(): TitleBarVM {
        val vm=TitleBarVM()
        vm.centerTitleString=getString(R.string.menu_3rd_party)
        vm.leftDrawer=this.resources.getDrawable(R.drawable.common_icon_back)
        return vm
    }

    override fun initOperation() {
        mContentVM.setAlexaString(getString(R.string.login_amazon_alexa))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_light_link_alexa
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // A null view gives a null id, which matches no branch, so nothing happens.
        when(v?.id){
            R.id.link_btn->{
                AlexaHelper.bindAlex(mContext,getString(R.string.amazon_alexa_title))
            }
        }
    }

    override fun notify(type: Int, data: Any?) {

    }
}
