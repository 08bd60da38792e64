/*
 * Adds a compose status to BaseRespond's code and message.
 */
package com.dortevex.core2.netscene.bean;

import com.weldelia.eufycommon.user.response.BaseRespond;

public class VoicePackComposeRespond extends BaseRespond {

    public int status;

    /**
     * Success and in-progress values are negative while 0 means undone, so a positive status
     * matches none of these constants.
     */
    public static final int STATUS_UNDONE = 0;      //未完成
    public static final int STATUS_SUCCESS = -1;    //成功
    public static final int STATUS_COMPOSITING = -2;//制作中
    public static final int STATUS_FAIL = -3;       //制作失败

    public VoicePackComposeRespond(int code, String msg) {
        super(code, msg);
    }

    @Override
    public String toString() {
        return "VoicePackComposeRespond{" +
                "status=" + status +
                '}';
    }
}
