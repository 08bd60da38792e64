/*
 * Builds its WebView in code and adds it full-size to the layout root. It then loads the live-chat
 * address at once for id 11; for every other id it loads an address taken from the cloud's
 * privacy-and-terms reply. privacyId is read in generateTitleBarVM and used later in
 * initOperation, so the title bar has to be generated first. The view model's loadFinish flag
 * turns true when any page finishes loading. Back presses walk the web history before closing the
 * screen.
 */
package com.dortevex.selmetro.ui.activity.menu

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.constant.ConfigConstants
import com.dortevex.core2.netscene.respond.PrivacyAndTermsRespond
import com.dortevex.core2.network.EufyRetrofitHelper
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityConnectPrivacyBinding
import com.dortevex.selmetro.ui.activity.SelmetroBaseActivity
import com.dortevex.selmetro.vm.TitleBarVM
import com.dortevex.selmetro.vm.menu.ConnectPrivacyVM

/**
 * Shows one document in a web page, picked by the extra "paramPrivacyId": 0 the privacy policy,
 * 1 the data policy, 2 the terms of use (their addresses come from the cloud), 11 the live chat.
 */
class ConnectPrivacyActivity : SelmetroBaseActivity<ActivityConnectPrivacyBinding, ConnectPrivacyVM>() {

    lateinit var webView: WebView
    private var privacyId = 0

    override fun generateTitleBarVM(): TitleBarVM {
        // A missing extra gives 0, the privacy policy.
        privacyId = intent.getIntExtra(PARAM_PRIVACY_ID, 0)
        return TitleBarVM().apply {
            leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
            // Ids with no title resource, 11 for live chat among them, get an empty title.
            centerTitleString = titleRes(privacyId)?.let { getString(it) } ?: ""
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_connect_privacy

    override fun initOperation() {
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Only the page-finished event is handled; every other event keeps WebViewClient's default
        // behaviour.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                mContentVM.loadFinish = true
            }
        }
        (mViewDataBinding.root as ViewGroup).addView(webView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Live chat needs no cloud lookup, so it returns before the request below is made.
        if (privacyId == LIVE_CHAT) {
            webView.loadUrl(ConfigConstants.BASE_CHART_URL_ENV_MP)
            return
        }
        EufyRetrofitHelper.getPrivacyAndTerms(object : NetCallback<PrivacyAndTermsRespond> {
            override fun onCallbackStart() {}

            override fun onCallbackSuccess(respond: PrivacyAndTermsRespond?) {
                // Any id other than 1 or 2 falls to the privacy address, so 0 and unknown ids load
                // the same page.
                val url = when (privacyId) {
                    1 -> respond?.data_policy_url
                    2 -> respond?.terms_url
                    else -> respond?.privacy_url
                }
                // An empty address loads nothing, and a reply that arrives after the screen began
                // finishing is dropped.
                if (!url.isNullOrEmpty() && !isFinishing) webView.loadUrl(url)
            }

            override fun onCallbackFail(code: Int, message: String?) {
                // A null server message falls back to the generic unavailable text, and the page
                // stays blank.
                toastCenter(message ?: getString(R.string.cmn_service_unavailable))
            }
        }, "0")
    }

    override fun onBackPressed() {
        // isInitialized covers a back press that comes before initOperation has created the view.
        if (::webView.isInitialized && webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity's own teardown and skipped if it was never
        // built.
        if (::webView.isInitialized) webView.destroy()
        super.onDestroy()
    }

    companion object {
        const val PARAM_PRIVACY_ID = "paramPrivacyId"
        const val LIVE_CHAT = 11

        fun titleRes(privacyId: Int): Int? = when (privacyId) {
            0 -> R.string.menu_privacy_policy
            1 -> R.string.account_data_policy
            2 -> R.string.menu_terms_service
            else -> null
        }
    }
}
