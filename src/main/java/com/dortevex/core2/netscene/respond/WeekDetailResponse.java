/*
 * Response holding one week record's id, user and customer ids, start and end strings, background,
 * url, status and health tip strings, with no methods of its own.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

import java.util.List;

public class WeekDetailResponse extends BaseRespond{

    public int id;
    public String user_id;
    public String start_at;
    public String end_at;
    public String background;
    public String url;
    public int status;
    public String customer_id;
    public List<String> health_tips;
}
