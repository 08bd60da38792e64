/*
 * Holds the fixed command frames sent to a 9140 Bluetooth body-fat scale. Each frame starts with
 * 0xAC and ends with a closing byte, and most are seven bytes long.
 */
package com.dortevex.selmetro.cmd;

/**
 * Description     :9140蓝牙bodyfat指令定义.
 */


public class T9140Cmd {

    /**
     * This class only holds constants, so the private constructor blocks instances.
     */
    private T9140Cmd() {

    }

    public static final byte[] GET_TIME = {(byte) 0xAC, 0x02, (byte) 0xF3, 0x00, 0x00, 0x00, (byte) 0xCC};

    /**
     * This frame is eight bytes, one longer than the others in this class.
     */
    public static final  byte[] SYNC_TIME = {(byte) 0xAC, 0x02, (byte) 0xF2, 0x00, 0x00, 0x00,  0x00,(byte) 0xCC};

    public static final  byte[] GET_UNIT = {(byte) 0xAC, 0x02, (byte) 0xFE, 0x1B, (byte) 0xFF, 0x00, (byte) 0xCC};

    public static final byte[] SET_UNIT = {(byte) 0xAC, 0x02, (byte) 0xFE, 0x06, 0x00, 0x00, (byte) 0xCC};

    public static final byte[] ACK_MEASURE_COMPLETE = {(byte) 0xAC, 0x02, (byte) 0xFE, (byte) 0x1D, 0x00, 0x00, (byte) 0xCC};

    public static final byte[] GET_HISTORY = {(byte) 0xAC, 0x02, (byte) 0xFF, 0x00, 0x00, 0x00, (byte) 0xCF};


}
