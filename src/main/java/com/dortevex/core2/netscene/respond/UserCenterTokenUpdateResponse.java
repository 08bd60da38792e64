/*
 * Response carrying a user center id and token. It declares no constructor, so BaseRespond must
 * offer a no-argument one; its toString prints only these two fields.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

//获取到正常响应的用户中心的信息
public class UserCenterTokenUpdateResponse extends BaseRespond {
    public String user_center_id = null;
    public String user_center_token = null;


    @Override
    public String toString() {
        return "UserCenterTokenUpdateResponse{" +
                "user_center_id='" + user_center_id + '\'' +
                ", user_center_token='" + user_center_token + '\'' +
                '}';
    }
}
