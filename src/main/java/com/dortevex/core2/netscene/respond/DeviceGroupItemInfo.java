/*
 * Describes one member of a device group, linking a device id to its group, item id, alias and
 * room. It parcels its six strings in declaration order.
 */
package com.dortevex.core2.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceGroupItemInfo implements Parcelable {
    public static final Creator<DeviceGroupItemInfo> CREATOR = new Creator<DeviceGroupItemInfo>() {
        @Override
        public DeviceGroupItemInfo createFromParcel(Parcel in) {
            return new DeviceGroupItemInfo(in);
        }

        @Override
        public DeviceGroupItemInfo[] newArray(int size) {
            return new DeviceGroupItemInfo[size];
        }
    };
    public String alias_name = null;
    public String device_id = null;
    public String group_id = null;
    public String item_id = null;
    public String room_id = null;
    public String room_name = null;

    /**
     * The only constructor, and it is protected, so code outside the package gets instances
     * through CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    protected DeviceGroupItemInfo(Parcel in) {
        alias_name = in.readString();
        device_id = in.readString();
        group_id = in.readString();
        item_id = in.readString();
        room_id = in.readString();
        room_name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(alias_name);
        dest.writeString(device_id);
        dest.writeString(group_id);
        dest.writeString(item_id);
        dest.writeString(room_id);
        dest.writeString(room_name);
    }
}
