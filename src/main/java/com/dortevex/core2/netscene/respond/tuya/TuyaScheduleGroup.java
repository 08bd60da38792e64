/*
 * One schedule group from the groups array of TuyaScheduleRespond, pairing an id, which is empty
 * in the sample, with its list of timers.
 */
package com.dortevex.core2.netscene.respond.tuya;

import java.util.List;

public class TuyaScheduleGroup {
    /**
     * timers : [{"status":1,"groupOrder":"","date":"2018-05-30","dps":{"1":true,"2":true},"loops":"0000-00-00","timezoneId":"","time":"23:22","timerId":"4c9f1f72"}]
     * id :
     */

    public String id;
    public List<TuyaScheduleTimer> timers;

    @Override
    public String toString() {
        return "TuyaScheduleGroup{" +
                "timers=" + timers +
                ", id='" + id + '\'' +
                '}';
    }
}
