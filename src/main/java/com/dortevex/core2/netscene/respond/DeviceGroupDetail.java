/*
 * Describes a device group: ids, name, type, owner, timestamps, extra text, product, status and
 * its member items. It can be built from a GetGroupResponse or rebuilt from a Parcel.
 * writeToParcel writes its ten fields in the same order the Parcel constructor reads them.
 */
package com.dortevex.core2.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DeviceGroupDetail implements Parcelable {
    public static final Creator<DeviceGroupDetail> CREATOR = new Creator<DeviceGroupDetail>() {
        @Override
        public DeviceGroupDetail createFromParcel(Parcel in) {
            return new DeviceGroupDetail(in);
        }

        @Override
        public DeviceGroupDetail[] newArray(int size) {
            return new DeviceGroupDetail[size];
        }
    };
    public long create_time = 0;
    public String extra = null;
    public String group_id = null;
    public ArrayList<DeviceGroupItemInfo> group_items = null;
    public String group_name = null;
    public String group_type = null;
    public String owner_id = null;
    public Product product = null;
    public long update_time = 0;
    public GroupStatus group_status;

    public DeviceGroupDetail() {
    }

    protected DeviceGroupDetail(Parcel in) {
        create_time = in.readLong();
        extra = in.readString();
        group_id = in.readString();
        // Uses DeviceGroupItemInfo.CREATOR and pairs with writeTypedList in writeToParcel, so a
        // null list written there reads back as null.
        group_items = in.createTypedArrayList(DeviceGroupItemInfo.CREATOR);
        group_name = in.readString();
        // owner_id comes before group_type here and in writeToParcel, unlike the order the fields
        // are declared in. Both methods must keep the same sequence.
        owner_id = in.readString();
        group_type = in.readString();
        product = in.readParcelable(Product.class.getClassLoader());
        update_time = in.readLong();
        group_status = in.readParcelable(GroupStatus.class.getClassLoader());
    }

    /**
     * Copies the response's fields one by one. group_items and product are shared references, not
     * copies. group_status is not set here, so it stays null.
     */
    public DeviceGroupDetail(GetGroupResponse detail) {
        this.create_time = detail.create_time;
        this.extra = detail.extra;
        this.group_id = detail.group_id;
        this.group_items = detail.group_items;
        this.group_name = detail.group_name;
        this.group_type = detail.group_type;
        this.owner_id = detail.owner_id;
        this.product = detail.product;
        this.update_time = detail.update_time;

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(create_time);
        dest.writeString(extra);
        dest.writeString(group_id);
        dest.writeTypedList(group_items);
        dest.writeString(group_name);
        dest.writeString(owner_id);
        dest.writeString(group_type);
        dest.writeParcelable(product, flags);
        dest.writeLong(update_time);
        dest.writeParcelable(group_status, flags);
    }
}
