package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

import java.util.ArrayList;

public class GetGroupResponse extends BaseRespond {
    public GetGroupResponse(int resCode, String message) {
        super(resCode, message);
    }

    /**
     * These times are long, unlike the int times in FetchDeviceShareReceiverResponse.
     */
    public long create_time = 0;//create time of the group
    public String extra = null;//group extra info
    public String group_id = null;//unique ID/application of each group
    /**
     * Null, not empty, when no items were set. product also starts as null.
     */
    public ArrayList<DeviceGroupItemInfo> group_items = null;//group devices in group
    public String group_name = null;//Group name
    public String group_type = null;//type of group
    public String owner_id = null;//id of group owner
    public Product product = null;//product info of the group
    public long update_time = 0;//update time of the group
}
