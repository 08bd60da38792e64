/*
 * Carries a token and a new password, both assigned directly by the caller; toString prints
 * password before token.
 */
package com.weldelia.eufycommon.user.request;

public class ResetPasswordRequestBody {

    public String token;

    public String password;

    @Override
    public String toString() {
        return "ResetPasswordRequestBody{" +
                "password='" + password + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
