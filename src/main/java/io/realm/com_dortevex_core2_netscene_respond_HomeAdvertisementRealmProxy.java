/*
 * Lets Realm handle HomeAdvertisement by routing every schema, copy, insert, JSON and detach
 * request for the model to static helpers in Proxies. The model class or object is passed along
 * with each request. Single-object inserts and copyOrUpdate go through Proxies.copyOrUpdate, and
 * iterator inserts go through Proxies.insert. The boolean flag is what tells these paths apart:
 * insert passes false, insertOrUpdate passes true, and copyOrUpdate passes the caller's value. The
 * class declares no fields of its own.
 */
package io.realm;

import android.util.JsonReader;

import com.dortevex.core2.netscene.respond.HomeAdvertisement;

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
 * Stand-in for the code the Realm annotation processor generates for HomeAdvertisement (as for the module
 * mediator beside it): the managed form of the model. Proxies, in the Realm stand-in, does the work.
 */
public class com_dortevex_core2_netscene_respond_HomeAdvertisementRealmProxy extends HomeAdvertisement implements RealmObjectProxy {
    /**
     * Column info for the table, built from the schema info under the model's simple class name.
     */
    public static final class HomeAdvertisementColumnInfo extends ColumnInfo {
        HomeAdvertisementColumnInfo(OsSchemaInfo schemaInfo) {
            super("HomeAdvertisement", schemaInfo);
        }
    }

    /**
     * The expected schema is looked up in Proxies by model class, not built here.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Proxies.schemaInfo(HomeAdvertisement.class);
    }

    public static HomeAdvertisementColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HomeAdvertisementColumnInfo(schemaInfo);
    }

    /**
     * Returns what Proxies.copyOrUpdate gives for the realm, object and flag. Only those three
     * arguments are passed on.
     */
    public static HomeAdvertisement copyOrUpdate(Realm realm, HomeAdvertisementColumnInfo columnInfo, HomeAdvertisement object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return Proxies.copyOrUpdate(realm, object, update);
    }

    /**
     * Same path as copyOrUpdate with update false. The object it returns is dropped, so this
     * insert gives the caller nothing back.
     */
    public static void insert(Realm realm, HomeAdvertisement object, Map<RealmModel, Long> cache) {
        Proxies.copyOrUpdate(realm, object, false);
    }

    /**
     * The whole iterator goes to Proxies.insert in one call, with update false.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Proxies.insert(realm, objects, false);
    }

    public static void insertOrUpdate(Realm realm, HomeAdvertisement object, Map<RealmModel, Long> cache) {
        Proxies.copyOrUpdate(realm, object, true);
    }

    /**
     * Batch form of insertOrUpdate: one Proxies.insert call with update true.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Proxies.insert(realm, objects, true);
    }

    /**
     * A JSONException raised while building the object passes straight out to the caller.
     */
    public static HomeAdvertisement createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return Proxies.fromJson(HomeAdvertisement.class, realm, json, update);
    }

    /**
     * Uses the Proxies.fromJson overload that reads a JsonReader and takes no update flag. An
     * IOException propagates.
     */
    public static HomeAdvertisement createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return Proxies.fromJson(HomeAdvertisement.class, realm, reader);
    }

    /**
     * Only the object reaches Proxies.detachedCopy.
     */
    public static HomeAdvertisement createDetachedCopy(HomeAdvertisement object, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return Proxies.detachedCopy(object);
    }
}
