/*
 * Parcelable status of one cleaning run, so it can pass through a Parcel, and also the
 * clean_record payload of CleanRecordRequestbody. The parcel constructor and writeToParcel must
 * handle the five fields in the same order and types.
 */
package com.dortevex.core2.netscene.request;

import android.os.Parcel;
import android.os.Parcelable;

public class CleanRecordStatus implements Parcelable {
    /**
     * Values for status; the parcel code copies the int as is.
     */
    public static final int STATUS_NONE = 0;
    public static final int STATUS_IMPERFECT = 1;
    public static final int STATUS_COMPLETE = 2;

    /**
     * clean record id from cloud
     */
    public String id;

    public String device_id;
    public String product_code;
    public long clean_time;
    public int status;

    public CleanRecordStatus(){

    }

    /**
     * Reads in exactly the order writeToParcel writes: three strings, a long, an int; a new field
     * must go at the same place in both.
     */
    protected CleanRecordStatus(Parcel in) {
        id = in.readString();
        device_id = in.readString();
        product_code = in.readString();
        clean_time = in.readLong();
        status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(device_id);
        dest.writeString(product_code);
        dest.writeLong(clean_time);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * Creator required by the Parcelable contract, used to rebuild single instances and arrays
     * from a Parcel.
     */
    public static final Creator<CleanRecordStatus> CREATOR = new Creator<CleanRecordStatus>() {
        @Override
        public CleanRecordStatus createFromParcel(Parcel in) {
            return new CleanRecordStatus(in);
        }

        @Override
        public CleanRecordStatus[] newArray(int size) {
            return new CleanRecordStatus[size];
        }
    };

    @Override
    public String toString() {
        return "CleanRecordStatus{" +
                "id='" + id + '\'' +
                ", device_id='" + device_id + '\'' +
                ", product_code='" + product_code + '\'' +
                ", clean_time=" + clean_time +
                ", status=" + status +
                '}';
    }
}
