package com.galnolor.deviceconfignet.cmd;

/**
 * T9148 command frames: opcode, length of what follows, then the arguments. The opcodes are those
 * of the scale's replies that T9148CmdDispatcher reads (F1 time, F2 history, FD settings, 06/07/0E
 * Wi-Fi set-up, E0-E4 OTA and Wi-Fi state, 0F/B0/B1/11 binding, token and reset); the frames that
 * T9150Cmd already holds under a T9148 name are the same arrays. Senders that change bytes
 * (setUnit) change the shared array.
 */
public class T9148Cmd {

    private T9148Cmd() {
    }

    /** Header; T9148BleManager.syncTime appends year (2 bytes), month, day, hour, minute, second. */
    public static final byte[] T9148_SYNC_TIME = {(byte) 0xF1, 0x08};
    public static final byte[] T9148_GET_TIME = T9150Cmd.T9148_GET_TIME;

    public static final byte[] T9148_SYNC_HISTORY_DATA = {(byte) 0xF2, 0x01, 0x02};
    public static final byte[] T9148_DELETE_HISTORY = {(byte) 0xF2, 0x01, 0x01};

    /** Settings: FD, 2, setting, value (0 off, 1 on, 2 query); byte 3 of the unit frame is the unit. */
    public static final byte[] T9148_HEART_RATE_STATE = {(byte) 0xFD, 0x02, 0x34, 0x02};
    public static final byte[] T9148_HEART_RATE_OPEN = {(byte) 0xFD, 0x02, 0x34, 0x01};
    public static final byte[] T9148_HEART_RATE_CLOSE = {(byte) 0xFD, 0x02, 0x34, 0x00};
    public static final byte[] T9148_OPEN_SAFE_MODE = {(byte) 0xFD, 0x02, 0x37, 0x01};
    public static final byte[] T9148_CLOSE_SAFE_MODE = {(byte) 0xFD, 0x02, 0x37, 0x00};
    public static final byte[] T9148_ENTER_HOLD_BABY_MODE = {(byte) 0xFD, 0x02, 0x38, 0x01};
    public static final byte[] T9148_EXIT_HOLD_BABY_MODE = {(byte) 0xFD, 0x02, 0x38, 0x00};
    public static final byte[] T9148_ENTER_PET_MODE = {(byte) 0xFD, 0x02, 0x39, 0x01};
    public static final byte[] T9148_EXIT_PET_MODE = {(byte) 0xFD, 0x02, 0x39, 0x00};
    public static final byte[] T9148_SYNC_UNIT = {(byte) 0xFD, 0x02, 0x3A, 0x00};
    public static final byte[] T9148_RECOVER_DEVICE = {(byte) 0xFD, 0x02, 0x3B, 0x01};
    public static final byte[] T9148_OPEN_LIGHT = T9150Cmd.T9148_OPEN_LIGHT;

    /** Wi-Fi set-up; the name, password, code and certificate go in their own framed packets. */
    public static final byte[] T9148_CONFIG_WIFI_START = {0x06, 0x01, 0x01};
    public static final byte[] T9148_CONFIG_FINISH = {0x06, 0x01, 0x02};
    public static final byte[] T9148_CANCEL_CONFIG = {0x06, 0x01, 0x03};
    public static final byte[] T9148_CONFIG_GET_WIFI_LIST = {0x07, 0x01, 0x00};
    public static final byte[] T9148_CONFIG_QUERY_WIFI = {0x0E, 0x01, 0x00};
    public static final byte[] T9148_CONFIG_DELETE_WIFI = {0x0E, 0x01, 0x01};
    public static final byte[] T9148_CONFIG_UPDATE_WIFI_FINISH = {0x0E, 0x01, 0x02};
    public static final byte[] T9148_CONFIG_NET_HEART = {0x10, 0x01, 0x00};

    public static final byte[] T9148_OTA_START = {(byte) 0xE0, 0x01, 0x00};
    public static final byte[] T9148_DEVICE_OTA_STATE = {(byte) 0xE3, 0x01, 0x00};
    public static final byte[] T9148_GET_CURR_WIFI_RSSI = {(byte) 0xE4, 0x01, 0x00};

    public static final byte[] T9148_DEVICE_BIND_STATE = T9150Cmd.T9148_DEVICE_BIND_STATE;
    public static final byte[] T9148_DEVICE_TOKEN_STATE = T9150Cmd.T9148_DEVICE_TOKEN_STATE;
    public static final byte[] T9148_DEVICE_PREPARE_UPDATE_TOKEN = T9150Cmd.T9148_DEVICE_PREPARE_UPDATE_TOKEN;
    public static final byte[] T9148_GET_RESET_STATE = {0x11, 0x01, 0x00};

    public static final byte[] T9148_DEVICE_MODE = T9150Cmd.T9148_DEVICE_MODE;
    public static final byte[] T9148_DEVICE_USER_MODE = T9150Cmd.T9148_DEVICE_USER_MODE;
    public static final byte[] T9148_DEVICE_FACTORY_MODE = T9150Cmd.T9148_DEVICE_FACTORY_MODE;
}
