/*
 * Response pairing a UserInfoResponse with the res_code and message passed to BaseRespond's
 * constructor; user_info stays null until set.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.weldelia.eufycommon.user.response.UserInfoResponse;

public class UserRespond extends BaseRespond{
    public UserInfoResponse user_info = null;

    public UserRespond(int resCode, String msg) {
        super(resCode, msg);
    }

    @Override
    public String toString() {
        return "UserRespond{" +
                "user_info=" + user_info +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
