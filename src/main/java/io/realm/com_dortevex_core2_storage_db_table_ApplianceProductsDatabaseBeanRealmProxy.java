/*
 * Routes Realm's requests for ApplianceProductsDatabaseBean to static helpers in Proxies, passing
 * the model class or object with each one. Schema and column info come first. Writes then split
 * into two paths: single objects go to Proxies.copyOrUpdate and iterators go to Proxies.insert.
 * The update flag is false for insert, true for insertOrUpdate, and taken from the caller in
 * copyOrUpdate. JSON objects and JSON streams both become models through Proxies.fromJson, and
 * detached copies through Proxies.detachedCopy. No fields are declared here.
 */
package io.realm;

import android.util.JsonReader;

import com.dortevex.core2.storage.db.table.ApplianceProductsDatabaseBean;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the code the Realm annotation processor generates for ApplianceProductsDatabaseBean (as for the module
 * mediator beside it): the managed form of the model. Proxies, in the Realm stand-in, does the work.
 */
public class com_dortevex_core2_storage_db_table_ApplianceProductsDatabaseBeanRealmProxy extends ApplianceProductsDatabaseBean implements RealmObjectProxy {
    /**
     * Binds the schema info to the table named after the model's simple class name.
     */
    public static final class ApplianceProductsDatabaseBeanColumnInfo extends ColumnInfo {
        ApplianceProductsDatabaseBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super("ApplianceProductsDatabaseBean", schemaInfo);
        }
    }

    /**
     * The schema comes from Proxies, keyed by ApplianceProductsDatabaseBean.class.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Proxies.schemaInfo(ApplianceProductsDatabaseBean.class);
    }

    public static ApplianceProductsDatabaseBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ApplianceProductsDatabaseBeanColumnInfo(schemaInfo);
    }

    /**
     * The result is whatever Proxies.copyOrUpdate returns for this realm, object and flag. None of
     * the other arguments are passed on.
     */
    public static ApplianceProductsDatabaseBean copyOrUpdate(Realm realm, ApplianceProductsDatabaseBeanColumnInfo columnInfo, ApplianceProductsDatabaseBean object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return Proxies.copyOrUpdate(realm, object, update);
    }

    /**
     * Writes through copyOrUpdate with update false and ignores the object it returns.
     */
    public static void insert(Realm realm, ApplianceProductsDatabaseBean object, Map<RealmModel, Long> cache) {
        Proxies.copyOrUpdate(realm, object, false);
    }

    /**
     * The batch goes to Proxies.insert as a single call, with update false.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Proxies.insert(realm, objects, false);
    }

    /**
     * Single-object write with update true, using the same helper as insert.
     */
    public static void insertOrUpdate(Realm realm, ApplianceProductsDatabaseBean object, Map<RealmModel, Long> cache) {
        Proxies.copyOrUpdate(realm, object, true);
    }

    /**
     * Batch write with update true.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Proxies.insert(realm, objects, true);
    }

    /**
     * The update flag is handed to Proxies.fromJson unchanged. A JSONException propagates to the
     * caller.
     */
    public static ApplianceProductsDatabaseBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return Proxies.fromJson(ApplianceProductsDatabaseBean.class, realm, json, update);
    }

    /**
     * The reader overload of Proxies.fromJson takes no update flag. Read errors surface as
     * IOException.
     */
    public static ApplianceProductsDatabaseBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return Proxies.fromJson(ApplianceProductsDatabaseBean.class, realm, reader);
    }

    /**
     * The copy is made from the object alone.
     */
    public static ApplianceProductsDatabaseBean createDetachedCopy(ApplianceProductsDatabaseBean object, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return Proxies.detachedCopy(object);
    }
}
