/*
 * Plain data holder for a light's flow-mode state: the current step, two timing values, brightness
 * and four RGB points a to d. Values are stored as given with no range checks.
 */
package com.weldelia.deviceshare.entity;

import com.dortevex.core2.netscene.respond.RGBOption;

public class FlowModeStatus {
    /**
     * Nothing here bounds the step to the four points.
     */
    private int cur_step;
    private int flash_time;
    private int luminous;
    /**
     * Each point stays null until set; getters return null rather than a default.
     */
    private RGBOption point_a;
    private RGBOption point_b;
    private RGBOption point_c;
    private RGBOption point_d;
    /**
     * Independent of flash_time; neither is derived from the other.
     */
    private int switch_time;

    public int getCur_step() {
        return cur_step;
    }

    public void setCur_step(int cur_step) {
        this.cur_step = cur_step;
    }

    public int getFlash_time() {
        return flash_time;
    }

    public void setFlash_time(int flash_time) {
        this.flash_time = flash_time;
    }

    public int getLuminous() {
        return luminous;
    }

    public void setLuminous(int luminous) {
        this.luminous = luminous;
    }

    public RGBOption getPoint_a() {
        return point_a;
    }

    public void setPoint_a(RGBOption point_a) {
        this.point_a = point_a;
    }

    public RGBOption getPoint_b() {
        return point_b;
    }

    public void setPoint_b(RGBOption point_b) {
        this.point_b = point_b;
    }

    public RGBOption getPoint_c() {
        return point_c;
    }

    public void setPoint_c(RGBOption point_c) {
        this.point_c = point_c;
    }

    public RGBOption getPoint_d() {
        return point_d;
    }

    public void setPoint_d(RGBOption point_d) {
        this.point_d = point_d;
    }

    public int getSwitch_time() {
        return switch_time;
    }

    public void setSwitch_time(int switch_time) {
        this.switch_time = switch_time;
    }
}
