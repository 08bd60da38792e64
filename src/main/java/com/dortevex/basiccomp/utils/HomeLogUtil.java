/*
 * Writes Android log output through one shared tag, gated by a static on/off switch and a minimum
 * level, and puts the caller's name in brackets at the front of each message. Every leveled method
 * checks the gate first, then asks getTagName for the caller's name and mergeMessage for the text,
 * then calls the matching android.util.Log method. A separate on/off state is kept as the
 * existence of a file in the app's external files directory. A few helpers log under their own
 * fixed or caller-given tags and skip the level check.
 */
package com.dortevex.basiccomp.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import java.io.File;

/**
 * 日志工具类
 */

public class HomeLogUtil {

    /**
     * Every leveled method logs under this one tag. The caller's identity goes into the message
     * prefix instead, through getTagName.
     */
    private static final String COMMON_TAG = "EufyHome";

    /**
     * Global switch read by every logging method. It starts true, so output stays on until
     * initLogStatus(false) is called.
     */
    private static boolean isOpen = true;

    /**
     * No code here assigns it, so it stays at the lowest Android priority and every level check
     * passes. In effect only isOpen filters output.
     */
    private static int PRINT_LOG_LEVEL = Log.VERBOSE;

    /**
     * Built from the common tag. getLogFile places it in the app's external files directory.
     */
    private static final String LOG_FILE_NAME = COMMON_TAG + ".log";

    public static boolean isOpen(){
        return isOpen;
    }

    public static void initLogStatus(boolean debug) {
        // This line calls Log.d directly rather than going through the isOpen check, so the change
        // is logged even when logging is being switched off.
        Log.d(COMMON_TAG, "initLogStatus() debug = " + debug);
        isOpen = debug;
    }

