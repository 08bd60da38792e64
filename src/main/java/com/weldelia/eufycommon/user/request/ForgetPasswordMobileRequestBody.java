/*
 * Carries a mobile number and a verification code, both set directly by the caller; toString
 * renders the two fields in a readable form.
 */
package com.weldelia.eufycommon.user.request;

public class ForgetPasswordMobileRequestBody {

    public String mobile;

    public String verify_code;

    @Override
    public String toString() {
        return "ForgetPasswordMobileRequestBody{" +
                "mobile='" + mobile + '\'' +
                ", verify_code='" + verify_code + '\'' +
                '}';
    }
}
