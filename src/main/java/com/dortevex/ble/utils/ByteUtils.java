package com.dortevex.ble.utils;

/** Upper-case hex text for the authentication and packet builders. */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static String byteToString(byte[] bytes) {
        return ByteUtil.byte2Hex(bytes).toUpperCase();
    }

    public static byte[] stringToBytes(String hex) {
        return ByteUtil.hexToByte(hex);
    }
}
