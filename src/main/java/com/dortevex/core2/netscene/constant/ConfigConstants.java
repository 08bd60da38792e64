/*
 * Picks the cloud, log and web addresses for one build environment, chosen once from the build
 * flavor when the class loads. sEnvironment is set first, and later static fields call getters
 * that switch on it, so their textual order matters. Cloud API and log bases pass through host(),
 * which lets a system property replace their scheme and host. Web, chat, help and mall addresses
 * do not pass through it. urlTransform later points the mutable retrofit log base at the log host
 * that matches a given API URL.
 */
package com.dortevex.core2.netscene.constant;

import android.text.TextUtils;

import com.weldelia.eufycommon.config.BuildEnv;

import java.util.regex.Matcher;

/**
 * @Desc 网络请求API配置
 */
public class ConfigConstants {

    public static final String SYSTEM_LAUGUAGE_UK = "uk";
    public static final String SYSTEM_LAUGUAGE_DE = "de";

    /**
     * These are the values getEnvironment returns and each getter's switch matches; any other
     * value makes the getters throw.
     */
    private static final int ENVIRONMENT_CI = 1;
    private static final int ENVIRONMENT_QA = 2;
    private static final int ENVIRONMENT_MP = 3;

    /**
     * Must stay above every static field whose initializer calls a getter, because statics run top
     * to bottom. A getter that ran before this line would see 0 and throw
     * IllegalArgumentException.
     */
    private static int sEnvironment = getEnvironment(); //环境变量

    // 线上 URL
    private static final String NEW_BASE_URL_ENV_MP = host("https://api.vendor.example/");
    private static final String BASE_URL_ENV_MP = host("https://api.vendor.example/v1/");

    private static final String BASE_URL_CHINA_MP = host("https://api-cn.vendor.example/v1/");

    // 集成测试URL
    private static final String NEW_BASE_URL_ENV_CI = host("https://api-ci.vendor.example/");
    private static final String BASE_URL_ENV_CI = host("https://api-ci.vendor.example/v1/");

    private static final String BASE_URL_CHINA_CI = host("https://api-cn-ci.vendor.example/v1/");

    // QA测试URL
    private static final String NEW_BASE_URL_ENV_QA = host("https://api-qa.vendor.example/");
    private static final String BASE_URL_ENV_QA = host("https://api-qa.vendor.example/v1/");

    private static final String BASE_URL_CHINA_QA = host("https://api-cn-qa.vendor.example/v1/");

    public static final String BASE_CHART_URL_ENV_MP = "https://apps.voc.ai/live-chat/";
    public static final String BASE_CHART_URL_ENV_TEST = "https://apps-staging.voc.ai/live-chat/";

    public static final String HELP_URL_QA = "https://support-sandbox.vendor.example/s/articlemanual?pn=A1753&lang=%s&region=%s";
    public static final String HELP_URL_MP = "https://support.vendor.example/s/articlemanual?pn=T9130&lang=%s&region=%s";

    public static final String EUFY_HOME_OFFICIAL_WEBSITE_URL_US = "https://www.vendor.example/?utm_source=homeapp&utm_medium=app";
    public static final String EUFY_HOME_OFFICIAL_WEBSITE_URL_UK = "https://www.vendor.example/uk?utm_source=homeapp&utm_medium=app";
    public static final String EUFY_HOME_OFFICIAL_WEBSITE_URL_DE = "https://www.vendor.example/de?utm_source=homeapp&utm_medium=app";

    /**
     * The host setting: when the system property "selmetro.host" names a base such as
     * http://127.0.0.1:8080 (the cloud replacement on this machine), a host constant takes its
     * scheme and host in place of its own; unset, the constant stays as written.
     */
    public static String host(String url) {
        String host = System.getProperty("selmetro.host");
        return host == null || host.isEmpty() ? url : url.replaceFirst("^[a-z]+://[^/]+", Matcher.quoteReplacement(host));
    }

    public static boolean isMp() {
        return sEnvironment == ENVIRONMENT_MP;
    }

    private static int getEnvironment() {
        // Flavor "ci" gives CI, "qa" and "monkey" give QA, and every other flavor falls to MP.
        switch (BuildEnv.buildFlavor) {
            case "ci":
                return ENVIRONMENT_CI;
            case "qa":
            case "monkey":
                return ENVIRONMENT_QA;
            default:
                return ENVIRONMENT_MP;
        }
    }

