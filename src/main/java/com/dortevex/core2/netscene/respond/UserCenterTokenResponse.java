/*
 * Response wrapping a CenterToken, which holds a token string and its expire_time, beside the
 * res_code and message handled by BaseRespond.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

//用户中心 token结构
public class UserCenterTokenResponse extends BaseRespond {


    public CenterToken center_token;

    public UserCenterTokenResponse( int resCode, String msg) {
        super(resCode, msg);
    }




    @Override
    public String toString() {
        return "CaringContentResponse{" +
                "center_token = " + center_token +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }

    /**
     * CenterToken is an inner, non-static class, so creating one needs an enclosing
     * UserCenterTokenResponse instance.
     */
    public class CenterToken {
        public String expire_time = null;
        public String token = null;

        @Override
        public String toString() {
            return "CenterToken{" +
                    "expire_time='" + expire_time + '\'' +
                    ", token='" + token + '\'' +
                    '}';
        }
    }




}
