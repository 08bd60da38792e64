/*
 * Adds a registered flag to the base response; the constructor sets only res_code and message, so
 * registered is false until assigned.
 */
package com.weldelia.eufycommon.user.response;

public class CheckEmailRespond extends BaseRespond {


    public boolean registered;

    public CheckEmailRespond(int res_code, String message) {
        super(res_code, message);
    }

    @Override
    public String toString() {
        return "CheckEmailRespond{" +
                "registered=" + registered +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
