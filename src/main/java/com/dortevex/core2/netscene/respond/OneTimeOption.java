/*
 * Parcelable description of a one-time timer: a start hour and minute, a target date split into
 * day, month, weekday and year ints, and the action to run. All ints default to 0, and
 * timer_action defaults to null. The six ints and the nested action are written and read in one
 * fixed order. Changing the order or adding a field means changing writeToParcel and the Parcel
 * constructor together, or every later value is misread.
 */
package com.dortevex.core2.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

public class OneTimeOption implements Parcelable {

    public int start_hour = 0;
    public int start_minute = 0;
    public int target_day = 0;
    public int target_month = 0;
    public int target_weekday = 0;
    public int target_year = 0;
    /**
     * Nested Parcelable that may be null. A null is written as a marker and reads back as null.
     */
    public TimerAction timer_action = null;


    public OneTimeOption() {
    }

    protected OneTimeOption(Parcel in) {
        start_hour = in.readInt();
        start_minute = in.readInt();
        target_day = in.readInt();
        target_month = in.readInt();
        target_weekday = in.readInt();
        target_year = in.readInt();
        // Read last because writeToParcel writes it after the six ints.
        timer_action = in.readParcelable(TimerAction.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(start_hour);
        dest.writeInt(start_minute);
        dest.writeInt(target_day);
        dest.writeInt(target_month);
        dest.writeInt(target_weekday);
        dest.writeInt(target_year);
        dest.writeParcelable(timer_action, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OneTimeOption> CREATOR = new Creator<OneTimeOption>() {
        @Override
        public OneTimeOption createFromParcel(Parcel in) {
            return new OneTimeOption(in);
        }

        @Override
        public OneTimeOption[] newArray(int size) {
            return new OneTimeOption[size];
        }
    };

    @Override
    public String toString() {
        return "OneTimeOption{" +
                "start_hour=" + start_hour +
                ", start_minute=" + start_minute +
                ", target_day=" + target_day +
                ", target_month=" + target_month +
                ", target_weekday=" + target_weekday +
                ", target_year=" + target_year +
                ", timer_action=" + timer_action +
                '}';
    }
}
