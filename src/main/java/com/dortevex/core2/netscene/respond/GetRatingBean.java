/*
 * Carries the rating prompt reply: whether to show a popup and a latency in seconds, next to the
 * inherited result code and message. Getters and setters are provided for all four.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

public class GetRatingBean extends BaseRespond {

    public GetRatingBean(int resCode, String message) {
        super(resCode, message);
    }

    /**
     * The unit is seconds, as the name says. The value is only stored and returned here.
     */
    private int latency_second;

    public int getLatency_second() {
        return latency_second;
    }

    public void setLatency_second(int latency_second) {
        this.latency_second = latency_second;
    }

    /**
     * These four accessors read and write the message and res_code fields inherited from
     * BaseRespond, so changing one here changes the shared result state.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getRes_code() {
        return res_code;
    }

    public void setRes_code(int res_code) {
        this.res_code = res_code;
    }

    private boolean should_popup;

    public boolean isShould_popup() {
        return should_popup;
    }

    public void setShould_popup(boolean should_popup) {
        this.should_popup = should_popup;
    }


    @Override
    public String toString() {
        return "GetRatingBean{" +
                "latency_second=" + latency_second +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                ", should_popup=" + should_popup +
                '}';
    }
}
