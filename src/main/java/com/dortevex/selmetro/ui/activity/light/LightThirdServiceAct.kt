/*
 * Lists the third-party voice services and routes taps on them. initOperation stores the Alexa and
 * Google Assistant labels in ThirdPartyServicesVM. The rly_alexa row reports a click event and
 * opens the Alexa bind FAQ route. The rly_gva row reports its own event and opens a
 * language-specific Google Assistant help article in a web view. jumpAlexaBindPage requests the
 * Alexa bind state over the network and opens the matching page.
 */
package com.dortevex.selmetro.ui.activity.light

import android.view.View
import com.galbenor.baselibrary.dialog.ConfirmDialogFragment
import com.galbenor.baselibrary.dialog.LoadingDialogFragment
import com.dortevex.basiccomp.utils.AppUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.respond.AlexaBindStateResponse
import com.dortevex.core2.network.EufyRetrofitHelper
import com.dortevex.eufyhome.report.EufyEventReport
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityLightThirdServicesBinding
import com.dortevex.selmetro.ui.activity.SelmetroBaseActivity
import com.dortevex.selmetro.utils.AppRouterUtils
import com.dortevex.selmetro.vm.ThirdPartyServicesVM
import com.dortevex.selmetro.vm.TitleBarVM
import java.util.Locale

class LightThirdServiceAct: SelmetroBaseActivity<ActivityLightThirdServicesBinding, ThirdPartyServicesVM>() {

    private var loadingDialog: LoadingDialogFragment? = null

    private var confirmDialog: ConfirmDialogFragment? = null

    override fun generateTitleBarVM(): TitleBarVM {
        val vm=TitleBarVM()
        vm.centerTitleString=getString(R.string.menu_3rd_party)
        vm.leftDrawer=this.resources.getDrawable(R.drawable.common_icon_back)
        return vm
    }

    override fun initOperation() {
        mContentVM.setAlexaString(getString(R.string.login_amazon_alexa))
        mContentVM.setGvaString(getString(R.string.google_gva))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_light_third_services
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // A null view matches neither row, so the tap is ignored.
        when(v?.id){
            R.id.rly_alexa -> {
                // Rapid repeat taps, as judged by AppUtil.isFastClick, return here before the
                // event is reported, so a rejected tap neither logs nor navigates.
                if (AppUtil.isFastClick()) {
                    return
                }
                // Both rows report under the category THIRD, and only the event name differs.
                EufyEventReport.reportClickEvent("THIRD", "THIRD_ALEXA_CLICK", "");
                Utils.startActivity("/light/alexa/bindfaq")
            }
            R.id.rly_gva -> {
                if (AppUtil.isFastClick()) {
                    return
                }
                EufyEventReport.reportClickEvent("THIRD", "THIRD_GOOGLE_ASSISTANT_CLICK", "");
                // Only the language code is compared, so the region is ignored: de_AT and de_DE
                // both get the German article, nl_BE gets the Dutch one, and fr_FR falls through
                // to the default article.
                val language=Locale.getDefault().language
                val gvaFaqUrl:String
                gvaFaqUrl = if (language == Locale.GERMAN.language) {
                    EUFIE_NETWORK_GVA_FAQS_ARTICLE_DE
                } else if (language == "nl") {
                    EUFIE_NETWORK_GVA_FAQS_ARTICLE_NL
                } else {
                    EUFIE_NETWORK_GVA_FAQS_ARTICLE
                }
                // The web view title is the Google Assistant label that initOperation stored in
                // the view model.
                AlexaHelper.startWebViewActivity(gvaFaqUrl, mContentVM.getGvaString())
            }
        }
    }

    companion object {
        /** The FAQ page's rows (AlexaBindFaqActivity) open the link page, or the success page once bound. */
        @JvmStatic
        fun jumpAlexaBindPage() {
            // Only onCallbackSuccess acts: a failed request or a null response opens no page, and
            // the start callback does nothing.
            EufyRetrofitHelper.getAlexaBindState(object :
                NetCallback<AlexaBindStateResponse> {
                override fun onCallbackStart() { }

                override fun onCallbackSuccess(respond: AlexaBindStateResponse?) {
                    respond?.let {
                        if (it.is_bind) {
                            //Already bound to Alexa: show the bind success page
                            Utils.startActivity("/light/alexa/bindSuccess")
                        } else {
                            //Not bound to Alexa yet: open the link page
                            AppRouterUtils.router("/light/link/alexa")
                        }
                    }
                }

                override fun onCallbackFail(code: Int, message: String) {
                }
            })
        }

        /**
         * Help article links for the rly_gva row (German, default and Dutch), chosen in onClick by
         * the device language.
         */
        private const val EUFIE_NETWORK_GVA_FAQS_ARTICLE_DE = "https://help.example/de/s/article/Verwenden-Sie-Ihre-Smart-Lighting-Smart-Bulb-und-Smart-Plug-mit-Google-Assistant"
        private const val EUFIE_NETWORK_GVA_FAQS_ARTICLE = "https://help.example/s/article/Using-your-Smart-Bulb-and-Smart-Plug-with-Google-Assistant"
        private const val EUFIE_NETWORK_GVA_FAQS_ARTICLE_NL = "https://help.example/s/article/Gebruik-je-Smart-Lighting-Smart-Bulb-en-Smart-Plug-met-Google-Assistant"
    }

    override fun notify(type: Int, data: Any?) {

    }
}
