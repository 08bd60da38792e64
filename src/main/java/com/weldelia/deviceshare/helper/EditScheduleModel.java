/*
 * Holds one editable schedule entry: enabled flag, timer id, suction speed code, start time,
 * repeat days, clean mode, map and selected rooms. It can be built from a TuyaScheduleGroup, sent
 * through a Parcel, and sorted. Speeds are kept as int codes and translated to and from suction
 * names by setSpeedFromTuya and getSpeedToTuya. The Parcel constructor must read fields in exactly
 * the order writeToParcel writes them.
 */
package com.weldelia.deviceshare.helper;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.respond.tuya.TuyaScheduleGroup;
import com.dortevex.core2.netscene.respond.tuya.TuyaScheduleTimer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class EditScheduleModel implements Parcelable, Comparable<EditScheduleModel> {

    public boolean enable = true;
    public String timerId;
    /**
     * Suction code. 0 is Standard, 1 Max, 3 Turbo, 4 Boost_IQ and 5 Quiet, as mapped by the two
     * conversion methods.
     */
    public int speed;
    public int startHour;
    public int startMin;
    /**
     * Indices of the enabled days. Each index is a position in the timer's loops string that holds
     * '1'.
     */
    public int[] repeat;

    public boolean isMapEffect;
    public boolean isScheduleEffect;

    /**
     * 清扫方式
     */
    public int cleanMode = CleanMode.CLEAN_MODE_AUTO;

    /**
     * 分区清扫命令
     */
    public String cleanRoomCmd;

    public int mapId;

    /**
     * 选择需要清扫区域
     */
    public int[] selectedRoomIdArray;

    /**
     * 吸尘器档位
     */
    private static final String QUIET_SUCTION = "Quiet";
    private static final String STANDARD_SUCTION = "Standard";
    private static final String MAX_SUCTION = "Max";
    private static final String TURBO_SUCTION = "Turbo";
    /**
     * Returned by getSpeedToTuya for any code not in its table.
     */
    private static final String DEFAULT_SUCTION = "Standard";
    private static final String BOOST_IQ_SUCTION = "Boost_IQ";


    public EditScheduleModel() {
    }

    /**
     * Read order must mirror writeToParcel: byte, string, three ints, int array, isScheduleEffect,
     * isMapEffect, cleanMode, mapId, int array. The two flags come in the opposite order to their
     * field declarations.
     */
    protected EditScheduleModel(Parcel in) {
        enable = in.readByte() != 0;
        timerId = in.readString();
        speed = in.readInt();
        startHour = in.readInt();
        startMin = in.readInt();
        repeat = in.createIntArray();
        isScheduleEffect = in.readInt() == 1;
        isMapEffect = in.readInt() == 1;
        cleanMode = in.readInt();
        mapId = in.readInt();
        selectedRoomIdArray = in.createIntArray();
    }

    /**
     * Only the first timer of the group is read, so the group must hold at least one timer, or
     * get(0) throws. Speed, start time and the other fields keep their defaults.
     */
    public EditScheduleModel(TuyaScheduleGroup tuyaScheduleGroup) {
        LogUtil.d(this, "EditScheduleModel() group = " + tuyaScheduleGroup);

        TuyaScheduleTimer timer = tuyaScheduleGroup.timers.get(0);

        this.enable = 1 == timer.status;
        this.timerId = tuyaScheduleGroup.id;

        List<Integer> repeatList = new LinkedList<>();
        // Each position of loops is one repeat slot. For example, "0100001" gives repeat = [1, 6];
        // any character other than '1' means off.
        for (int i = 0; i < timer.loops.length(); i++) {
            if ('1' == timer.loops.charAt(i)) {
                repeatList.add(i);
            }
        }

        this.repeat = new int[repeatList.size()];
        for (int i = 0; i < repeatList.size(); i++) {
            this.repeat[i] = repeatList.get(i);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (enable ? 1 : 0));
        dest.writeString(timerId);
        dest.writeInt(speed);
        dest.writeInt(startHour);
        dest.writeInt(startMin);
        dest.writeIntArray(repeat);
        dest.writeInt(isScheduleEffect ? 1 : 0);
        dest.writeInt(isMapEffect ? 1 : 0);
        dest.writeInt(cleanMode);
        dest.writeInt(mapId);
        dest.writeIntArray(selectedRoomIdArray);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<EditScheduleModel> CREATOR = new Creator<EditScheduleModel>() {
        @Override
        public EditScheduleModel createFromParcel(Parcel in) {
            return new EditScheduleModel(in);
        }

        @Override
        public EditScheduleModel[] newArray(int size) {
            return new EditScheduleModel[size];
        }
    };

    /**
     * Matching is case-insensitive, so "turbo" gives 3. Null or unknown names fall back to 0
     * (Standard). The stored code is also returned.
     */
    public int setSpeedFromTuya(String speedStr) {
        if (QUIET_SUCTION.equalsIgnoreCase(speedStr)) {
            speed = 5;
        } else if (STANDARD_SUCTION.equalsIgnoreCase(speedStr)) {
            speed = 0;
        } else if (TURBO_SUCTION.equalsIgnoreCase(speedStr)) {
            speed = 3;
        } else if (MAX_SUCTION.equalsIgnoreCase(speedStr)) {
            speed = 1;
        } else if (BOOST_IQ_SUCTION.equalsIgnoreCase(speedStr)) {
            speed = 4;
        } else {
            speed = 0;
        }

        return speed;
    }

    /**
     * Reverse of setSpeedFromTuya. A code outside 0, 1, 3, 4 and 5, such as 2, yields "Standard".
     * A name that went through setSpeedFromTuya comes back in its canonical capitalization.
     */
    public String getSpeedToTuya() {
        String suction = DEFAULT_SUCTION;
        switch (speed) {
            case 5:
                suction = QUIET_SUCTION;
                break;
            case 0:
                suction = STANDARD_SUCTION;
                break;
            case 3:
                suction = TURBO_SUCTION;
                break;
            case 1:
                suction = MAX_SUCTION;
                break;
            case 4:
                suction = BOOST_IQ_SUCTION;
                break;
            default:
                break;
        }

        return suction;
    }

    @Override
    public String toString() {
        return "EditScheduleModel{" +
                "enable=" + enable +
                ", timerId =" + timerId +
                ", speed=" + speed +
                ", startHour=" + startHour +
                ", startMin=" + startMin +
                ", repeat=" + Arrays.toString(repeat) +
                ", isMapEffect=" + isMapEffect +
                ", isScheduleEffect=" + isScheduleEffect +
                ", cleanRoomCmd=" + cleanRoomCmd +
                '}';
    }

    @Override
    public int compareTo(EditScheduleModel target) {
        // A null target sorts before this entry.
        if (target == null) {
            return 1;
        }

        // Entries whose isScheduleEffect is true sort first, then by start hour, then by start
        // minute. Example: an effective 8:30 against a non-effective 7:00 returns -1. Two
        // effective entries at 9:15 and 9:05 are decided by the minutes, giving 1.
        if(this.isScheduleEffect == target.isScheduleEffect) {

            if(this.startHour == target.startHour) {
                return Integer.compare(this.startMin, target.startMin);
            } else {
                return Integer.compare(this.startHour, target.startHour);
            }


        } else if(this.isScheduleEffect) {
            return -1;
        }

        return 1;
    }

    /**
     * SOURCE retention keeps this annotation out of the compiled class. Its int constants are the
     * clean mode values, and auto is the default for cleanMode.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CleanMode {
        int CLEAN_MODE_AUTO = 1;
        int CLEAN_MODE_ROOM = 2;
    }

}
