/*
 * Body for updating a group, where devices go as a list of objects each holding device_id rather
 * than the plain string list CreateGroupRequestBody uses.
 */
package com.dortevex.core2.netscene.request;

import java.util.ArrayList;
import java.util.List;

public class UpdateGroupRequestBody {
    /**
     * Private wrapper; Gson serializes it by reflection as one device_id object per device.
     */
    private static class DeviceIdBody {
        public String device_id;

        DeviceIdBody(String deviceId) {
            this.device_id = deviceId;
        }
    }

    public String group_id;
    public String group_name;
    public String group_type;
    public ArrayList<DeviceIdBody> group_items = null;

    public UpdateGroupRequestBody(String groupId, String groupName, String groupType, List<String> deviceIds) {
        this.group_id = groupId;
        this.group_name = groupName;
        this.group_type = groupType;
        this.group_items = new ArrayList<>();
        // Wraps ids in order, so ids a and b become two objects; an empty list gives empty
        // group_items and a null list throws NullPointerException.
        for (String deviceId : deviceIds) {
            group_items.add(new DeviceIdBody(deviceId));
        }
    }
}
