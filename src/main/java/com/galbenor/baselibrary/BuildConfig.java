package com.galbenor.baselibrary;

import com.dortevex.core2.netscene.constant.ConfigConstants;

public final class BuildConfig {

  public static final String FLAVOR = "mp";
  public static final String BASE_URL =  ConfigConstants.host("https://home-api.scale-cloud.example/v1/");
  public static final String BASE_URL_CHINA =  ConfigConstants.host("https://api-prod.scale-cloud-cn.example/v1/");
  public static final String BUILD_TYPE = "release";
  public static final boolean SHOW_DEBUG = false;
  public static final String PUSH_LOG_ES = ConfigConstants.host("https://log.scale-cloud.example/");

  public static final boolean DEBUG = Boolean.parseBoolean("false");
}
