/*
 * Describes a request for a verification code sent to a mobile number. The purpose goes in id, and
 * mode starts as "security".
 */
package com.weldelia.eufycommon.user.request;

public class VerificationCodeRequestBody {

    /**
     * The two constants are the id values this class offers; id itself has no default and stays
     * null until set.
     */
    public final static String VERIFICATION_CODE_ID_FORGET_PASSWORD = "forget_password";

    public final static String VERIFICATION_CODE_ID_LOGIN = "login";

    public String id;

    public String mobile;

    public String mode="security";

    @Override
    public String toString() {
        return "VerificationCodeRequestBody{" +
                "id='" + id + '\'' +
                ", mobile='" + mobile + '\'' +
                ", mode='" + mode + '\'' +
                '}';
    }
}
