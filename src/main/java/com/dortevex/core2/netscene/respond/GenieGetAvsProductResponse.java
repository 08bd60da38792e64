/*
 * Holds the values returned for linking a product to a voice service: client id and secret, scope,
 * redirect uri, response type, state and product identifiers.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

public class GenieGetAvsProductResponse extends BaseRespond {
    public GenieGetAvsProductResponse(int resCode, String message) {
        super(resCode, message);
    }

    public String scope;
    public String amazon_id;
    public String redirect_uri;
    public String response_type;
    public String state;
    public String client_id;
    public String genie_uuid;
    public String product_id;
    public String client_secret;

}
