/*
 * Mutable static fields shared by the whole process; the strings start empty and the flag false.
 */
package com.galbenor.baselibrary.constant;

public class CacheDataConst {
    public static String lifeLightNotSupportDevices = "";
    public static String lightConfigBeta = "";
    public static String lightConfigLinkageCountry = "";
    public static boolean isShowGoogfitNoUseDialog;
}
