/*
 * Holds one robot vacuum's status, decoded from a raw status frame. parseDeviceStatus always
 * stores the raw bytes. Only when the frame is exactly 20 bytes does it turn the frame into an int
 * array and read the mode, suction speed, charger, battery, error and stop codes, plus two flag
 * bits. Frames of any other length leave the decoded fields at their earlier values. The named
 * constants give labels to work-mode and suction codes. Direction, the remind code and the two
 * active flags are changed only through their setters.
 */
package com.weldelia.deviceshare.helper;

import com.weldelia.deviceshare.entity.BaseDeviceStatus;
import com.weldelia.deviceshare.entity.ParseException;
import com.google.protobuf.InvalidProtocolBufferException;
import com.dortevex.basiccomp.utils.AesUtils;

import java.util.Arrays;

public class RobovacStatus extends BaseDeviceStatus {

    /**
     * Read from ints[10] and masked to 0–255.
     */
    protected int battery_capacity;

    protected int charger_status;

    /**
     * parseDeviceStatus never writes this field, so it changes only through setDirection.
     */
    protected int direction;

    protected int error_code;

    protected int mode;

    protected int speed;

    protected int stop;

    /**
     * Set to 1 when bit 0x04 of ints[6] is set, otherwise 0.
     */
    protected int findMeStatus;

    /**
     * Set to 1 when bit 0x02 of ints[6] is set, otherwise 0.
     */
    protected int waterTankStatus;

    /**
     * The last array passed to parseDeviceStatus, stored as a reference and not copied. It is
     * updated even when the frame is not decoded.
     */
    protected byte[] robovacStatusByteData;

    // 运动控制
    public static final int CLEANER_WORK_MODE_STOP = 0x00;
    public static final int CLEANER_WORK_MODE_SPOT = 0x01;
    public static final int CLEANER_WORK_MODE_AUTO = 0x02;
    public static final int CLEANER_WORK_MODE_RETURN_CHARGING = 0x03;
    public static final int CLEANER_WORK_MODE_EDGE = 0x04;
    public static final int CLEANER_WORK_MODE_SMALL_ROOM = 0x05;
    public static final int CLEANER_WORK_MODE_MCU_UPGRADING = 0x06;
    public static final int CLEANER_WORK_MODE_MCU_ABNORMAL = 0x07;
    public static final int CLEANER_WORK_MODE_ROOM_CLEAN = 0x08;
    public static final int CLEANER_WORK_MODE_ZONE_CLEAN = 0x09;
    public static final int CLEANER_WORK_MODE_GOING = 0x0A;         // 前往
    public static final int CLEANER_WORK_MODE_REMOTE = 0X0B;        // 遥控
    public static final int CLEANER_WORK_MODE_REACHED = 0X0C;       // 到达
    public static final int CLEANER_WORK_MODE_UNREACHABLE = 0X0D;   // 不可达
    public static final int CLEANER_WORK_MODE_PAUSED = 0X0E;        // 暂停
    public static final int CLEANER_WORK_MODE_LOCATING = 0X0F;      // 定位
    public static final int CLEANER_WORK_MODE_CHARGE_COMPLETE = 0X10;// 充电完毕
    /**
     * 0xF0 is 240, which still fits in the 0–255 range that parsed mode values fall into.
     */
    public static final int CLEANER_WORK_MODE_SLEEPING = 0XF0;       // 休眠
    /**
     * 999 is outside 0–255, so parseDeviceStatus can never produce it. The mode holds it only if
     * it is set through setMode.
     */
    public static final int CLEANER_WORK_MODE_UNKNOWN = 999;       // 未知

    //吸力控制
    public static final int CLEANER_SPEED_STANDARD = 0x00;
    public static final int CLEANER_SPEED_BOOSTED = 0x01;
    public static final int CLEANER_SPEED_MOP = 0x02;
    public static final int CLEANER_SPEED_TURBO = 0x03;
    public static final int CLEANER_SPEED_CARPET_BOOST = 0x04;
    public static final int CLEANER_SPEED_QUIET = 0x05;
    public static final int CLEANER_SPEED_MUTE = 0x06;

