/*
 * Groups string constants for pushed logs and analytics events: fixed code strings for app,
 * platform and log type, the OS and app version converted by utility helpers, and category, action
 * and label names for device init, lookup and control events.
 */
package com.dortevex.core2.netscene.pushlog;

import android.os.Build;

import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.basiccomp.utils.SystemVersionUtil;

public class PushLogConstant {


    public static final String APP_EUFYHOME = "01";
    public static final String SYSTEM_ANDROID = "02";
    /**
     * Evaluated when the class initializes, from Build.VERSION.RELEASE, and fixed for the rest of
     * the process.
     */
    public static final String SYSTEM_VERSION = SystemVersionUtil.getSystemVersionToIntegerStr(Build.VERSION.RELEASE);
    public static final String EUFYHOME_LOG = "0002";
    /**
     * Reading this or SYSTEM_VERSION triggers class initialization, which runs both helper calls.
     */
    public static final String APP_VERSION = AppUtil.getAppVersionToIntegerStr();

    /**
     * The values are the reported text: renaming a field keeps it, editing a value changes the
     * event sent.
     */
    public static final String GA_EVENT_CATEGORY_DEVICE_IINIT = "DeviceIinit";

    public static final String GA_EVENT_ACTION_TUYA_DEVICE_IINIT = "TuyaDeviceInit";
    public static final String GA_EVENT_LABEL_TUYA_DEVICE_IINIT_SUCCESS = "TuyaFindDeviceBeanSuccess";
    public static final String GA_EVENT_LABEL_TUYA_DEVICE_IINIT_FAIL = "TuyaFindDeviceBeanFail";



    public static final String GA_EVENT_CATEGORY_DEVICE_MANAGER = "DeviceManager";
    public static final String GA_EVENT_ACTION_DEVICE_FIND_BY_ID = "DeviceFindById";
    public static final String GA_EVENT_LABEL_DEVICE_FIND_BY_ID_FAIL = "DeviceFindByIdFail";



    public static final String GA_EVENT_CATEGORY_DEVICE_CONTROL = "DeviceControl";

    public static final String GA_EVENT_ACTION_TUYA_DEVICE_CONTROL = "TuyaDeviceControl";
    public static final String GA_EVENT_LABEL_TUYA_DEVICE_SEND_CMD_SUCCESS = "TuyaDeviceSendCmdSuccess";
    public static final String GA_EVENT_LABEL_TUYA_DEVICE_SEND_CMD_FAIL = "TuyaDeviceSendCmdFail";



}
