/*
 * Response giving the receiver, the receiver's avatar and the receiver's name, on top of
 * BaseRespond's code and message. All three stay null unless filled in.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

public class ShareMineDeviceRespond extends BaseRespond {


    public String receiver = null;
    public String receiver_avatar = null;
    public String receiver_name = null;


    public ShareMineDeviceRespond(int res_code, String message) {
        super(res_code, message);
    }
}
