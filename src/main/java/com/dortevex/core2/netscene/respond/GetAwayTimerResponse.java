/*
 * Carries an away timer configuration and an update message together with the result code and
 * message from BaseRespond.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

public class GetAwayTimerResponse extends BaseRespond {
    public AwayTimerOption away_timer = null;//away timer config
    public UpdateMsg update_message = null;//update message

    public GetAwayTimerResponse(int resCode, String message) {
        super(resCode, message);
    }

    /**
     * Includes the inherited message and res_code, so a logged reply shows whether the call
     * succeeded next to the timer data.
     */
    @Override
    public String toString() {
        return "GetAwayTimerResponse{" +
                "away_timer=" + away_timer +
                ", update_message=" + update_message +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