    private static String getNewBaseUrl() {
        switch (sEnvironment) {
            case ENVIRONMENT_CI:
                return NEW_BASE_URL_ENV_CI;
            case ENVIRONMENT_QA:
                return NEW_BASE_URL_ENV_QA;
            case ENVIRONMENT_MP:
                return NEW_BASE_URL_ENV_MP;
            // Not reached as shown, since sEnvironment only takes 1 to 3 from getEnvironment.
            default:
                throw new IllegalArgumentException("未知的环境变量:" + sEnvironment);
        }
    }

    public static String getBaseUrl() {
        switch (sEnvironment) {
            case ENVIRONMENT_CI:
                return BASE_URL_ENV_CI;
            case ENVIRONMENT_QA:
                return BASE_URL_ENV_QA;
            case ENVIRONMENT_MP:
                return BASE_URL_ENV_MP;
            default:
                throw new IllegalArgumentException("未知的环境变量:" + sEnvironment);
        }
    }

    private static String getBaseUrlChina() {
        switch (sEnvironment) {
            case ENVIRONMENT_CI:
                return BASE_URL_CHINA_CI;
            case ENVIRONMENT_QA:
                return BASE_URL_CHINA_QA;
            case ENVIRONMENT_MP:
                return BASE_URL_CHINA_MP;
            default:
                throw new IllegalArgumentException("未知的环境变量:" + sEnvironment);
        }
    }

    /**
     * Filled with a device host by String.format, and not routed through host().
     */
    public final static String BASE_URL_GENIE = "http://%s/httpapi.asp";

    /**
     * Resolved once at load from the host()-processed constants above. These fields must stay
     * below those constants, because a getter reading a not-yet-initialised static would get null.
     */
    public static final String NEW_BASE_URL = getNewBaseUrl();
    /**
     * Unlike its neighbours this field is not final, so code elsewhere can reassign it after load.
     */
    public static String BASE_URL = getBaseUrl();
    public static final String BASE_URL_CHINA = getBaseUrlChina();


    private static final String BASE_LOG_URL_ENV_MP = host("https://log.vendor.example");
    private static final String BASE_LOG_URL_ENV_CI = host("https://log-ci.vendor.example");
    /**
     * QA builds share the CI log host here, while MP uses its own.
     */
    public static final String BASE_LOG_URL = getBaseLogUrl();

    private static final String BASE_LOG_URL_ENV_MP_CHINA = host("https://log-cn.vendor.example");
    private static final String BASE_LOG_URL_ENV_CI_CHINA = host("https://log-ci-cn.vendor.example");
    public static final String BASE_LOG_URL_CHINA = getBaseLogUrlChina();

    /**
     * Starts at the global MP log base whatever the environment. Only urlTransform changes it, and
     * BASE_LOG_URL stays fixed.
     */
    public static String BASE_LOG_URL_RETROFIT = host("https://log.vendor.example");

    /**
     * Built from the host()-processed log bases, so the system property also rewrites these paths.
     */
    private static final String PUSH_LOG_HDFS_MP = BASE_LOG_URL_ENV_MP + "/push_log_hdfs";
    private static final String PUSH_LOG_HDFS_CI = BASE_LOG_URL_ENV_CI + "/push_log_hdfs";

    private static final String PUSH_LOG_ES_MP = BASE_LOG_URL_ENV_MP + "/push_log_es";
    private static final String PUSH_LOG_ES_CI = BASE_LOG_URL_ENV_CI + "/push_log_es";


    public static void urlTransform(String url) {
        // Null or empty input leaves BASE_LOG_URL_RETROFIT as it was, and so does a URL that
        // matches no branch.
        if (TextUtils.isEmpty(url)) return;
        // Branches are tried in order and the first base the URL contains wins. For example, a URL
        // containing the global QA base selects the CI log host, and one containing the China MP
        // base selects the China MP log host.
        if (url.contains(BASE_URL_ENV_CI) || url.contains(BASE_URL_ENV_QA)) {
            BASE_LOG_URL_RETROFIT = BASE_LOG_URL_ENV_CI;
        } else if (url.contains(BASE_URL_ENV_MP)) {
            BASE_LOG_URL_RETROFIT = BASE_LOG_URL_ENV_MP;
        } else if (url.contains(BASE_URL_CHINA_CI) || url.contains(BASE_URL_CHINA_QA)) {
            BASE_LOG_URL_RETROFIT = BASE_LOG_URL_ENV_CI_CHINA;
        } else if (url.contains(BASE_URL_CHINA_MP)) {
            BASE_LOG_URL_RETROFIT = BASE_LOG_URL_ENV_MP_CHINA;
        }
    }


