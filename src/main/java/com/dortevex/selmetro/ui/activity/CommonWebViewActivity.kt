package com.dortevex.selmetro.ui.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.galbenor.baselibrary.observer.ObserverType
import com.weldelia.eufycommon.account.login.EufyLogInActivity
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.share.ShareHelper
import com.weldelia.eufycommon.share.ShareResultListener
import com.weldelia.eufycommon.user.response.BaseRespond
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.dortevex.basiccomp.utils.AppUtil
import com.dortevex.basiccomp.utils.JumpUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.network.EufyRetrofitHelper
import com.dortevex.eufyhome.report.EufyEventReport
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.CommonActivityWebviewBinding
import com.dortevex.selmetro.helper.PublicMainHelper
import com.dortevex.selmetro.ui.activity.light.AlexaHelper
import com.dortevex.selmetro.ui.activity.web.DefaultWebAppInterface
import com.dortevex.selmetro.ui.activity.web.TitleHideEvent
import com.dortevex.selmetro.utils.AppRouterUtils
import com.dortevex.selmetro.utils.CookieUtils
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.PermissionUtil
import com.dortevex.selmetro.vm.TitleBarVM
import com.dortevex.selmetro.vm.menu.ConnectPrivacyVM
import kr.co.namee.permissiongen.PermissionFail
import kr.co.namee.permissiongen.PermissionSuccess
import org.jetbrains.anko.internals.AnkoInternals
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.URISyntaxException
import java.net.URLDecoder
import java.util.HashMap
import kotlin.text.endsWith
import kotlin.text.startsWith
import kotlin.text.contains
import kotlin.text.indexOf
import kotlin.text.removePrefix
import kotlin.text.split

/**
 * Request code shared by both file-chooser paths. onActivityResult uses it to hand the picked file
 * to whichever upload callback is pending.
 */
private const val FILECHOOSER_RESULTCODE = 100

private const val STORAGE_PERMISSION_REQUEST_CODE = 110

class CommonWebViewActivity : SelmetroBaseActivity<CommonActivityWebviewBinding, ConnectPrivacyVM>() {

    /**
     * Back behaviour set by the page through onNavBarStatusChange. A value of 2 makes back close
     * the screen even when the WebView has history. Any other value steps back through web history
     * first.
     */
    private var backOperation: Int = 0
    /**
     * Visible WebView height, recorded in getPageTotalHeight. reportPageDuration uses it so that
     * reaching the last screen counts as fully read.
     */
    private var mScreenPageHeight: Int = 0
    /**
     * Share target picked in the bottom sheet. It is stored before the permission request because
     * the grant arrives in a separate callback that switches on it.
     */
    private var currentChannel: Int = 0
    /**
     * Sentinel URLs the page navigates to for native actions. Back and exit must match exactly,
     * while openNewUrl matches anywhere in the URL.
     */
    private val H5_EXIT_URL = "app://exit"
    private val H5_BACK_ICON_URL = "app://back"
    private val H5_OPEN_NEW_URL = "app://openNewUrl"
    private val GOOGLE_PLAY_STORE = "market://details?id="
    private val GOOGLE_FORUM_SHORT_URL_FALLBACK_URL = "browser_fallback_url"
    /**
     * Channel codes for currentChannel. They only need to be distinct, and each selects a branch
     * in requestStoragePermissionsSuccess.
     */
    private val SAVELOCAL =1
    private val FACEBOOK = 2
    private val TWITTER = 3
    private val WHATSAPP = 4
    private val INSTAGRAM = 5

    /**
     * Set from the 'title' extra in getIntentData before generateTitleBarVM reads it.
     */
    @JvmField
    var titleText = ""

    /**
     * Page to open. If it is empty, initOperation finishes the activity before anything else runs.
     */
    @JvmField
    var url = ""

    /**
     * Advertisement id from the ADVERTISEMENT_ID extra, '0' when absent. It tags the CTA report
     * and the duration report.
     */
    @JvmField
    var id = "0"

    /**
     * Base64 image text from the last sendBase64 call. saveImageToLocal decodes it, and it is only
     * replaced when a new sheet opens.
     */
    private var imageData: String? = null
    /**
     * Share sheet. It is kept so that sendBase64 calls arriving while it is showing are ignored,
     * and so that the permission callbacks can dismiss it.
     */
    private var pop: BasePopupView? = null

    /**
     * Read-depth bookkeeping, and every value only grows. mPageTotalHeight is the largest
     * unconstrained content height, mReadPageHeight the furthest scrollY or view height seen, and
     * mStartPageTime the load start, where 0 means the timer never started.
     */
    private var mPageTotalHeight: Int = 0
    private var mReadPageHeight: Int = 0
    private var mStartPageTime: Long? = 0

