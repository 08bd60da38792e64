/*
 * Single weekly slot: one weekday plus a start hour and minute, with no action attached.
 * TimerOptionWithUpdateMsg reads its start time for sorting when schedule_type is weekly_separate.
 */
package com.dortevex.core2.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

//时间系列对象
//示例 "weekly_separate_option":{"start_hour":22,"start_minute":22,"weekday":5}

public class WeeklySeparateOption implements Parcelable {
    public int start_hour = 0;//24小时制
    public int start_minute = 0;
    public int weekday = 0;//0-6


    public WeeklySeparateOption() {
    }

    /**
     * Reads the three ints in writeToParcel's order: hour, minute, weekday. The values are not
     * range-checked here or on write.
     */
    protected WeeklySeparateOption(Parcel in) {
        start_hour = in.readInt();
        start_minute = in.readInt();
        weekday = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeInt(start_hour);
        dest.writeInt(start_minute);
        dest.writeInt(weekday);
    }

    @Override
    public String toString() {
        return "WeeklySeparateOption{" +
                "start_hour=" + start_hour +
                ", start_minute=" + start_minute +
                ", weekday=" + weekday +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WeeklySeparateOption> CREATOR = new Creator<WeeklySeparateOption>() {
        @Override
        public WeeklySeparateOption createFromParcel(Parcel in) {
            return new WeeklySeparateOption(in);
        }

        @Override
        public WeeklySeparateOption[] newArray(int size) {
            return new WeeklySeparateOption[size];
        }
    };
}
