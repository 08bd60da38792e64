/*
 * The database file here always has one fixed name, and the tables are built per model class as it
 * is first used. LitePal instead reads the database name, version and mapped classes from its
 * litepal.xml configuration.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.Tables;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the LitePal ORM (org.litepal, not served here): the members the app calls, over
 * Android SQLite. Each model class gets a table named after it, made from its fields on first use
 * (see {@link Tables}); conditions are SQL with ? values, which are bound as parameters.
 */
public class LitePal {
    private static Context context;
    private static SQLiteDatabase database;

    public static synchronized void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (database != null) database.close();
        database = null;
        Tables.reset();
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (context == null) throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        if (database == null) database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        return database;
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> found = query(modelClass, new String[]{"id = ?", String.valueOf(id)}, null, null);
        return found.isEmpty() ? null : found.get(0);
    }

    /** All rows by id, or only those with the given ids. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids.length == 0) return query(modelClass, null, "id", null);
        String[] conditions = new String[ids.length + 1];
        conditions[0] = "id in (" + String.join(",", java.util.Collections.nCopies(ids.length, "?")) + ")";
        for (int i = 0; i < ids.length; i++) conditions[i + 1] = String.valueOf(ids[i]);
        return query(modelClass, conditions, "id", null);
    }

    static int count(Class<?> modelClass, String[] conditions) {
        try (Cursor c = Tables.db(modelClass).query(Tables.table(modelClass), new String[]{"count(*)"},
                clause(conditions), args(conditions), null, null, null)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    public static boolean isExist(Class<?> modelClass, String... conditions) {
        return count(modelClass, conditions) > 0;
    }

    public static int delete(Class<?> modelClass, long id) {
        return deleteAll(modelClass, "id = ?", String.valueOf(id));
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        // Only the rows of this one table are deleted here. LitePal's delete also removes the
        // associated rows of related models.
        return Tables.db(modelClass).delete(Tables.table(modelClass), clause(conditions), args(conditions));
    }

    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return updateAll(modelClass, values, "id = ?", String.valueOf(id));
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        if (values.size() == 0) return 0;
        ContentValues columns = new ContentValues(); // the callers' column names quoted, as in the table (e.g. "index")
        for (String key : values.keySet()) columns.putObject(key.startsWith("\"") ? key : Tables.quoted(key), values.get(key));
        return Tables.db(modelClass).update(Tables.table(modelClass), columns, clause(conditions), args(conditions));
    }

    static <T> List<T> query(Class<T> modelClass, String[] conditions, String order, String limit) {
        try (Cursor c = Tables.db(modelClass).query(Tables.table(modelClass), null, clause(conditions),
                args(conditions), null, null, order, limit)) {
            return Tables.read(modelClass, c);
        }
    }

    private static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }
}
