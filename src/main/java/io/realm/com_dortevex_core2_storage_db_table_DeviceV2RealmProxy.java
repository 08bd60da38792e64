/*
 * Routes Realm's static requests for DeviceV2 to Proxies, passing the model class or object each
 * time. Single writes go through Proxies.copyOrUpdate and iterator writes through Proxies.insert.
 * The update flag is false for insert, true for insertOrUpdate, and the caller's value for
 * copyOrUpdate. JSON parsing and detached copies are also handed to Proxies. No fields are
 * declared here.
 */
package io.realm;

import android.util.JsonReader;

import com.dortevex.core2.storage.db.table.DeviceV2;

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
 * Stand-in for the code the Realm annotation processor generates for DeviceV2 (as for the module
 * mediator beside it): the managed form of the model. Proxies, in the Realm stand-in, does the work.
 */
public class com_dortevex_core2_storage_db_table_DeviceV2RealmProxy extends DeviceV2 implements RealmObjectProxy {
    /**
     * Column info for the table named DeviceV2, the model's simple class name.
     */
    public static final class DeviceV2ColumnInfo extends ColumnInfo {
        DeviceV2ColumnInfo(OsSchemaInfo schemaInfo) {
            super("DeviceV2", schemaInfo);
        }
    }

    /**
     * Schema comes from Proxies by model class.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Proxies.schemaInfo(DeviceV2.class);
    }

    public static DeviceV2ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DeviceV2ColumnInfo(schemaInfo);
    }

    /**
     * Forwards the realm, object and flag to Proxies and returns the managed result.
     */
    public static DeviceV2 copyOrUpdate(Realm realm, DeviceV2ColumnInfo columnInfo, DeviceV2 object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return Proxies.copyOrUpdate(realm, object, update);
    }

    /**
     * Insert reuses copyOrUpdate with false, and the returned object is not kept.
     */
    public static void insert(Realm realm, DeviceV2 object, Map<RealmModel, Long> cache) {
        Proxies.copyOrUpdate(realm, object, false);
    }

    /**
     * The whole iterator goes to Proxies.insert at once, with false.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Proxies.insert(realm, objects, false);
    }

    /**
     * Same as insert but with update true.
     */
    public static void insertOrUpdate(Realm realm, DeviceV2 object, Map<RealmModel, Long> cache) {
        Proxies.copyOrUpdate(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Proxies.insert(realm, objects, true);
    }

    /**
     * JSONException from the parse is passed out to the caller.
     */
    public static DeviceV2 createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return Proxies.fromJson(DeviceV2.class, realm, json, update);
    }

    /**
     * No update flag on the stream path. IOException propagates.
     */
    public static DeviceV2 createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return Proxies.fromJson(DeviceV2.class, realm, reader);
    }

    /**
     * The copy depends only on the object given.
     */
    public static DeviceV2 createDetachedCopy(DeviceV2 object, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return Proxies.detachedCopy(object);
    }
}
