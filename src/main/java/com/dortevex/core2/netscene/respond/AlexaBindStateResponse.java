/*
 * Response holding one bind flag on top of the inherited message and result code. Its toString
 * prints all three for logging.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

public class AlexaBindStateResponse extends BaseRespond {
    public boolean is_bind;

    @Override
    public String toString() {
        return "AlexaBindStateResponse{" +
                "is_bind=" + is_bind +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
