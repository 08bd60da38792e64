/*
 * Response carrying an upgrade code string and its expiry as an int, alongside the inherited
 * result code and message.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

public class CaringUpgradeCodeResp extends BaseRespond {

    public String code;
    public int expired_at;

    public CaringUpgradeCodeResp(int code, String message) {
        super(code, message);
    }
}
