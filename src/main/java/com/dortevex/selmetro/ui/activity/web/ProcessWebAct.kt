/*
 * Hosts a WebView page launched through the router with a "url" and optional "title" extra, and
 * closes at once when the url is empty. Scripts in the page call back through a bridge listener
 * that can hide or retitle the title bar, choose how Back behaves, toggle pull-to-refresh, open a
 * link in a new instance of this activity, or log the user out. Every link the page follows passes
 * through interceptUrl, which either rewrites a custom-scheme prefix or acts on an https "jump"
 * query parameter. A chrome client feeds the progress bar and moves full-screen video into a
 * separate container.
 */
package com.dortevex.selmetro.ui.activity.web

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.activity.OnBackPressedCallback

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.galbenor.baselibrary.observer.ObserverType
import com.weldelia.eufycommon.account.login.EufyLogInActivity
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.user.response.BaseRespond
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.network.EufyRetrofitHelper
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ProcessWebActBinding
import com.dortevex.selmetro.helper.PublicMainHelper
import com.dortevex.selmetro.ui.activity.SelmetroBaseActivity
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.vm.TitleBarVM
import com.dortevex.selmetro.vm.menu.ConnectPrivacyVM

import org.jetbrains.anko.startActivity

@Route(path = "/web/ProcessWebAct")
class ProcessWebAct: SelmetroBaseActivity<ProcessWebActBinding, ConnectPrivacyVM>() {
    @JvmField
    var titleText:String = ""
    @JvmField
    var url:String = ""
    /**
     * Set only from the page's JSON in showTitleJs; 2 makes Back finish at once, while 0, 1 and
     * any other value go back in web history when there is any and finish otherwise.
     */
    private var backOperation:Int = 0

    private var webUrl: String?= ""

    companion object {}

    override fun getLayoutId(): Int = R.layout.process_web_act
    private var titleBarVM:TitleBarVM ?=null

    /**
     * Builds the title bar from the title extra with a back icon, though initOperation hides the
     * bar until the page asks to show it.
     */
    override fun generateTitleBarVM():TitleBarVM? {
        if (TextUtils.isEmpty(titleText)) {
            titleText = ""
        }
        titleBarVM = TitleBarVM().apply {
            centerTitleString = titleText
        }
        titleBarVM?.leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
        return titleBarVM
    }

    /**
     * Reads the same extras the router injection fills; an absent extra leaves the field as it
     * was.
     */
    override fun getIntentData(intent: Intent?) {
        intent?.getStringExtra("title")?.let {
            titleText=it
        }
        intent?.getStringExtra("url")?.let {
            url=it
        }

    }

