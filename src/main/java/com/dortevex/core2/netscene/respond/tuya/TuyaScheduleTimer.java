/*
 * One timer entry of a schedule group, with every JSON field kept as received; date, time and
 * loops stay strings and are not parsed here.
 */
package com.dortevex.core2.netscene.respond.tuya;

import java.util.Map;

public class TuyaScheduleTimer {

    /**
     * status : 1
     * groupOrder :
     * date : 2018-05-30
     * dps : {"1":true,"2":true}
     * loops : 0000-00-00
     * timezoneId :
     * time : 23:22
     * timerId : 4c9f1f72
     */

    public int status;
    public String groupOrder;
    public String date;
    /**
     * Keys are data point ids kept as strings, and values are typed Object, so callers must check
     * and cast them; the sample holds true for both keys.
     */
    public Map<String,Object> dps;
    public String loops;
    public String timezoneId;
    public String time;
    public String timerId;

    @Override
    public String toString() {
        return "TuyaScheduleTimer{" +
                "date='" + date + '\'' +
                ", groupOrder='" + groupOrder + '\'' +
                ", dps=" + dps +
                ", loops='" + loops + '\'' +
                ", timezoneId='" + timezoneId + '\'' +
                ", time='" + time + '\'' +
                ", timerId='" + timerId + '\'' +
                ", status=" + status +
                '}';
    }
}
