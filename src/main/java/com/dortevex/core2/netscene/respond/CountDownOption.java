/*
 * Holds a countdown setting: hours and minutes after which a TimerAction applies, a target
 * timestamp, and an optional remaining time in milliseconds. It parcels these five fields in a
 * fixed order that the Parcel constructor reads back the same way.
 */
package com.dortevex.core2.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

public class CountDownOption implements Parcelable {
    public static final Creator<CountDownOption> CREATOR = new Creator<CountDownOption>() {
        @Override
        public CountDownOption createFromParcel(Parcel in) {
            return new CountDownOption(in);
        }

        @Override
        public CountDownOption[] newArray(int size) {
            return new CountDownOption[size];
        }
    };
    public int after_hour = 0;
    public int after_minute = 0;
    /**
     * A boxed Long, so it can be null. writeValue and readValue carry null through a parcel round
     * trip, while writeLong would unbox it and throw.
     */
    public Long remain_ms;
    public int target_timestamp = 0;
    public TimerAction timer_action = null;

    public CountDownOption() {
    }

    protected CountDownOption(Parcel in) {
        after_hour = in.readInt();
        after_minute = in.readInt();
        remain_ms = (Long) in.readValue(Long.class.getClassLoader());
        target_timestamp = in.readInt();
        timer_action = in.readParcelable(TimerAction.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(after_hour);
        dest.writeInt(after_minute);
        dest.writeValue(remain_ms);
        dest.writeInt(target_timestamp);
        // timer_action may be null. writeParcelable and readParcelable carry that null through as
        // well.
        dest.writeParcelable(timer_action, flags);
    }
}
