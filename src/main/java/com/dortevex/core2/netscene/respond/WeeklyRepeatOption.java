/*
 * Weekly repeating schedule: a start hour and minute, the TimerAction to run, and the weekday
 * indexes it repeats on. It is Parcelable so it can travel inside TimerOptionWithUpdateMsg.
 */
package com.dortevex.core2.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

//每周重复的option，包括start_hour、start_minute、weekdays和action

public class WeeklyRepeatOption implements Parcelable {
    public int start_hour = 0;
    public int start_minute = 0;
    public TimerAction timer_action = null;
    /**
     * Filled by TimerOptionWithUpdateMsg from the positions of '1' in a loops string. It may be
     * null, which writeIntArray and createIntArray carry through a Parcel as null.
     */
    public int[] weekdays = null;

    public WeeklyRepeatOption() {
    }

    /**
     * Reads in the same order writeToParcel writes; swapping steps would read the action's data
     * where ints are expected.
     */
    protected WeeklyRepeatOption(Parcel in) {
        start_hour = in.readInt();
        start_minute = in.readInt();
        timer_action = in.readParcelable(TimerAction.class.getClassLoader());
        weekdays = in.createIntArray();
    }

    @Override
    public String toString() {
        return "WeeklyRepeatOption{" +
                "start_hour=" + start_hour +
                ", start_minute=" + start_minute +
                ", timer_action=" + timer_action +
                ", weekdays=" + Arrays.toString(weekdays) +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeInt(start_hour);
        dest.writeInt(start_minute);
        dest.writeParcelable(timer_action, i);
        dest.writeIntArray(weekdays);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WeeklyRepeatOption> CREATOR = new Creator<WeeklyRepeatOption>() {
        @Override
        public WeeklyRepeatOption createFromParcel(Parcel in) {
            return new WeeklyRepeatOption(in);
        }

        @Override
        public WeeklyRepeatOption[] newArray(int size) {
            return new WeeklyRepeatOption[size];
        }
    };
}
