/*
 * Extends the base response with a token, which the constructor leaves null.
 */
package com.weldelia.eufycommon.user.response;

public class ForgetPasswordByMobileRespond extends BaseRespond {

    public String token;
    /**
     * Sets only the inherited code and message.
     */
    public ForgetPasswordByMobileRespond( int res_code, String message) {
        super(res_code, message);
    }

    @Override
    public String toString() {
        return "ForgetPasswordByMobileRespond{" +
                "token='" + token + '\'' +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
