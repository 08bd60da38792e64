package com.dortevex.ble.utils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Byte and hex conversions for the scale protocols. Multi-byte numbers go little-endian (low
 * byte first), as the scales send them: weight 52.70 kg (5270 = 0x1496) travels as "9614".
 * Hex text is written in lower case and read in either case.
 */
public final class ByteUtil {
    private ByteUtil() {
    }

    /** Lower-case hex, two characters a byte; null gives "". */
    public static String byte2Hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) for (byte b : bytes) sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        return sb.toString();
    }

    /** Upper-case hex, as ByteUtils.byteToString. */
    public static String byteToString(byte[] bytes) {
        return ByteUtils.byteToString(bytes);
    }

    /** One byte as two upper-case hex characters: 0x0A gives "0A". */
    public static String byteToStringHex(byte b) {
        return String.format("%02X", b & 0xFF);
    }

    /** Hex text to bytes; an odd trailing character is dropped. */
    public static byte[] hexToByte(String hex) {
        if (hex == null) return new byte[0];
        int n = hex.length() / 2;
        byte[] out = new byte[n];
        for (int i = 0; i < n; i++) out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return out;
    }

    public static byte[] stringToBytes(String hex) {
        return hexToByte(hex);
    }

    /** A number as hex with an even count of digits: 5 gives "05", 500 gives "01f4". */
    public static String decimal2Hex(int value) {
        String hex = Integer.toHexString(value);
        return hex.length() % 2 == 1 ? "0" + hex : hex;
    }

    /** Hex digits as a number, big-endian as written: "01f4" gives 500. */
    public static int hexToTen(String hex) {
        return (int) Long.parseLong(hex, 16);
    }

    /** Reverses the byte order of hex text: "f401" gives "01f4". */
    public static String hexToLittleEndianMode(String hex) {
        StringBuilder sb = new StringBuilder();
        for (int i = hex.length() - 2; i >= 0; i -= 2) sb.append(hex, i, i + 2);
        return sb.toString();
    }

    /** Two little-endian bytes of hex as a number: "9614" gives 5270. */
    public static int twoByteHexToInt(String hex) {
        return hexToTen(hexToLittleEndianMode(hex));
    }

    /** Four little-endian bytes of hex as an unsigned number: "0adfb863" gives 1673060106. */
    public static long fourByteHexToLong(String hex) {
        return Long.parseLong(hexToLittleEndianMode(hex), 16);
    }

    public static byte[] intToTwoBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8)};
    }

    public static byte[] intToFourBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    public static byte[] longToFourBytes(long value) {
        return intToFourBytes((int) value);
    }

    /** Bit index (0 = lowest) of a byte, as 0 or 1. */
    public static int getBit(byte b, int index) {
        return (b >> index) & 1;
    }

    /** XOR of all bytes, 0 to 255. */
    public static int getXorValue(byte[] bytes) {
        int x = 0;
        for (byte b : bytes) x ^= b;
        return x & 0xFF;
    }

    /** UTF-8 bytes of the text as hex. */
    public static String stringToHexString(String text) {
        return byte2Hex(text == null ? null : text.getBytes(StandardCharsets.UTF_8));
    }

    /** Hex bytes as characters, one a byte; zero bytes are left out. */
    public static String hexToAscii(String hex) {
        StringBuilder sb = new StringBuilder();
        for (byte b : hexToByte(hex)) if (b != 0) sb.append((char) (b & 0xFF));
        return sb.toString();
    }

    public static String hexToString(String hex) {
        return hexToAscii(hex);
    }

    public static String hexStringToString(String hex) {
        return hexToAscii(hex);
    }

    /** Pads with '0' on the right up to length characters. */
    public static String autoPadZero(String text, int length) {
        StringBuilder sb = new StringBuilder(text == null ? "" : text);
        while (sb.length() < length) sb.append('0');
        return sb.toString();
    }

    /** Pads with '0' on the left up to length characters. */
    public static String autoLeftPadZero(String text, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = text.length(); i < length; i++) sb.append('0');
        return sb.append(text).toString();
    }

    /** A string of '0' and '1' as upper-case hex, four bits a digit; a short last group is padded. */
    public static String binaryToHexString(String bits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bits.length(); i += 4) {
            String group = autoPadZero(bits.substring(i, Math.min(i + 4, bits.length())), 4);
            sb.append(Character.toUpperCase(Character.forDigit(Integer.parseInt(group, 2), 16)));
        }
        return sb.toString();
    }

    /**
     * Splits a hex payload into data packets that fit the MTU: each packet is 0x00, the payload
     * length, then up to mtuSize - 2 payload bytes.
     */
    public static List<byte[]> subAccordToMTU(String hex, int mtuSize) {
        byte[] data = hexToByte(hex);
        int chunk = Math.max(1, Math.min(mtuSize - 2, 255));
        List<byte[]> packets = new ArrayList<>();
        for (int start = 0; start < data.length; start += chunk) {
            int len = Math.min(chunk, data.length - start);
            byte[] packet = new byte[len + 2];
            packet[1] = (byte) len;
            System.arraycopy(data, start, packet, 2, len);
            packets.add(packet);
        }
        return packets;
    }
}
