/*
 * Shows usage instructions for the scale whose product code arrives in the "paramProductCode"
 * extra. getIntentData stores that code, and initOperation then picks the matching instruction
 * text. Only for "eufy T9130" does it show a see-more link that opens the help web page.
 * actionStart is the entry point that sets that extra.
 */
package com.dortevex.selmetro.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dranetor.utils.system.ContextUtil
import com.weldelia.eufycommon.helper.EufySpHelper
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.utils.LifeLanguageUtil
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.constant.ConfigConstants
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityHowToUseBinding
import com.dortevex.selmetro.vm.TitleBarVM
import org.jetbrains.anko.internals.AnkoInternals

class HowToUseActivity: SelmetroBaseActivity<ActivityHowToUseBinding, BaseContentVM>() {

    /**
     * Stays empty when the extra is absent, which makes initOperation fall through to the default
     * text.
     */
    private var productCode: String = ""

    override fun getLayoutId(): Int = R.layout.activity_how_to_use

    override fun generateTitleBarVM(): TitleBarVM? {
        val titleBarVM = TitleBarVM()
        titleBarVM.leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
        return titleBarVM
    }

    override fun getIntentData(intent: Intent?) {
        if (intent != null) {
            productCode = intent.getStringExtra("paramProductCode") ?: productCode
            LogUtil.d("productCode -> $productCode")
        }
    }

    override fun initOperation() {
        // Checks run top to bottom and the first match wins; for example "eufy T9130" shares the
        // t9150 text, and any unmatched code, including the empty default, gets the t9140 text.
        val resId = if ("eufy T9146" == productCode || ProductConst.isT9120Product(productCode)) {
            R.string.device_setting_how_to_use_detail_t9146
        }else if ("eufy T9147" == productCode) {
            R.string.device_setting_how_to_use_detail_t9147
        }else if ("eufy T9150" == productCode || "eufy T9130" == productCode ) {
            R.string.device_setting_how_to_use_detail_t9150
        }else {
            R.string.device_setting_how_to_use_detail_t9140
        }
        mViewDataBinding.textDetail.text = getString(resId)

        // The click listener is set even when the link is hidden, but a GONE view receives no
        // taps.
        mViewDataBinding.tvSeeMore.visibility = if ("eufy T9130" == productCode) View.VISIBLE else View.GONE
        mViewDataBinding.tvSeeMore.setOnClickListener {
            startT9130()
        }
    }

    private fun startT9130(){
        val bundle = Bundle()
        // Fills the URL template from ConfigConstants with the current language first and the
        // country abbreviation second, so the template's placeholders must expect that order.
        val url = String.format(
            ConfigConstants.getHelpUrl(),
            LifeLanguageUtil.getLifeCurLanguage(ContextUtil.getContext()),
            EufySpHelper.getCurCountryAbbr(ContextUtil.getContext()))
        bundle.putString("url", url)
        bundle.putString("title", resources.getString(R.string.help_user_manual))
        Utils.startActivity("/common/web_page", bundle)
    }

    companion object {

        @JvmStatic
        fun actionStart(activity: Activity, productCode: String) {
            AnkoInternals.internalStartActivity(activity, HowToUseActivity::class.java, arrayOf("paramProductCode" to productCode))
        }

    }
}
