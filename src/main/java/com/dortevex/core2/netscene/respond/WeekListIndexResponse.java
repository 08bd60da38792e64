/*
 * Response listing week records grouped by date: data holds WeekList groups, and each group holds
 * its WeekItem entries.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

import java.util.List;

public class WeekListIndexResponse extends BaseRespond{


    public List<WeekList> data;

    public static class WeekList {
        public String date;
        public List<WeekItem> list;
    }

    public static class WeekItem {

        public int id;
        public String user_id;
        public String start_at;
        public String end_at;
        public boolean is_read;
        public String background;
        public int status;
        public String customer_id;


        /**
         * Starts as an empty string rather than null, so it can be read before anything sets it.
         */
        public String showWeekTitle = "";
    }
}
