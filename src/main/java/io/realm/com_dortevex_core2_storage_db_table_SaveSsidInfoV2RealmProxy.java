/*
 * Connects Realm to SaveSsidInfoV2 by delegating every static hook to Proxies, passing the model
 * class or the object. Single writes and copyOrUpdate use Proxies.copyOrUpdate, and iterator
 * writes use Proxies.insert. The update flag is false for insert, true for insertOrUpdate, and
 * forwarded from the caller in copyOrUpdate. JSON parsing and detached copies go to Proxies as
 * well. The class declares no fields.
 */
package io.realm;

import android.util.JsonReader;

import com.dortevex.core2.storage.db.table.SaveSsidInfoV2;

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
 * Stand-in for the code the Realm annotation processor generates for SaveSsidInfoV2 (as for the module
 * mediator beside it): the managed form of the model. Proxies, in the Realm stand-in, does the work.
 */
public class com_dortevex_core2_storage_db_table_SaveSsidInfoV2RealmProxy extends SaveSsidInfoV2 implements RealmObjectProxy {
    /**
     * Column info under the table name SaveSsidInfoV2, the model's simple class name.
     */
    public static final class SaveSsidInfoV2ColumnInfo extends ColumnInfo {
        SaveSsidInfoV2ColumnInfo(OsSchemaInfo schemaInfo) {
            super("SaveSsidInfoV2", schemaInfo);
        }
    }

    /**
     * Expected schema fetched from Proxies by model class.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Proxies.schemaInfo(SaveSsidInfoV2.class);
    }

    public static SaveSsidInfoV2ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SaveSsidInfoV2ColumnInfo(schemaInfo);
    }

    /**
     * Only the realm, object and update flag are passed to Proxies, and its result is returned.
     */
    public static SaveSsidInfoV2 copyOrUpdate(Realm realm, SaveSsidInfoV2ColumnInfo columnInfo, SaveSsidInfoV2 object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return Proxies.copyOrUpdate(realm, object, update);
    }

    /**
     * Insert calls copyOrUpdate with false and ignores the returned object.
     */
    public static void insert(Realm realm, SaveSsidInfoV2 object, Map<RealmModel, Long> cache) {
        Proxies.copyOrUpdate(realm, object, false);
    }

    /**
     * The whole iterator goes to one Proxies.insert call with false.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Proxies.insert(realm, objects, false);
    }

    /**
     * Single write with update true.
     */
    public static void insertOrUpdate(Realm realm, SaveSsidInfoV2 object, Map<RealmModel, Long> cache) {
        Proxies.copyOrUpdate(realm, object, true);
    }

    /**
     * Batch write with update true.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Proxies.insert(realm, objects, true);
    }

    /**
     * The caller's flag goes to Proxies.fromJson. JSONException propagates.
     */
    public static SaveSsidInfoV2 createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return Proxies.fromJson(SaveSsidInfoV2.class, realm, json, update);
    }

    /**
     * The stream path takes no update flag. IOException propagates.
     */
    public static SaveSsidInfoV2 createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return Proxies.fromJson(SaveSsidInfoV2.class, realm, reader);
    }

    /**
     * Only the object reaches Proxies.detachedCopy.
     */
    public static SaveSsidInfoV2 createDetachedCopy(SaveSsidInfoV2 object, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return Proxies.detachedCopy(object);
    }
}
