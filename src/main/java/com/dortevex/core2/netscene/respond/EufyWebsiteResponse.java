/*
 * Carries a server reply that adds a url string to the result code and message kept by
 * BaseRespond; toString prints all three for logging.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

public class EufyWebsiteResponse extends BaseRespond {

    public EufyWebsiteResponse(int resCode, String message) {
        super(resCode, message);
    }

    public String url;

    @Override
    public String toString() {
        return "EufyWebsiteResponse{" +
                "url='" + url + '\'' +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
