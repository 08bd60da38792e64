/*
 * Server response that adds a list of device groups to the result code and message held by
 * BaseRespond.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

import java.util.ArrayList;

public class ListDeviceGroupResponse extends BaseRespond {

    /**
     * Null unless filled in, which is distinct from an empty list.
     */
    public ArrayList<DeviceGroupDetail> groups = null;

    public ListDeviceGroupResponse(int res_code, String message) {
        super(res_code, message);
    }

}
