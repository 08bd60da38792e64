/*
 * Offers verbose, debug, info and error calls with and without a tag, but every method body is
 * empty, so calls print nothing and return at once.
 */
package com.dortevex.utils;

public class LogUtil {
    private final static String TAG = "TAG";

    private LogUtil() {
    }

    public static void v(String tag, String msg) {
    }

    public static void i(String tag, String msg) {
    }

    public static void e(String tag, String msg) {
    }

    public static void v(String msg) {
    }

    public static void d(String msg) {
    }

    public static void d(String tag, String msg) {
    }

    public static void i(String msg) {
    }

    public static void e(String msg) {
    }

}
