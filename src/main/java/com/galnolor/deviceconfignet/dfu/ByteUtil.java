package com.galnolor.deviceconfignet.dfu;

/**
 * Hex conversions of the DFU protocol (capital hex digits, two a byte).
 */
public final class ByteUtil {

    private ByteUtil() {
    }

    public static byte[] stringToBytes(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    public static String byteToString(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(byteToStringHex(b));
        }
        return out.toString();
    }

    public static String byteToStringHex(byte b) {
        return String.format("%02X", b);
    }

    /** Reverses the byte order: "F401" gives "01F4". */
    public static String hexToLittleEndianMode(String hex) {
        StringBuilder out = new StringBuilder();
        for (int i = hex.length() - 2; i >= 0; i -= 2) {
            out.append(hex, i, i + 2);
        }
        return out.toString();
    }

    public static int hexToTen(String hex) {
        return (int) Long.parseLong(hex, 16);
    }

    /** Even number of digits: 500 gives "01F4". */
    public static String decimal2Hex(int value) {
        String hex = Integer.toHexString(value).toUpperCase();
        return hex.length() % 2 == 0 ? hex : "0" + hex;
    }

    public static String autoLeftPadZero(String s, int length) {
        StringBuilder out = new StringBuilder(s);
        while (out.length() < length) {
            out.insert(0, '0');
        }
        return out.toString();
    }

    /** The characters the hex bytes encode: "303031" gives "001". */
    public static String hexStringToString(String hex) {
        return new String(stringToBytes(hex), java.nio.charset.StandardCharsets.ISO_8859_1);
    }
}
