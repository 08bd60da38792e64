/*
 * Keeps user rows in one table whose eleven TEXT columns are named in COLUMNS, opened through a
 * SQLiteOpenHelper. getEufyUserDao hands out one shared DAO, rebuilt when the app object changes.
 * The DAO writes an EufyUser column by column, replaces a row with the same id, clears the table,
 * and reads back one row. COLUMNS, the values array in insert and the indices in queryFirst all
 * depend on the same column order.
 */
package com.weldelia.eufycommon.database.room;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.Utils;

/**
 * The app's local account store: one SQLite table, eufy_user, in eufy_common.db.
 */
public final class RoomRepository {

    private static final String TABLE = "eufy_user";
    /**
     * COLUMNS[0] must stay "id": onCreate makes it the primary key and adds only the others as
     * plain columns. onCreate runs only when the database file is first made, so a column added
     * here does not reach a database already created at version 1.
     */
    private static final String[] COLUMNS = {"id", "avatar", "email", "nick_name", "timezone", "mobile",
            "phone_code", "registered_region", "request_host", "unit_height", "country"};

    private static Context sContext;
    private static EufyUserDao sEufyUserDao;

    private RoomRepository() {
    }

    public static synchronized EufyUserDao getEufyUserDao() {
        // Synchronized, so two threads asking together get one DAO. A different object from
        // Utils.getApp() leads to a new helper and DAO.
        if (sEufyUserDao == null || sContext != Utils.getApp()) {
            sContext = Utils.getApp();
            sEufyUserDao = new EufyUserDao(new DbHelper(sContext));
        }
        return sEufyUserDao;
    }

    private static class DbHelper extends SQLiteOpenHelper {
        DbHelper(Context context) {
            super(context, "eufy_common.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Builds "CREATE TABLE eufy_user (id TEXT PRIMARY KEY, avatar TEXT, ..., country
            // TEXT)".
            StringBuilder sql = new StringBuilder("CREATE TABLE " + TABLE + " (id TEXT PRIMARY KEY");
            for (int i = 1; i < COLUMNS.length; i++) {
                sql.append(", ").append(COLUMNS[i]).append(" TEXT");
            }
            db.execSQL(sql.append(")").toString());
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    public static class EufyUserDao {
        private final SQLiteOpenHelper helper;

        EufyUserDao(SQLiteOpenHelper helper) {
            this.helper = helper;
        }

        public void insert(EufyUser user) {
            String[] values = {user.id, user.avatar, user.email, user.nick_name, user.timezone, user.mobile,
                    user.phone_code, user.registered_region, user.request_host, user.unit_height, user.country};
            ContentValues row = new ContentValues();
            for (int i = 0; i < COLUMNS.length; i++) {
                row.put(COLUMNS[i], values[i]);
            }
            // With CONFLICT_REPLACE, a user whose id already exists replaces that row; a different
            // id adds a row beside it, and only deleteAll removes every row.
            helper.getWritableDatabase().insertWithOnConflict(TABLE, null, row, SQLiteDatabase.CONFLICT_REPLACE);
        }

        public void deleteAll() {
            helper.getWritableDatabase().delete(TABLE, null, null);
        }

        public EufyUser queryFirst() {
            // Limit "1" with no ordering: with several rows the one returned is whichever SQLite
            // reads first. Null on an empty table; the cursor closes either way.
            try (Cursor c = helper.getReadableDatabase().query(TABLE, COLUMNS, null, null, null, null, null, "1")) {
                if (!c.moveToFirst()) {
                    return null;
                }
                EufyUser u = new EufyUser();
                // Indices 0 to 10 follow COLUMNS, which is the projection passed to query.
                u.id = c.getString(0);
                u.avatar = c.getString(1);
                u.email = c.getString(2);
                u.nick_name = c.getString(3);
                u.timezone = c.getString(4);
                u.mobile = c.getString(5);
                u.phone_code = c.getString(6);
                u.registered_region = c.getString(7);
                u.request_host = c.getString(8);
                u.unit_height = c.getString(9);
                u.country = c.getString(10);
                return u;
            }
        }
    }
}
