/*
 * Builds the Alexa account-linking URLs, keeps the state of the pending link request and starts
 * the link flow. BuildEnv.sIsMp chooses one of two sets of client id, skill id and redirect host,
 * and every URL getter reads the same flag. A link starts with newLinkState, which stores a random
 * state in the preferences that the opened URL then carries. On the return, consumeLinkState must
 * see that same state and clears it, so a state is accepted once.
 */
package com.dortevex.selmetro.ui.activity.light;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.weldelia.eufycommon.config.BuildEnv;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.basiccomp.utils.Utils;

import java.security.SecureRandom;

public class AlexaHelper {

    private static final String alexaClientId_qa = "YOUR_ALEXA_CLIENT_ID_QA";
    private static final String alexaClientId_mp = "YOUR_ALEXA_CLIENT_ID_MP";
    private static final String yourSkillID_qa = "YOUR_ALEXA_SKILL_ID_QA"; //CI
    private static final String yourSkillID_mp = "YOUR_ALEXA_SKILL_ID_MP"; //MP
    private static final String host_ci = "https://qa-api.example";
    private static final String host_mp = "https://prod-api.example";
    /**
     * The consent URL and the LWA fallback URL use the same redirect_uri host; the state of the
     * link request is appended to them. The intercept prefix below has to stay in step with that host.
     */
    private static final String ALEXA_APP_URL_CI = "https://alexa.amazon.com/spa/skill-account-linking-consent?fragment=skill-account-linking-consent&client_id=" + alexaClientId_qa + "&skill_id=" + yourSkillID_qa + "&scope=alexa::skills:account_linking&skill_stage=development&response_type=code&redirect_uri=" + host_ci;
    /**
     * Prefix of a redirect that carries a code: with host H it is "H/?code", so
     * "H/?code=abc&state=xyz" starts with it, but a redirect whose first parameter is not code
     * does not.
     */
    private static final String H5_ALEXA_CODE_CI = host_ci + "/?code";
    private static final String ALEXA_APP_UR_LMP = "https://alexa.amazon.com/spa/skill-account-linking-consent?fragment=skill-account-linking-consent&client_id=" + alexaClientId_mp + "&skill_id=" + yourSkillID_mp + "&scope=alexa::skills:account_linking&skill_stage=live&response_type=code&redirect_uri=" + host_mp;
    private static final String H5_ALEXA_CODE_MP = host_mp + "/?code";

    private static final String LWA_FALL_BACK_URL_CI = "https://www.amazon.com/ap/oa?client_id=" + alexaClientId_qa + "&skill_id=" + yourSkillID_qa + "&scope=alexa::skills:account_linking&response_type=code&redirect_uri=" + host_ci;
    private static final String LWA_FALL_BACK_URL_MP = "https://www.amazon.com/ap/oa?client_id=" + alexaClientId_mp + "&skill_id=" + yourSkillID_mp + "&scope=alexa::skills:account_linking&response_type=code&redirect_uri=" + host_mp;


    private final static String ALEXA_APP_PACKAGE_NAME = "com.amazon.dee.app";

    /** The state of the pending link request, kept in the preferences: the process may be gone when the user comes back. */
    private static final String KEY_LINK_STATE = "alexa_link_state";

    public static String getAlexaInterceptUrl() {
        return BuildEnv.sIsMp ? H5_ALEXA_CODE_MP : H5_ALEXA_CODE_CI;
    }

    /**
     * The state is appended without encoding, which the URL-safe Base64 of newLinkState allows; a
     * null state would be appended as the text "null".
     */
    public static String getAlexaAppUrl(String state) {
        return (BuildEnv.sIsMp ? ALEXA_APP_UR_LMP : ALEXA_APP_URL_CI) + "&state=" + state;
    }

    public static String getLwaFallbackUrl(String state) {
        return (BuildEnv.sIsMp ? LWA_FALL_BACK_URL_MP : LWA_FALL_BACK_URL_CI) + "&state=" + state;
    }

    /**
     * Starts a link request: a new random state, which replaces any earlier one.
     */
    public static String newLinkState(Context context) {
        // 32 random bytes are 256 bits; Base64 without padding turns them into ceil(256/6) = 43
        // characters, with '-' and '_' in place of '+' and '/', and NO_WRAP keeps them on one
        // line.
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        String state = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        // Stored before any URL opens, so the state outlives the process; a second call overwrites
        // the first, and only the latest state is accepted.
        EufySpHelper.putString(context, KEY_LINK_STATE, state);
        return state;
    }

    /**
     * Whether the state a return carries is that of the pending link request, which is then used up.
     */
    public static boolean consumeLinkState(Context context, String state) {
        // An empty or null stored state rejects every return, even one with an empty state, so a
        // return with no request pending, or one whose state was already used, gives false.
        String pending = EufySpHelper.getString(context, KEY_LINK_STATE);
        if (TextUtils.isEmpty(pending) || !pending.equals(state)) {
            return false;
        }
        // Removed only on a match, so a wrong state leaves the pending one in place, while a
        // second return with the same state fails.
        EufySpHelper.removeKey(context, KEY_LINK_STATE);
        return true;
    }

    public static void bindAlex(Activity currentActivity, String title) {
        String state = newLinkState(currentActivity);
        String url = getAlexaAppUrl(state);
        String lwa_fall_back_url = getLwaFallbackUrl(state);
        // Both branches carry the same state, which was stored before either starts.
        if (AppUtil.isAppInstalled(currentActivity, ALEXA_APP_PACKAGE_NAME)) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url));
            currentActivity.startActivity(intent);
        } else {
            startWebViewActivity(lwa_fall_back_url, title);
        }
    }


    public static void openAlexaApp(Context context, String title) {
        // A launch intent opens the Alexa app with no link URL and leaves any pending state as it
        // is; a new state is stored only when no launch intent exists.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(ALEXA_APP_PACKAGE_NAME);
        if (intent != null) {
            context.startActivity(intent);
        } else {
            String state = newLinkState(context);
            String url = getAlexaAppUrl(state);
            String lwa_fall_back_url = getLwaFallbackUrl(state);
            startWebViewActivity(lwa_fall_back_url, title);
        }
    }


    public static void startWebViewActivity(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        Utils.startActivity("/common/web_page", bundle);
    }
}
