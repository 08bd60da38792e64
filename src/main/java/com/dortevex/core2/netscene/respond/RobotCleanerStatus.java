/*
 * Mutable status record for a robot cleaner. It covers total and current area and time, battery,
 * charger, water tank, error, find-me, mode, room mode, speed, stop, direction, phi, Wi-Fi signal
 * strength and a list of integers called points. Every value is a raw int with a plain getter and
 * setter, and no conversion or range checking happens here. All ints are 0 until set.
 */
package com.dortevex.core2.netscene.respond;

import java.util.List;

public class RobotCleanerStatus {

    /**
     * Field names mix camelCase and snake_case, and each accessor pair follows its field's
     * spelling, such as getAllArea and getBattery_capacity. Renaming a field means renaming its
     * pair too.
     */
    private int allArea;
    private int allTime;
    private int battery_capacity;
    private int charger_status;
    private int cleanArea;
    private int cleanTime;
    private int direction;
    /**
     * Like the other ints, this defaults to 0, so a 0 cannot be told apart from a value never set.
     */
    private int error_code;
    private int find_me_status;
    private int mode;
    private int phi;
    private int room_mode;
    private int speed;
    private int stop;
    private int water_tank_status;
    private int wifi_rssi;
    /**
     * The only reference field. It is null until setPoints is called.
     */
    private List<Integer> points;

    public int getAllArea() {
        return allArea;
    }

    public void setAllArea(int allArea) {
        this.allArea = allArea;
    }

    public int getAllTime() {
        return allTime;
    }

    public void setAllTime(int allTime) {
        this.allTime = allTime;
    }

    public int getBattery_capacity() {
        return battery_capacity;
    }

    public void setBattery_capacity(int battery_capacity) {
        this.battery_capacity = battery_capacity;
    }

    public int getCharger_status() {
        return charger_status;
    }

    public void setCharger_status(int charger_status) {
        this.charger_status = charger_status;
    }

    public int getCleanArea() {
        return cleanArea;
    }

    public void setCleanArea(int cleanArea) {
        this.cleanArea = cleanArea;
    }

    public int getCleanTime() {
        return cleanTime;
    }

    public void setCleanTime(int cleanTime) {
        this.cleanTime = cleanTime;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public int getFind_me_status() {
        return find_me_status;
    }

    public void setFind_me_status(int find_me_status) {
        this.find_me_status = find_me_status;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getPhi() {
        return phi;
    }

    public void setPhi(int phi) {
        this.phi = phi;
    }

    public int getRoom_mode() {
        return room_mode;
    }

    public void setRoom_mode(int room_mode) {
        this.room_mode = room_mode;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getStop() {
        return stop;
    }

    public void setStop(int stop) {
        this.stop = stop;
    }

    public int getWater_tank_status() {
        return water_tank_status;
    }

    public void setWater_tank_status(int water_tank_status) {
        this.water_tank_status = water_tank_status;
    }

    public int getWifi_rssi() {
        return wifi_rssi;
    }

    public void setWifi_rssi(int wifi_rssi) {
        this.wifi_rssi = wifi_rssi;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this status.
     */
    public List<Integer> getPoints() {
        return points;
    }

    /**
     * Stores the given reference without copying it. Passing null clears the points.
     */
    public void setPoints(List<Integer> points) {
        this.points = points;
    }
}
