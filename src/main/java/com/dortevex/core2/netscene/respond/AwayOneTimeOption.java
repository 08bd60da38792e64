/*
 * Holds the calendar date (year, month, day and weekday) on which a one-time away schedule runs.
 * It travels through Parcel and is compared and hashed by those four numbers. The four-argument
 * constructor chooses today or tomorrow from the device clock and a start/end time.
 */
package com.dortevex.core2.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.Objects;

public class AwayOneTimeOption implements Parcelable {
    public int target_day = 0;
    public int target_month = 0;
    public int target_weekday = 0;
    public int target_year = 0;

    /**
     * Leaves all four fields at zero so the caller can copy a date in, as AwayTimerOption.clone
     * does.
     */
    public AwayOneTimeOption() {
    }

    /**
     * Example: with start 21:00 and end 23:00, a call at 23:30 gives tomorrow and a call at 22:00
     * gives today. If end is not after start, as with 22:00 to 06:00, the date stays today
     * whatever the clock reads. An end equal to the current minute also stays today.
     */
    public AwayOneTimeOption(int startHour, int startMinute, int endHour, int endMinute) {
        Calendar calendar = Calendar.getInstance();

        int curHour = calendar.get(Calendar.HOUR_OF_DAY);
        int curMinute = calendar.get(Calendar.MINUTE);

        // 若 end time 大于 start time，
        // 且设置的时间点（end time）小于当前时间，则设置为次日生效
        if ((endHour > startHour || (endHour == startHour && endMinute > startMinute))
                && (endHour < curHour || (endHour == curHour && endMinute < curMinute))) {
            // Adding to DAY_OF_MONTH rolls over month and year, so 31 December becomes 1 January
            // of the next year.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        target_year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, so adding one stores 1 for January through 12 for
        // December.
        target_month = calendar.get(Calendar.MONTH) + 1;
        target_day = calendar.get(Calendar.DAY_OF_MONTH);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one stores 0 for
        // Sunday through 6 for Saturday.
        target_weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    @Override
    public String toString() {
        return "AwayOneTimeOption{" +
                "target_day=" + target_day +
                ", target_month=" + target_month +
                ", target_weekday=" + target_weekday +
                ", target_year=" + target_year +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the four ints in the same order writeToParcel writes them; changing one order without
     * the other would swap fields.
     */
    protected AwayOneTimeOption(Parcel in) {
        target_day = in.readInt();
        target_month = in.readInt();
        target_weekday = in.readInt();
        target_year = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(target_day);
        dest.writeInt(target_month);
        dest.writeInt(target_weekday);
        dest.writeInt(target_year);
    }

    public static final Creator<AwayOneTimeOption> CREATOR = new Creator<AwayOneTimeOption>() {
        @Override
        public AwayOneTimeOption createFromParcel(Parcel in) {
            return new AwayOneTimeOption(in);
        }

        @Override
        public AwayOneTimeOption[] newArray(int size) {
            return new AwayOneTimeOption[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AwayOneTimeOption that = (AwayOneTimeOption) o;
        return target_day == that.target_day &&
                target_month == that.target_month &&
                target_weekday == that.target_weekday &&
                target_year == that.target_year;
    }

    @Override
    public int hashCode() {
        return Objects.hash(target_day, target_month, target_weekday, target_year);
    }
}
