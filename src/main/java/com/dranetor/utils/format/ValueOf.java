package com.dranetor.utils.format;

public class ValueOf {

    public static String toString(Object param) {
        // A null param makes toString() throw, which is caught, so null gives "" rather than an
        // exception.
        String res = "";
        try {
            res = param.toString();
        } catch (Exception e) {
        }
        return res;
    }

    public static double toDouble(Object param) {
        return toDouble(param, 0);
    }

    /**
     * The int default is widened to double. Double.valueOf also accepts text like "1e3" (giving
     * 1000.0) or "NaN", while unparsable text such as "abc" yields the default.
     */
    public static double toDouble(Object param, int defaultValue) {
        if (param == null) return defaultValue;
        double res;
        try {
            res = Double.valueOf(param.toString().trim()).doubleValue();
        } catch (Exception e) {
            res = defaultValue;
        }
        return res;
    }

    public static long toLong(Object param, long defaultValue) {
        if (param == null) return defaultValue;
        long res;
        try {
            String str = param.toString().trim();
            // Drops everything from the last dot: "12.9" gives 12. "1.2.3" leaves "1.2", which
            // fails and gives defaultValue.
            res = str.contains(".") ? Long.valueOf(str.substring(0, str.lastIndexOf(".")))
                    .longValue() : Long.valueOf(str).longValue();
        } catch (Exception e) {
            res = defaultValue;
        }
        return res;
    }

    public static long toLong(Object param) {
        return toLong(param, 0L);
    }

    /**
     * The long default is converted to float, so a large default such as 16777217 comes back as
     * 16777216.0.
     */
    public static float toFloat(Object param, long defaultValue) {
        if (param == null) return defaultValue;
        float res;
        try {
            res = Float.valueOf(param.toString().trim()).floatValue();
        } catch (Exception e) {
            res = defaultValue;
        }
        return res;
    }

    public static float toFloat(Object param) {
        return toFloat(param, 0L);
    }

    public static int toInt(Object param, int defaultValue) {
        if (param == null) return defaultValue;
        int res = defaultValue;
        try {
            String str = param.toString().trim();
            // Truncates like toLong ("7.8" gives 7). Values beyond int range, such as
            // "3000000000", fail and keep defaultValue.
            res = str.contains(".") ? Integer.valueOf(str.substring(0, str.lastIndexOf(".")))
                    .intValue() : Integer.valueOf(str).intValue();
        } catch (Exception e) {
        }
        return res;
    }

    public static int toInt(Object param) {
        return toInt(param, 0);
    }

    public static boolean toBoolean(Object param) {
        return toBoolean(param, false);
    }

    public static boolean toBoolean(Object param, boolean defaultValue) {
        // Null always gives false, whatever defaultValue is.
        if (param == null) return false;
        try {
            // The comparison is exact and case-sensitive, so only the text "false" gives false;
            // "False", "0" or "no" all give true.
            defaultValue = !"false".equals(param.toString().trim().trim());
        } catch (Exception e) {
        }
        return defaultValue;
    }

    public static <T> T to(Object param, T defaultValue) {
        if (param == null) return defaultValue;
        // The cast is unchecked, so a param of the wrong type is handed back without complaint and
        // fails with ClassCastException only where the caller uses it as T.
        return (T) param;
    }
}
