/*
 * Response body that adds a public list of strings to the message and res_code fields inherited
 * from BaseRespond; toString prints all three.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

import java.util.List;

public class WifiScaleExpiredTokenResponse extends BaseRespond {
    public List<String> list;

    @Override
    public String toString() {
        return "WifiScaleExpiredTokenResponse{" +
                "list=" + list +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