    private static boolean isDebugStatus(Context context) {
        try {
            ApplicationInfo appInfo = context.getApplicationInfo();
            // Tests bit 2 of the application flags. Any exception, such as one from a null
            // context, gives false.
            return (appInfo.flags & 2) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static void v(Object className, String... msg){
        // The message is merged only after both the level and isOpen pass, so string building is
        // skipped when output is off.
        if(PRINT_LOG_LEVEL <= Log.VERBOSE && isOpen) {
            Log.v(COMMON_TAG, mergeMessage(getTagName(className), msg));
        }
    }

    public static void d(Object className, String... msg){
        if(PRINT_LOG_LEVEL <= Log.DEBUG && isOpen) {
            Log.d(COMMON_TAG, mergeMessage(getTagName(className), msg));
        }
    }

    /**
     * Chosen at compile time for Class arguments. getTagName uses the class's simple name rather
     * than treating it as an ordinary object.
     */
    public static void d(Class className, String... msg){
        if(PRINT_LOG_LEVEL <= Log.DEBUG && isOpen) {
            Log.d(COMMON_TAG, mergeMessage(getTagName(className), msg));
        }
    }

    public static void i(Object className, String... msg){
        if(PRINT_LOG_LEVEL <= Log.INFO && isOpen) {
            Log.i(COMMON_TAG, mergeMessage(getTagName(className), msg));
        }
    }

    public static void w(Object className, String... msg){
        if(PRINT_LOG_LEVEL <= Log.WARN && isOpen) {
            Log.w(COMMON_TAG, mergeMessage(getTagName(className), msg));
        }
    }

    public static void e(Object className, String... msg){
        if(PRINT_LOG_LEVEL <= Log.ERROR && isOpen) {
            Log.e(COMMON_TAG, mergeMessage(getTagName(className), msg));
        }
    }

    public static void v(Object className, Throwable tr, String... msg){
        if(PRINT_LOG_LEVEL <= Log.VERBOSE && isOpen) {
            // The Throwable is passed through to Log, which appends its stack trace after the
            // merged message.
            Log.v(COMMON_TAG, mergeMessage(getTagName(className), msg), tr);
        }
    }

    public static void d(Object className, Throwable tr, String... msg){
        if(PRINT_LOG_LEVEL <= Log.DEBUG && isOpen) {
            Log.d(COMMON_TAG, mergeMessage(getTagName(className), msg), tr);
        }
    }

    public static void i(Object className, Throwable tr, String... msg){
        if(PRINT_LOG_LEVEL <= Log.INFO && isOpen) {
            Log.i(COMMON_TAG, mergeMessage(getTagName(className), msg), tr);
        }
    }

    public static void w(Object className, Throwable tr, String... msg){
        if(PRINT_LOG_LEVEL <= Log.WARN && isOpen) {
            Log.w(COMMON_TAG, mergeMessage(getTagName(className), msg), tr);
        }
    }

    public static void e(Object className, Throwable tr, String... msg){
        if(PRINT_LOG_LEVEL <= Log.ERROR && isOpen) {
            Log.e(COMMON_TAG, mergeMessage(getTagName(className), msg), tr);
        }
    }

    public static void v(Object className, String msg, Throwable tr) {
        if(PRINT_LOG_LEVEL <= Log.VERBOSE && isOpen) {
            // The single message becomes a one-element varargs array for mergeMessage, so the
            // output matches the varargs overloads.
            Log.v(COMMON_TAG, mergeMessage(getTagName(className), msg), tr);
        }
    }

    public static void d(Object className, String msg, Throwable tr) {
        if(PRINT_LOG_LEVEL <= Log.DEBUG && isOpen) {
            Log.d(COMMON_TAG, mergeMessage(getTagName(className), msg), tr);
        }
    }

    public static void i(Object className, String msg, Throwable tr) {
        if(PRINT_LOG_LEVEL <= Log.INFO && isOpen) {
            Log.i(COMMON_TAG, mergeMessage(getTagName(className), msg), tr);
        }
    }

    public static void w(Object className, String msg, Throwable tr) {
        if(PRINT_LOG_LEVEL <= Log.WARN && isOpen) {
            Log.w(COMMON_TAG, mergeMessage(getTagName(className), msg), tr);
        }
    }

    public static void e(Object className, String msg, Throwable tr) {
        if(PRINT_LOG_LEVEL <= Log.ERROR && isOpen) {
            Log.e(COMMON_TAG, mergeMessage(getTagName(className), msg), tr);
        }
    }

    /**
     * Picks the bracketed name by type. A Class gives its simple name, a String is used as given,
     * and any other object gives its runtime class's simple name. A null tag throws
     * NullPointerException at getClass.
     */
    private static String getTagName(Object tag){
        String simpleName;
        if(tag instanceof Class){
            Class clazz = (Class) tag;
            simpleName = clazz.getSimpleName();
        }else{
            if(tag instanceof String){
                return (String) tag;
            }
            Class clazz = tag.getClass();
            simpleName = clazz.getSimpleName();
        }

        return simpleName;
    }

    //Log file about

    public static boolean isLogSwitchOpen() {
        try {
            // The file-based switch counts as on exactly when the file exists. Any exception while
            // locating it counts as off.
            File logFile = getLogFile();
            return logFile.exists();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean checkLogSwitch(boolean state) {
        try {
            File logFile = getLogFile();
            boolean result = false;
            // Returns whether the file system actually changed. createNewFile returns false if the
            // file already exists and delete returns false if it is absent, so asking twice for
            // the same state gives false the second time.
            if(state) {
                result = logFile.createNewFile();
            } else {
                result = logFile.delete();
            }

            return result;
        } catch (Exception e) {
            return false;
        }
    }

    private static File getLogFile() {
        File file = Utils.getContext().getExternalFilesDir((String)null);
        return new File(file, LOG_FILE_NAME);
    }

    /**
     * Produces "[tag] " followed by all messages joined with no separator. For example ("Foo",
     * "a", "b") gives "[Foo] ab". A null or empty array leaves just the prefix.
     */
    private static String mergeMessage(String tag, String...messages){
        StringBuilder sb = new StringBuilder();
        sb.append("[")
                .append(tag)
                .append("] ");

        if(messages != null && messages.length > 0) {
            for (String message : messages) {
                sb.append(message);
            }
        }
        return sb.toString();
    }

    //map data print
     public static void mapData(String message){
         // This and the helpers below ignore PRINT_LOG_LEVEL and the common tag. They log only
         // when the message is non-null and isOpen is true.
         if(message != null && isOpen){
             Log.d("地图数据= ",message);
         }
     }

     public static void logMessage(String TAG,String message){
         if (message != null && isOpen){
             // Logs under the caller's own tag at info level, not inside a bracketed prefix.
             Log.i(TAG,message);
         }
     }

    public static void dpMessage(String message){
        if (message != null && isOpen){
            Log.i("Tuya DP",message);
        }
    }

    public static void eventReportMessage(String message){
        if (message!=null&&isOpen){
            Log.i("Event Report  =",message);
        }
    }
}
