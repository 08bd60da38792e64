/*
 * Adds an extra string to the group-creation body; the superclass constructor fills the four
 * shared fields, so the output has five keys.
 */
package com.dortevex.core2.netscene.request;

import java.util.ArrayList;

public class TuyaCreateGroupRequestBody extends CreateGroupRequestBody {
    public String extra;

    public TuyaCreateGroupRequestBody(String productCode, String groupName, String groupType, ArrayList<String> deviceIds, String extra) {
        super(productCode, groupName, groupType, deviceIds);
        this.extra = extra;
    }
}
