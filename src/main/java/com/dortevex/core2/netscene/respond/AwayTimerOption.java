/*
 * Describes an away timer: an enabled flag, start and end hour and minute, a schedule type string,
 * and two nested options, a one-time date and a repeat weekday set. The default constructor builds
 * a disabled 21:00 to 23:00 one-time timer whose date comes from the current clock. Instances pass
 * through Parcel, can be deep-copied with clone, and are compared field by field, including the
 * contents of both nested options.
 */
package com.dortevex.core2.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortevex.basiccomp.utils.LogUtil;

import java.util.Objects;

public class AwayTimerOption implements Parcelable {
    public AwayRepeatOption away_repeat_option = null;
    public boolean enabled = false;
    public int end_hour= 0;
    public int end_minute = 0;
    public AwayOneTimeOption one_time_option = null;
    public String schedule_type = null;
    public int start_hour = 0;
    public int start_minute = 0;

    /**
     * The hours are set first because the one-time option's constructor reads them. With 21:00 to
     * 23:00, a timer created at 23:30 is dated tomorrow and one created at 20:00 is dated today.
     */
    public AwayTimerOption() {
        start_hour = 21;
        start_minute = 0;
        end_hour = 23;
        end_minute = 0;

        one_time_option = new AwayOneTimeOption(start_hour,start_minute,end_hour,end_minute);

        schedule_type = "one_time_only";

        away_repeat_option = new AwayRepeatOption();
    }

    @Override
    public String toString() {
        return "AwayTimerOption{" +
                "away_repeat_option=" + away_repeat_option +
                ", enabled=" + enabled +
                ", end_hour=" + end_hour +
                ", end_minute=" + end_minute +
                ", one_time_option=" + one_time_option +
                ", schedule_type='" + schedule_type + '\'' +
                ", start_hour=" + start_hour +
                ", start_minute=" + start_minute +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected AwayTimerOption(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them, nested Parcelables
        // included, so the two methods must change together.
        away_repeat_option = in.readParcelable(AwayRepeatOption.class.getClassLoader());
        // The boolean travels as one byte, 1 for true and 0 for false.
        enabled = in.readByte() != 0;
        end_hour = in.readInt();
        end_minute = in.readInt();
        one_time_option = in.readParcelable(AwayOneTimeOption.class.getClassLoader());
        schedule_type = in.readString();
        start_hour = in.readInt();
        start_minute = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(away_repeat_option, flags);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeInt(end_hour);
        dest.writeInt(end_minute);
        dest.writeParcelable(one_time_option, flags);
        dest.writeString(schedule_type);
        dest.writeInt(start_hour);
        dest.writeInt(start_minute);
    }

    public static final Creator<AwayTimerOption> CREATOR = new Creator<AwayTimerOption>() {
        @Override
        public AwayTimerOption createFromParcel(Parcel in) {
            return new AwayTimerOption(in);
        }

        @Override
        public AwayTimerOption[] newArray(int size) {
            return new AwayTimerOption[size];
        }
    };

    @Override
    public AwayTimerOption clone(){
        AwayTimerOption awayTimerOption = new AwayTimerOption();
        awayTimerOption.enabled = this.enabled;
        awayTimerOption.end_hour = this.end_hour;
        awayTimerOption.end_minute = this.end_minute;
        awayTimerOption.schedule_type = this.schedule_type;
        awayTimerOption.start_hour = this.start_hour;
        awayTimerOption.start_minute = this.start_minute;

        // A new repeat option holding a cloned array keeps edits to the copy's weekdays from
        // reaching the original; a null array stays null in the copy.
        awayTimerOption.away_repeat_option = new AwayRepeatOption();
        if(this.away_repeat_option.weekdays != null) {
            awayTimerOption.away_repeat_option.weekdays = this.away_repeat_option.weekdays.clone();
        }

        // Copies the four date fields rather than recomputing them, so the copy keeps the original
        // date even if the clock has moved past the end time.
        awayTimerOption.one_time_option = new AwayOneTimeOption();
        awayTimerOption.one_time_option.target_day = this.one_time_option.target_day;
        awayTimerOption.one_time_option.target_month = this.one_time_option.target_month;
        awayTimerOption.one_time_option.target_weekday = this.one_time_option.target_weekday;
        awayTimerOption.one_time_option.target_year = this.one_time_option.target_year;

        LogUtil.d(this,"clone() awayTimerOption.one_time_option = " + awayTimerOption.one_time_option +", this.one_time_option = " + this.one_time_option );
        return awayTimerOption;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AwayTimerOption that = (AwayTimerOption) o;
        // Nested options and schedule type are compared with equals. Two timers with the same
        // weekdays in the same order and the same date are equal even when they are different
        // objects.
        return enabled == that.enabled &&
                end_hour == that.end_hour &&
                end_minute == that.end_minute &&
                start_hour == that.start_hour &&
                start_minute == that.start_minute &&
                away_repeat_option.equals(that.away_repeat_option) &&
                one_time_option.equals(that.one_time_option) &&
                schedule_type.equals(that.schedule_type);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal timers get equal hashes; the
        // nested options hash by their own contents.
        return Objects.hash(away_repeat_option, enabled, end_hour, end_minute, one_time_option, schedule_type, start_hour, start_minute);
    }
}
