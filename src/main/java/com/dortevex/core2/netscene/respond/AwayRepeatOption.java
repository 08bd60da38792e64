/*
 * Wraps an array of weekday numbers for a repeating away schedule and passes it through Parcel as
 * an int array. Equality, hashing and printing work on the array contents, not the array
 * reference.
 */
package com.dortevex.core2.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class AwayRepeatOption implements Parcelable {
    /**
     * Null by default. Arrays.equals, Arrays.hashCode and Arrays.toString all accept null, and
     * Parcel writes a null int array and reads it back as null.
     */
    public int[] weekdays = null;

    public AwayRepeatOption() {}

    protected AwayRepeatOption(Parcel in) {
        weekdays = in.createIntArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(weekdays);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AwayRepeatOption> CREATOR = new Creator<AwayRepeatOption>() {
        @Override
        public AwayRepeatOption createFromParcel(Parcel in) {
            return new AwayRepeatOption(in);
        }

        @Override
        public AwayRepeatOption[] newArray(int size) {
            return new AwayRepeatOption[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AwayRepeatOption that = (AwayRepeatOption) o;
        // Order matters, so weekdays {1,3} and {3,1} are not equal.
        return Arrays.equals(weekdays, that.weekdays);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(weekdays);
    }

    @Override
    public String toString() {
        return "AwayRepeatOption{" +
                "weekdays=" + Arrays.toString(weekdays) +
                '}';
    }
}
