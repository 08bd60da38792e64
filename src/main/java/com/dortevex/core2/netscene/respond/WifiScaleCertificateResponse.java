/*
 * Response carrying one certificate string beside BaseRespond's res_code and message; certificate
 * stays null until set.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

public class WifiScaleCertificateResponse extends BaseRespond {

    public String certificate = null;

    @Override
    public String toString() {
        return "WifiScaleCodeResponse{" +
                "certificate='" + certificate + '\'' +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }


}
