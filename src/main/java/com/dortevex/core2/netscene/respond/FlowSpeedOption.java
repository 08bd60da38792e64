/*
 * Wraps the switch time of a flowing light mode in a Parcelable that holds one int.
 */
package com.dortevex.core2.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

public class FlowSpeedOption implements Parcelable {
    public int switch_time = 0;//mode switching speed

    /**
     * Sets the value directly, with no range check.
     */
    public FlowSpeedOption(int switch_time) {
        this.switch_time = switch_time;
    }

    /**
     * Reads the single int that writeToParcel writes. The two methods must stay in step if any
     * field is added.
     */
    protected FlowSpeedOption(Parcel in) {
        switch_time = in.readInt();
    }

    public static final Creator<FlowSpeedOption> CREATOR = new Creator<FlowSpeedOption>() {
        @Override
        public FlowSpeedOption createFromParcel(Parcel in) {
            return new FlowSpeedOption(in);
        }

        @Override
        public FlowSpeedOption[] newArray(int size) {
            return new FlowSpeedOption[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(switch_time);
    }

    @Override
    public String toString() {
        return "FlowSpeedOption{" +
                "switch_time=" + switch_time +
                '}';
    }
}