    private var titleBarVM: TitleBarVM? = null
    /**
     * Builds a bar with back and close icons and the intent title, and also keeps it in
     * titleBarVM.
     */
    override fun generateTitleBarVM(): TitleBarVM? {
        if(TextUtils.isEmpty(titleText)) {
            titleText = ""
        }
        titleBarVM = TitleBarVM()
        titleBarVM!!.centerTitleString = titleText
        titleBarVM!!.leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
        titleBarVM!!.rightDrawer = resources.getDrawable(R.drawable.common_icon_close)
        titleBarVM!!.showRightDrawer = true
        return titleBarVM
    }

    /**
     * Sends the title-bar back icon through onBackPressed so it follows the same history rules as
     * the system back key. The close icon always finishes the activity.
     */
    override fun onLeftClick(view: View?) {
        LogUtil.d("CommonWebViewActivity onLeftClick")
        onBackPressed()
    }

    override fun onRightClick(view: View?) {
        finish()
    }

    /**
     * Each extra overwrites its field only when present, so the defaults survive missing keys.
     */
    override fun getIntentData(intent: Intent?) {
        intent?.getStringExtra("title")?.also {
            titleText = it
        }
        intent?.getStringExtra("url")?.also {
            url = it
        }
        intent?.getStringExtra("ADVERTISEMENT_ID")?.also {
            id = it
        }
    }

    override fun getLayoutId() = R.layout.common_activity_webview

    /**
     * Order matters here. Cookies are synced for the URL before the first load, and the clients,
     * settings and bridge handlers are in place before openWebView, so the first page already sees
     * them. The start time is taken after the load is issued.
     */
    override fun initOperation() {
        if(TextUtils.isEmpty(url)) {
            finish()
            return
        }
        LogUtil.d("initOperation url = $url， intent = ${intent.extras}")
        val cookieMap = CookieUtils.getCookieMap(mContext)
        CookieUtils.syncCookie(mContext, url, cookieMap)
        mViewDataBinding?.run {
            webview.webChromeClient = webChromeClient
        }
        initWebListener()
        initWebSetting()
        registerJSHandler()
        openWebView(url)
        mStartPageTime = System.currentTimeMillis()
    }

    /**
     * Progress updates drive the progress bar. Both file-chooser hooks open a content picker for
     * any type and store the WebView's callback for onActivityResult.
     */
    private val webChromeClient = object : WebChromeClient() {

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            setNewProgress(newProgress)
        }

