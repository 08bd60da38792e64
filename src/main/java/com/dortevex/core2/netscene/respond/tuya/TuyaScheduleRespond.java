/*
 * Top-level schedule reply holding a category and a list of groups, each of which holds timers;
 * the field names match the keys of the JSON sample.
 */
package com.dortevex.core2.netscene.respond.tuya;

import java.util.List;

public class TuyaScheduleRespond {
    /**
     * category : {"category":"categoryTempRhSchedule","status":0}
     * groups : [{"timers":[{"status":1,"groupOrder":"","date":"2018-05-30","dps":{"1":true,"2":true},"loops":"0000-00-00","timezoneId":"","time":"23:22","timerId":"4c9f1f72"}],"id":""}]
     */

    public TuyaCategory category;
    public List<TuyaScheduleGroup> groups;

}
