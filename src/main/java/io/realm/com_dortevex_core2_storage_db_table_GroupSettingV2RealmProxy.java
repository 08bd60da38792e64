/*
 * Delegates each Realm hook for GroupSettingV2 to static helpers in Proxies, passing along the
 * model class or object. Single-object writes and copyOrUpdate go to Proxies.copyOrUpdate, and
 * iterator writes to Proxies.insert. A boolean tells insertOrUpdate (true) apart from insert
 * (false); copyOrUpdate forwards the caller's flag. Models are built from JSON objects or streams
 * by Proxies.fromJson. The class declares no fields.
 */
package io.realm;

import android.util.JsonReader;

import com.dortevex.core2.storage.db.table.GroupSettingV2;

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
 * Stand-in for the code the Realm annotation processor generates for GroupSettingV2 (as for the module
 * mediator beside it): the managed form of the model. Proxies, in the Realm stand-in, does the work.
 */
public class com_dortevex_core2_storage_db_table_GroupSettingV2RealmProxy extends GroupSettingV2 implements RealmObjectProxy {
    /**
     * Registers the schema info under the table name GroupSettingV2, the model's simple class
     * name.
     */
    public static final class GroupSettingV2ColumnInfo extends ColumnInfo {
        GroupSettingV2ColumnInfo(OsSchemaInfo schemaInfo) {
            super("GroupSettingV2", schemaInfo);
        }
    }

    /**
     * Expected schema looked up in Proxies by class.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Proxies.schemaInfo(GroupSettingV2.class);
    }

    public static GroupSettingV2ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GroupSettingV2ColumnInfo(schemaInfo);
    }

    /**
     * Only the realm, object and update flag reach Proxies, whose result is returned.
     */
    public static GroupSettingV2 copyOrUpdate(Realm realm, GroupSettingV2ColumnInfo columnInfo, GroupSettingV2 object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return Proxies.copyOrUpdate(realm, object, update);
    }

    /**
     * Writes via copyOrUpdate with false. The returned object is dropped.
     */
    public static void insert(Realm realm, GroupSettingV2 object, Map<RealmModel, Long> cache) {
        Proxies.copyOrUpdate(realm, object, false);
    }

    /**
     * One Proxies.insert call for the whole iterator, with false.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Proxies.insert(realm, objects, false);
    }

    /**
     * Single write with update true.
     */
    public static void insertOrUpdate(Realm realm, GroupSettingV2 object, Map<RealmModel, Long> cache) {
        Proxies.copyOrUpdate(realm, object, true);
    }

    /**
     * Batch write with update true.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Proxies.insert(realm, objects, true);
    }

    /**
     * The caller's flag goes straight to Proxies.fromJson. JSONException propagates.
     */
    public static GroupSettingV2 createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return Proxies.fromJson(GroupSettingV2.class, realm, json, update);
    }

    /**
     * The reader path takes no flag. An IOException surfaces to the caller.
     */
    public static GroupSettingV2 createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return Proxies.fromJson(GroupSettingV2.class, realm, reader);
    }

    /**
     * The copy is made from the object alone.
     */
    public static GroupSettingV2 createDetachedCopy(GroupSettingV2 object, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return Proxies.detachedCopy(object);
    }
}
