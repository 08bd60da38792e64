/*
 * Parcelable holder for a light's three optional settings: colour temperature, brightness and
 * on/off, each a nested Parcelable that may be null. The brightness, colour temperature and on/off
 * getters fill a null field with a default object and keep it. Reading a value can therefore
 * change what is later written to a Parcel or printed by toString. The Parcel constructor reads
 * the three fields in the same order that writeToParcel writes them.
 */
package com.dortevex.core2.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

public class LightOption implements Parcelable {

    public ColorTempOption color_temp_option = null;
    public LuminousOption luminous_option = null;
    public OnOffOption onoff_option = null;

    public LightOption() {
    }

    /**
     * Returns the brightness. When no LuminousOption is set, it stores a new one with luminous 1,
     * so a fresh LightOption reports 1 and then holds that object.
     */
    public int getLum() {
        if (luminous_option == null) {
            luminous_option = new LuminousOption(1);
        }
        return luminous_option.luminous;
    }

    /**
     * Uses the same lazy default as getLum, but the stored value comes from ColorTempOption's
     * no-argument constructor.
     */
    public int getColorTemp(){
        if (color_temp_option == null){
            color_temp_option = new ColorTempOption();
        }
        return color_temp_option.color_temp;
    }

    /**
     * Unlike getColorTemp, this returns the field as it is, which may be null.
     */
    public ColorTempOption getColorTempOption(){
        return color_temp_option;
    }


    /**
     * A missing option is replaced by OnOffOption(0), so the answer stays false until on_off
     * becomes 1.
     */
    public boolean isTurnOn(){
        if (onoff_option == null) {
            onoff_option = new OnOffOption(0);
        }
        return onoff_option.isTurnOn();
    }

    /**
     * Reads must follow writeToParcel's order: colour temperature, brightness, then on/off. A
     * field written as null reads back as null.
     */
    protected LightOption(Parcel in) {
        color_temp_option = in.readParcelable(ColorTempOption.class.getClassLoader());
        luminous_option = in.readParcelable(LuminousOption.class.getClassLoader());
        onoff_option = in.readParcelable(OnOffOption.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(color_temp_option, flags);
        dest.writeParcelable(luminous_option, flags);
        dest.writeParcelable(onoff_option, flags);
    }

    @Override
    public String toString() {
        return "LightOption{" +
                "color_temp_option=" + color_temp_option +
                ", luminous_option=" + luminous_option +
                ", onoff_option=" + onoff_option +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LightOption> CREATOR = new Creator<LightOption>() {
        @Override
        public LightOption createFromParcel(Parcel in) {
            return new LightOption(in);
        }

        @Override
        public LightOption[] newArray(int size) {
            return new LightOption[size];
        }
    };
}
