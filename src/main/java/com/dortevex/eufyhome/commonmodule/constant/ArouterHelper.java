package com.dortevex.eufyhome.commonmodule.constant;

import android.os.Bundle;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.Utils;

public class ArouterHelper {

    /**
     * 判断是否 arouter 跳转地址
     *
     * @param url 路由地址
     * @return url 是否 arouter 跳转地址
     */
    public static boolean isArouterJump(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Substring match, so the scheme may appear anywhere in the URL.
            return url.contains("eufyhome://");
        } else return false;
    }

    /**
     * 判断是否 arouter referral 跳转地址
     *
     * @param url 路由地址
     * @return url 是否 arouter referral 跳转地址
     */
    public static boolean isArouterJumpReferral(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Also a substring check; any URL that passes here also passes isArouterJump.
            return url.contains("eufyhome://app/referral/web");
        } else return false;
    }

    /**
     * Jump to referral Page
     *
     * @param isGuide @isGuide show guide page
     * @param url     @url referral web url
     */
    private static void jumpReferral(boolean isGuide, String url) {
        Bundle bundle = new Bundle();
        // Both flags are always false for referral pages.
        bundle.putBoolean("isNeedCountUseTime", false);
        bundle.putBoolean("isMallUrl", false);
        bundle.putString(ALifeRouterPath.CommonWebKey.URL, url);
        bundle.putString(ALifeRouterPath.HelpFeedbackKey.ENTRY_PAGE, "REFERRAL");
        // Both modes get the same bundle; only the route differs.
        if (!isGuide) {
            //常规模式
            Utils.startActivity("/referral/web_page", bundle);
        } else {
            //引导模式
            Utils.startActivity("/main/menu/referral/guide", bundle);
        }
    }

    /**
     * Arouter Protocol for app
     *
     * @param url        Router address
     * @param isGuide    Whether the operation guide has been displayed
     * @param netWorkUrl Network URL address
     */
    public static void arouterJumpGo(String url, boolean isGuide, String netWorkUrl) {
        // Jump to operation guide page
        if (url.contains("isGuide=true")) {
            // isGuide means the guide was already shown, so the web page opens directly; otherwise
            // the guide opens first.
            if (isGuide) {
                //跳转H5页面
                ArouterHelper.jumpReferral(false, netWorkUrl);
            } else {
                //跳转操作引导页
                ArouterHelper.jumpReferral(true, netWorkUrl);
            }
        } else if (url.contains("isGuide=false")) {
            // With neither isGuide=true nor isGuide=false in url, nothing opens; a null url throws
            // before this point.
            ArouterHelper.jumpReferral(false, netWorkUrl);
        }
    }

}
