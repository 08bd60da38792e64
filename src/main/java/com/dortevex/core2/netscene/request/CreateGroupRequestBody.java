/*
 * Body for creating a device group from a product code, name, type and device id list; the
 * constructor maps camelCase arguments onto snake_case fields and keeps the caller's list
 * reference.
 */
package com.dortevex.core2.netscene.request;

import java.util.ArrayList;

public class CreateGroupRequestBody {
    public String product_code;
    public String group_name;
    public String group_type;
    public ArrayList<String> device_ids;

    public CreateGroupRequestBody(String productCode, String groupName, String groupType, ArrayList<String> deviceIds){
        this.product_code = productCode;
        this.group_name = groupName;
        this.group_type = groupType;
        this.device_ids = deviceIds;
    }
}
