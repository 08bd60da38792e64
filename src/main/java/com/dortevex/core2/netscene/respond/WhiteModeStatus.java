/*
 * Plain mutable holder for a white bulb's colour temperature and brightness; both start at 0 and
 * the setters accept any value.
 */
package com.dortevex.core2.netscene.respond;

/**
 *
 * 白色灯泡状态
 */
public class WhiteModeStatus {

    private int color_temp;
    private int luminous;

    public int getColor_temp() {
        return color_temp;
    }

    public void setColor_temp(int color_temp) {
        this.color_temp = color_temp;
    }

    public int getLuminous() {
        return luminous;
    }

    public void setLuminous(int luminous) {
        this.luminous = luminous;
    }
}
