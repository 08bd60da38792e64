/*
 * Request body carrying a device id and a list of abnormal scale readings. Each reading holds
 * customer, user and device ids, heart rate, impedance, weight and a timestamp, all as strings.
 */
package com.dortevex.core2.netscene.request;

import java.util.List;

public class WifiScalePostAbnormalDataBody {
    public String device_id;
    public List<AbnormalData> list;

    public WifiScalePostAbnormalDataBody(String device_id, List<AbnormalData> list) {
        this.list = list;
        this.device_id = device_id;
    }

    public static class AbnormalData {
        public String customer_id;
        public String device_id;
        public String heart_rate;
        public String impedance;
        public String timestamp;
        public String user_id;
        public String weight;
    }
}
