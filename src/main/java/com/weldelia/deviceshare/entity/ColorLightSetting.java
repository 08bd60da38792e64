/*
 * Holds a color light's settings as a mode flag plus one option object per mode. It derives
 * brightness and color temperature from whichever option the mode selects.
 */
package com.weldelia.deviceshare.entity;

import com.dortevex.core2.netscene.respond.ColorModeLightOption;
import com.dortevex.core2.netscene.respond.WhiteModeLightOption;

/**
 * 彩灯当前的设置
 *
 */

public class ColorLightSetting {
    public ColorModeLightOption color_mode_option;
    public int mode;  //当前彩灯模式 0白灯模式 1彩灯模式
    public WhiteModeLightOption white_mode_option;

    /**
     * Mode 0 reads the white option and mode 1 the color option, first creating an empty one if it
     * is absent, so this getter can change the object. Any other mode returns 1.
     */
    public int getLum() {       //这些方法是方便用的
        int result = 1;
        if (mode == 0) {
            if (white_mode_option == null) {
                white_mode_option = new WhiteModeLightOption();
            }

            result = white_mode_option.getLum();
        } else if (1 == mode) {
            if (color_mode_option == null) {
                color_mode_option = new ColorModeLightOption();
            }

            result = color_mode_option.getLum();
        }

        return result;
    }

    /**
     * Only white mode yields a color temperature; mode 1 returns 0 without touching either option.
     */
    public int getColorTemp() {     //获取色温
        int result = 0;
        if (mode == 0) {
            if (white_mode_option == null) {
                white_mode_option = new WhiteModeLightOption();
            }

            result = white_mode_option.getColorTemp();
        }

        return result;
    }

    @Override
    public String toString() {
        return "ColorLightSetting{" +
                "color_mode_option=" + color_mode_option +
                ", mode=" + mode +
                ", white_mode_option=" + white_mode_option +
                '}';
    }
}
