/*
 * Wraps a nested object holding a set of service URLs: cloud, IoT, MQTT, log, caring and shopping.
 */
package com.weldelia.eufycommon.user.response;

public class EstimateDomainResponse extends BaseRespond{

    /**
     * Null until assigned, and the outer class inherits BaseRespond.toString, so these URLs never
     * appear in its string form.
     */
    public EstimateDomainResponseVo data;

    public static class EstimateDomainResponseVo {

        public String ap_cloud_url;

        public String iot_url;

        public String mqtt_url;

        public String log_url;

        public String caring_url;

        public String shopping_url;

        @Override
        public String toString() {
            // The label reads EstimateDomainResponse even though this string is built by the
            // nested value object.
            return "EstimateDomainResponse{" +
                    "ap_cloud_url='" + ap_cloud_url + '\'' +
                    ", iot_url='" + iot_url + '\'' +
                    ", mqtt_url='" + mqtt_url + '\'' +
                    ", log_url='" + log_url + '\'' +
                    ", caring_url='" + caring_url + '\'' +
                    ", shopping_url='" + shopping_url + '\'' +
                    '}';
        }
    }
}
