/*
 * Stores an access token, refresh token, expiry, scope, token type and two user id fields as a
 * LitePal row. getId returns LitePal's row id.
 */
package com.dortevex.selmetro.m.db;

import org.litepal.crud.LitePalSupport;

public class FitBitTokenM extends LitePalSupport {

    public String access_token;
    public String user_id;

    public String refresh_token;
    public long expires_in;
    public String scope;
    public String userId;
    public String token_type;


    public long getId(){
        return getBaseObjId();
    }

}
