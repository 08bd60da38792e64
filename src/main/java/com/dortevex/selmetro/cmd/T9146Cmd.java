/*
 * Holds the fixed command frames for 9146 scales, along with mode commands for 9148 scales.
 * Single-purpose commands are one or two bytes long and are led by 0xF1 to 0xF4. The mode commands
 * are 11-byte frames led by 0xFD, then a command byte, then 0x03, then zeros and a final byte that
 * differs per command. The arrays are shared static instances.
 */
package com.dortevex.selmetro.cmd;

public class T9146Cmd {

    /**
     * This class only holds constants, so the private constructor blocks instances.
     */
    private T9146Cmd() {
    }

    /**
     * This frame is only the lead byte, unlike the two-byte 0xF1 frame for getting the time.
     */
    public static final byte[] T9146_SYNC_TIME = {(byte) 0xF1};

    public static final byte[] T9146_GET_TIME = {(byte) 0xF1, 0x00};

    /**
     * This 0xFD frame is ten bytes of zeros after the lead byte, with no final byte as the mode
     * frames have.
     */
    public static final byte[] T9146_SYNC_UNIT = {(byte) 0xFD, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};

    public static final byte[] T9146_SYNC_HISTORY_DATA = {(byte) 0xF2, 0x00};

    public static final byte[] T9146_DISCONNECT_BLE = {(byte) 0xF3, 0x00};

    public static final byte[] T9146_GET_DEVICE_INFO = {(byte) 0xF4, 0x00};

    /**
     * Shares the 0xF2 lead with the history sync command; only the second byte differs, 0x01 here
     * against 0x00.
     */
    public static final byte[] T9146_DELETE_HISTORY = {(byte) 0xF2, 0x01};

    public static final byte[] T9146_OPEN_SAFE_MODE = {(byte) 0xFD, 0x38, 0x03, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, (byte) 0xC6};

    public static final byte[] T9146_CLOSE_SAFE_MODE = {(byte) 0xFD, 0x37, 0x03, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, (byte) 0xC9};

    public static final byte[] T9146_ENTER_OTA_MODE = {(byte) 0xFD, 0x39, 0x03, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, (byte) 0xC7};


    /**
     * The 9148 mode commands use the same 11-byte 0xFD layout as the safe-mode and OTA frames,
     * each with its own command byte and final byte.
     */
    public static final byte[] T9148_ENTER_HOLD_BABY_MODE = {(byte) 0xFD, 0x3B, 0x03, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, (byte) 0xC5};


    public static final byte[] T9148_EXIT_HOLD_BABY_MODE = {(byte) 0xFD, 0x3C, 0x03, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, (byte) 0xC2};
    public static final byte[] T9148_ENTER_PET_MODE = {(byte) 0xFD, 0x3D, 0x03, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, (byte) 0xC3};

    public static final byte[] T9148_EXIT_PET_MODE = {(byte) 0xFD, 0x3E, 0x03, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, (byte) 0xC0};


}
