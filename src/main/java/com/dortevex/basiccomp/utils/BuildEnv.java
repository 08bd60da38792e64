/*
 * Maps a build flavor string onto two public static flags, sIsMonkey and sIsMp, which later code
 * can read once init has run, and logs the result.
 */
package com.dortevex.basiccomp.utils;

public class BuildEnv {

    private static final String APP_ENV_TYPE_TEST = "env_test";
    private static final String APP_ENV_TYPE_ONLINE_LOG = "env_online_log";
    private static final String APP_ENV_TYPE_ONLINE = "env_online";
    private static final String APP_ENV_TYPE_MONKEY_CI = "env_monkey_test";
    private static final String APP_ENV_TYPE_MONKEY_MP = "env_monkey_online";

    public static boolean sIsMonkey;
    public static boolean sIsMp;

    /**
     * A null or unrecognised flavor matches no branch, because equals is called on the constants,
     * and leaves both flags at their previous values (false if init never ran).
     */
    public static void init(String currentFlavor) {
        if (APP_ENV_TYPE_MONKEY_CI.equals(currentFlavor)) {
            sIsMonkey = true;
            sIsMp = false;
        }else if (APP_ENV_TYPE_MONKEY_MP.equals(currentFlavor)) {
            sIsMonkey = true;
            sIsMp = true;
        }else if (APP_ENV_TYPE_TEST.equals(currentFlavor)){
            sIsMonkey = false;
            sIsMp = false;
        }else if (APP_ENV_TYPE_ONLINE.equals(currentFlavor) || APP_ENV_TYPE_ONLINE_LOG.equals(currentFlavor)){
            sIsMonkey = false;
            sIsMp = true;
        }

        HomeLogUtil.d(BuildEnv.class,"init() flavor = "+currentFlavor+ ",sIsMonkey = " + sIsMonkey + ", sIsMp = " + sIsMp);
    }

}
