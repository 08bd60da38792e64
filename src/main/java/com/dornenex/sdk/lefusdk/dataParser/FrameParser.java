package com.dornenex.sdk.lefusdk.dataParser;

import java.util.Locale;

/**
 * Reads the scale's frames, given as hex strings (either case).
 * <pre>
 * measurement (notification), 11 or 20 bytes:
 *   0 type (CF body, CE bathroom, CA kitchen, CB baby)  1 flags, bit 0 stable
 *   2-3 weight in 1/100 kg, big-endian                  4-5 impedance in ohm, big-endian
 *   6-10 reserved                                       11-16 MAC of the scale (20-byte form)
 * broadcast (from an advertisement), 10 bytes:
 *   0 type  1 flags  2-3 weight as above  4-9 MAC
 * </pre>
 * An advertisement carries its frame as manufacturer-specific data (AD type FF) after the 2-byte
 * company id; decodeFrame and decodeCfFrame take it out of the raw scan record.
 */
public final class FrameParser {

    /** What decodeFrame gives for a record without a frame (the manager checks for it). */
    private static final String EMPTY_FRAME = "0000000000000000000000";

    private FrameParser() {
    }

    private static int at(String frame, int index) {
        return 2 * index + 2 <= frame.length() ? Integer.parseInt(frame.substring(2 * index, 2 * index + 2), 16) : 0;
    }

    private static String mac(String frame, int from) {
        if (frame.length() < 2 * (from + 6)) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        for (int i = from; i < from + 6; i++) {
            out.append(i > from ? ":" : "").append(frame.substring(2 * i, 2 * i + 2).toUpperCase(Locale.ROOT));
        }
        return out.toString();
    }

    public static String parseDeviceType(String frame) {
        return frame.length() < 2 ? "" : frame.substring(0, 2).toUpperCase(Locale.ROOT);
    }

    public static boolean isStable(String frame) {
        return (at(frame, 1) & 1) == 1;
    }

    public static int parseWeightValue(String frame) {
        return at(frame, 2) << 8 | at(frame, 3);
    }

    public static String parseWeight(String frame) {
        return String.format(Locale.US, "%.2f", parseWeightValue(frame) / 100.0);
    }

    public static String parseBroadcastWeight(String frame) {
        return parseWeight(frame);
    }

    public static double parseImpedance(String frame) {
        return at(frame, 4) << 8 | at(frame, 5);
    }

    public static String parseMacAddress(String frame) {
        return mac(frame, 11);
    }

    public static String parseBroadcastMacAddress(String frame) {
        return mac(frame, 4);
    }

    /**
     * The frame in an advertisement's scan record (hex), or EMPTY_FRAME.
     */
    public static String decodeFrame(String record) {
        int i = 0;
        int n = record.length() / 2;
        while (i < n) {
            int len = at(record, i);
            if (len == 0 || i + len >= n) {
                break;
            }
            if (at(record, i + 1) == 0xFF && len > 3) {
                return record.substring(2 * (i + 4), 2 * (i + 1 + len)).toUpperCase(Locale.ROOT);
            }
            i += len + 1;
        }
        return EMPTY_FRAME;
    }

    public static String decodeCfFrame(String record) {
        return decodeFrame(record);
    }
}
