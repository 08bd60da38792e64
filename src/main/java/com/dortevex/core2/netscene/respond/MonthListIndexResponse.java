/*
 * Response grouping week items by year: each WeekList pairs a year string with the WeekItem
 * entries from WeekListIndexResponse.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

import java.util.List;

public class MonthListIndexResponse extends BaseRespond {

    public List<WeekList> data;

    public static class WeekList{
        public String year;
        public List<WeekListIndexResponse.WeekItem> list;
    }

}
