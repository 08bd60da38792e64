/*
 * Holds static build-environment flags filled in by init from a flavor string. init always stores
 * buildFlavor. It changes sIsMonkey and sIsMp only when EufyTypeUtils.projectType matches the life
 * project type, ignoring case.
 */
package com.weldelia.eufycommon.config;

import com.weldelia.eufycommon.constants.EufyTypeUtils;
import com.dortevex.basiccomp.utils.LogUtil;

public class BuildEnv {

    public static final String LIFE_ENV_TYPE_QA = "qa";
    public static final String LIFE_ENV_TYPE_MP = "mp";
    public static final String LIFE_ENV_TYPE_MPSHOWLOG = "mp_show_log";
    public static final String LIFE_ENV_TYPE_CI = "ci";
    public static final String APP_ENV_TYPE_MONKEY = "monkey";

    public static boolean sIsMonkey = false;
    public static boolean sIsMp = false;
    public static String buildFlavor = "mp";//qa、mp

    public static void init(String flavor) {
        buildFlavor = flavor;
        // For any other project type both flags keep their earlier values, false unless set
        // before.
        if ("EUFY_PROJECT_TYPE_LIFE".equalsIgnoreCase(EufyTypeUtils.projectType))//eufy life 工程配置
        {
            // Both mp and mp_show_log set sIsMp true. ci and qa clear both flags, and monkey sets
            // only sIsMonkey. An unlisted flavor, say "dev", changes no flag, so they stay
            // false/false after a first call.
            if (LIFE_ENV_TYPE_MP.equals(flavor))
            {
                sIsMonkey = false;
                sIsMp = true;
            } else if (LIFE_ENV_TYPE_MPSHOWLOG.equals(flavor))//日志输出,QA问题诊断
            {
                sIsMonkey = false;
                sIsMp = true;
            } else if (LIFE_ENV_TYPE_CI.equals(flavor))
            {
                sIsMonkey = false;
                sIsMp = false;
            } else if (APP_ENV_TYPE_MONKEY.equals(flavor))
            {
                sIsMonkey = true;
                sIsMp = false;
            } else if (LIFE_ENV_TYPE_QA.equals(flavor)) {
                sIsMonkey = false;
                sIsMp = false;
            }
        }
        // Runs on every call, so the log also shows the flags when the project check skipped them.
        LogUtil.d(BuildEnv.class, "init() flavor = " + flavor + ",sIsMonkey = " + sIsMonkey + ", sIsMp = " + sIsMp);
    }

    private static final String APP_ENV_TYPE_TEST = "env_test";
    private static final String APP_ENV_TYPE_ONLINE = "env_online";
    private static final String APP_ENV_TYPE_ONLINE_LOG = "env_online_log";//正式 + 日志开启 用于解决QA 日志问题
    private static final String APP_ENV_TYPE_MONKEY_CI = "env_monkey_test";
    private static final String APP_ENV_TYPE_MONKEY_MP = "env_monkey_online";
}