    private static String getBaseLogUrl() {
        switch (sEnvironment) {
            case ENVIRONMENT_CI:
            case ENVIRONMENT_QA:
                return BASE_LOG_URL_ENV_CI;
            case ENVIRONMENT_MP:
                return BASE_LOG_URL_ENV_MP;
            default:
                throw new IllegalArgumentException("未知的环境变量:" + sEnvironment);
        }
    }

    private static String getBaseLogUrlChina() {
        switch (sEnvironment) {
            case ENVIRONMENT_CI:
            case ENVIRONMENT_QA:
                return BASE_LOG_URL_ENV_CI_CHINA;
            case ENVIRONMENT_MP:
                return BASE_LOG_URL_ENV_MP_CHINA;
            default:
                throw new IllegalArgumentException("未知的环境变量:" + sEnvironment);
        }
    }

    /**
     * These web bases skip host(), so the system property leaves them and every URL built from
     * them unchanged. Being literal constants, they are set before the getter below reads them.
     */
    private static final String CARING_FORYOU_ACTIVITY_BASE_URL_ENV_MP = "https://api.vendor.example/home/";
    private static final String CARING_FORYOU_ACTIVITY_BASE_URL_ENV_CI = "https://home-ci.vendor.example/home/";

    private static String CARING_FORYOU_ACTIVITY_BASE_URL = getCaringForYouActivityBaseUrl();
    public static final String CARING_FORYOU_URL = CARING_FORYOU_ACTIVITY_BASE_URL + "foryou/";
    /**
     * Format with one integer content id for %1$d; a non-integer argument makes String.format
     * throw.
     */
    public static final String CARING_FORYOU_DETAIL_URL = CARING_FORYOU_ACTIVITY_BASE_URL + "foryou/details.html?contentId=%1$d";
    public static final String CARING_ACTIVITY_URL = CARING_FORYOU_ACTIVITY_BASE_URL + "activity/";


    private static String getCaringForYouActivityBaseUrl() {
        switch (sEnvironment) {
            case ENVIRONMENT_CI:
            case ENVIRONMENT_QA:
                return CARING_FORYOU_ACTIVITY_BASE_URL_ENV_CI;
            case ENVIRONMENT_MP:
                return CARING_FORYOU_ACTIVITY_BASE_URL_ENV_MP;
            default:
                throw new IllegalArgumentException("未知的环境变量:" + sEnvironment);
        }
    }

    private static final String CARING_MALL_BASE_URL_ENV_MP = "https://shop.vendor.example/";
    private static final String CARING_MALL_BASE_URL_ENV_CI = "https://shop-ci.vendor.example/";

    /**
     * 官网商城
     */
    private static final String CARING_MALL_BASE_URL = getCaringMallUrl();

    private static String getCaringMallUrl() {
        switch (sEnvironment) {
            case ENVIRONMENT_CI:
            case ENVIRONMENT_QA:
                return CARING_MALL_BASE_URL_ENV_CI;
            case ENVIRONMENT_MP:
                return CARING_MALL_BASE_URL_ENV_MP;
            default:
                throw new IllegalArgumentException("未知的环境变量:" + sEnvironment);
        }
    }

    public static final String CARING_MALL_URL = CARING_MALL_BASE_URL + "accessories";
    public static final String CARING_MALL_ORDER_URL = CARING_MALL_BASE_URL + "orders";
    /**
     * Takes two %s arguments, which become the last two path segments after accessories.
     */
    public static final String CARING_MALL_PURCHASE_URL_666 = CARING_MALL_BASE_URL + "accessories/%1$s/%2$s";

    public static String getHelpUrl() {
        // Only MP builds get the production help page, while CI and QA both get the sandbox one.
        // Both formats take the language and then the region.
        if (isMp()) {
            return HELP_URL_MP;
        } else {
            return HELP_URL_QA;
        }
    }
}
