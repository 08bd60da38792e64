/*
 * Describes a voice file by id, size, version, md5, download URL, product code and user id, plus a
 * flag for whether composing it succeeded. It implements Parcelable: writeToParcel writes the
 * fields in a fixed order, the Parcel constructor reads them back in that same order, and CREATOR
 * lets Android rebuild instances and arrays from a Parcel.
 */
package com.dortevex.core2.netscene.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 定制语音类
 */
public class CustomVoiceBean implements Parcelable {

    public String id;

    /**
     * Kept as a string, so it has to be parsed before any arithmetic.
     */
    public String size;

    /**
     * 版本信息
     */
    public String version;

    public String md5;

    public String url;

    /**
     * 文件是否合成成功
     */
    public boolean isComposeSuccess;

    public String productCode;

    public String userId;

    public CustomVoiceBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering one side without the
     * other would shift every later field.
     */
    protected CustomVoiceBean(Parcel in) {
        id = in.readString();
        size = in.readString();
        version = in.readString();
        md5 = in.readString();
        url = in.readString();
        // The boolean travels as one byte; any nonzero byte reads back as true.
        isComposeSuccess = in.readByte() != 0;
        productCode = in.readString();
        userId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(size);
        dest.writeString(version);
        dest.writeString(md5);
        dest.writeString(url);
        // Writes 1 for true and 0 for false, matching the read above.
        dest.writeByte((byte) (isComposeSuccess ? 1 : 0));
        dest.writeString(productCode);
        dest.writeString(userId);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks this field up by the exact name CREATOR, so it must stay public, static and
     * named as it is.
     */
    public static final Creator<CustomVoiceBean> CREATOR = new Creator<CustomVoiceBean>() {
        @Override
        public CustomVoiceBean createFromParcel(Parcel in) {
            return new CustomVoiceBean(in);
        }

        @Override
        public CustomVoiceBean[] newArray(int size) {
            // Returns an array of the requested length filled with nulls.
            return new CustomVoiceBean[size];
        }
    };

    @Override
    public String toString() {
        return "CustomVoiceBean{" +
                "id=" + id +
                ", size=" + size +
                ", version=" + version +
                ", md5='" + md5 + '\'' +
                ", url='" + url + '\'' +
                ", isComposeSuccess=" + isComposeSuccess +
                ", productCode=" + productCode +
                ", userId=" + userId +
                '}';
    }
}
