package com.dortevex.selmetro.ui.activity.light;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.weldelia.eufycommon.config.BuildEnv;
import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.basiccomp.utils.Utils;

/**
 * Builds the Alexa account-link URLs. BuildEnv.sIsMp picks between the MP and CI client, skill and
 * host values.
 */
public class AlexaHelper {

    private static final String alexaClientId_qa = "YOUR_ALEXA_CLIENT_ID_QA";
    private static final String alexaClientId_mp = "YOUR_ALEXA_CLIENT_ID_MP";
    private static final String yourSkillID_qa = "YOUR_ALEXA_SKILL_ID_QA"; //CI
    private static final String yourSkillID_mp = "YOUR_ALEXA_SKILL_ID_MP"; //MP
    private static final String host_ci = "https://qa-api.example";
    private static final String host_mp = "https://prod-api.example";
    /**
     * The consent URL and the LWA fallback URL use the same redirect_uri host and state=getCode.
     * The intercept prefix below has to stay in step with that host.
     */
    private static final String ALEXA_APP_URL_CI = "https://alexa.amazon.com/spa/skill-account-linking-consent?fragment=skill-account-linking-consent&client_id=" + alexaClientId_qa + "&skill_id=" + yourSkillID_qa + "&scope=alexa::skills:account_linking&skill_stage=development&response_type=code&redirect_uri=" + host_ci + "&state=getCode";
    private static final String H5_ALEXA_CODE_CI = host_ci + "/?code";
    private static final String ALEXA_APP_UR_LMP = "https://alexa.amazon.com/spa/skill-account-linking-consent?fragment=skill-account-linking-consent&client_id=" + alexaClientId_mp + "&skill_id=" + yourSkillID_mp + "&scope=alexa::skills:account_linking&skill_stage=live&response_type=code&redirect_uri=" + host_mp + "&state=getCode";
    private static final String H5_ALEXA_CODE_MP = host_mp + "/?code";

    private static final String LWA_FALL_BACK_URL_CI = "https://www.amazon.com/ap/oa?client_id=" + alexaClientId_qa + "&skill_id=" + yourSkillID_qa + "&scope=alexa::skills:account_linking&response_type=code&redirect_uri=" + host_ci + "&state=getCode";
    private static final String LWA_FALL_BACK_URL_MP = "https://www.amazon.com/ap/oa?client_id=" + alexaClientId_mp + "&skill_id=" + yourSkillID_mp + "&scope=alexa::skills:account_linking&response_type=code&redirect_uri=" + host_mp + "&state=getCode";


    /**
     * Used both for the install check and for the launch intent.
     */
    private final static String ALEXA_APP_PACKAGE_NAME = "com.amazon.dee.app";

    public static String getAlexaInterceptUrl() {
        return BuildEnv.sIsMp ? H5_ALEXA_CODE_MP : H5_ALEXA_CODE_CI;
    }

    public static String getAlexaAppUrl() {
        return BuildEnv.sIsMp ? ALEXA_APP_UR_LMP : ALEXA_APP_URL_CI;
    }

    public static String getLwaFallbackUrl() {
        return BuildEnv.sIsMp ? LWA_FALL_BACK_URL_MP : LWA_FALL_BACK_URL_CI;
    }

    /**
     * If the Alexa app is installed, ACTION_VIEW opens the consent URL. Otherwise the LWA fallback
     * URL opens in the in-app web page.
     */
    public static void bindAlex(Activity currentActivity, String title) {
        String url = getAlexaAppUrl();
        String lwa_fall_back_url = getLwaFallbackUrl();
        if (AppUtil.isAppInstalled(currentActivity, ALEXA_APP_PACKAGE_NAME)) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url));
            currentActivity.startActivity(intent);
        } else {
            startWebViewActivity(lwa_fall_back_url, title);
        }
    }


    /**
     * Opens the Alexa app's main screen. A null launch intent means the package is not there, so
     * the LWA fallback page is shown.
     */
    public static void openAlexaApp(Context context, String title) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(ALEXA_APP_PACKAGE_NAME);
        if (intent != null) {
            context.startActivity(intent);
        } else {
            String url = getAlexaAppUrl();
            String lwa_fall_back_url = getLwaFallbackUrl();
            startWebViewActivity(lwa_fall_back_url, title);
        }
    }


    /**
     * Routes to "/common/web_page" with "url" and "title" extras. The target page reads these
     * keys.
     */
    public static void startWebViewActivity(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        Utils.startActivity("/common/web_page", bundle);
    }
}
