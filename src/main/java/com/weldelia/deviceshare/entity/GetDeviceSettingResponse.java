/*
 * Response adding a device setting and an update message to the base result code and message.
 */
package com.weldelia.deviceshare.entity;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.core2.netscene.respond.UpdateMsg;

public class GetDeviceSettingResponse extends BaseRespond {

    /**
     * Both stay null unless filled in.
     */
    public DeviceSetting setting = null;
    public UpdateMsg update_message = null;

    @Override
    public String toString() {
        return "GetDeviceSettingResponse{" +
                "setting=" + setting +
                ", update_message=" + update_message +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
