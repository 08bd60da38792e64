/*
 * WebView subclass that draws its own thin progress bar, installs the page bridge and decides
 * where each navigation goes. The constructor wires a WebViewClient and a WebChromeClient, applies
 * settings and registers a DefaultWebAppInterface whose callbacks are relayed to the
 * OnWebBridgeListener set later. Every load passes through loadUrl(String, Map). The first load
 * fixes the origin treated as the app's own site, app-origin pages get the shared common headers
 * merged with any extras, and other addresses get only the extras. shouldOverrideUrlLoading routes
 * each followed link to a close, an in-view load, the system browser or a deep-link callback.
 */
package com.dortevex.selmetro.ui.activity.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.constant.ConfigConstants;
import com.dortevex.eufyhome.commonmodule.utils.AppUtils;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.app.SelmeTroApplication;

import java.net.URI;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ProgressWebView extends WebView {

    /**
     * The context as passed in, not the wrapped one that may be handed to super. It is used for
     * the progress bar, resources and starting the browser.
     */
    public Context context;
    protected ProgressBar progressBar;
    private final static String TAG = ProgressWebView.class.getSimpleName();

    /**
     * Built once when the class loads, from the application instance, and shared by every
     * instance. initCommonMap replaces it wholesale if it is called again.
     */
    private static Map<String, String> commonHeaders = createCommonHeaders(SelmeTroApplication.Companion.getINSTANCE());

    /**
     * Any URL containing this marker anywhere closes the hosting Activity instead of loading.
     */
    private static final String WEB_APP_BACK_FLAG = "app://back";

    private OnWebViewClientListener onWebViewClientListener;
    private DefaultWebAppInterface.OnWebBridgeListener mOnWebBridgeListener;

    // 长按直接消费事件
    private final View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            return true;
        }
    };

    protected WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            LogUtil.d(TAG, "shouldOverrideUrlLoading ProgressWebView---- url: " + url);
            // A listener that returns true takes the URL over completely, and none of the routing
            // below runs.
            if (onWebViewClientListener != null && onWebViewClientListener.shouldOverrideUrlLoading(view, url)) {
                return true;
            }
            // An empty URL is swallowed: returning true means the web view loads nothing.
            if (TextUtils.isEmpty(url)) {
                return true;
            }

            if (url.contains(WEB_APP_BACK_FLAG)) {
                Context context = getContext();
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                return true;
            } else {
                // The language header added here is the only extra for links followed in the view.
                // loadUrl adds the common headers if the target is an app page.
                String language = Locale.getDefault().getLanguage();
                Map<String, String> params = new HashMap<>();
                params.put(HEADER_LANGUAGE, language);

                Uri uri = Uri.parse(url);
                if (!parseNotificationUri(uri)) {
                    // isAppPage splits http and https addresses between this view and the browser.
                    // Any other scheme, such as "tel:" or a custom scheme, goes to
                    // onJumpDeepLinkScheme and is dropped when no listener is set.
                    if (!TextUtils.isEmpty(url) && (url.startsWith("http") || url.startsWith("https"))) {
                        if (isAppPage(url)) {
                            loadUrl(url, params);
                        } else {
                            // Another site, or plain http: the browser, not this view with its bridge.
                            try {
                                // Any exception here, for example when no app can handle the
                                // address, is printed and the link is dropped.
                                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        if (onWebViewClientListener != null) {
                            onWebViewClientListener.onJumpDeepLinkScheme(url);
                        }
                    }
                }
                // Every branch returns true, so the web view never loads the URL by itself after
                // this method.
                return true;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            LogUtil.d(TAG, "onPageStarted ProgressWebView---- url: " + url);

            // The bar is shown at page start and hidden at page finish, and progressChange adjusts
            // it in between.
            progressBar.setVisibility(VISIBLE);
            super.onPageStarted(view, url, favicon);

            if (onWebViewClientListener != null) {
                onWebViewClientListener.onPageStarted(view, url, favicon);
            }

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LogUtil.d(TAG, "onPageFinished---- url: " + url);

            progressBar.setVisibility(GONE);
            super.onPageFinished(view, url);

            if (onWebViewClientListener != null) {
                onWebViewClientListener.onPageFinished(view, url);
            }
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Calling super lets the platform's default forward main-frame errors to the int-code
            // overload below, which is where the listener is told.
            super.onReceivedError(view, request, error);

            LogUtil.d(TAG, "onReceivedError---- ");

        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            LogUtil.d(TAG, "onReceivedHttpError---- ");
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The platform's default handling decides the certificate error; this override only
            // adds a log line.
            super.onReceivedSslError(view, handler, error);
            LogUtil.d(TAG, "onReceivedSslError---- ");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            LogUtil.d(TAG, "onReceivedError---- failingUrl:" + failingUrl);
            if (onWebViewClientListener != null) {
                onWebViewClientListener.onReceivedError(view, errorCode, description, failingUrl);
            }
        }
    };


    /**
     * 创建公共header信息，已存在则直接返回
     * @param ctx
     * @return 公共header
     */
    private static Map<String, String> createCommonHeaders(Context ctx) {
        // commonHeaders is still null when this runs from the static initializer, so the first
        // call always builds the map. A later call with a non-empty map returns it unchanged.
        if(commonHeaders!=null && commonHeaders.size()>0) {
            return commonHeaders;
        }else {
            initCommonMap(ctx);
            return commonHeaders;
        }
    }

    private final static String HEADER_LANGUAGE = "language";
    private final static String HEADER_TIMEZONE = "timezone";
    private final static String HEADER_UID = "uid";
    private final static String HEADER_OPEN_UDID = "openudid";
    private final static String HEADER_COUNTRY = "country";
    private final static String HEADER_OS_VERSION = "os_version";
    private final static String HEADER_APP_VER = "app_version";
    private final static String HEADER_NET_TYPE = "net_type";
    private static final String HEADER_PHONE_MODEL = "phone_model";
    private static final String HEADER_SN = "sn";
    private static final String HEADER_OS_TYPE = "os_type";
    private static final String ANDROID = "android";
    private static final String HEADER_MNC = "mnc";
    private static final String HEADER_MCC = "mcc";
    private static final String HEADER_MODEL_TYPE = "Model_type";

    public static void initCommonMap(Context ctx) {
        // ConcurrentHashMap does not accept null values. The + "" appends below turn null values
        // into the text "null".
        commonHeaders = new ConcurrentHashMap<>();
        TelephonyManager tm = (TelephonyManager) ctx
                .getSystemService(Context.TELEPHONY_SERVICE);
        // The network operator string is MCC followed by MNC, for example "46001".
        String networkOperator = tm.getNetworkOperator();
        int length = networkOperator == null ? 0 : networkOperator.length();
        String model = android.os.Build.MODEL;
        commonHeaders.put(HEADER_APP_VER, AppUtil.getVersionName(ctx));
        commonHeaders.put(HEADER_OS_TYPE, ANDROID);
        commonHeaders.put(HEADER_OS_VERSION, String.valueOf(Build.VERSION.SDK_INT));
        commonHeaders.put(HEADER_PHONE_MODEL, model);
        commonHeaders.put(HEADER_COUNTRY, Locale.getDefault().getCountry());
        commonHeaders.put(HEADER_LANGUAGE, Locale.getDefault().getLanguage());

        TimeZoneModel timeZoneModel = TimeZoneModel.getDefaultTimeZone(ctx);
        commonHeaders.put(HEADER_TIMEZONE, timeZoneModel.timeZoneGMT);


        commonHeaders.put(HEADER_OPEN_UDID, AppUtils.getOpenUUID());
        commonHeaders.put(HEADER_UID, "");
        commonHeaders.put(HEADER_SN, Build.SERIAL + "");
        commonHeaders.put(HEADER_NET_TYPE, NetworkUtils.getNetWorkType() + "");

        // For "46001", substring(3) gives MNC "01" and substring(0, 3) gives MCC "460". A string
        // shorter than 3 characters, including an empty one, gives "null" for both, and exactly 3
        // characters gives an empty MNC.
        commonHeaders.put(HEADER_MNC, length >= 3 ? networkOperator.substring(3) : "null");
        commonHeaders.put(HEADER_MCC, length >= 3 ? networkOperator.substring(0, 3) : "null");
        commonHeaders.put(HEADER_MODEL_TYPE, "PHONE");
    }


    public ProgressWebView(Context context) {
        this(context, null);

    }

    public void setOnWebBridgeListener(DefaultWebAppInterface.OnWebBridgeListener onWebBridgeListener) {
        this.mOnWebBridgeListener = onWebBridgeListener;
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        // getFixedContext may wrap the context for super, while this.context keeps the one passed
        // in.
        super(getFixedContext(context), attrs);
        this.context = context;
        progressBar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleHorizontal);
        // An 8-pixel-high, full-width bar at the top left. AbsoluteLayout params let
        // onScrollChanged move it with the content.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(
                AbsoluteLayout.LayoutParams.MATCH_PARENT, 8, 0, 0));
        Drawable drawable = context.getResources().getDrawable(R.drawable.setting_seekbar_style);
        progressBar.setProgressDrawable(drawable);
        addView(progressBar);
        setWebViewClient(webViewClient);
        // Progress events drive the bar. The alert, confirm and database-quota overrides keep the
        // default behaviour.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                progressChange(newProgress);
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     final JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
                super.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
            }
        });
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setWebSettings(getSettings());


        // Fixed relay handed to the bridge at construction. Each callback reads
        // mOnWebBridgeListener at call time, so a listener set later still takes effect, and calls
        // made before then are dropped.
        DefaultWebAppInterface.OnWebBridgeListener onWebBridgeListener = new DefaultWebAppInterface.OnWebBridgeListener() {
            @Override
            public void onNavBarStatusChange(String status) {
                if (mOnWebBridgeListener != null) {
                    mOnWebBridgeListener.onNavBarStatusChange(status);
                }
            }

            @Override
            public void onTogglePullToRefresh(boolean method) {
                if (mOnWebBridgeListener != null) {
                    mOnWebBridgeListener.onTogglePullToRefresh(method);
                }
            }

            @Override
            public void onSuccessfulWarrantySubmissions() {
                if (mOnWebBridgeListener != null) {
                    mOnWebBridgeListener.onSuccessfulWarrantySubmissions();
                }
            }

            @Override
            public void openWebPage(String url) {
                if (mOnWebBridgeListener != null) {
                    mOnWebBridgeListener.openWebPage(url);
                }
            }

            @Override
            public void appLogout() {
                if (mOnWebBridgeListener != null) {
                    mOnWebBridgeListener.appLogout();
                }
            }
        };

        defaultWebAppInterface = new DefaultWebAppInterface(context, onWebBridgeListener);

        // The bridge's @JavascriptInterface methods become reachable from script on the pages this
        // view loads, under the name given here.
        addJavascriptInterface(defaultWebAppInterface, "EufyJS");
    }

    private final DefaultWebAppInterface defaultWebAppInterface;



    public static Context getFixedContext(Context context) {
        // Before M, the context is wrapped in a configuration context built from an empty
        // Configuration; from M on it is passed through unchanged.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ?
                context.createConfigurationContext(new Configuration()) :
                context;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setWebSettings(WebSettings settings) {
        // Later calls win here: built-in zoom controls end up off while zoom support stays on.
        // Text zoom is pinned at 100, so the system font scale does not resize page text.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        settings.setBuiltInZoomControls(false);
        settings.setDefaultFontSize(16);
        settings.setDomStorageEnabled(true);


        this.context.getCacheDir().getAbsolutePath();
        settings.setAllowFileAccess(true);
        settings.setTextZoom(100);
    }

    private void setJavaScriptEnabled(String url) {
        WebSettings webSettings = getSettings();
        if (url.startsWith("file://")) {
            webSettings.setJavaScriptEnabled(false);
        } else {
            webSettings.setJavaScriptEnabled(true);
        }
    }

    public void progressChange(int newProgress) {
        // At 100 the bar hides. Any other value shows the bar if hidden and sets its level, so 40
        // fills 40 of the default maximum of 100.
        if (newProgress == 100) {
            progressBar.setVisibility(GONE);
        } else {
            if (progressBar.getVisibility() == GONE)
                progressBar.setVisibility(VISIBLE);
            progressBar.setProgress(newProgress);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int lold, int told) {
        // Moves the bar to the current scroll offsets so it stays at the visible top. For example,
        // after scrolling to (0, 1200) the bar sits at x 0, y 1200 in content coordinates.
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressBar
                .getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, lold, told);
    }


    private boolean parseNotificationUri(Uri uri) {
        return false;
    }

    /**
     * The https origin of the first page loaded, the one the app opened this view with; "" when
     * that page was not https.
     */
    private String appPageOrigin;

    /**
     * Whether the address is one of the app's own pages: on the site the app opened this view with,
     * or on its cloud (the "selmetro.host" setting when set), for-you pages, mall or web site.
     */
    private boolean isAppPage(String url) {
        String origin = originOf(url);
        // A null origin means no host was read, so such an address is never an app page.
        if (origin == null) {
            return false;
        }
        String[] appAddresses = {ConfigConstants.BASE_URL, ConfigConstants.CARING_FORYOU_URL,
                ConfigConstants.CARING_MALL_URL, ConfigConstants.EUFY_HOME_OFFICIAL_WEBSITE_URL_US};
        for (String address : appAddresses) {
            if (origin.equals(originOf(address))) {
                return true;
            }
        }
        // Before the first load appPageOrigin is null, so equals fails. A stored "" never matches
        // either, because any origin returned here is non-empty.
        return origin.equals(appPageOrigin);
    }

    /**
     * "scheme://authority" of an address, or null when java.net.URI does not read a host in it
     * (as for a backslash, which the web view reads as a slash).
     */
    private static String originOf(String url) {
        try {
            URI uri = new URI(url);
            return uri.getHost() == null ? null : uri.getScheme() + "://" + uri.getRawAuthority();
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * 加载链接，并将附加header合并到公共header中一起发送
     * (the common headers only to the app's own pages; other addresses get the extra ones alone)
     *
     * @param url
     * @param headers 附加header
     */
    @Override
    public void loadUrl(String url, Map<String, String> headers) {
        if (appPageOrigin == null) {
            String origin = originOf(url);
            appPageOrigin = origin != null && origin.startsWith("https://") ? origin : "";
        }
        boolean appPage = isAppPage(url);
        // With no extras, an app page gets the shared map itself and any other page gets null,
        // meaning no extra headers.
        Map<String, String> allHeaders = appPage ? commonHeaders : headers;
        if (appPage && commonHeaders != null && headers != null) {
            // The shared static map is copied before merging so it stays unchanged. An extra
            // header with the same name, such as language, overrides the common value.
            allHeaders = new HashMap<>(commonHeaders);
            allHeaders.putAll(headers);
        }
        setJavaScriptEnabled(url);
        super.loadUrl(url, allHeaders);
    }

    /**
     * open a webpage
     */
    @Override
    public void loadUrl(String url) {
        // Single-argument loads go through the same origin and header logic, with no extras.
        loadUrl(url, null);
    }

    public void showProgressBar() {
        progressBar.setVisibility(VISIBLE);
    }

    public void hideProgressBar() {
        progressBar.setVisibility(GONE);
    }


    /**
     * A class rather than an interface, so callers override only what they need. The defaults do
     * nothing, and shouldOverrideUrlLoading returns false, which leaves the routing to this view.
     */
    public static class OnWebViewClientListener {

        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        public void onPageFinished(WebView view, String url) {
        }

        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

        }

        public void onJumpDeepLinkScheme(String url) {
        }

    }

    public void setOnWebViewClientListener(OnWebViewClientListener onWebViewClientListener) {
        this.onWebViewClientListener = onWebViewClientListener;
    }

    public void setOnJsInterfaceListener(OnJsInterfaceListener onJsInterfaceListener) {
        if (defaultWebAppInterface == null) {
            return;
        }
        // The listener's answer replaces the built-in JSON that the page gets from getNativeInfo.
        defaultWebAppInterface.setOnJsInterfaceListener(onJsInterfaceListener);
    }

    public interface OnJsInterfaceListener {

        String getNativeInfo();

    }

}
