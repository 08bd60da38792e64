/*
 * Holds one device-share record: the share and device ids, a status code, share type, update and
 * create times, the owner's and receiver's id, name and avatar URL, and an extension string. An
 * instance is built either by copying a FetchDeviceShareReceiverResponse field for field or by
 * reading a Parcel. writeToParcel writes the fields in the order the Parcel constructor reads
 * them. isUntreated and getCreateTime derive a pending flag and a display date from status and
 * create_time.
 */
package com.dortevex.core2.netscene.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortevex.core2.netscene.respond.FetchDeviceShareReceiverResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DeviceShareBean implements Parcelable
{
    /**
     * Possible values of status; only STATUS_SENDED_SHARING_INVITATION makes isUntreated return
     * true.
     */
    public static final int STATUS_SENDED_SHARING_INVITATION 		= 0; //已发出分享邀请（主动）
    public static final int STATUS_ACCEPTED_SHARING_INVITATION 		= 1; //已接受分享邀请（被动）
    public static final int STATUS_REJECTED_SHARING_INVITATION 		= 2; //已拒绝分享邀请（被动）
    public static final int STATUS_REMOVED_SHARING_DEVICE 	        = 3; //已删除分享的设备（主动）

    public String id = null;
    public String device_id = null;
    /**
     * Both constructors overwrite this default, so it matters only for code that reads the field
     * before either constructor assigns it.
     */
    public int status = STATUS_SENDED_SHARING_INVITATION;  // default is untreated.
    public int share_type = 0;
    /**
     * Whole seconds as int, as getCreateTime's conversion of create_time shows; an int holds at
     * most 2147483647.
     */
    public int update_time = 0;
    public int create_time = 0;
    public String owner = null; //分享人ID
    public String owner_name = null; //分享人昵称
    public String owner_avatar = null; //分享人头像， url
    public String receiver = null; //被分享人id
    public String receiver_name = null; //被分享人昵称
    public String receiver_avatar = null; //被分享人头像  url
    public String extension = null; //扩展信息.注:json字符串

    public boolean isUntreated() {
        // True only for status 0; statuses 1, 2, 3 or any other value give false.
        return status == STATUS_SENDED_SHARING_INVITATION;
    }

    public String getCreateTime() {
        // Treats create_time as epoch seconds, and multiplying by 1000L widens to long first, so
        // 1000000000 becomes 1000000000000 ms without the int overflow that * 1000 would cause. A
        // new SimpleDateFormat is made per call because instances are not thread-safe.
        return new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(new Date(create_time * 1000L));
    }

    /**
     * Copies each response field one for one; a null response throws NullPointerException on the
     * first read.
     */
    public DeviceShareBean(FetchDeviceShareReceiverResponse response) {
        id = response.id;
        device_id = response.device_id;
        status = response.status;
        share_type = response.share_type;
        update_time = response.update_time;
        create_time = response.create_time;
        owner = response.owner;
        owner_name = response.owner_name;
        owner_avatar = response.owner_avatar;
        receiver = response.receiver;
        receiver_name = response.receiver_name;
        receiver_avatar = response.receiver_avatar;
        extension = response.extension;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, with the four ints in the
     * middle; any change must be mirrored on both sides.
     */
    protected DeviceShareBean(Parcel in) {
        id = in.readString();
        device_id = in.readString();
        status = in.readInt();
        share_type = in.readInt();
        update_time = in.readInt();
        create_time = in.readInt();
        owner = in.readString();
        owner_name = in.readString();
        owner_avatar = in.readString();
        receiver = in.readString();
        receiver_name = in.readString();
        receiver_avatar = in.readString();
        extension = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(device_id);
        dest.writeInt(status);
        dest.writeInt(share_type);
        dest.writeInt(update_time);
        dest.writeInt(create_time);
        dest.writeString(owner);
        dest.writeString(owner_name);
        dest.writeString(owner_avatar);
        dest.writeString(receiver);
        dest.writeString(receiver_name);
        dest.writeString(receiver_avatar);
        dest.writeString(extension);
    }

    /**
     * Android finds the Parcel constructor through this CREATOR, and newArray returns an array
     * filled with nulls.
     */
    public static final Creator<DeviceShareBean> CREATOR = new Creator<DeviceShareBean>() {
        @Override
        public DeviceShareBean createFromParcel(Parcel p) {
            return new DeviceShareBean(p);
        }

        @Override
        public DeviceShareBean[] newArray(int size) {
            return new DeviceShareBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "DeviceShareBean{" +
                "id='" + id + '\'' +
                ", device_id='" + device_id + '\'' +
                ", status=" + status +
                ", share_type=" + share_type +
                ", update_time=" + update_time +
                ", create_time=" + create_time +
                ", owner='" + owner + '\'' +
                ", owner_name='" + owner_name + '\'' +
                ", owner_avatar='" + owner_avatar + '\'' +
                ", receiver='" + receiver + '\'' +
                ", receiver_name='" + receiver_name + '\'' +
                ", receiver_avatar='" + receiver_avatar + '\'' +
                ", extension='" + extension + '\'' +
                '}';
    }
}
