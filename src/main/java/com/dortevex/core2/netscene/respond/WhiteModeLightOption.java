/*
 * White-mode settings of a colour light: a colour temperature and a brightness, each in its own
 * option object, filled by TimerOptionWithUpdateMsg from the white part of a "102" string. The
 * getters create a default option when one is missing. After a getter runs, that option is no
 * longer null and writeToParcel also writes it.
 */
package com.dortevex.core2.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

//仅有两个属性的色灯属性
//示例  {on_off:1, mode:0, white_mode:{luminous:1, color_temp:1}}


public class WhiteModeLightOption implements Parcelable {
    public ColorTempOption color_temp_option = null;
    public LuminousOption luminous_option = null;

    public WhiteModeLightOption() {
    }


    /**
     * Reads colour temperature first, then brightness, matching writeToParcel.
     */
    protected WhiteModeLightOption(Parcel in) {
        color_temp_option = in.readParcelable(ColorTempOption.class.getClassLoader());
        luminous_option = in.readParcelable(LuminousOption.class.getClassLoader());
    }


    /**
     * Creates and keeps LuminousOption(1) when none is set, so reading never hits a null.
     */
    public int getLum() {
        if(null == luminous_option){
            luminous_option = new LuminousOption(1);
        }

        return luminous_option.luminous;
    }

    /**
     * Uses the same lazy default with a no-argument ColorTempOption, so the value returned is
     * whatever that class starts with.
     */
    public int getColorTemp(){
        if(null == color_temp_option){
            color_temp_option = new ColorTempOption();
        }

        return color_temp_option.color_temp;
    }


    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeParcelable(color_temp_option, i);
        dest.writeParcelable(luminous_option, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WhiteModeLightOption> CREATOR = new Creator<WhiteModeLightOption>() {
        @Override
        public WhiteModeLightOption createFromParcel(Parcel in) {
            return new WhiteModeLightOption(in);
        }

        @Override
        public WhiteModeLightOption[] newArray(int size) {
            return new WhiteModeLightOption[size];
        }
    };

    @Override
    public String toString() {
        return "WhiteModeLightOption{" +
                "color_temp_option=" + color_temp_option +
                ", luminous_option=" + luminous_option +
                '}';
    }
}
