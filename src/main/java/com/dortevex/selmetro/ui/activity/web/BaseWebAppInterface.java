/*
 * Exposes native actions to JavaScript running in a web view. Methods marked @JavascriptInterface
 * can be called from page script, and the abstract methods leave user info, navigation-bar sync,
 * pull-to-refresh and link opening to a subclass. The stored context decides what a call can act
 * on: exitApp reaches the whole app through its task list, while backToNative acts only when the
 * context is an Activity.
 */
package com.dortevex.selmetro.ui.activity.web;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.dortevex.basiccomp.utils.LogUtil;

import java.util.List;
import java.util.Locale;

public abstract class BaseWebAppInterface {

    private static final String TAG = BaseWebAppInterface.class.getSimpleName();

    /**
     * Context given by the creator. backToNative can close a page only when this is an Activity,
     * and exitApp needs only its application context.
     */
    protected final Context mContext;

    BaseWebAppInterface(Context context) {
        mContext = context;
    }

    /**
     * JS调用原生
     * 结束并移除应用的所有任务，退出app
     */
    @JavascriptInterface
    public void exitApp() {
        ActivityManager activityManager = (ActivityManager) mContext.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Every task belonging to this app is finished and removed from recents, not only the task
        // holding the web view, so the whole app goes away.
        List<ActivityManager.AppTask> appTaskList = activityManager.getAppTasks();
        for (ActivityManager.AppTask appTask : appTaskList) {
            appTask.finishAndRemoveTask();
        }
    }

    /**
     * JS调用原生
     * <p>
     * 关闭当前页面，回到原生
     *
     * @return 是否成功关闭页面
     */
    @JavascriptInterface
    public boolean backToNative() {
        LogUtil.d(TAG, "backToNative");
        // A context that is not an Activity, such as an application context, has nothing to
        // finish, so the page gets false back.
        if (mContext instanceof Activity) {
            // HomeActivity 之外的页面都可以关闭
            if (!TextUtils.equals(((Activity) mContext).getClass().getSimpleName(),
                    "HomeActivity")) {
                ((Activity) mContext).finish();
                return true;
            }
        }
        return false;
    }

    /**
     * 原生返回给H5的用户信息
     */
    public abstract String getNativeInfo();

    private String getNativeInfoInternal() {

        String mNativeDevice = "{\n" +
                "\t\"gtoken\": \"" + "null" + "\",\n" +
                "\t\"appVersion\": \"" + getSystemVersion() + "\",\n" +
                "\t\"token\": \"" + "null" + "\",\n" +
                "\t\"appName\": \"" + "nebula connect" + "\",\n" +
                "\t\"country\": \"" + Locale.getDefault().getCountry() + "\",\n" +
                "\t\"domain\":\"" + "https://help.example/products" + "\"\n" +
                "}";

        return mNativeDevice;
    }

    private String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    public abstract String getUserId();

    /**
     * 导航栏状态同步，通知原生修改导航栏状态
     *
     * @param message 需要设置的状态
     * @return 原生处理结果
     */
    public abstract String navBarStatusChange(String message);

    /**
     * 是否允许刷新
     *
     * @param method true则允许刷新
     */
    public abstract void togglePullToRefresh(boolean method);

    /**
     * 在原生环境打开给定的web链接
     *
     * @param event OpenWebviewEvent需要打开的 web页面链接
     */
    public abstract void openWebview(String event);
}
