/*
 * Response carrying one code string beside BaseRespond's res_code and message; code stays null
 * until set.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

public class WifiScaleCodeResponse extends BaseRespond {

    public String code = null;

    @Override
    public String toString() {
        return "WifiScaleCodeResponse{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }


}
