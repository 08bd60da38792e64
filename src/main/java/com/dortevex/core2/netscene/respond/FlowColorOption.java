/*
 * Holds the four colour points A to D of a flowing light mode, each an RGBOption, and lets them
 * pass between Android components as a Parcelable. The Parcel constructor and writeToParcel must
 * handle the points in the same order.
 */
package com.dortevex.core2.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

public class FlowColorOption implements Parcelable {
    public RGBOption point_a = null;//point A of mode color
    public RGBOption point_b = null;//point B of mode color
    public RGBOption point_c = null;//point C of mode color
    public RGBOption point_d = null;//point D of mode color

    public FlowColorOption() {
    }

    /**
     * Reads the points in the order writeToParcel wrote them. A point written as null comes back
     * as null, so callers must still check each point.
     */
    protected FlowColorOption(Parcel in) {
        point_a = in.readParcelable(RGBOption.class.getClassLoader());
        point_b = in.readParcelable(RGBOption.class.getClassLoader());
        point_c = in.readParcelable(RGBOption.class.getClassLoader());
        point_d = in.readParcelable(RGBOption.class.getClassLoader());
    }

    public static final Creator<FlowColorOption> CREATOR = new Creator<FlowColorOption>() {
        @Override
        public FlowColorOption createFromParcel(Parcel in) {
            return new FlowColorOption(in);
        }

        @Override
        public FlowColorOption[] newArray(int size) {
            return new FlowColorOption[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four points as nested parcelables in the order A, B, C, D, which the Parcel
     * constructor relies on. Reordering either side would swap colours after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(point_a, flags);
        dest.writeParcelable(point_b, flags);
        dest.writeParcelable(point_c, flags);
        dest.writeParcelable(point_d, flags);
    }

    @Override
    public String toString() {
        return "FlowColorOption{" +
                "point_a=" + point_a +
                ", point_b=" + point_b +
                ", point_c=" + point_c +
                ", point_d=" + point_d +
                '}';
    }
}
