/*
 * Response listing reminders, each with an id, a user id, a times string and a list of day
 * numbers.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

import java.util.List;

public class RemindWeightResponse extends BaseRespond {
    public List<Remind> data;

    public static class Remind{
        public String user_id;
        public String times;
        public List<Integer> days;
        public int id;
    }
}
