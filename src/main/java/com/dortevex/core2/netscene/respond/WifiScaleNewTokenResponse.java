/*
 * Response body holding access_token, code, expires_in and refresh_token on top of the message and
 * res_code fields inherited from BaseRespond.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

public class WifiScaleNewTokenResponse extends BaseRespond {
    public String access_token;
    public String code;
    public int expires_in;
    public String refresh_token;

    @Override
    public String toString() {
        // expires_in is an int, yet it is wrapped in quotes here, so logs show it like the string
        // fields around it.
        return "WifiScaleNewTokenResponse{" +
                "access_token='" + access_token + '\'' +
                ", code='" + code + '\'' +
                ", expires_in='" + expires_in + '\'' +
                ", refresh_token='" + refresh_token + '\'' +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
