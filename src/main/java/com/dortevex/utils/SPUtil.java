/*
 * Reads and writes typed values in one private SharedPreferences file, and deletes single keys,
 * groups of keys or the whole file. A null Context makes setters and removers do nothing and
 * getters return a fixed fallback. Each writer builds one Editor and hands it to the nested
 * SharedPreferencesCompat helper, which saves through a reflectively found apply() and falls back
 * to a synchronous commit().
 */
package com.dortevex.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * SharedPreferences工具类
 */
public class SPUtil {

    /**
     * Every method opens this one file, so all keys share one space; reading a key with a getter
     * of another type than the one that wrote it makes SharedPreferences throw ClassCastException.
     */
    private static final String FILE_NAME = "share_data";

    //======== setter ========
    public static void putString(Context context, String key, String value) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            Editor editor = sp.edit();// 获取编辑器
            editor.putString(key, value);
            // Each setter saves a single key on its own, so writing several values means several
            // separate saves; after apply() the new value is readable at once, because apply()
            // updates the in-memory map before it writes to disk.
            SharedPreferencesCompat.apply(editor);
        }
    }

    public static void putInt(Context context, String key, int value) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putInt(key, value);
            SharedPreferencesCompat.apply(editor);
        }
    }

    public static void putLong(Context context, String key, long value) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putLong(key, value);
            SharedPreferencesCompat.apply(editor);
        }
    }

    public static void putFloat(Context context, String key, float value) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putFloat(key, value);
            SharedPreferencesCompat.apply(editor);
        }
    }

    public static void putBoolean(Context context, String key, boolean value) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putBoolean(key, value);
            SharedPreferencesCompat.apply(editor);
        }
    }


    //======== getter ========
    public static String getString(Context context, String key) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            // A missing key yields the empty string, so callers cannot tell an absent entry from a
            // stored empty value.
            return sp.getString(key, "");
        }
        return "";
    }

    public static int getInt(Context context, String key) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            // Absent keys give -1 here while a null context gives 0 below: getInt(null, k) returns
            // 0 but getInt(ctx, unsetKey) returns -1; getLong and getFloat follow the same
            // pattern.
            return sp.getInt(key, -1);
        }
        return 0;
    }

    public static long getLong(Context context, String key) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            return sp.getLong(key, -1);
        }
        return 0;
    }

    public static float getFloat(Context context, String key) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            return sp.getFloat(key, -1);
        }
        return 0;
    }

    public static boolean getBoolean(Context context, String key) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            return sp.getBoolean(key, false);
        }
        return false;
    }


    /**
     * Like getBoolean, but both fallbacks are true, so the flag reads as on until false is stored.
     */
    public static boolean getDefaultTrueBoolean(Context context, String key) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            return sp.getBoolean(key, true);
        }
        return true;
    }

    /**
     * 删除相关key
     *
     * @param context
     * @param keys
     */
    public static void clearKeys(Context context, String... keys) {
        // Returns without touching storage if either argument is null; an empty keys array still
        // opens an editor and saves no changes.
        if (keys == null || context == null)
            return;
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        // All removals sit in one editor, so they are saved together in a single apply or commit.
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 删除所有SharedPreference中的一切存储
     */
    public static void clear(Context context) {
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            Editor editor = preferences.edit();
            // Removes every entry in the share_data file, whatever code wrote it.
            editor.clear();
            SharedPreferencesCompat.apply(editor);
        }
    }

    /**
     * 移除某个key
     */
    public static void removeKey(Context context, String... key) {
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            Editor editor = preferences.edit();
            for (String s : key) {
                editor.remove(s);
            }
            SharedPreferencesCompat.apply(editor);
        }
    }


    /**
     * 适配异步apply()还是同步commit()提交修改
     * 能找到apply()时走异步，反之同步
     */
    private static class SharedPreferencesCompat {

        /**
         * Looked up once, when the nested class is first used, and cached for every later call;
         * null means apply() could not be found.
         */
        private static final Method sApplyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                return android.content.SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }

            return null;
        }

        static void apply(android.content.SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    // apply() returns immediately and writes to disk in the background, so a
                    // failure to persist is not reported to the caller.
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
                // A reflective failure is printed, then execution falls through to commit(), so
                // the change is still written, synchronously.
                e.printStackTrace();
            }
            // fallback
            editor.commit();
        }

    }

}