    private val onBackPress = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // With backOperation 1 and no history, this falls through the later branches to the
            // final finish.
            if (backOperation == 1 && isViewDataBindingInitialized() && mViewDataBinding.webview.canGoBack()) {
                mViewDataBinding.webview.goBack()
            }else if (backOperation == 2){
                finish()
            }  else if (mViewDataBinding.webview.canGoBack()) {
                mViewDataBinding.webview.goBack()
            } else {
                finish()
            }
        }
    }

    override fun initOperation() {
        super.initOperation()

        // With no url there is nothing to show, so the activity closes before any listener or view
        // setup.
        if (TextUtils.isEmpty(url)) {
            finish()
            return
        }
        // Pull-to-refresh starts disabled and the title bar hidden; the page can turn both on
        // later through the bridge.
        mViewDataBinding?.refreshLayout?.togglePullToRefresh(false)
        mViewDataBinding?.titleBar?.titleBarLayout?.visibility = View.GONE
        webUrl = url
        LogUtil.d(TAG, "initData: $url")

        //load url
        mViewDataBinding?.webview?.loadUrl(url)
        mViewDataBinding?.webview?.setOnWebBridgeListener(object : DefaultWebAppInterface.OnWebBridgeListener {
            override fun onNavBarStatusChange(navBarStatusJSON: String?) {
                showTitleJs(navBarStatusJSON)
            }

            override fun onTogglePullToRefresh(isAllow: Boolean) {
                LogUtil.i(TAG, "onTogglePullToRefresh: $isAllow")
                mViewDataBinding?.refreshLayout?.togglePullToRefresh(isAllow)
            }

            override fun onSuccessfulWarrantySubmissions() {
                LogUtil.i(TAG, "onSuccessfulWarrantySubmissions: ")
            }

            // Starting the activity is posted to the UI thread in case the bridge calls from
            // another thread.
            override fun openWebPage(newUrl: String?) {
                runOnUiThread {
                    newUrl?.let { openUrlByNewActivity(it) }
                }
            }

            override fun appLogout() {
                LogUtil.i(TAG, "appLogout: ")
                logOutService()
            }
        })


        mViewDataBinding?.webview?.setOnWebViewClientListener(object : ProgressWebView.OnWebViewClientListener() {
            @Suppress("OverridingDeprecatedMember")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                LogUtil.d(TAG, "shouldOverrideUrlLoading: " + url)
                // Returning true stops the WebView from loading the url itself.
                return interceptUrl(url)
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String?, historyUrl: String?) {
                super.onReceivedError(view, errorCode, description, historyUrl)
                LogUtil.e(TAG, "onReceivedError: " + historyUrl)
                // A failure on a back link or on a url ending in jump=true only blanks the page;
                // any other failure also hides the WebView.
                if (!historyUrl!!.contains("app://back")&&!historyUrl.endsWith("jump=true")){
                    LogUtil.d(TAG, "onReceivedError: " + description)
                    view.loadUrl("about:blank")
                    view.visibility = View.GONE
                }else{
                    view.loadUrl("about:blank")
                }
            }

        })
        mViewDataBinding?.webview?.setWebChromeClient(webChromeClient)
        // Bound to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPress)
        mViewDataBinding?.refreshLayout?.setOnRefreshListener {
            // Reloads only after the page has fully loaded (progress 100); the spinner is
            // dismissed either way, so a pull during loading does nothing.
            if (mViewDataBinding?.webview?.progress ?: 0 == 100) {
                mViewDataBinding?.webview?.reload()
            }
            mViewDataBinding?.refreshLayout?.isRefreshing = false
        }
    }

    /**
     * Returns true only when it has handled the url itself; false lets the WebView load it
     * normally.
     */
    private fun interceptUrl(url: String?): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }

        val prefixStr = "nebulaconnect://eufy/explore/web#"
        // Loads whatever follows the prefix, so the prefix followed by an https address loads just
        // that address in this WebView.
        if (url!!.startsWith(prefixStr)) {
            val newUrl1 = url.substring(prefixStr.length)
            LogUtil.i(TAG, "interceptUrl() newUrl1 : $newUrl1")
            mViewDataBinding?.webview?.loadUrl(newUrl1)
            return true
        }

        val uri = Uri.parse(url)
        val scheme = uri.scheme
        // Only https urls carrying a jump parameter are acted on; other schemes load normally.
        if (scheme == "https") {
            val jumpStr = uri.getQueryParameter("jump")
            if (TextUtils.isEmpty(jumpStr)) {
                return false
            }
            var jump: Int
            try {
                jump = Integer.parseInt(jumpStr!!)
            } catch (e: Exception) {
                e.printStackTrace()
                // An unparsable value becomes -1, which the when below treats like any unknown
                // value.
                jump = -1
            }

            LogUtil.i(TAG, "interceptUrl() jump : $jump")

            val startLength = url.indexOf("?jump")
            if (startLength < 0) {
                return false
            }

            val newUrl2 = url.substring(0, startLength)
            LogUtil.i(TAG, "interceptUrl() newUrl2 ---  $newUrl2")

            // 0 reloads the stripped url in this WebView and 2 hands it to the system browser; for
            // 1 and others the method returns false and the original url loads with its jump
            // parameter.
            when (jump) {
                0 -> reloadInterceptUrl(newUrl2)
                1 -> Unit
                2 -> openUrlBySystemBrowser(newUrl2)
                else -> Unit
            }
            return jump == 0 || jump == 2
        }
        return false
    }


    /**
     * 重新加载拦截后新的url
     */
    private fun reloadInterceptUrl(newUrl: String) {
        LogUtil.i(TAG, "reloadInterceptUrl--->newUrl:$newUrl")
        mViewDataBinding?.webview?.loadUrl(newUrl)
}

    /**
     * 用当前 app 的新 Activity 打开 url 链接
     */
    private fun openUrlByNewActivity(newUrl: String) {
        LogUtil.i(TAG, "openUrlByNewActivity--->newUrl:$newUrl")
        val bundle = Bundle().apply {
            putString("url",newUrl)
        }
        // The new instance receives only a url, so its title starts empty.
        Utils.startActivity("/web/ProcessWebAct",bundle)
    }

    /**
     * 调用系统浏览器打开 url
     */
    private fun openUrlBySystemBrowser(newUrl: String) {
        LogUtil.i(TAG, "openUrlBySystemBrowser--->newUrl:$newUrl")
        // When no app can handle the view intent, startActivity throws and the error is only
        // printed.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(newUrl))
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * A null string or a JSON parse that yields null changes nothing; backOperation is set on the
     * calling thread while view changes are posted to the UI thread.
     */
    private fun showTitleJs(navBarStatusJSON: String?) {
        LogUtil.d(TAG, "showTitleJs: $navBarStatusJSON")
        if (navBarStatusJSON != null) {
            GsonUtils.fromJson(navBarStatusJSON, TitleHideEvent::class.java)?.let {
            this.backOperation = it.backOperation
            runOnUiThread {
                if (it.hideNavbar) {
                    mViewDataBinding?.titleBar?.titleBarLayout?.visibility = View.GONE
                } else {
                    mViewDataBinding?.titleBar?.titleBarLayout?.visibility = View.VISIBLE
                    // A null navTitle keeps the current title; setting the binding variable again
                    // makes the layout show the changed title.
                    if (it.navTitle != null) {
                        mTitleBarVM?.centerTitleString = it.navTitle
                        mViewDataBinding.setVariable(getTitleBarVariableId(), mTitleBarVM)
                    }
                }

            }
        }
        }
        

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeping the WebView's back-forward history with the activity state lets it be restored
        // after recreation in onRestoreInstanceState.
        mViewDataBinding?.webview?.saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        mViewDataBinding?.webview?.restoreState(savedInstanceState)
    }



    private fun logOutService() {
        // The local logout runs whether the server call succeeds or fails, so the user always ends
        // up signed out.
        EufyRetrofitHelper.logout(object : NetCallback<BaseRespond> {
            override fun onCallbackSuccess(t: BaseRespond) {
                logout()
            }

            override fun onCallbackFail(errCode: Int, errMsg: String) {
              logout()
            }

            override fun onCallbackStart() {}
        })
    }


    /**
     * Clears the session, removes the access token and one other stored key, drops all BLE
     * connections, tells observers to close the main screen, then finishes this screen and opens
     * the login screen.
     */
    private fun logout(){
        PublicMainHelper.logout()
        EufySpHelper.removeKey(mContext,"access_token","shownHelpDialog")
        DeviceUtil.disconnectAllBLE(mContext)
        SelmetroObserverManager.notifyAll(ObserverType.TYPE_FINISH_MAIN,null)
        mContext?.finish()
        startActivity<EufyLogInActivity>()
    }

    /******************************************************************************************************************************
     * 网页的一些 JavaScript 交互监听
     ******************************************************************************************************************************/
    private val webChromeClient = object : WebChromeClient() {
        private var mCustomView: View? = null
        private var mCustomViewCallback: CustomViewCallback? = null

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            mViewDataBinding?.webview?.progressChange(newProgress)
            super.onProgressChanged(view, newProgress)
        }

        /******************************************************************************************************************************
         * h5 全屏播放视频相关
         ******************************************************************************************************************************/
        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            LogUtil.d(TAG, "onShowCustomView: ")
            // A second full-screen request while one is showing is declined at once by telling its
            // callback the view is hidden.
            if (mCustomView != null && callback != null) {
                callback.onCustomViewHidden()
                return
            }
            // Unspecified orientation lets the system choose, so full-screen video can rotate with
            // the device.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            mViewDataBinding?.customView?.addView(view)
            mViewDataBinding?.customView?.visibility = View.VISIBLE

            mCustomView = view
            mCustomViewCallback = callback
            super.onShowCustomView(view, callback)
        }

        override fun onHideCustomView() {
            LogUtil.d(TAG, "onHideCustomView: ")
            if (mCustomView == null) {
                return
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            mCustomView!!.visibility = View.GONE
            mViewDataBinding?.customView?.removeView(mCustomView)
            mViewDataBinding?.webview?.visibility = View.VISIBLE
            mViewDataBinding?.customView?.visibility = View.GONE
            // Tells the WebView the full-screen view is gone so playback returns to the page.
            mCustomViewCallback!!.onCustomViewHidden()

            mCustomView = null
            super.onHideCustomView()
        }


    }

}
