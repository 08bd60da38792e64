/*
 * Holds an access token, a refresh token, their type, an expiry and a device id from an
 * authorisation call.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

public class GenieAmazonAuthTokenResponse extends BaseRespond{

    public GenieAmazonAuthTokenResponse(int resCode, String message) {
        super(resCode, message);
        // Replaces whatever result code was passed in with 1, so res_code is always 1 right after
        // construction.
        res_code = 1;
    }

    public int expires_in;
    public String refresh_token;
    public String access_token;
    public String token_type;
    public String device_id;

}
