/*
 * Parcelable red, green and blue components. They are built from a ColorPoint or a Parcel and
 * turned into an Android colour int by toColor.
 */
package com.dortevex.core2.netscene.respond;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

public class RGBOption implements Parcelable {
    public int blue = 0;
    public int green = 0;
    public int red = 0;

    protected RGBOption(Parcel in) {
        blue = in.readInt();
        green = in.readInt();
        red = in.readInt();
    }

    /**
     * Copies the three components from point, which must be non-null.
     */
    public RGBOption(ColorPoint point) {
        red = point.red;
        green = point.green;
        blue = point.blue;
    }

    /**
     * Color.rgb packs the components with full alpha. For example, red 255, green 128 and blue 0
     * give 0xFFFF8000.
     */
    public int toColor(){
        return Color.rgb(red,green,blue);
    }

    /**
     * Writes blue first, then green, then red, which is the order the Parcel constructor reads
     * them in.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(blue);
        dest.writeInt(green);
        dest.writeInt(red);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RGBOption> CREATOR = new Creator<RGBOption>() {
        @Override
        public RGBOption createFromParcel(Parcel in) {
            return new RGBOption(in);
        }

        @Override
        public RGBOption[] newArray(int size) {
            return new RGBOption[size];
        }
    };

    @Override
    public String toString() {
        return "RGBOption{" +
                "blue=" + blue +
                ", green=" + green +
                ", red=" + red +
                '}';
    }
}
