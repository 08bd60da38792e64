package com.weldelia.eufyutils.utils.bytes;

public final class BytesUtil {
    private BytesUtil() {
    }

    /** The byte's eight bits, highest first: 0x05 gives "00000101". */
    public static String byte2BitString(byte b) {
        StringBuilder sb = new StringBuilder(8);
        for (int i = 7; i >= 0; i--) sb.append((b >> i) & 1);
        return sb.toString();
    }

    /** Unsigned value 0 to 255. */
    public static int byteToInt(byte b) {
        return b & 0xFF;
    }

    /** The low eight bits. */
    public static byte intToByte(int value) {
        return (byte) value;
    }

    /** Lower-case hex, two characters a byte; null gives "". */
    public static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) for (byte b : bytes) sb.append(String.format("%02x", b & 0xFF));
        return sb.toString();
    }
}
