/*
 * Describes a light's state: an on/off flag, a mode number, and one optional settings object each
 * for white, color and flow mode. It is Parcelable and writes and reads its five fields in one
 * fixed order. Its brightness and color temperature getters create any missing settings object on
 * first use, so reading a value can change the object.
 */
package com.dortevex.core2.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

public class ColorLightOption implements Parcelable {
    public static final Creator<ColorLightOption> CREATOR = new Creator<ColorLightOption>() {
        @Override
        public ColorLightOption createFromParcel(Parcel in) {
            return new ColorLightOption(in);
        }

        @Override
        public ColorLightOption[] newArray(int size) {
            return new ColorLightOption[size];
        }
    };
    /**
     * This is the default mode, because mode starts at 0.
     */
    public static final int MODE_WHITE = 0;
    public static final int MODE_COLOR = 1;//彩色模式
    public static final int MODE_FLOW = 2;//流光模式
    public static final int MODE_MUSIC = 3;//音乐陪伴
    public ColorModeLightOption color_mode_option = null;
    public FlowModeLightOption flow_mode_option = null;
    public int mode = 0;
    /**
     * Stores 1 for on and 0 for off. isTurnOn treats only exactly 1 as on, so any other number
     * reads as off.
     */
    public int on_off = 0;
    public WhiteModeLightOption white_mode_option = null;

    public ColorLightOption() {
    }

    protected ColorLightOption(Parcel in) {
        color_mode_option = in.readParcelable(ColorModeLightOption.class.getClassLoader());
        flow_mode_option = in.readParcelable(FlowModeLightOption.class.getClassLoader());
        mode = in.readInt();
        on_off = in.readInt();
        white_mode_option = in.readParcelable(WhiteModeLightOption.class.getClassLoader());
    }

    public boolean isTurnOn() {
        return 1 == on_off;
    }

    public void setTurnOn(boolean on) {
        this.on_off = on ? 1 : 0;
    }

    /**
     * Always reads from the white settings, whatever the current mode. If none exist, it first
     * creates a WhiteModeLightOption and keeps it.
     */
    public int getColorTemp() {
        if (white_mode_option == null) {
            white_mode_option = new WhiteModeLightOption();
        }
        return white_mode_option.getColorTemp();
    }

    /**
     * Chooses the brightness source by mode. For example, mode 2 reads
     * flow_mode_option.luminous_option.luminous, building a flow option and a LuminousOption(0)
     * first if either is missing. Mode 3 returns 100 without reading any settings, and a mode
     * outside 0–3 falls through the switch and returns 0.
     */
    public int getLum() {
        int lum = 0;
        switch (mode) {
            case MODE_WHITE:
                if (white_mode_option == null) {
                    white_mode_option = new WhiteModeLightOption();
                }
                lum = white_mode_option.getLum();
                break;
            case MODE_COLOR:
                if (color_mode_option == null) {
                    color_mode_option = new ColorModeLightOption();
                }
                lum = color_mode_option.getLum();
                break;
            case MODE_FLOW:
                if (flow_mode_option == null) {
                    flow_mode_option = new FlowModeLightOption();
                }
                if (flow_mode_option.luminous_option == null) {
                    flow_mode_option.luminous_option = new LuminousOption(0);
                }
                lum = flow_mode_option.luminous_option.luminous;
                break;
            case MODE_MUSIC:
                lum = 100;
                break;
        }
        return lum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor. Changing one without the other makes
        // fields read back into the wrong places.
        dest.writeParcelable(color_mode_option, flags);
        dest.writeParcelable(flow_mode_option, flags);
        dest.writeInt(mode);
        dest.writeInt(on_off);
        dest.writeParcelable(white_mode_option, flags);
    }

    @Override
    public String toString() {
        return "ColorLightOption{" +
                "color_mode_option=" + color_mode_option +
                ", flow_mode_option=" + flow_mode_option +
                ", mode=" + mode +
                ", on_off=" + on_off +
                ", white_mode_option=" + white_mode_option +
                '}';
    }
}
