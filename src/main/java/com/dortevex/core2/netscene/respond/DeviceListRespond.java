/*
 * A response holding a private list of BindDeviceM devices with no getter or setter here. toString
 * is the only member shown that reads the list, printing it together with the inherited message
 * and code.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.network.response.BindDeviceM;
import com.weldelia.eufycommon.user.response.BaseRespond;

import java.util.List;

public class DeviceListRespond extends BaseRespond {
    private List<BindDeviceM> devices;

    @Override
    public String toString() {
        return "DeviceListRespond{" +
                "devices=" + devices +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
