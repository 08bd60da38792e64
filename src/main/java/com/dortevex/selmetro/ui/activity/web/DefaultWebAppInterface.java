/*
 * Concrete JavaScript bridge. Each @JavascriptInterface method is called from page script, logs,
 * and in most cases forwards to the OnWebBridgeListener given at construction, which
 * ProgressWebView supplies. Methods that return strings answer the page directly: getUserId reads
 * stored preferences, navBarStatusChange returns JSON with a code and the status bar height, and
 * getNativeInfo returns the account JSON from getNativeInfoNew unless an OnJsInterfaceListener has
 * been set. Both listeners may be null, and every forward checks for that first.
 */
package com.dortevex.selmetro.ui.activity.web;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dornenex.app_anker.base.SystemUtil;
import com.dortevex.basiccomp.utils.GsonUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.ble.utils.Md5Util;
import com.dortevex.core2.netscene.constant.ConfigConstants;
import com.dortevex.eufyhome.commonmodule.utils.AppUtils;
import com.dortevex.selmetro.app.SelmeTroApplication;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultWebAppInterface extends BaseWebAppInterface {

    private static final String TAG = DefaultWebAppInterface.class.getSimpleName();
    /**
     * May be null. With no listener, the page's calls are only logged.
     */
    private final OnWebBridgeListener mOnWebBridgeListener;

    public DefaultWebAppInterface(Context context, OnWebBridgeListener listener) {
        super(context);
        mOnWebBridgeListener = listener;
    }

    HashMap<String, Method> methodMap = new HashMap<String, Method>();
    @JavascriptInterface
    public void callMethod(String name, String args) {
        // Invokes the mapped method by reflection on this object, with args as its only argument,
        // so a mapped method must take one String. Any failure, including a wrong signature or an
        // exception thrown inside the method, is only logged, and a name with no entry does
        // nothing.
        Method method = methodMap.get(name);
        if (method != null) {
            try {
                method.invoke(this, args);
            } catch (Exception e) {
                LogUtil.e(TAG, "callMethod: " + e.getMessage());
            }
        }
    }

    @Override
    @JavascriptInterface
    public String getUserId() {
        // Reads the value stored under "user_id" from the app-wide preferences, with "" passed as
        // the default.
        return EufySpHelper.getString(SelmeTroApplication.Companion.getINSTANCE()
                .getApplicationContext(), "user_id", "");
    }

    @Override
    @JavascriptInterface
    public String navBarStatusChange(String message) {
        LogUtil.d(TAG, "navBarStatusChange: " + message);
        if (mOnWebBridgeListener != null) {
            LogUtil.d(TAG, "mOnWebBridgeListener navBarStatusChange: " + message);
            mOnWebBridgeListener.onNavBarStatusChange(message);
        }

        // The reply is built whether or not a listener exists: code 1 plus the status bar height
        // from SystemUtil. If a JSONException occurs, the reply keeps whatever keys were put
        // before it.
        JSONObject jsonBack = new JSONObject();
        try {
            jsonBack.put("code", 1);
            jsonBack.put("statusBarHeight", SystemUtil.getStatusBarHeightByReflection(
                    SelmeTroApplication.Companion.getINSTANCE().getApplicationContext()));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.i(TAG, "navBarStatusChange return: " + jsonBack.toString());
        return jsonBack.toString();
    }

    /**
     * 保修申请提交成功
     */
    @JavascriptInterface
    public void successfulWarrantySubmissions(){
        LogUtil.d(TAG, "successfulWarrantySubmissions: ");
        if (mOnWebBridgeListener != null) {
            mOnWebBridgeListener.onSuccessfulWarrantySubmissions();
        }
    }

    @Override
    @JavascriptInterface
    public void togglePullToRefresh(boolean method) {
        if (mOnWebBridgeListener != null) {
            mOnWebBridgeListener.onTogglePullToRefresh(method);
        }
        LogUtil.d(TAG, "togglePullToRefresh: " + method);
    }

    @Override
    @JavascriptInterface
    public String getNativeInfo() {
        // A listener set through ProgressWebView.setOnJsInterfaceListener fully replaces the
        // built-in JSON.
        if (mOnJsInterfaceListener != null) {
            return mOnJsInterfaceListener.getNativeInfo();
        }
        return getNativeInfoNew();
    }

    @Override
    @JavascriptInterface
    public void openWebview(String event) {
        LogUtil.d(TAG, "openWebview: " + event);
        // event must be JSON that maps to OpenWebviewEvent. Empty input, a null parse result or an
        // empty link is ignored, and nothing is opened.
        if (mOnWebBridgeListener != null && !TextUtils.isEmpty(event)) {
            OpenWebviewEvent openWebviewEvent = GsonUtils.fromJson(event, OpenWebviewEvent.class);
            if (openWebviewEvent != null && !TextUtils.isEmpty(openWebviewEvent.getLink())) {
                if (openWebviewEvent != null && !TextUtils.isEmpty(openWebviewEvent.getLink())) {
                    mOnWebBridgeListener.openWebPage(openWebviewEvent.getLink());
                }
            }
        }
    }

    /**
     * app退出登录
     */
    @JavascriptInterface
    public void appLogout(){
        LogUtil.d(TAG, "appLogout: ");
        if (mOnWebBridgeListener != null) {
            mOnWebBridgeListener.appLogout();
        }
    }

    /**
     * Gathers account, app and device values into one JSON object for the page. The stored country
     * code goes under three keys, gtoken is the lowercased MD5 of the user-center uid, and the
     * other values are version, tokens, app label, domain, open UDID, email, dark-mode flag and
     * token.
     */
    private String getNativeInfoNew() {
        JSONObject accountInfo = new JSONObject();
        try {
            Context applicationContext = SelmeTroApplication.Companion.getINSTANCE().getApplicationContext();
            String userCenterUid = EufySpHelper.getUserCenterUid(applicationContext);
            accountInfo.put("x-anker-selected-country-code", EufySpHelper.getCurCountryAbbr(applicationContext));
            accountInfo.put("ab_code", EufySpHelper.getCurCountryAbbr(applicationContext));
            accountInfo.put("gtoken", Md5Util.md5(userCenterUid).toLowerCase());

            accountInfo.put("appVersion", getVersion(applicationContext));
            accountInfo.put("ucToken", EufySpHelper.getUserCenterToken(applicationContext));

            PackageManager pm = applicationContext.getPackageManager();
            // If this app's own package lookup throws NameNotFoundException, the error is rethrown
            // unchecked and propagates out of getNativeInfo.
            ApplicationInfo ai = pm.getPackageInfo(applicationContext.getPackageName(), 0).applicationInfo;
            accountInfo.put("appName", ai.loadLabel(applicationContext.getPackageManager()).toString());

            accountInfo.put("country", EufySpHelper.getCurCountryAbbr(applicationContext));
            String currentDomain = getDomain();
            accountInfo.put("domain", currentDomain);

            accountInfo.put("openudid", AppUtils.getOpenUUID());

            //原生项添加项
            accountInfo.put("email", EufySpHelper.getAccountEmailNumber(applicationContext));

            //userInterfaceStyle表示APP当前深色或者浅色模式
            //1表示浅色模式，2 表示深色模式
            accountInfo.put("userInterfaceStyle", isDarkMode() ? 2 : 1);

            accountInfo.put("token", EufySpHelper.getToken(applicationContext));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        LogUtil.i(TAG, "getNativeInfo");
        return accountInfo.toString();
    }

    private boolean isDarkMode() {
        // uiMode packs several fields. Masking with UI_MODE_NIGHT_MASK keeps only the night bits,
        // which equal UI_MODE_NIGHT_YES in dark mode.
        return (mContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    private String getDomain()
    {
        String currentDomain = ConfigConstants.BASE_URL;
        LogUtil.d(TAG, "currentDomain: " + currentDomain);

        if(!TextUtils.isEmpty(currentDomain)) {
            if (currentDomain.endsWith("/v1/")) {
                currentDomain = currentDomain.replace("/v1/", "");
            }

            if (currentDomain.startsWith("https://")) {
                currentDomain = currentDomain.replace("https://", "");
            }
        }

        return currentDomain;
    }

    /**
     * Returns the package's versionName, or "" if the lookup throws.
     */
    private String getVersion(Context context){
        PackageManager pm = context.getPackageManager();
        String clientVersion = "";
        try {
            PackageInfo info = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            clientVersion = info.versionName;
        } catch (Exception e) {
            LogUtil.e(TAG, "HeaderInterceptor: <add head error> " + e.getMessage());
        }
        return clientVersion;
    }



    /**
     * Callbacks that the bridge forwards page events to. ProgressWebView implements them and
     * relays each one to the listener set on the view.
     */
    public interface OnWebBridgeListener {
        /**
         * 通知原生修改导航栏状态
         *
         * @param status 需要设置的状态
         */
        void onNavBarStatusChange(String status);

        /**
         * 是否允许刷新
         *
         * @param method true则允许刷新
         */
        void onTogglePullToRefresh(boolean method);

        /**
         * 保修申请提交成功
         */
        void onSuccessfulWarrantySubmissions();

        /**
         * 在原生环境打开给定的web链接
         *
         * @param url 需要打开的web链接
         */
        void openWebPage(String url);

        /**
         * app退出登录
         */
        void appLogout();
    }

    /**
     * Optional source for getNativeInfo's reply. Null means the built-in JSON is used.
     */
    private ProgressWebView.OnJsInterfaceListener mOnJsInterfaceListener;

    public void setOnJsInterfaceListener(ProgressWebView.OnJsInterfaceListener onJsInterfaceListener) {
        this.mOnJsInterfaceListener = onJsInterfaceListener;
    }

}
