/*
 * Parcelable wrapper for a plug's single setting, an OnOffOption, which is written and read as a
 * nested Parcelable.
 */
package com.dortevex.core2.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

public class PlugOption implements Parcelable{

    /**
     * Null by default. Nothing here fills it in, unlike LightOption.isTurnOn, so callers must
     * check for null before reading it.
     */
    public OnOffOption onoff_option = null;

    public PlugOption() {
    }

    protected PlugOption(Parcel in) {
        onoff_option = in.readParcelable(OnOffOption.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(onoff_option, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlugOption> CREATOR = new Creator<PlugOption>() {
        @Override
        public PlugOption createFromParcel(Parcel in) {
            return new PlugOption(in);
        }

        @Override
        public PlugOption[] newArray(int size) {
            return new PlugOption[size];
        }
    };
}
