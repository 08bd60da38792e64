/*
 * Keeps a static reference to the running Application. On Android 9 and later, it gives each of
 * the app's processes other than the main one a WebView data directory named after that process.
 * The singleton is set in onCreate, so getInstance returns null until the framework has created
 * the application.
 */
package com.dortevex.core2;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.webkit.WebView;

public class RootApplication extends Application {

    protected static RootApplication mSingleton;

    public static RootApplication getInstance() {
        return mSingleton;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mSingleton = this;
        // WebView.setDataDirectorySuffix exists only from API 28, so older devices skip the
        // per-process directory setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            configWebView(this);
        }
    }

    private static final String SUFFIX_WEBVIEW_PROCESS = "com.dortevex.webview";

    // Gives each non-main process its own WebView data directory
    private String configWebView(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Walks every running process of the app, but only the entry whose pid equals this
        // process's pid is used.
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                String processName = info.processName;
                // The main process is named after the package, so it keeps the default directory;
                // a process named like "pkg:remote" gets "pkg:remote" as its suffix instead.
                if (!getPackageName().equals(processName)) {
                    // The suffix has to be set before the first WebView is created in this
                    // process, which is why it runs from onCreate.
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        }

        return SUFFIX_WEBVIEW_PROCESS;
    }

}
