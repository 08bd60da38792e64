/*
 * A Parcelable step in an add-device flow that holds resource ids and route strings. It also holds
 * two nested steps, one for reset guidance and one for the next step. writeToParcel and the Parcel
 * constructor walk the fields in the same order and recurse into each nested step, so a whole
 * chain moves in one Parcel.
 */
package com.dortevex.core2.netscene.config.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AddDeviceMode implements Parcelable {
    //标题
    public int titleRes;
    //未被选中图片
    public int drawableRes;
    //引导图片
    public int guideRes;
    //如果没有配网 进入如何配网 如果已经配网 进入下一个界面
    public AddDeviceMode howToReset;
    //如何重置配网
    public String howToResetPath;
    //进入下一步
    public String nextPath;
    public AddDeviceMode nextAddDeviceMode;


    public AddDeviceMode() {
    }


    /**
     * The read order must mirror writeToParcel exactly. A null nested step is written as a null
     * marker and read back as null, which ends the recursion.
     */
    protected AddDeviceMode(Parcel in) {
        titleRes = in.readInt();
        drawableRes = in.readInt();
        guideRes = in.readInt();
        howToReset = in.readParcelable(AddDeviceMode.class.getClassLoader());
        howToResetPath = in.readString();
        nextPath = in.readString();
        nextAddDeviceMode = in.readParcelable(AddDeviceMode.class.getClassLoader());
    }

    public static final Creator<AddDeviceMode> CREATOR = new Creator<AddDeviceMode>() {
        @Override
        public AddDeviceMode createFromParcel(Parcel in) {
            return new AddDeviceMode(in);
        }

        @Override
        public AddDeviceMode[] newArray(int size) {
            return new AddDeviceMode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(titleRes);
        dest.writeInt(drawableRes);
        dest.writeInt(guideRes);
        dest.writeParcelable(howToReset, flags);
        dest.writeString(howToResetPath);
        dest.writeString(nextPath);
        dest.writeParcelable(nextAddDeviceMode, flags);
    }
}
