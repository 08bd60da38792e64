/*
 * Holds the key names and codes used in event payloads: event map keys, header keys, numeric type
 * codes and shared value strings.
 */
package com.dortevex.eufyhome.report;

public interface EufyReportConstant {

    String EVENT_HEADER_TYPE = "type";

    String EVENT_HEADER_MODULE = "module";

    String EVENT_HEADER_NAME = "name";

    String EVENT_HEADER_VALUE_STRING = "value_string";

    String EVENT_HEADER_TIME = "time";

    /**
     * Same text as the events key that reportEvents puts on the payload.
     */
    String EVENT_HEADER_EVENTS = "events";

    String EVENT_HEADER_SN = "sn";

    String EVENT_HEADER_SN_ENC = "device_sn_enc";

    String EVENT_HEADER_MAC = "mac";

    String EVENT_HEADER_PRODUCT_CODE = "product_code";

    String EVENT_HEADER_DEVICE_ID = "device_id";

    /**
     * These header key texts match the literal keys that getEventHeader writes.
     */
    String HEADER_PHONE_BRAND = "phone_brand";

    String HEADER_PHONE_MODEL = "phone_model";

    String HEADER_PHONE_NAME = "phone_name";

    String HEADER_SYS_VERSION = "sys_version";

    String HEADER_SYS_TYPE = "sys_type";

    String HEADER_HTTP_USER_AGENT = "http_user_agent";

    String HEADER_USER_ID = "user_id";

    String HEADER_USER_ID_ENC = "user_id_enc";

    String HEADER_UUID = "uuid";

    String HEADER_COUNTRY = "country";

    String HEADER_APP_TIMESTAMP = "app_timestamp";

    /**
     * 埋点类型
     */
    int EVENT_TYPE_VIEW = 2;

    /**
     * Type codes are click 0, log 1, view 2 and monitor 3. createEvent stores the int, and
     * reportEvents sends its text, e.g. "2" for a view.
     */
    int EVENT_TYPE_CLICK = 0;

    int EVENT_TYPE_LOG = 1;

    int EVENT_TYPE_MONITOR = 3;


    /**
     * 埋点通用键
     */
    String EVENT_COMMON_KEY_ID = "id";

    String EVENT_COMMON_KEY_IDS = "ids";

    /*****入口******/

    String EVENT_NAME_NOTIFICATION = "NOTIFICATION";
    String EVENT_NAME_DEVICE_LOG_GUIDE = "DEVICE_LOG_GUIDE";

    /**
     * 事件value, 事件类型
     */

    String EVENT_VALUE_AD_CLICK = "AD_CLICK";
    String EVENT_VALUE_AD_EXPOSURE = "AD_EXPOSURE";

    String EVENT_VALUE_AGREE_CLICK = "AGREE_CLICK";
    String EVENT_VALUE_REFUSED_CLICK = "REFUSED_CLICK";

    String EVENT_VALUE_GUIDE_EXPOSURE = "GUIDE_EXPOSURE";

}