    public static final int REMIND_OPEN_AUTO_RETURN_CLEANING = 0x1C;

    /**
     * Not set by parseDeviceStatus and not printed by toString.
     */
    protected int remind_code;

    /**
     * Like isActiveRemind, this flag changes only through its setter and is left out of toString.
     */
    protected boolean isActiveError;
    protected boolean isActiveRemind;

    public byte[] getRobovacStatusByteData() {
        return robovacStatusByteData;
    }

    public void setRobovacStatusByteData(byte[] robovacStatusByteData) {
        this.robovacStatusByteData = robovacStatusByteData;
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

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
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

    public int getFindMeStatus() {
        return findMeStatus;
    }

    public void setFindMeStatus(int findMeStatus) {
        this.findMeStatus = findMeStatus;
    }

    public int getWaterTankStatus() {
        return waterTankStatus;
    }

    public void setWaterTankStatus(int waterTankStatus) {
        this.waterTankStatus = waterTankStatus;
    }

    public int getRemind_code() {
        return remind_code;
    }

    public void setRemind_code(int remind_code) {
        this.remind_code = remind_code;
    }

    public boolean isActiveError() {
        return isActiveError;
    }

    public void setActiveError(boolean activeError) {
        isActiveError = activeError;
    }

    public boolean isActiveRemind() {
        return isActiveRemind;
    }

    public void setActiveRemind(boolean activeRemind) {
        isActiveRemind = activeRemind;
    }

    @Override
    public void parseDeviceStatus(byte[] bytes) throws InvalidProtocolBufferException, ParseException {
        // Null or empty input throws the unchecked IllegalArgumentException, which is not in the
        // throws clause. It is thrown before anything is stored, so the previous raw bytes are
        // kept.
        if (bytes == null || bytes.length == 0) {
            throw new IllegalArgumentException("data is empty");
        }

        // The raw bytes are stored before the length check. A 19- or 21-byte frame therefore
        // replaces robovacStatusByteData but leaves every decoded field unchanged.
        setRobovacStatusByteData(bytes);

        // 状态字段共20个字节，转为对应的int值，进行解析
        if (bytes != null && bytes.length == 20) {
            // The indexes below are positions in the returned int array. The & 0xff masks keep
            // only the low byte, so for example a value of -1 becomes 255.
            int[] ints = AesUtils.byteArrayToIntArray(bytes, bytes.length);

            // Example: if ints[6] is 6 (binary 110), both flags become 1. If it is 2, findMeStatus
            // becomes 0 and waterTankStatus becomes 1.
            int status = ints[6];
            setFindMeStatus((status & 0x04) > 0 ? 1 : 0);
            setWaterTankStatus((status & 0x02) > 0 ? 1 : 0);

            // Example: if ints[1] is 0x02, mode becomes 2, the value of CLEANER_WORK_MODE_AUTO.
            setMode(ints[1] & 0xff);
            setSpeed(ints[8] & 0xff);
            // The indexes do not follow the setter order: the charger comes from ints[11] and the
            // battery from ints[10].
            setCharger_status(ints[11] & 0xff);
            setBattery_capacity(ints[10] & 0xff);
            setError_code(ints[12] & 0xff);
            setStop(ints[13] & 0xff);
        }
    }

    @Override
    public String toString() {
        // Prints the raw bytes and the decoded fields. remind_code and the two active flags are
        // not printed.
        return "RobovacStatus{" +
                "robovacStatusByteData=" + Arrays.toString(robovacStatusByteData) +
                ", battery_capacity=" + battery_capacity +
                ", charger_status=" + charger_status +
                ", direction=" + direction +
                ", error_code=" + error_code +
                ", mode=" + mode +
                ", speed=" + speed +
                ", stop=" + stop +
                ", findMeStatus=" + findMeStatus +
                ", waterTankStatus=" + waterTankStatus +
                '}';
    }
}
