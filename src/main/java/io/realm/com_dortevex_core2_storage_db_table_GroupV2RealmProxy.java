/*
 * Lets Realm work with GroupV2 by sending each static request to Proxies with the model class or
 * object. Single writes use Proxies.copyOrUpdate and iterator writes use Proxies.insert. The
 * update flag is false for insert, true for insertOrUpdate, and the caller's choice in
 * copyOrUpdate. JSON input and detached copies are also delegated to Proxies. No fields are kept.
 */
package io.realm;

import android.util.JsonReader;

import com.dortevex.core2.storage.db.table.GroupV2;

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
 * Stand-in for the code the Realm annotation processor generates for GroupV2 (as for the module
 * mediator beside it): the managed form of the model. Proxies, in the Realm stand-in, does the work.
 */
public class com_dortevex_core2_storage_db_table_GroupV2RealmProxy extends GroupV2 implements RealmObjectProxy {
    /**
     * Column info named GroupV2, matching the model's simple class name.
     */
    public static final class GroupV2ColumnInfo extends ColumnInfo {
        GroupV2ColumnInfo(OsSchemaInfo schemaInfo) {
            super("GroupV2", schemaInfo);
        }
    }

    /**
     * Schema fetched from Proxies by model class.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Proxies.schemaInfo(GroupV2.class);
    }

    public static GroupV2ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GroupV2ColumnInfo(schemaInfo);
    }

    /**
     * Returns Proxies' result for the realm, object and flag. Nothing else is passed on.
     */
    public static GroupV2 copyOrUpdate(Realm realm, GroupV2ColumnInfo columnInfo, GroupV2 object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return Proxies.copyOrUpdate(realm, object, update);
    }

    /**
     * Uses copyOrUpdate with false and discards the object it returns.
     */
    public static void insert(Realm realm, GroupV2 object, Map<RealmModel, Long> cache) {
        Proxies.copyOrUpdate(realm, object, false);
    }

    /**
     * The full iterator goes to Proxies.insert with false.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Proxies.insert(realm, objects, false);
    }

    /**
     * Single write with update true.
     */
    public static void insertOrUpdate(Realm realm, GroupV2 object, Map<RealmModel, Long> cache) {
        Proxies.copyOrUpdate(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Proxies.insert(realm, objects, true);
    }

    /**
     * A JSONException from building the object propagates.
     */
    public static GroupV2 createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return Proxies.fromJson(GroupV2.class, realm, json, update);
    }

    /**
     * The stream overload takes no update flag. IOException propagates.
     */
    public static GroupV2 createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return Proxies.fromJson(GroupV2.class, realm, reader);
    }

    /**
     * Only the object is used to make the copy.
     */
    public static GroupV2 createDetachedCopy(GroupV2 object, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return Proxies.detachedCopy(object);
    }
}
