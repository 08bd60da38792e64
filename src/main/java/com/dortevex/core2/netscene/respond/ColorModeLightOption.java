/*
 * Holds color-mode light settings: red, green and blue integers plus an optional LuminousOption
 * for brightness. It can be written to a Parcel and rebuilt from one, using the same field order
 * both ways.
 */
package com.dortevex.core2.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

public class ColorModeLightOption implements Parcelable {
    public static final Creator<ColorModeLightOption> CREATOR = new Creator<ColorModeLightOption>() {
        @Override
        public ColorModeLightOption createFromParcel(Parcel in) {
            return new ColorModeLightOption(in);
        }

        @Override
        public ColorModeLightOption[] newArray(int size) {
            return new ColorModeLightOption[size];
        }
    };
    public int blue = 0;
    public int green = 0;
    public LuminousOption luminous_option = null;
    public int red = 0;

    public ColorModeLightOption() {
    }

    protected ColorModeLightOption(Parcel in) {
        blue = in.readInt();
        green = in.readInt();
        luminous_option = in.readParcelable(LuminousOption.class.getClassLoader());
        red = in.readInt();
    }

    /**
     * If no luminous option is set, creates a LuminousOption(1), keeps it and returns its luminous
     * value. ColorLightOption builds its flow-mode default with LuminousOption(0) instead.
     */
    public int getLum() {
        if (luminous_option == null) {
            luminous_option = new LuminousOption(1);
        }
        return luminous_option.luminous;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as blue, green, luminous option, red. The Parcel constructor reads them back in
        // exactly this order, so the two must change together.
        dest.writeInt(blue);
        dest.writeInt(green);
        dest.writeParcelable(luminous_option, flags);
        dest.writeInt(red);
    }

    @Override
    public String toString() {
        return "ColorModeLightOption{" +
                "blue=" + blue +
                ", green=" + green +
                ", luminous_option=" + luminous_option +
                ", red=" + red +
                '}';
    }
}
