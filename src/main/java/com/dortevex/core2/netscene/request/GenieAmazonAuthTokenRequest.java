/*
 * Body for an OAuth authorization-code token exchange; grant_type is preset, the other fields come
 * from the caller.
 */
package com.dortevex.core2.netscene.request;

public class GenieAmazonAuthTokenRequest {
    public String client_id;
    public String client_secret;
    public String grant_type = "authorization_code";
    public String code;
    public String redirect_uri;
}
