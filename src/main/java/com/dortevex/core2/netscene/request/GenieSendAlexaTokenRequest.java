/*
 * Body sending access and refresh tokens for a device; expires_in is a boxed Integer and may stay
 * null.
 */
package com.dortevex.core2.netscene.request;

/**
 * Genie发送Alexa Token Body
 */

public class GenieSendAlexaTokenRequest {

    public String device_id;
    public String access_token;
    public String refresh_token;
    public Integer expires_in;
}
