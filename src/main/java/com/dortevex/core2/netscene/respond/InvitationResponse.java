/*
 * Carries an invitation code and the email address it was sent to, along with BaseRespond's result
 * code and message.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

public class InvitationResponse extends BaseRespond {
    public InvitationResponse(int resCode, String message) {
        super(resCode, message);
    }
    public String email = null;//the email of receive invitation code
    public String invitation_code = null;//invitation

    /**
     * Prints the result fields first and then the invitation details, so a logged reply shows both
     * the outcome and the code.
     */
    @Override
    public String toString() {
        return "InvitationResponse{" +
                "message='" + message + '\'' +
                ", res_code=" + res_code +
                ", email='" + email + '\'' +
                ", invitation_code='" + invitation_code + '\'' +
                '}';
    }
}
