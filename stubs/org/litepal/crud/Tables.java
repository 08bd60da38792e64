/*
 * Fields holding other models or collections get no column here, so associations are never stored.
 * A table is never altered once it exists. LitePal itself stores associations and upgrades tables
 * when the configured version rises.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Part of the LitePal stand-in (see {@link LitePal}): maps a model class to its table. The columns
 * are the class's non-static, non-transient fields of plain types (numbers, boolean, String, Date,
 * byte[]) with their field names, quoted in SQL; an int or long field named id holds the row id.
 */
public final class Tables {
    private static final Set<Class<?>> created = new HashSet<>();

    private Tables() {
    }

    public static synchronized void reset() {
        created.clear();
    }

    public static String table(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    /** The database, with the table of modelClass created if it is not there yet. */
    public static SQLiteDatabase db(Class<?> modelClass) {
        SQLiteDatabase db = LitePal.getDatabase();
        synchronized (Tables.class) {
            if (created.add(modelClass)) {
                StringBuilder sql = new StringBuilder("create table if not exists ").append(table(modelClass))
                        .append(" (id integer primary key autoincrement");
                // Every column is created bare because Column annotations such as unique, nullable
                // or defaultValue are not read. LitePal applies them to the table.
                for (Field f : columns(modelClass)) sql.append(", ").append(quoted(f.getName())).append(' ').append(sqlType(f.getType()));
                db.execSQL(sql.append(')').toString());
            }
        }
        return db;
    }

    static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> k = modelClass; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || sqlType(f.getType()) == null || isId(f)) continue;
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    /** A column name in double quotes, so that fields named like SQL keywords (index, order) make valid SQL. */
    public static String quoted(String column) {
        return '"' + column + '"';
    }

    private static boolean isId(Field f) {
        Class<?> t = f.getType();
        return f.getName().equalsIgnoreCase("id") && (t == int.class || t == long.class || t == Integer.class || t == Long.class);
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == boolean.class || t == Boolean.class || t == Date.class) return "integer";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "real";
        if (t == String.class || t == char.class || t == Character.class) return "text";
        return t == byte[].class ? "blob" : null;
    }

    /** The column values of model; with changedOnly, only those unlike a new instance's. */
    static ContentValues values(LitePalSupport model, boolean changedOnly) {
        ContentValues values = new ContentValues();
        Object fresh = changedOnly ? newInstance(model.getClass()) : null;
        try {
            for (Field f : columns(model.getClass())) {
                Object v = f.get(model);
                if (changedOnly && java.util.Objects.equals(v, f.get(fresh))) continue;
                String key = quoted(f.getName());
                if (v == null) values.putNull(key);
                else if (v instanceof Boolean) values.put(key, (Boolean) v ? 1 : 0);
                else if (v instanceof Date) values.put(key, ((Date) v).getTime());
                else if (v instanceof byte[]) values.put(key, (byte[]) v);
                else if (v instanceof Integer || v instanceof Long || v instanceof Short) values.put(key, ((Number) v).longValue());
                else if (v instanceof Number) values.put(key, ((Number) v).doubleValue());
                else values.put(key, v.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    static void assignId(LitePalSupport model, long id) {
        model.baseObjId = id;
        try {
            for (Class<?> k = model.getClass(); k != LitePalSupport.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) || !isId(f)) continue;
                    f.setAccessible(true);
                    Class<?> t = f.getType();
                    f.set(model, t == int.class || t == Integer.class ? (Object) (int) id : (Object) id);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Builds one model object per row of the cursor. */
    public static <T> List<T> read(Class<T> modelClass, Cursor cursor) {
        List<T> list = new ArrayList<>();
        List<Field> fields = columns(modelClass);
        try {
            while (cursor.moveToNext()) {
                T model = newInstance(modelClass);
                for (Field f : fields) {
                    int i = cursor.getColumnIndex(f.getName());
                    if (i >= 0 && !(cursor.isNull(i) && f.getType().isPrimitive())) f.set(model, column(cursor, i, f.getType()));
                }
                if (model instanceof LitePalSupport) assignId((LitePalSupport) model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                list.add(model);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    private static Object column(Cursor c, int i, Class<?> t) {
        if (c.isNull(i)) return null;
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == short.class || t == Short.class) return c.getShort(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == float.class || t == Float.class) return c.getFloat(i);
        if (t == double.class || t == Double.class) return c.getDouble(i);
        if (t == char.class || t == Character.class) return c.getString(i).charAt(0);
        if (t == Date.class) return new Date(c.getLong(i));
        if (t == byte[].class) return c.getBlob(i);
        return c.getString(i);
    }

    private static <T> T newInstance(Class<T> modelClass) {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("LitePal model " + modelClass.getName() + " needs a no-argument constructor", e);
        }
    }
}
