/*
 * Parcelable wrapper around a single brightness int. It is written and read as one int, so the
 * Parcel constructor mirrors writeToParcel exactly.
 */
package com.dortevex.core2.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

public class LuminousOption implements Parcelable {

    /**
     * The no-argument constructor leaves this at 0, while LightOption.getLum creates its default
     * with 1.
     */
    public int luminous = 0;

    public LuminousOption(){

    }

    public LuminousOption(int lum) {
        luminous = lum;
    }

    /**
     * Reads the one int that writeToParcel writes; nothing else is in this object's Parcel form.
     */
    protected LuminousOption(Parcel in) {
        luminous = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(luminous);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "LuminousOption{" +
                "luminous=" + luminous +
                '}';
    }

    public static final Creator<LuminousOption> CREATOR = new Creator<LuminousOption>() {
        @Override
        public LuminousOption createFromParcel(Parcel in) {
            return new LuminousOption(in);
        }

        @Override
        public LuminousOption[] newArray(int size) {
            return new LuminousOption[size];
        }
    };
}
