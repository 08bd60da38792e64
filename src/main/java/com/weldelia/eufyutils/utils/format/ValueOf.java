/*
 * Converts loosely typed objects to strings, numbers and booleans by parsing their trimmed
 * toString text. A null object or a parse that throws returns the caller's default, which is zero
 * or false when none is given.
 */
package com.weldelia.eufyutils.utils.format;

public class ValueOf {
    public static String toString(Object obj) {
        try {
            return obj.toString();
        } catch (Exception e) {
        }
        return "";
    }

    public static  double toDouble(Object obj) {
        return toDouble(obj, 0);
    }
    public static  double toDouble(Object obj, int dft) {
        if(null == obj) return dft;
        try {
            return Double.valueOf(obj.toString().trim());
        } catch (Exception e) { }
        return dft;
    }

    public static  long toLong(Object obj, long dft) {
        if(null == obj) return dft;
        try {
            String strObj = obj.toString().trim();
            // Drops everything from the last dot onward, so "12.9" gives 12, truncating rather
            // than rounding, while "1.2.3" leaves "1.2", which fails to parse and returns dft.
            return strObj.contains(".") ?
                    Long.valueOf(strObj.substring(0, strObj.lastIndexOf("."))) : Long.valueOf(strObj);
        } catch (Exception e) { }
        return dft;
    }

    public static  long toLong(Object obj) {
        return toLong(obj, 0);
    }
    public static  float toFloat(Object obj, long dft) {
        if(null == obj) return dft;
        try {
            return Float.valueOf(obj.toString().trim());
        } catch (Exception e) { }
        return dft;
    }

    public static  float toFloat(Object obj) {
        return toFloat(obj, 0);
    }
    public static  int toInt(Object obj, int dft) {
        if(null == obj) return dft;
        try {
            String strObj = obj.toString().trim();
            return strObj.contains(".") ?
                    Integer.valueOf(strObj.substring(0, strObj.lastIndexOf("."))) : Integer.valueOf(strObj);
        } catch (Exception e) { }
        return dft;
    }

    public static int toInt(Object obj){
        return toInt(obj, 0);
    }

    public static boolean toBoolean(Object obj) {
        return toBoolean(obj, false);
    }


    public static boolean toBoolean(Object obj, boolean dft) {
        if(null == obj) return dft;

        try {
            // Any text other than exactly "false" after trimming reads as true, so "0" or "no"
            // give true.
            return !"false".equals(obj.toString().trim().trim());
        } catch (Exception e) { }
        return dft;
    }

    public static <T> T to(Object obj, T dft) {
        if(null == obj) return dft;

        // The cast is unchecked, so a mismatched type is not caught here and surfaces as a
        // ClassCastException where the caller uses the result as T.
        return (T)obj;
    }
}
