/*
 * Plain data holder for one device status snapshot: identity and category fields, an online flag,
 * timer state, and separate status objects for cleaners, color lights, lights and plugs. Getters
 * and setters keep the snake_case field names, so the boolean is_online is read through
 * isIs_online. Nothing here validates values or ties fields together.
 */
package com.weldelia.deviceshare.entity;

import com.dortevex.core2.netscene.respond.AwayTimerOption;
import com.dortevex.core2.netscene.respond.LightStatus;
import com.dortevex.core2.netscene.respond.PlugStatus;
import com.dortevex.core2.netscene.respond.RobotCleanerStatus;

public class DeviceStatusWithTimerV2 {

    private String appliance;
    private AwayTimerOption away_timer;
    private String category;
    /**
     * The four status objects are independent; nothing here ensures only the one matching the
     * category is set, so readers should null-check.
     */
    private RobotCleanerStatus cleaning_status;
    private ColorLightStatus color_light_status;
    private TimerOption current_timer;
    private String device_id;
    /**
     * Stored apart from current_timer; setting one does not update the other.
     */
    private boolean exists_timer;
    private boolean is_online;
    private LightStatus light_status;
    private String mcu_version;
    private PlugStatus plug_status;
    private String product_code;
    /**
     * Two update times, an int and a long, are kept independently; nothing here converts or syncs
     * them.
     */
    private int update_time;
    private long update_time_ms;
    private String user_id;


    public String getAppliance() {
        return appliance;
    }

    public void setAppliance(String appliance) {
        this.appliance = appliance;
    }

    public AwayTimerOption getAway_timer() {
        return away_timer;
    }

    public void setAway_timer(AwayTimerOption away_timer) {
        this.away_timer = away_timer;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public RobotCleanerStatus getCleaning_status() {
        return cleaning_status;
    }

    public void setCleaning_status(RobotCleanerStatus cleaning_status) {
        this.cleaning_status = cleaning_status;
    }

    public ColorLightStatus getColor_light_status() {
        return color_light_status;
    }

    public void setColor_light_status(ColorLightStatus color_light_status) {
        this.color_light_status = color_light_status;
    }

    public TimerOption getCurrent_timer() {
        return current_timer;
    }

    public void setCurrent_timer(TimerOption current_timer) {
        this.current_timer = current_timer;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    /**
     * False when never set, as is is_online.
     */
    public boolean isExists_timer() {
        return exists_timer;
    }

    public void setExists_timer(boolean exists_timer) {
        this.exists_timer = exists_timer;
    }

    /**
     * The getter name repeats the field's is_ prefix, so callers must use it as written.
     */
    public boolean isIs_online() {
        return is_online;
    }

    public void setIs_online(boolean is_online) {
        this.is_online = is_online;
    }

    public LightStatus getLight_status() {
        return light_status;
    }

    public void setLight_status(LightStatus light_status) {
        this.light_status = light_status;
    }

    public String getMcu_version() {
        return mcu_version;
    }

    public void setMcu_version(String mcu_version) {
        this.mcu_version = mcu_version;
    }

    public PlugStatus getPlug_status() {
        return plug_status;
    }

    public void setPlug_status(PlugStatus plug_status) {
        this.plug_status = plug_status;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public int getUpdate_time() {
        return update_time;
    }

    /**
     * Takes an int, so unlike update_time_ms it cannot hold values beyond int range.
     */
    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public long getUpdate_time_ms() {
        return update_time_ms;
    }

    public void setUpdate_time_ms(long update_time_ms) {
        this.update_time_ms = update_time_ms;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
