/*
 * Runs the OAuth 2.0 authorization-code flow for Fitbit's weight scope inside a WebView.
 * initOperation loads the authorize page. webViewClient catches the redirect to the app's callback
 * scheme, extracts the code and posts it, with HTTP Basic client credentials, to the token
 * endpoint taken from BuildConfig. ConnectFitbitTokenCallback handles the reply off the main
 * thread and reads loadingDialog, so the dialog is shown before the request is enqueued. sendEvent
 * reports the result through EufyEventReport.
 */
package com.dortevex.selmetro.ui.activity.menu

import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.weldelia.eufyutils.utils.clean.Base64Util
import com.weldelia.eufyutils.utils.net.NetworkUtils
import com.google.gson.Gson
import com.galbenor.baselibrary.dialog.LoadingDialogFragment
import com.galbenor.baselibrary.utils.showLoadingDialog
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.eufyhome.report.EufyEventReport
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ConnectFitbitBinding
import com.dortevex.selmetro.ui.activity.SelmetroBaseActivity
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.vm.TitleBarVM
import com.dortevex.selmetro.vm.menu.ConnectFitbitVM
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

class ConnectFitbitActivity : SelmetroBaseActivity<ConnectFitbitBinding, ConnectFitbitVM>() {

    override fun getLayoutId(): Int {
        return R.layout.menu_activity_connect_fitbit
    }

    /**
     * Null until the callback redirect is caught. ConnectFitbitTokenCallback dismisses it.
     */
    var loadingDialog: LoadingDialogFragment? = null

    override fun generateTitleBarVM(): TitleBarVM? {
        val vm = TitleBarVM()
        vm.leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
        return vm
    }

    override fun initOperation() {
        val clientId = "YOUR_FITBIT_CLIENT_ID"
        val callback = "eufy://fitbitcallback"
        val authUrl =
            "https://www.fitbit.com/oauth2/authorize?redirect_uri=$callback&response_type=code&client_id=$clientId&scope=weight"
        LogUtil.d("authUrl  ->$authUrl")

        // The client is attached before the first load so that the redirect is intercepted. The
        // property is initialized at construction, so it is already set when this runs.
        mViewDataBinding?.webView?.webViewClient = webViewClient
        initWebView(mViewDataBinding?.webView, authUrl)
    }

    private fun initWebView(webView: WebView?, url: String?) {
        val settings = webView?.settings
        settings?.useWideViewPort = true
        settings?.loadWithOverviewMode = true
        settings?.javaScriptEnabled = true
        // Bypasses the cache while a network is available. Offline, it falls back to cached
        // content if there is any.
        settings?.cacheMode = if (NetworkUtils.isNetworkAvailable(applicationContext))
            WebSettings.LOAD_NO_CACHE else WebSettings.LOAD_CACHE_ELSE_NETWORK
        settings?.domStorageEnabled = true
        settings?.databaseEnabled = true
        if (url != null && webView != null) {
            webView.loadUrl(url)
        }
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // The query part may carry the authorization code, so it is left out of the log
            LogUtil.d("shouldOverrideUrlLoading -> ${url?.substringBefore('?')}")
            // Returning true stops the WebView from trying to open the custom scheme. Every other
            // URL gets the default handling and loads normally.
            return if (url != null && url.startsWith("eufy://fitbitcallback")) {
                loadingDialog = showLoadingDialog(supportFragmentManager)
                var temp = url
                // The callback prefix and the "#_=_" fragment are removed, then substring(5) drops
                // the five characters "code=". For example, "?code=abc#_=_" after the prefix ends
                // up as "abc".
                temp = temp.replace("eufy://fitbitcallback?", "")
                temp = temp.replace("#_=_", "")
                val code = temp.substring(5)
                LogUtil.d("auth code received")
                val client = OkHttpClient.Builder().build()
                // redirect_uri repeats the value from the authorize request. expires_in is 2592000
                // seconds, which is 30 days.
                val body = FormBody.Builder()
                    .add("client_id", "YOUR_FITBIT_CLIENT_ID")
                    .add("grant_type", "authorization_code")
                    .add("redirect_uri", "eufy://fitbitcallback")
                    .add("code", code)
                    .add("expires_in", "2592000")
                    .build()
                val builder = Request.Builder()
                    .post(body)
                    .url(com.dortevex.selmetro.BuildConfig.FITBIT_TOKEN_URI)

                // The Basic header is the Base64 of "clientId:clientSecret".
                val request = builder
                    .addHeader(
                        "Authorization", "Basic " + Base64Util.encode(
                            "YOUR_FITBIT_CLIENT_ID:YOUR_FITBIT_CLIENT_SECRET".toByteArray()
                        )
                    )
                    .build()
                // enqueue returns at once, and the callback later runs on an OkHttp thread.
                client.newCall(request).enqueue(ConnectFitbitTokenCallback(this@ConnectFitbitActivity))
                true
            } else {
                super.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    /**
     * Builds a JSON object with "result" (SUCCESS or FAIL) and "msg" (empty when null). It tags
     * the report with the connected device's product code and id, or empty strings when no device
     * is connected. ConnectFitbitTokenCallback calls it from its callback thread.
     */
    fun sendEvent(isSuccess: Boolean, msg: String?) {
        val params = HashMap<String, String>()
        params["result"] = if (isSuccess) "SUCCESS" else "FAIL"
        params["msg"] = msg ?: ""

        val json = Gson().toJson(params)

        val mDeviceM = DeviceUtil.getCurrConnectDeviceListM()
        val productCode = mDeviceM?.productCode ?: ""
        val sn = mDeviceM?.deviceId ?: ""

        EufyEventReport.reportMonitorEvent("THIRD_PARTY_SERVICES",
            "THIRD_PARTY_SERVICES_FITBIT", json, productCode, sn)
    }

}
