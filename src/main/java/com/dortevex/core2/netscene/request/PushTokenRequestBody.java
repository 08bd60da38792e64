/*
 * Body registering a push token; the constructor fills OS version, model and brand from
 * SystemVersionUtil at creation, so callers pass only the token and its type.
 */
package com.dortevex.core2.netscene.request;

import com.dortevex.basiccomp.utils.SystemVersionUtil;

/**
 * 上传Push信息
 */
public class PushTokenRequestBody {
    /**
     * Values meant for push_type.
     */
    public static final String BAIDU_TYPE = "Baidu";
    public static final String FCM_TYPE = "FCM";

    public String os_version = null;
    public String user_phone_model = null;
    public String user_phone_type = null;
    public String push_token = null;
    public String push_type = null;
    /**
     * Fixed at 2 for every instance; no constructor argument changes it.
     */
    public int client_type = 2;

    public PushTokenRequestBody(String pushToken, String pushType) {
        this.os_version = SystemVersionUtil.getSystemVersion();
        this.user_phone_model = SystemVersionUtil.getSystemModel();
        this.user_phone_type = SystemVersionUtil.getDeviceBrand();
        this.push_token = pushToken;
        this.push_type = pushType;
    }
}
