package com.weldelia.eufycommon.user.request;

/**
 * Body of POST user/email/registered; the email field also carries a phone number.
 */
public class EmailRegisterRequestBody {
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
