/*
 * Body requesting a new Wi-Fi scale token from client credentials, a code, and the device and user
 * ids; the constructor's secret argument fills client_secret.
 */
package com.dortevex.core2.netscene.request;

public class WifiScaleNewTokenBody {

    public String client_id;
    public String client_secret;
    public String code;
    public String device_id;
    public String user_id;

    public WifiScaleNewTokenBody(String clientId, String secret, String code, String deviceId, String userId){
        this.client_id = clientId;
        this.client_secret = secret;
        this.code = code;
        this.device_id = deviceId;
        this.user_id = userId;
    }
}
