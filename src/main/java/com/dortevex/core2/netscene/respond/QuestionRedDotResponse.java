/*
 * Response carrying one boolean, reddot, on top of BaseRespond's code and message. toString prints
 * only that flag, not the code or message.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

public class QuestionRedDotResponse extends BaseRespond {
    public boolean reddot;

    public QuestionRedDotResponse(int res_code, String message) {
        super(res_code, message);
    }

    @Override
    public String toString() {
        return "QuestionRedDotResponse{" +
                "reddot=" + reddot +
                '}';
    }
}
