/*
 * Wraps a single color_temp integer, which defaults to 0, and parcels it as one int.
 */
package com.dortevex.core2.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

public class ColorTempOption implements Parcelable {
    public static final Creator<ColorTempOption> CREATOR = new Creator<ColorTempOption>() {
        @Override
        public ColorTempOption createFromParcel(Parcel in) {
            return new ColorTempOption(in);
        }

        @Override
        public ColorTempOption[] newArray(int size) {
            return new ColorTempOption[size];
        }
    };
    public int color_temp = 0;

    public ColorTempOption() {
    }

    /**
     * Stores the value exactly as given, with no range check.
     */
    public ColorTempOption(int color_temp) {
        this.color_temp = color_temp;
    }

    protected ColorTempOption(Parcel in) {
        color_temp = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only value written. The Parcel constructor reads it back with readInt.
        dest.writeInt(color_temp);
    }

    @Override
    public String toString() {
        return "ColorTempOption{" +
                "color_temp=" + color_temp +
                '}';
    }
}
