/*
 * An immutable name and MAC pair that can travel as an Intent extra. writeToParcel and CREATOR
 * must read and write the fields in the same order. Otherwise the name and the address trade
 * places.
 */
package com.dornenex.sdk.lefusdk.dataParser;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The connected scale, as BleService reports it with its DEVICE_INFO broadcast.
 */
public class DeviceModel implements Parcelable {
    private final String name;
    private final String macAddress;

    public DeviceModel(String name, String macAddress) {
        this.name = name;
        this.macAddress = macAddress;
    }

    public String getName() {
        return name;
    }

    public String getMacAddress() {
        return macAddress;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The name goes first and the MAC second; either may be null.
        dest.writeString(name);
        dest.writeString(macAddress);
    }

    public static final Creator<DeviceModel> CREATOR = new Creator<DeviceModel>() {
        @Override
        public DeviceModel createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readString fills name, matching
            // the write order.
            return new DeviceModel(in.readString(), in.readString());
        }

        @Override
        public DeviceModel[] newArray(int size) {
            return new DeviceModel[size];
        }
    };
}
