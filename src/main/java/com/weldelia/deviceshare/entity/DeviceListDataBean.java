/*
 * Plain data holders for the device-list reply, read and written through getters and setters with
 * no checks.
 */
package com.weldelia.deviceshare.entity;

/**
 * The account's device list as items that are each a device (item_type 0) or a group.
 */
public class DeviceListDataBean {

    public static class ItemsBean {
        /**
         * Tells a reader whether to use device or group; the setters accept any combination, so
         * nothing here keeps the three fields in agreement.
         */
        private int item_type;
        private DeviceBean device;
        private GroupBean group;

        public int getItem_type() {
            return item_type;
        }

        public void setItem_type(int item_type) {
            this.item_type = item_type;
        }

        public DeviceBean getDevice() {
            return device;
        }

        public void setDevice(DeviceBean device) {
            this.device = device;
        }

        public GroupBean getGroup() {
            return group;
        }

        public void setGroup(GroupBean group) {
            this.group = group;
        }

        /**
         * Each of these nested beans carries only an id and can only read it through a getter.
         */
        public static class DeviceBean {
            private String id;

            public String getId() {
                return id;
            }
        }

        public static class GroupBean {
            private String group_id;

            public String getGroup_id() {
                return group_id;
            }
        }
    }
}
