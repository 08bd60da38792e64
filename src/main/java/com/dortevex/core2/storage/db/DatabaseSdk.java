/*
 * Opens the app's shared Realm with an encrypted configuration at schema version 20 and keeps it
 * in a static field that realm() returns. When opening throws RealmFileException, it reopens the
 * file unencrypted and lets the registered DatabaseCopyCallBack read rows out. It then deletes the
 * file, creates a fresh encrypted store and has the callback write the rows back. Any other open
 * failure skips the copy and just deletes and recreates. init must come first, and realm() can
 * still return null afterwards if every step fails.
 */
package com.dortevex.core2.storage.db;

import android.content.Context;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.storage.db.realm.MyLibraryModule;
import com.dortevex.core2.storage.db.upgrade.EufyMigration;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmFileException;

/**
 * 常规数据调用入口，可在项目中建立自己的 XXSdk 类来进行使用
 *
 */

public class DatabaseSdk {

    private static final String TAG = "DatabaseSdk";

    private static Realm sRealm = null;
    /**
     * Last configuration built; each step replaces it, and deleteRealm deletes the file it points
     * to.
     */
    private static RealmConfiguration config;

    /**
     * Realm 加密 key，长度必须为 64 字节
     */
    private static final byte[] DATABASE_ENCRYPTION_KEY = new byte[64];

    //数据库出错时的数据拷贝回调
    private static DatabaseCopyCallBack databaseCopyCallBack = null;

    public static void init(Context context, DatabaseCopyCallBack copyCallBack) {
        databaseCopyCallBack = copyCallBack;
        // 初始化 RealmConfiguration
        initRealm(context);
    }

    public static Realm realm() {
        return sRealm;
    }

    private static void initRealm(Context context) {
        try {
            Realm.init(context);
            config = getRealmConfiguration(true);
            Realm.setDefaultConfiguration(config);
        } catch (Exception e) {
            if(!TextUtils.isEmpty(e.getMessage())) {
                LogUtil.e(TAG, "Realm.init  Exception: ", e.getMessage());
            }
        }

        try {
            LogUtil.i(TAG, "start create or update database");
            // 这里做了 update
            sRealm = Realm.getDefaultInstance();
            LogUtil.i(TAG, "create or update database success, and path : " + sRealm.getPath());
        } catch (RealmFileException e) {
            LogUtil.e(TAG, "create or update database failed, RealmFileException : ", e);
            closeRealm(sRealm);
            // The copy has to come before the delete below, because once the file is gone the rows
            // cannot be read.
            copyDataFromRealm();

            //删除错误库，并重新创建加密库后写回数据
            if (deleteRealm()) {
               // Rows are written back only if both the delete and the new store succeed;
               // otherwise they stay with the callback unwritten.
               if(createNewEncryptRealm()) {
                   copyDataToRealm();
               }
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "create or update database failed, exception : ", e);
            closeRealm(sRealm);

            //创建或者更新失败，则删掉，重新建加密库
            if (deleteRealm()) {
                createNewEncryptRealm();
            }
        }
    }

    private static boolean deleteRealm() {
        //非空且未关闭则表示该库仍在使用，所以不能删除
        if (sRealm != null && (sRealm == null || !sRealm.isClosed())) {
            return false;
        }

        try {
            Realm.deleteRealm(config);
            return true;
        } catch (Exception e) {
            LogUtil.e(TAG, "deleteRealm has Exception : ", e);
            return false;
        }
    }

    /**
     * 以不加密的配置打开数据库并读取之前的数据，读取之后就不用该库了
     */
    private static void copyDataFromRealm() {
        LogUtil.i(TAG, "copyDataFromRealm start");

        // Same file, modules and schema as the encrypted configuration but without a key, so the
        // file is opened without one.
        config = getRealmConfiguration(false);
        Realm.setDefaultConfiguration(config);
        try {
            sRealm = Realm.getDefaultInstance();
            if(databaseCopyCallBack != null) {
                databaseCopyCallBack.doDatabaseCopy();
            }
            LogUtil.i(TAG, "copyDataFromRealm success");
        } catch (Exception e) {
            LogUtil.e(TAG, "copyDataFromRealm failed and exception : ", e);
        }
        closeRealm(sRealm);
        // Cleared so deleteRealm, which refuses while sRealm is open, can go ahead.
        sRealm = null;
    }

    public static void closeRealm(Realm closeRealm) {
        if (closeRealm != null && !closeRealm.isClosed()) {
            closeRealm.close();
            LogUtil.i(TAG, "closeRealm");
        }
    }

    /**
     * 创建加密库
     */
    private static boolean createNewEncryptRealm() {
        LogUtil.i(TAG, "createNewRealm start");

        config = getRealmConfiguration(true);
        Realm.setDefaultConfiguration(config);

        try {
            // On success sRealm becomes the new encrypted store that the paste phase writes into.
            sRealm = Realm.getDefaultInstance();
            LogUtil.i(TAG, "createNewRealm success");
            return true;
        } catch (Exception e) {
            LogUtil.i(TAG, "createNewRealm failed and exception : " + e);
            closeRealm(sRealm);
            return false;
        }
    }

    /**
     * Both variants share the migration, both modules, schema version 20 and the builder's default
     * file name. Only the encryption key differs, which is why the unencrypted variant reopens and
     * deletes the same file.
     */
    private static RealmConfiguration getRealmConfiguration(boolean isEncrypt) {
        EufyMigration eufyMigration = new EufyMigration();
        if (isEncrypt) {
            return new RealmConfiguration.Builder()
                    .allowWritesOnUiThread(true)
                    .encryptionKey(DATABASE_ENCRYPTION_KEY)
                    .migration(eufyMigration)
                    .modules(Realm.getDefaultModule(), new MyLibraryModule())
                    .schemaVersion(20L)
                    .build();
        } else {
            return new RealmConfiguration.Builder()
                    .allowWritesOnUiThread(true)
                    .migration(eufyMigration)
                    .modules(Realm.getDefaultModule(), new MyLibraryModule())
                    .schemaVersion(20L)
                    .build();
        }
    }

    private static void copyDataToRealm() {
        LogUtil.i(TAG, "copyDataToRealm start");

        if(databaseCopyCallBack != null) {
            databaseCopyCallBack.doDatabasePaste();
        }
        LogUtil.i(TAG, "copyDataToRealm end");
    }
}
