/*
 * Summarises the state of a device group: counts of devices that are on, off and offline, the
 * product code, and per-device details in ItemDetailsBean. Both classes are Parcelable, and the
 * Parcel constructors read fields in exactly the order writeToParcel writes them. isOnline and
 * isTurnOn derive the group state from the counts together with the size of the detail list.
 */
package com.dortevex.core2.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GroupStatus implements Parcelable {

    private String group_id;
    private int num_off;
    private int num_offline;
    private int num_on;
    private String product_code;
    private List<ItemDetailsBean> item_details;

    /**
     * This is the only constructor, so instances are built from a Parcel through CREATOR, or by
     * code in this package or a subclass. The read order is group_id, num_off, num_offline,
     * num_on, product_code, then the item list, matching writeToParcel.
     */
    protected GroupStatus(Parcel in) {
        group_id = in.readString();
        num_off = in.readInt();
        num_offline = in.readInt();
        num_on = in.readInt();
        product_code = in.readString();
        // Returns null when writeTypedList was given a null list, so item_details can still be
        // null after a round trip.
        item_details = in.createTypedArrayList(ItemDetailsBean.CREATOR);
    }

    /**
     * Treats a null detail list as zero devices, so callers need no null check.
     */
    public int deviceSize(){
        return item_details == null?0:item_details.size();
    }
    /**
     * True when at least one device is not offline. Example: with 3 details and num_offline 2 it
     * is true; with num_offline 3 it is false. With no details, deviceSize is 0, so any
     * non-negative num_offline gives false.
     */
    public boolean isOnline(){
        return num_offline < deviceSize();
    }

    /**
     * Reads only the num_on count, not the per-device is_on flags, so the two can disagree if the
     * server sends inconsistent data.
     */
    public boolean isTurnOn(){
        return num_on > 0;
    }
    public static final Creator<GroupStatus> CREATOR = new Creator<GroupStatus>() {
        @Override
        public GroupStatus createFromParcel(Parcel in) {
            return new GroupStatus(in);
        }

        @Override
        public GroupStatus[] newArray(int size) {
            return new GroupStatus[size];
        }
    };

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public int getNum_off() {
        return num_off;
    }

    public void setNum_off(int num_off) {
        this.num_off = num_off;
    }

    public int getNum_offline() {
        return num_offline;
    }

    public void setNum_offline(int num_offline) {
        this.num_offline = num_offline;
    }

    public int getNum_on() {
        return num_on;
    }

    public void setNum_on(int num_on) {
        this.num_on = num_on;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public List<ItemDetailsBean> getItem_details() {
        return item_details;
    }

    public void setItem_details(List<ItemDetailsBean> item_details) {
        this.item_details = item_details;
    }

    /**
     * Holds one device's on and online state within the group. Its only constructor also reads
     * from a Parcel.
     */
    public static class ItemDetailsBean implements  Parcelable{

        private String device_id;
        private boolean is_on;
        private boolean is_online;
        private String item_id;

        protected ItemDetailsBean(Parcel in) {
            device_id = in.readString();
            // The booleans travel as single bytes: any non-zero byte reads as true, matching the 1
            // or 0 that writeToParcel writes.
            is_on = in.readByte() != 0;
            is_online = in.readByte() != 0;
            item_id = in.readString();
        }

        public static final Creator<ItemDetailsBean> CREATOR = new Creator<ItemDetailsBean>() {
            @Override
            public ItemDetailsBean createFromParcel(Parcel in) {
                return new ItemDetailsBean(in);
            }

            @Override
            public ItemDetailsBean[] newArray(int size) {
                return new ItemDetailsBean[size];
            }
        };

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public boolean isIs_on() {
            return is_on;
        }

        public void setIs_on(boolean is_on) {
            this.is_on = is_on;
        }

        public boolean isIs_online() {
            return is_online;
        }

        public void setIs_online(boolean is_online) {
            this.is_online = is_online;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.device_id);
            // is_on is written before is_online. Swapping them would swap the flags when the
            // object is read back.
            dest.writeByte(this.is_on ? (byte) 1 : (byte) 0);
            dest.writeByte(this.is_online ? (byte) 1 : (byte) 0);
            dest.writeString(this.item_id);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.group_id);
        dest.writeInt(this.num_off);
        dest.writeInt(this.num_offline);
        dest.writeInt(this.num_on);
        dest.writeString(this.product_code);
        // The list must be last because the Parcel constructor reads it after product_code.
        dest.writeTypedList(this.item_details);
    }
}