        // Single-Uri variant of the chooser. Its callback is parked in mUploadMessage.
        override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String) {
            mUploadMessage = uploadMsg
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "*/*"
            this@CommonWebViewActivity.startActivityForResult(
                Intent.createChooser(i, "File Browser"),
                FILECHOOSER_RESULTCODE
            )
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: WebChromeClient.FileChooserParams
        ): Boolean {
            // Returning true tells WebView this activity will answer filePathCallback.
            // onActivityResultAboveL does so, with null on cancel.
            mUploadCallbackAboveL = filePathCallback
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "*/*"
            this@CommonWebViewActivity.startActivityForResult(
                Intent.createChooser(i, "File Browser"),
                FILECHOOSER_RESULTCODE
            )
            return true
        }
    }

    /**
     * Pending upload callbacks. Each is cleared after it is answered, so WebView can open another
     * chooser.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Out-flag for interceptUrl: reset before each call and read right after it to see whether the
     * navigation was consumed.
     */
    private var urlIntercepted = false

    private fun initWebListener() {
        mViewDataBinding.webview.webViewClient = object : BridgeWebViewClient(mViewDataBinding.webview) {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                LogUtil.d("shouldOverrideUrlLoading url = $url")
                if(StringUtils.isNotEmpty(url)){
                    if(url!!.contains(H5_OPEN_NEW_URL)){
                        routerNewUrl(url, view)
                        return true
                    }
                }
                if(TextUtils.equals(url, H5_BACK_ICON_URL)) {
                    onBackPressed()
                    return true
                }
                if(TextUtils.equals(url, H5_EXIT_URL)) {
                    finish()
                    return true
                }
                if(StringUtils.isNotEmpty(url)){
                    // market://details?id=应用包名
                    if (url!!.contains(GOOGLE_PLAY_STORE)) {
                        val id = url.substring(
                            url.indexOf(GOOGLE_PLAY_STORE, 0, false) + GOOGLE_PLAY_STORE.length
                        )
                        gotoGooglePlay(id)
                        return true
                    }
                }
                // 增加判定是否是Alexa绑定的跳转
                if(url != null && url.contains(AlexaHelper.getAlexaInterceptUrl())){
                    // An Alexa binding redirect passes the full URL, with a flag, to the
                    // alexa_bind_navigation route and closes this page.
                    LogUtil.i("CommonWebViewActivity", "shouldOverrideUrlLoading H5_ALEXA_CODE:$url")
                    val bundle = Bundle().also {
                        it.putBoolean("alexa_bind_evident", true)
                        it.putString("alexa_bind_url", url)
                    }
                    Utils.startActivity("/light/alexabind/alexa_bind_navigation", bundle)
                    finish()
                    return true
                }
                if (!TextUtils.isEmpty(url)) {
                    // intent:// 链接尝试交给外部应用处理，并加载回退地址
                    if (url!!.startsWith("intent://")) {
                        // First tries to open a matching app through
                        // shouldOverrideUrlLoadingByApp. Whatever that returns, a URI that parses
                        // consumes the navigation and loads browser_fallback_url here if the link
                        // has one. Only a URISyntaxException lets the URL go on to the later
                        // checks.
                        try {
                            shouldOverrideUrlLoadingByApp(view, url)
                            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            if (null != intent) {
                                val fallbackUrl: String? = intent!!.getStringExtra(
                                    GOOGLE_FORUM_SHORT_URL_FALLBACK_URL
                                )
                                LogUtil.d("shouldOverrideUrlLoading() fallbackUrl  = $fallbackUrl")
                                if (!TextUtils.isEmpty(fallbackUrl)) {
                                    if (null != fallbackUrl) {
                                        view?.loadUrl(fallbackUrl)
                                    }
                                }
                                return true
                            }
                        } catch (e: URISyntaxException) {
                            LogUtil.d("shouldOverrideUrlLoading() URISyntaxException：$e.message")
                        }
                    }
                }
                // The flag is reset before each call because interceptUrl only ever sets it to
                // true.
                urlIntercepted = false
                interceptUrl(url)
                if (urlIntercepted) {
                    return true
                }
                LogUtil.i("CommonWebViewActivity", "shouldOverrideUrlLoading end url:$url")
                // URLs ending in '.pdf' (a case-sensitive check) are opened through
                // JumpUtil.jumpBrowser instead of being rendered here.
                if(url != null && url.endsWith(".pdf")){
                    LogUtil.i("CommonWebViewActivity", "shouldOverrideUrlLoading jumpBrowser:$url")
                    JumpUtil.jumpBrowser(view?.context,url)
                    return true
                }

                return super.shouldOverrideUrlLoading(view, url)
            }

            // Cookies are synced again at every page start, so redirects and later pages carry the
            // same cookie map.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                val cookieMap = CookieUtils.getCookieMap(mContext)
                CookieUtils.syncCookie(mContext, url, cookieMap)
            }

            // Rebinds the title bar model, which onNavBarStatusChange may have changed, and
            // schedules the height measurement used for the read rate.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mViewDataBinding.setVariable(getTitleBarVariableId(), mTitleBarVM)
                getPageTotalHeight()
                LogUtil.d("onPageFinished")
            }

            // Any reported load error hides the progress bar. This includes errors on
            // sub-resources, not just the main page.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                hidProgress()
            }
        }

        // View scroll listeners need API 23. Below that level, mReadPageHeight only ever gets the
        // view height from onPageFinished. Only the deepest scrollY is kept, so scrolling back up
        // never lowers it.
        if (Build.VERSION.SDK_INT >= 23) {
            mViewDataBinding.webview.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY > mReadPageHeight) {
                    mReadPageHeight = scrollY
                }
            }
        }
    }

    private fun gotoGooglePlay(id: String) {
        LogUtil.d("gotoGooglePlay google play store id: $id")
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        if (AppUtil.isAppInstalled(this, "com.android.vending")) {
            intent.data = Uri.parse("market://details?id=$id")
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        } else {
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$id")
            startActivity(intent)
        }
    }

    private fun routerNewUrl(url: String, view: WebView?) {
        val uri: Uri = Uri.parse(url)
        uri.getQueryParameter("url")?.also {
            val targetUrl = URLDecoder.decode(it, "UTF-8")
            if (AppRouterUtils.isAppRouterUrl(targetUrl)) {
                val appRouterUrl = "/" + targetUrl.removePrefix("selmeTro://")
                AppRouterUtils.router(appRouterUrl)
            } else {
                view?.loadUrl(targetUrl)
            }
        }
        EufyEventReport.reportLogEvent("ACTIVITY", "ACTIVITY_CTA_CLICK", id)
    }

    /**
     * Records the visible height at once and raises mReadPageHeight to at least that height. 500
     * ms later it measures the WebView with unspecified specs to get the full content height,
     * which it keeps only if the new value is larger.
     */
    private fun getPageTotalHeight() {
        mScreenPageHeight = mViewDataBinding.webview.height
        if (mViewDataBinding.webview.height > mReadPageHeight)
            mReadPageHeight = mViewDataBinding.webview.height
        LogUtil.d("getPageTotalHeight() pageHeight is ${mViewDataBinding.webview.height} ")
        mViewDataBinding.webview.postDelayed({
            mViewDataBinding.webview.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            if (mViewDataBinding.webview.measuredHeight > mPageTotalHeight)
                mPageTotalHeight = mViewDataBinding.webview.measuredHeight
            LogUtil.d("getPageTotalHeight() webView total Height is 2 ${mViewDataBinding.webview.measuredHeight}")
        }, 500)
    }

    /**
     * Enables JavaScript and DOM storage for the page and the bridge, loads with no cache, and
     * fits wide pages to the screen. Zoom is allowed but no on-screen zoom controls are shown.
     */
    private fun initWebSetting() {
        mViewDataBinding.webview.isVerticalScrollBarEnabled = true
        mViewDataBinding.webview.setScrollContainer(false)
        val settings = mViewDataBinding.webview.settings
        settings.setSupportZoom(true)
        settings.builtInZoomControls = false
        settings.useWideViewPort = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.javaScriptEnabled = true
        settings.cacheMode =WebSettings.LOAD_NO_CACHE
        settings.domStorageEnabled =true
    }

    private fun requestStoragePermission(){
        PermissionUtil.requestStoragePermission(this, STORAGE_PERMISSION_REQUEST_CODE)
    }

    /**
     * Wires the page-to-app channels: the sendBase64 and eventDataNew bridge handlers, the EufyJS
     * JavaScript interface, and a back callback driven by backOperation.
     */
    private fun registerJSHandler() {
        mViewDataBinding?.webview?.apply {
            // Opens the share sheet only when none is showing. Repeated calls while it is visible
            // are dropped, and imageData keeps the earlier image.
            registerHandler("sendBase64") { data, function ->
                if(pop == null || pop?.isShow != true){
                    LogUtil.d(TAG, "data = $data")
                    imageData = data
                    pop = XPopup.Builder(this@CommonWebViewActivity).dismissOnTouchOutside(true)
                        .asCustom(object : BottomPopupView(this@CommonWebViewActivity) {
                            // All five share icons use the one clickListener, which tells them
                            // apart by view id.
                            override fun onCreate() {
                                super.onCreate()
                                findViewById<ImageView>(R.id.iv_saveLocal).setOnClickListener(clickListener)
                                findViewById<ImageView>(R.id.iv_facebook).setOnClickListener(clickListener)
                                findViewById<ImageView>(R.id.iv_twitter).setOnClickListener(clickListener)
                                findViewById<ImageView>(R.id.iv_whatsapp).setOnClickListener(clickListener)
                                findViewById<ImageView>(R.id.iv_instgram).setOnClickListener(clickListener)
                            }
                            override fun getImplLayoutId() = R.layout.pop_share_bottom
                        })
                        .show()
                }
            }
        }
        // Non-empty data is reported as an activity click (type 4), using the data as the
        // advertisement id.
        mViewDataBinding.webview.registerHandler("eventDataNew"){ data, function ->
            if(!TextUtils.isEmpty(data)){
                advertisementClickReport(4,data)
            }
        }
        // Web - App 通信接口
        val jsBridge = object : DefaultWebAppInterface.OnWebBridgeListener {
            // 根据网页要求显示或隐藏标题栏
            override fun onNavBarStatusChange(title: String) {
                // The argument is JSON parsed into a TitleHideEvent. backOperation is stored at
                // once on the calling thread, while the view changes are posted to the UI thread.
                // A new title is applied only when the bar is being shown.
                LogUtil.d(TAG,"showTitleJs: $title")
                val event = GsonUtils.fromJson(title, TitleHideEvent::class.java)?.also { it ->
                    backOperation = it.backOperation
                    runOnUiThread {
                        if (it.hideNavbar) {
                            mViewDataBinding?.titleBar?.titleBarLayout?.visibility = View.GONE
                        } else {
                            mViewDataBinding?.titleBar?.titleBarLayout?.visibility = View.VISIBLE
                            it.navTitle?.let {
                                mTitleBarVM?.centerTitleString = it
                                mViewDataBinding.setVariable(getTitleBarVariableId(), mTitleBarVM)
                            }
                        }
                    }
                }
            }
            // 是否允许下拉刷新，目前native没有此功能
            override fun onTogglePullToRefresh(isRefreshable: Boolean) {
                LogUtil.i(TAG, "onTogglePullToRefresh: $isRefreshable")
            }
            // 质保表单提交成功
            override fun onSuccessfulWarrantySubmissions() {
                LogUtil.i(TAG, "onSuccessfulWarrantySubmissions: ")
            }

            // Opens the URL through the web page route on the UI thread instead of in this
            // WebView.
            override fun openWebPage(url: String) {
                this@CommonWebViewActivity.runOnUiThread {
                    LogUtil.i(TAG, "openUrlByNewActivity--->newUrl:$url")
                    val bundle = Bundle().also {
                        it.putString("url", url)
                    }
                    Utils.startActivity("/common/web_page", bundle)
                }
            }

            // Runs the local logout whether the server call succeeds or fails, so the user is
            // always signed out on the device.
            override fun appLogout() {
                EufyRetrofitHelper.logout(object : NetCallback<BaseRespond> {
                    override fun onCallbackSuccess(respond: BaseRespond) {
                        logout()
                    }
                    override fun onCallbackStart() {}
                    override fun onCallbackFail(code: Int, message: String?) {
                        logout()
                    }
                })
            }
        }

        // 在 window.EufyJS 下注入App功能
        mViewDataBinding.webview.addJavascriptInterface(DefaultWebAppInterface(mContext, jsBridge), "EufyJS")

        // Enabled back callback owned by this activity. With backOperation 1 it steps back through
        // history when possible. With 2 it finishes at once. With any other value it steps back
        // when it can and otherwise finishes.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (backOperation == 1 && isViewDataBindingInitialized() && mViewDataBinding!!.webview.canGoBack()) {
                    mViewDataBinding!!.webview.goBack()
                }else if(backOperation == 2){
                    finish()
                }else if (mViewDataBinding!!.webview.canGoBack()) {
                    mViewDataBinding!!.webview.goBack()
                }else{
                    finish()
                }
            }
        })
    }

    /**
     * Local sign-out: calls PublicMainHelper.logout, removes the token and the help-dialog flag,
     * disconnects BLE through DeviceUtil, tells observers to close the main screen, finishes this
     * page and opens the login screen.
     */
    fun logout() {
        PublicMainHelper.logout()
        EufySpHelper.removeKey(mContext, "access_token", "shownHelpDialog")
        DeviceUtil.disconnectAllBLE(mContext)
        SelmetroObserverManager.notifyAll(ObserverType.TYPE_FINISH_MAIN, null)
        mContext?.finish()
        AnkoInternals.internalStartActivity(this, EufyLogInActivity::class.java, emptyArray())
    }

    /**
     * Each icon records its channel and requests storage permission. The save or share itself
     * happens in requestStoragePermissionsSuccess. The report codes are 0, 1 and 2 for local,
     * Facebook and Twitter, 4 for WhatsApp and 3 for Instagram.
     */
    var clickListener = View.OnClickListener { view ->
        when (view?.id) {
            R.id.iv_saveLocal -> { //保存至本地
                currentChannel = SAVELOCAL
                requestStoragePermission()
                EufyEventReport.reportClickEvent("ANNUAL_REPORT", "ANNUAL_REPORT_SHARE_CHANNEL", "0")

            }
            R.id.iv_facebook -> { // FACEBOOK
                currentChannel = FACEBOOK
                requestStoragePermission()
                EufyEventReport.reportClickEvent("ANNUAL_REPORT", "ANNUAL_REPORT_SHARE_CHANNEL", "1")
            }
            R.id.iv_twitter -> { //TWITTER
                currentChannel = TWITTER
                requestStoragePermission()
                EufyEventReport.reportClickEvent("ANNUAL_REPORT", "ANNUAL_REPORT_SHARE_CHANNEL", "2")
            }
            R.id.iv_whatsapp -> { //WHATSAPP
                currentChannel = WHATSAPP
                requestStoragePermission()
                EufyEventReport.reportClickEvent("ANNUAL_REPORT", "ANNUAL_REPORT_SHARE_CHANNEL", "4")
            }
            R.id.iv_instgram -> { //INSTAGRAM
                currentChannel = INSTAGRAM
                requestStoragePermission()
                EufyEventReport.reportClickEvent("ANNUAL_REPORT", "ANNUAL_REPORT_SHARE_CHANNEL", "3")
            }
        }
    }

    /**
     * Maps an advertisement placement type to its event pair. Types outside 0 to 4 report nothing,
     * and this class only passes 4.
     */
    private fun advertisementClickReport(advertisementType: Int,advId: String){
        when(advertisementType){
            0 -> EufyEventReport.reportClickEvent("EVENT_NAME_HOME_BANNER", "HOME_BANNER_OPEN", advId)
            1 -> EufyEventReport.reportClickEvent("SLIDE_MENU", "SLIDE_BANNER_CLICK", advId)
            2 -> EufyEventReport.reportClickEvent("NOTIFICATION", "AD_CLICK", advId)
            3 -> EufyEventReport.reportClickEvent("HOME_POPUP", "HOME_POPUP_CLICK", advId)
            4 -> EufyEventReport.reportClickEvent("ACTIVITY_MAIN", "ACTIVITY_CLICK", advId)
        }
    }


    /**
     * Runs the branch for the channel stored in currentChannel. Each branch closes the sheet and
     * writes the image, and an empty path stops there. A local save is added to the gallery. A
     * shared copy is temporary and is deleted when the share ends; for Twitter and Instagram, a
     * completed share is deleted 5 seconds later.
     */
    @PermissionSuccess(requestCode = STORAGE_PERMISSION_REQUEST_CODE)
    fun requestStoragePermissionsSuccess(){
        when(currentChannel){
            SAVELOCAL -> {
                pop?.dismiss()
                saveImageToLocal(SAVELOCAL).takeIf { it.isNotEmpty() }?.also {
                    galleryAddPic(it)
                }
            }
            FACEBOOK -> {
                pop?.dismiss()
                saveImageToLocal(FACEBOOK).takeIf { it.isNotEmpty() }?.let {
                    ShareHelper.instance.imageShare("FACEBOOK","",it,object:ShareResultListener{
                        override fun onCancel(platformName: String, code: Int) {
                            FileUtils.delete(it)
                        }
                        override fun onError(platformName: String, code: Int, throwable: Throwable?) {
                            FileUtils.delete(it)
                        }
                        override fun onComplete(platformName: String, code: Int, result: HashMap<String, Any>?) {
                            FileUtils.delete(it)
                        }
                    })
                }
            }
            TWITTER -> {
                pop?.dismiss()
                saveImageToLocal(TWITTER).takeIf { it.isNotEmpty() }?.let {
                    ShareHelper.instance.imageShare("TWITTER","",it,object:ShareResultListener{
                        override fun onCancel(platformName: String, code: Int) {
                            FileUtils.delete(it)
                        }
                        override fun onError(platformName: String, code: Int, throwable: Throwable?) {
                            FileUtils.delete(it)
                        }
                        override fun onComplete(platformName: String, code: Int, result: HashMap<String, Any>?) {
                            mViewDataBinding!!.webview.handler.postDelayed({
                                FileUtils.delete(it)
                            }, 5000L)
                        }
                    })
                }
            }
            WHATSAPP -> {
                pop?.dismiss()
                saveImageToLocal(WHATSAPP).takeIf { it.isNotEmpty() }?.let {
                    ShareHelper.instance.imageShare("WHATSAPP","",it,object:ShareResultListener{
                        override fun onCancel(platformName: String, code: Int) {
                            FileUtils.delete(it)
                        }
                        override fun onError(platformName: String, code: Int, throwable: Throwable?) {
                            FileUtils.delete(it)
                        }
                        override fun onComplete(platformName: String, code: Int, result: HashMap<String, Any>?) {
                            FileUtils.delete(it)
                        }
                    })
                }
            }
            INSTAGRAM-> {
                pop?.dismiss()
                saveImageToLocal(INSTAGRAM).takeIf { it.isNotEmpty() }?.let {
                    ShareHelper.instance.imageShare("INSTAGRAM","",it,object:ShareResultListener{
                        override fun onCancel(platformName: String, code: Int) {
                            FileUtils.delete(it)
                        }
                        override fun onError(platformName: String, code: Int, throwable: Throwable?) {
                            FileUtils.delete(it)
                        }
                        override fun onComplete(platformName: String, code: Int, result: HashMap<String, Any>?) {
                            mViewDataBinding!!.webview.handler.postDelayed({
                                FileUtils.delete(it)
                            }, 5000L)
                        }
                    })
                }
            }
        }
    }

    /**
     * A denied permission only closes the sheet, and currentChannel keeps its value.
     */
    @PermissionFail(requestCode = STORAGE_PERMISSION_REQUEST_CODE)
    fun requestStoragePermissionsFail(){
        pop?.dismiss()
    }

    /**
     * Forwards the system permission result to PermissionUtil together with this activity.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Broadcasts a media-scanner request for the saved file so that gallery apps can list it.
     */
    private fun galleryAddPic(imagePath: String) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val f = File(imagePath)
        val contentUri = Uri.fromFile(f)
        mediaScanIntent.data = contentUri
        sendBroadcast(mediaScanIntent)
    }

    /**
     * save image to pictures dir
     * @param type
     * @return
     */
    private fun saveImageToLocal(type:Int): String {
        var imagePath = ""
        if(TextUtils.isEmpty(imageData)){
            return imagePath
        }
        // Decodes the Base64 text into a Bitmap and writes it as a quality-100 JPEG named
        // JPEG_down plus the current millis into Pictures under the external storage root. It
        // returns the absolute path, or '' when there is no data, the folder cannot be made, or
        // the write throws. Only the local-save channel shows toasts.
        val bitmapArray = Base64.decode(imageData, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
        var imgName = "JPEG_down"+ System.currentTimeMillis() +".jpg"
        val targetPath: File =
            File(Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_PICTURES)
        if (!targetPath.exists()) {
            if (!targetPath.mkdirs()) {
                return imagePath
            }
        }
        val image = File(targetPath, imgName)
        try {
            val stream: OutputStream = FileOutputStream(image)
            // use closes the stream whether or not compress succeeds.
            stream.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            if(type == SAVELOCAL) {
                ToastUtils.showShort(getString(R.string.robo_edit_schedule_toast_save_success))
            }
            imagePath = image.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()

            if(type == SAVELOCAL) {
                ToastUtils.showShort(getString(R.string.robo_edit_schedule_toast_save_fail))
            }
        }
        return imagePath
    }

    /**
     * 单独处理app跳转
     *
     * @param url
     * @return
     */
    private fun shouldOverrideUrlLoadingByApp(view: WebView?, url: String?) : Boolean{
        //交给webview显示
        if (url == null || url.startsWith("http") || url.startsWith("https") || url.startsWith("ftp")) {
            return false
        }
        LogUtil.d("shouldOverrideUrlLoadingByApp $url")


        // Takes the scheme= part of the URL and parses that as an intent URI. A blank part or a
        // parse error returns false without launching anything.
        var scheme: String? = getIntentScheme(url)
        if (TextUtils.isEmpty(scheme)) {
            return false
        }
        var intent: Intent? = null
        try {
            intent = Intent.parseUri(scheme, Intent.URI_INTENT_SCHEME)
        } catch (e: URISyntaxException) {
            LogUtil.d("URISyntaxException: ${e.localizedMessage}")
            return false
        }

        // Adding CATEGORY_BROWSABLE and clearing the component and selector limit resolution to
        // browsable activities that the system picks, rather than a component named in the link.
        intent!!.addCategory(Intent.CATEGORY_BROWSABLE)
        intent!!.setComponent(null)
        if (Build.VERSION.SDK_INT >= 15) {
            intent!!.setSelector(null)
        }
        val resolves: MutableList<ResolveInfo> =
            packageManager.queryIntentActivities(intent, 0)
        LogUtil.d("shouldOverrideUrlLoadingByApp resolves.size ${resolves.size}")

        //如果获取到的跳转地址相应的app存在，那么进行跳转
        if (resolves.size > 0) {
            // Launches only when at least one activity matches. A request code of -1 asks for no
            // result, and an ActivityNotFoundException falls through to false.
            try {
                startActivityIfNeeded(intent, -1)
                return true
            } catch (e: ActivityNotFoundException) {
                LogUtil.d("ActivityNotFoundException: ${e.localizedMessage}")
            }
        }
        return false
    }

    /**
     * Key whose following text getIntentScheme returns from a ';'-separated segment.
     */
    private val SCHEME_KEY = "scheme="

    fun getSCHEME_KEY(): String {
        return SCHEME_KEY
    }

    fun getIntentScheme(url: String): String?{
        if(TextUtils.isEmpty(url)){
            return ""
        }
        var intentSchemes: List<String> = url.split(";")
        var scheme: String? = ""
        if (!intentSchemes.isNullOrEmpty()) {
            for (intentScheme in intentSchemes) {
                var ret = intentScheme.indexOf(SCHEME_KEY, 0, false)
                if (ret != -1) {
                    scheme = intentScheme!!.substring(ret + SCHEME_KEY.length)
                }
            }
        }
        return scheme
    }


    // 处理网页
    override fun onBackPressed() {
        // Steps back through web history unless backOperation is 2 or there is no history.
        // Otherwise it uses the default back handling.
        if (backOperation != 2 && isViewDataBindingInitialized() && mViewDataBinding!!.webview.canGoBack()) {
            mViewDataBinding!!.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 打开网页
     *
     * @param url 要加载的网页url
     */
    private fun openWebView(url: String) {
        mViewDataBinding.webview.loadUrl(url)
    }

    /**
     * A value of 100 or more hides the bar through loadFinish. Lower values set it, so 40 sets the
     * progress to 40 and loadFinish to false.
     */
    fun setNewProgress(newProgress: Int) {
        LogUtil.d(newProgress.toString())
        if (newProgress >= 100) {
            hidProgress()
        } else {
            mViewDataBinding?.webProgress?.setProgress(newProgress)
            showProgress()
        }
    }

    fun showProgress() {
        mContentVM.loadFinish = false
    }

    fun hidProgress() {
        mContentVM.loadFinish = true
    }

    /**
     * Detaches the children and the chrome client, turns JavaScript off and clears the cache, all
     * before destroy.
     */
    private fun destroyWebView(webView: WebView) {
        webView.removeAllViews()
        webView.webChromeClient = null
        webView.settings.setJavaScriptEnabled(false)
        webView.clearCache(true)
        webView.destroy()
    }

    /**
     * Teardown and the duration report both run only when the binding was initialised.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isViewDataBindingInitialized()) {
            destroyWebView(mViewDataBinding.webview)
            reportPageDuration()
        }
    }

    /**
     * Reports whole seconds since the load and a read percentage. read_rate is read divided by
     * total times 100, truncated, and becomes 100 at 99 or more, or when read plus screen plus 3
     * exceeds total. Example: read 1200, total 4000, screen 1500 gives 30, and 2703 is below 4000,
     * so 30 stays. If either height is 0, the rate is 0.
     */
    private fun reportPageDuration() {
        if (mStartPageTime!! > 0) {
            var scrollY =0
            if (mReadPageHeight > 0 && mPageTotalHeight > 0) {
                scrollY = (mReadPageHeight.toFloat() / mPageTotalHeight * 100).toInt()
                if (scrollY >= 99)
                    scrollY = 100
                if(mReadPageHeight + mScreenPageHeight + 3 > mPageTotalHeight){
                    scrollY = 100
                }
            }
            EufyEventReport.reportLogEvent(
                "ACTIVITY", "ACTIVITY_TOTAL_TIME", Gson().toJson(
                    hashMapOf(
                        "id" to id,
                        "total_time" to (System.currentTimeMillis() - mStartPageTime!!) / 1000,
                        "read_rate" to scrollY
                    )
                )
            )
        }
    }

    /**
     * Sends the chooser result to the pending callback, preferring the array form. A cancel or an
     * empty result delivers null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == FILECHOOSER_RESULTCODE) {
            try {
                if (mUploadMessage == null && mUploadCallbackAboveL == null) return
                var result = if (intent != null && resultCode == RESULT_OK) intent.getData() else null

                if (mUploadCallbackAboveL != null) {
                    onActivityResultAboveL(requestCode, resultCode, intent)
                } else if (mUploadMessage != null) {
                    mUploadMessage?.onReceiveValue(result)
                    mUploadMessage = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Uses clipData to build the array when several items come back, but a non-null dataString
     * replaces that with its single URI. A cancel yields null. Past the guard, the callback is
     * answered and then cleared.
     */
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != FILECHOOSER_RESULTCODE || mUploadCallbackAboveL == null) {
            return
        }
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                if (clipData != null) {
                    results = Array<Uri>(clipData.itemCount) { i ->
                        clipData.getItemAt(i).uri
                    }
                }
                if (dataString != null)
                    results = arrayOf(Uri.parse(dataString))
            }
        }
        mUploadCallbackAboveL!!.onReceiveValue(results)
        mUploadCallbackAboveL = null
    }

    /**
     * 拦截特殊url
     * 带固定前缀的链接：截取前缀后的url在当前页加载
     * https链接中的jump参数  1: 客户端正常处理，2：使用系统浏览器打开， 0:在当前页重新加载
     */
    private fun interceptUrl(url: String?) {
        if (TextUtils.isEmpty(url)) return

        // After this prefix rule the https check still runs, but a prefixed URL is not https, so
        // the method returns there.
        if (url!!.startsWith("nebulaconnect://eufy/explore/web#")) {
            val newUrl = url.substring("nebulaconnect://eufy/explore/web#".length)
            LogUtil.i(TAG, "interceptUrl() newUrl1 : $newUrl")
            mViewDataBinding?.webview?.loadUrl(newUrl)
            urlIntercepted = true
        }
        val uri =
            Uri.parse(url)
        if (uri.scheme != "https") return


        val jumpNum = uri.getQueryParameter("jump").also {
            if (!TextUtils.isEmpty(it)) {
            } else {
                return
            }
        }
        var jumpMode = -1
        try {
             // A non-numeric jump value leaves jumpMode at -1, which matches no branch.
             jumpMode = jumpNum?.toInt()!!
        }catch (e: Exception) {
            e.printStackTrace()
        }
        LogUtil.i(TAG, "interceptUrl() jump : $jumpMode")

        val startIndex = url.indexOf("?jump", 0, false);
        if (startIndex < 0) {
            return
        }
        val newUrl = url.substring(0, startIndex)
        LogUtil.i(TAG, "interceptUrl() newUrl2 --- " + " $newUrl")
        when (jumpMode) {
            1 -> {
            }
            2 -> {
                LogUtil.i(TAG, "openUrlBySystemBrowser--->newUrl:${newUrl}")
                urlIntercepted = true
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(newUrl)));
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            0 -> {
                LogUtil.i(TAG, "reloadInterceptUrl--->newUrl:${newUrl}")
                mViewDataBinding?.webview?.loadUrl(newUrl)
                urlIntercepted = true
            }
        }
        return
    }
}
