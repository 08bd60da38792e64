/*
 * Groups the colour, brightness and speed settings of a flowing light mode into one Parcelable.
 * Each part is a nested parcelable, and getLum gives a brightness value even when none was
 * received.
 */
package com.dortevex.core2.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

public class FlowModeLightOption implements Parcelable {
    public FlowColorOption color_option = null;//mode color option, The four colors of A B C D
    public LuminousOption luminous_option = null;//brightness of the light
    public FlowSpeedOption speed_option = null;//flow switching speed of the light

    public FlowModeLightOption() {
    }

    /**
     * Reads colour, brightness and speed in the order writeToParcel writes them. A part written as
     * null is read back as null.
     */
    protected FlowModeLightOption(Parcel in) {
        color_option = in.readParcelable(FlowColorOption.class.getClassLoader());
        luminous_option = in.readParcelable(LuminousOption.class.getClassLoader());
        speed_option = in.readParcelable(FlowSpeedOption.class.getClassLoader());
    }

    /**
     * Not a pure getter. When luminous_option is null it builds a LuminousOption with argument 1
     * and keeps it on this object, so later calls and writeToParcel see that option instead of
     * null.
     */
    public int getLum() {
        if (luminous_option == null) {
            luminous_option = new LuminousOption(1);
        }

        return luminous_option.luminous;
    }

    public static final Creator<FlowModeLightOption> CREATOR = new Creator<FlowModeLightOption>() {
        @Override
        public FlowModeLightOption createFromParcel(Parcel in) {
            return new FlowModeLightOption(in);
        }

        @Override
        public FlowModeLightOption[] newArray(int size) {
            return new FlowModeLightOption[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the parts in this order: colour, brightness, speed. It must match the Parcel
        // constructor.
        dest.writeParcelable(color_option, flags);
        dest.writeParcelable(luminous_option, flags);
        dest.writeParcelable(speed_option, flags);
    }

    @Override
    public String toString() {
        return "FlowModeLightOption{" +
                "color_option=" + color_option +
                ", luminous_option=" + luminous_option +
                ", speed_option=" + speed_option +
                '}';
    }
}
