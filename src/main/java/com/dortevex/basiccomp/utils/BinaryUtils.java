package com.dortevex.basiccomp.utils;

public final class BinaryUtils {
    private BinaryUtils() {
    }

    /** Upper-case hex, two characters a byte; null gives "". */
    public static String parseByte2HexStr(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) for (byte b : bytes) sb.append(String.format("%02X", b & 0xFF));
        return sb.toString();
    }
}
