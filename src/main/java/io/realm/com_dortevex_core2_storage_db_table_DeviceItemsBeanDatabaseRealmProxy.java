/*
 * Maps Realm's per-model hooks for DeviceItemsBeanDatabase onto Proxies, passing the model class
 * or object each time. Schema and column info are set up first. After that, objects are written
 * one at a time through Proxies.copyOrUpdate, or in batches through Proxies.insert. The boolean
 * passed along separates plain inserts (false) from insertOrUpdate (true); copyOrUpdate takes it
 * from its caller. JSON input and detached copies are handled by Proxies.fromJson and
 * Proxies.detachedCopy. The class declares no fields.
 */
package io.realm;

import android.util.JsonReader;

import com.dortevex.core2.storage.db.table.DeviceItemsBeanDatabase;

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
 * Stand-in for the code the Realm annotation processor generates for DeviceItemsBeanDatabase (as for the module
 * mediator beside it): the managed form of the model. Proxies, in the Realm stand-in, does the work.
 */
public class com_dortevex_core2_storage_db_table_DeviceItemsBeanDatabaseRealmProxy extends DeviceItemsBeanDatabase implements RealmObjectProxy {
    /**
     * Holds the schema info under the table name DeviceItemsBeanDatabase, which is the model's
     * simple class name.
     */
    public static final class DeviceItemsBeanDatabaseColumnInfo extends ColumnInfo {
        DeviceItemsBeanDatabaseColumnInfo(OsSchemaInfo schemaInfo) {
            super("DeviceItemsBeanDatabase", schemaInfo);
        }
    }

    /**
     * The expected schema is fetched from Proxies by model class.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Proxies.schemaInfo(DeviceItemsBeanDatabase.class);
    }

    public static DeviceItemsBeanDatabaseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DeviceItemsBeanDatabaseColumnInfo(schemaInfo);
    }

    /**
     * Returns the Proxies.copyOrUpdate result. The column info, cache and import flags are not
     * passed on.
     */
    public static DeviceItemsBeanDatabase copyOrUpdate(Realm realm, DeviceItemsBeanDatabaseColumnInfo columnInfo, DeviceItemsBeanDatabase object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return Proxies.copyOrUpdate(realm, object, update);
    }

    /**
     * Single insert: calls copyOrUpdate with false and drops the object it returns.
     */
    public static void insert(Realm realm, DeviceItemsBeanDatabase object, Map<RealmModel, Long> cache) {
        Proxies.copyOrUpdate(realm, object, false);
    }

    /**
     * The iterator is consumed by one Proxies.insert call with update false.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Proxies.insert(realm, objects, false);
    }

    /**
     * Single insertOrUpdate goes through the same helper, with true.
     */
    public static void insertOrUpdate(Realm realm, DeviceItemsBeanDatabase object, Map<RealmModel, Long> cache) {
        Proxies.copyOrUpdate(realm, object, true);
    }

    /**
     * Batch insertOrUpdate: one Proxies.insert call with true.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Proxies.insert(realm, objects, true);
    }

    /**
     * Passes the caller's update flag on to Proxies.fromJson. JSONException propagates.
     */
    public static DeviceItemsBeanDatabase createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return Proxies.fromJson(DeviceItemsBeanDatabase.class, realm, json, update);
    }

    /**
     * The reader overload takes no flag. IOException propagates.
     */
    public static DeviceItemsBeanDatabase createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return Proxies.fromJson(DeviceItemsBeanDatabase.class, realm, reader);
    }

    /**
     * The detached copy is built from the object alone.
     */
    public static DeviceItemsBeanDatabase createDetachedCopy(DeviceItemsBeanDatabase object, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return Proxies.detachedCopy(object);
    }
}
