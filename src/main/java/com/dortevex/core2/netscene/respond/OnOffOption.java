/*
 * Parcelable on/off flag stored as an int, with OFF = 0 and ON = 1 as the named values. Its Parcel
 * form is that single int.
 */
package com.dortevex.core2.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

public class OnOffOption implements Parcelable {

    public static final int OFF = 0;
    public static final int ON = 1;

    public int on_off = 0;

    public OnOffOption() {
    }

    public OnOffOption(int onoff) {
        on_off = onoff;
    }

    /**
     * Only exactly 1 counts as on. Any other value, such as 2 or -1, reads as off.
     */
    public boolean isTurnOn() {
        return ON == on_off;
    }

    /**
     * Writes only the two named constants, so a value set here always reads back the same through
     * isTurnOn.
     */
    public void setTurnOn(boolean on) {
        on_off = on ? ON : OFF;
    }

    protected OnOffOption(Parcel in) {
        on_off = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(on_off);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OnOffOption> CREATOR = new Creator<OnOffOption>() {
        @Override
        public OnOffOption createFromParcel(Parcel in) {
            return new OnOffOption(in);
        }

        @Override
        public OnOffOption[] newArray(int size) {
            return new OnOffOption[size];
        }
    };
}
