/*
 * Holds one RGB color whose channels are kept in 0–255, plus an optional HSV text field. It
 * converts to and from Android packed color ints and can be parcelled. The fields are volatile, so
 * a write on one thread is visible to others, but a color changed channel by channel is not
 * updated as one step.
 */
package com.dortevex.core2.netscene.respond;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

public class ColorPoint implements Parcelable {
    private static final String TAG = "ColorPoint";
    public static final Creator<ColorPoint> CREATOR = new Creator<ColorPoint>() {
        @Override
        public ColorPoint createFromParcel(Parcel in) {
            return new ColorPoint(in);
        }

        @Override
        public ColorPoint[] newArray(int size) {
            return new ColorPoint[size];
        }
    };
    public volatile int blue;
    public volatile int green;
    public volatile String hsvStr;
    public volatile int red;

    public ColorPoint() {
    }

    public ColorPoint(int red, int green, int blue) {
        this.checkValue(red);
        this.checkValue(green);
        this.checkValue(blue);
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /**
     * Unpacks a packed int. For example, 0xFF8040 gives red 255, green 128 and blue 64; the alpha
     * byte is dropped by the shifts and masks, so the setters never see a value outside 0–255.
     */
    public ColorPoint(int i) {
        this.setRed(i >> 16 & 255);
        this.setGreen(i >> 8 & 255);
        this.setBlue(i & 255);
    }

    protected ColorPoint(Parcel in) {
        blue = in.readInt();
        green = in.readInt();
        red = in.readInt();
        hsvStr = in.readString();
    }

    /**
     * Throws on null and on pure black 0,0,0. Any other color passes, including one with just a
     * single nonzero channel.
     */
    public static void validateColorPoint(ColorPoint colorPoint) {
        if (colorPoint == null) {
            throw new IllegalArgumentException("colorPoint can't be null");
        } else if (colorPoint.getRed() == 0 && colorPoint.getGreen() == 0 && colorPoint.getBlue() == 0) {
            throw new IllegalArgumentException("you can't set a black color with value[0,0,0] to device.");
        }
    }

    public int getBlue() {
        return this.blue;
    }

    public void setBlue(int i) {
        this.checkValue(i);
        this.blue = i;
    }

    /**
     * Throws IllegalArgumentException, with the bad value in its message, for anything below 0 or
     * above 255.
     */
    private void checkValue(int i) {
        if (i < 0 || i > 255) {
            String msg = "the value should be one of [0, 255], and now it is a illegal value:" + i;
            throw new IllegalArgumentException(msg);
        }
    }

    public int getGreen() {
        return this.green;
    }

    public void setGreen(int i) {
        this.checkValue(i);
        this.green = i;
    }

    public int getRed() {
        return this.red;
    }

    public void setRed(int i) {
        this.checkValue(i);
        this.red = i;
    }

    public int toColor() {
        return Color.rgb(this.red, this.green, this.blue);
    }

    /**
     * Skips checkValue. Color.red, green and blue each extract a single byte, so the results stay
     * within 0–255, and any alpha in i is ignored.
     */
    public void setColor(int i) {
        this.red = Color.red(i);
        this.green = Color.green(i);
        this.blue = Color.blue(i);
    }

    public String getHsvStr() {
        return this.hsvStr;
    }

    public void setHsvStr(String str) {
        this.hsvStr = str;
    }

    /**
     * Copies only the three channels through the checking constructor; hsvStr is left null in the
     * copy.
     */
    @Override
    public ColorPoint clone() {
        return new ColorPoint(this.red, this.green, this.blue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as blue, green, red, hsvStr, which is the order the Parcel constructor reads
        // them back in.
        dest.writeInt(blue);
        dest.writeInt(green);
        dest.writeInt(red);
        dest.writeString(hsvStr);
    }

    @Override
    public String toString() {
        return "ColorPoint{" +
                "blue=" + blue +
                ", green=" + green +
                ", red=" + red +
                ", hsvStr=" + hsvStr +
                '}';
    }
}
