package com.dortevex.selmetro;

import com.dortevex.core2.netscene.constant.ConfigConstants;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.dortevex.smarthome";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "mp";
    public static final int VERSION_CODE = 737;
    public static final String VERSION_NAME = "3.3.8";
    public static final String FITBIT_CLIENT_ID = "YOUR_FITBIT_CLIENT_ID";
    public static final String FITBIT_CLIENT_SECRET = "YOUR_FITBIT_CLIENT_SECRET";
    public static final String FITBIT_AUTH_URI = "https://www.fitbit.com/oauth2/authorize";
    public static final String FITBIT_TOKEN_URI = ConfigConstants.host("https://api.fitbit.com/oauth2/token");
    public static final String FITBIT_REVOKE_TOKEN_URI = ConfigConstants.host("https://api.fitbit.com/oauth2/revoke");
    public static final String FITBIT_WEIGHT_URL = ConfigConstants.host("https://api.fitbit.com/1/user/%s/body/log/weight.json");
    public static final String FITBIT_BODY_FAT_URL = ConfigConstants.host("https://api.fitbit.com/1/user/%s/body/log/fat.json");
    public static final String FITBIT_REDIRECT_URI = "eufy://fitbitcallback";
    public static final boolean BUGLY_DEBUG = false;
    public static final boolean IS_MONKEY = false;
    public static final boolean SHOW_DEBUG = false;
}
