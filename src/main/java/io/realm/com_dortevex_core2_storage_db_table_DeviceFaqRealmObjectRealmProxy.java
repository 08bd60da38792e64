/*
 * Connects Realm to DeviceFaqRealmObject by delegating each static hook to Proxies, passing the
 * model class or the object. Single writes and copyOrUpdate share Proxies.copyOrUpdate, while
 * iterator writes share Proxies.insert. A boolean separates inserting (false) from insertOrUpdate
 * (true); copyOrUpdate forwards the caller's choice. JSON input, from a JSONObject or a
 * JsonReader, is turned into models by Proxies.fromJson. The class holds no fields.
 */
package io.realm;

import android.util.JsonReader;

import com.dortevex.core2.storage.db.table.DeviceFaqRealmObject;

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
 * Stand-in for the code the Realm annotation processor generates for DeviceFaqRealmObject (as for the module
 * mediator beside it): the managed form of the model. Proxies, in the Realm stand-in, does the work.
 */
public class com_dortevex_core2_storage_db_table_DeviceFaqRealmObjectRealmProxy extends DeviceFaqRealmObject implements RealmObjectProxy {
    /**
     * Column info registered under the name DeviceFaqRealmObject, matching the model's simple
     * class name.
     */
    public static final class DeviceFaqRealmObjectColumnInfo extends ColumnInfo {
        DeviceFaqRealmObjectColumnInfo(OsSchemaInfo schemaInfo) {
            super("DeviceFaqRealmObject", schemaInfo);
        }
    }

    /**
     * Schema lookup by model class in Proxies.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Proxies.schemaInfo(DeviceFaqRealmObject.class);
    }

    public static DeviceFaqRealmObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DeviceFaqRealmObjectColumnInfo(schemaInfo);
    }

    /**
     * Only the realm, object and update flag are forwarded to Proxies, and its result is returned.
     */
    public static DeviceFaqRealmObject copyOrUpdate(Realm realm, DeviceFaqRealmObjectColumnInfo columnInfo, DeviceFaqRealmObject object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return Proxies.copyOrUpdate(realm, object, update);
    }

    /**
     * Goes through copyOrUpdate with update false. The managed object it returns is discarded.
     */
    public static void insert(Realm realm, DeviceFaqRealmObject object, Map<RealmModel, Long> cache) {
        Proxies.copyOrUpdate(realm, object, false);
    }

    /**
     * One Proxies.insert call covers every object in the iterator, with update false.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Proxies.insert(realm, objects, false);
    }

    /**
     * Like insert, but passes update true.
     */
    public static void insertOrUpdate(Realm realm, DeviceFaqRealmObject object, Map<RealmModel, Long> cache) {
        Proxies.copyOrUpdate(realm, object, true);
    }

    /**
     * Iterator form with update true.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Proxies.insert(realm, objects, true);
    }

    /**
     * Creates or updates the model from a JSONObject. A JSONException from the parse passes out.
     */
    public static DeviceFaqRealmObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return Proxies.fromJson(DeviceFaqRealmObject.class, realm, json, update);
    }

    /**
     * The stream path has no update flag. An IOException from the reader propagates.
     */
    public static DeviceFaqRealmObject createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return Proxies.fromJson(DeviceFaqRealmObject.class, realm, reader);
    }

    /**
     * Only the object is passed on to make the copy.
     */
    public static DeviceFaqRealmObject createDetachedCopy(DeviceFaqRealmObject object, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return Proxies.detachedCopy(object);
    }
}
