/*
 * Opens routed screens through ARouter. Every overload funnels into the four-argument method,
 * which fills in these defaults: a null activity, a null or deviceId-only bundle, and request code
 * -1.
 */
package com.dortevex.eufyhome.commonmodule.utils;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

public class ARouterUtils {
    public static void startActivity(String routePath) {
        startActivity(routePath, "");
    }

    public static void startActivity(String routePath, String deviceId) {
        Bundle bundle = new Bundle();
        // The one- and two-string overloads always send a "deviceId" extra, which is empty when
        // the caller gives none.
        bundle.putString("deviceId", deviceId);
        startActivity(routePath, bundle);
    }

    public static void startActivity(String routePath, Bundle bundle) {
        startActivity(null, routePath, bundle, -1);
    }

    public static void startActivity(Activity activity, String routePath, int requestCode) {
        startActivity(activity, routePath, null, requestCode);
    }

    public static void startActivity(Activity activity, String routePath, Bundle bundle, int requestCode) {
        // The bundle, which may be null, is attached as extras before navigating from the given
        // activity with the request code.
        ARouter.getInstance().build(routePath)
                .with(bundle)
                .navigation(activity, requestCode);
    }

    public static void startActivity(Activity activity, String routePath) {
        startActivity(activity, routePath, -1);
    }
}
