/*
 * Holds a device's saved light settings, one object for color bulbs and one for plain lights, with
 * ids and a default flag. Each getter creates the missing settings object first, so reads never
 * hit null.
 */
package com.weldelia.deviceshare.entity;

import com.dortevex.core2.netscene.respond.LightSetting;

public class DeviceSetting {

    public ColorLightSetting color_light_setting;
    public String device_id;
    public String id;
    public boolean is_default;
    public LightSetting light_setting;

    public int getColorLum() {
        if (color_light_setting == null) {
            // The created object stays in the field, so later reads and toString see it instead of
            // null, and the value returned is a fresh object's default.
            color_light_setting = new ColorLightSetting();
        }

        return color_light_setting.getLum();
    }


    public int getColorBulbColorTemp() {
        if (color_light_setting == null) {
            color_light_setting = new ColorLightSetting();
        }

        return color_light_setting.getColorTemp();
    }

    public int getLightLum() {
        if (light_setting == null) {
            light_setting = new LightSetting();
        }

        return light_setting.luminous;
    }

    public int getLightBulbColorTemp() {
        if (light_setting == null) {
            light_setting = new LightSetting();
        }

        return light_setting.color_temp;
    }

    @Override
    public String toString() {
        return "DeviceSetting{" +
                "color_light_setting=" + color_light_setting +
                ", device_id='" + device_id + '\'' +
                ", id='" + id + '\'' +
                ", is_default=" + is_default +
                ", light_setting=" + light_setting +
                '}';
    }
}
