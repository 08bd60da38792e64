/*
 * Rating prompt settings returned by the server, on top of the result code and message held by
 * BaseRespond.
 */
package com.weldelia.eufycommon.network.response;

import com.weldelia.eufycommon.user.response.BaseRespond;

public class GetRatingResponse extends BaseRespond {

    public int latency_second;
    public boolean should_popup;
    public long id;
    public int rate;
    public int interval_day;
    public boolean is_skip_popup;

    /**
     * Forwards the code and message to BaseRespond; the rating fields keep their Java defaults (0
     * or false) unless set afterwards.
     */
    public GetRatingResponse(int res_code, String message) {
        super(res_code, message);
    }

    @Override
    public String toString() {
        // Leaves out id and the inherited fields.
        return "GetRatingM{" +
                "latency_second=" + latency_second +
                ", should_popup=" + should_popup +
                ", rate=" + rate +
                ", interval_day=" + interval_day +
                ", is_skip_popup=" + is_skip_popup +
                '}';
    }
}
