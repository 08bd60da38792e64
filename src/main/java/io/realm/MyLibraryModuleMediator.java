/*
 * Routes each model operation of a Realm module to the proxy type that handles one of ten model
 * classes. Every method compares the given class, or the class recovered from an object, against
 * the ten model classes in one fixed order and calls the matching proxy's static method, throwing
 * getMissingProxyClassException when none matches. The only shared state is the unmodifiable
 * MODEL_CLASSES set, built once in the static block; schema maps, column info and instances are
 * made fresh on each call. Collection inserts choose the target proxy from the first element and
 * hand the rest of the iterator, with one cache map, to that same proxy. Adding or removing a
 * model class means editing the set, the schema map and every if-chain together so they stay in
 * step.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The RealmModule annotation marks this mediator as a Realm module. The class has no access
 * modifier, so it is package-private and only code in the io.realm package can name it directly.
 */
@io.realm.annotations.RealmModule
class MyLibraryModuleMediator extends RealmProxyMediator {

    /**
     * Registry of the ten model classes this mediator serves. It is assigned once in the static
     * block below and never reassigned. getModelClasses hands out this same unmodifiable instance
     * on every call, so a caller that tries to add or remove an entry gets an
     * UnsupportedOperationException instead of changing the registry.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 10 matches the ten adds that follow. HashSet rounds the capacity
        // up to a 16-slot table, and with the default 0.75 load factor the resize threshold is 12,
        // so the ten entries fit without any rehash.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(10);
        // Each class added here also needs a matching branch in every dispatch chain below. A
        // class listed here but missing from a chain passes the registry yet reaches that chain's
        // getMissingProxyClassException.
        modelClasses.add(com.dortevex.core2.storage.db.table.LanguageBean.class);
        modelClasses.add(com.dortevex.core2.storage.db.table.UserBean.class);
        modelClasses.add(com.dortevex.core2.storage.db.table.ApplianceProductsDatabaseBean.class);
        modelClasses.add(com.dortevex.core2.storage.db.table.DeviceItemsBeanDatabase.class);
        modelClasses.add(com.dortevex.core2.storage.db.table.GroupSettingV2.class);
        modelClasses.add(com.dortevex.core2.storage.db.table.DeviceFaqRealmObject.class);
        modelClasses.add(com.dortevex.core2.storage.db.table.DeviceV2.class);
        modelClasses.add(com.dortevex.core2.storage.db.table.SaveSsidInfoV2.class);
        modelClasses.add(com.dortevex.core2.storage.db.table.GroupV2.class);
        // This is the only model class outside the storage.db.table package. Membership and
        // dispatch compare Class objects, so the package makes no difference to routing.
        modelClasses.add(com.dortevex.core2.netscene.respond.HomeAdvertisement.class);
        // Only the unmodifiable wrapper is stored. The local modelClasses set is not referenced
        // after this line, so the wrapper is the only handle to the registry and its contents stay
        // fixed for the life of the class.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map from each model class to the schema its proxy expects, with one entry per
     * class in MODEL_CLASSES. Nothing is cached: every call asks all ten proxies again and returns
     * a separate map.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A capacity of 10 gives a 16-slot table with a resize threshold of 12, so the ten puts
        // below never trigger a rehash.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(10);
        // The key is the model class and the value comes from that class's own proxy. A mismatched
        // pair here would give a class the wrong schema without any error at this point.
        infoMap.put(com.dortevex.core2.storage.db.table.LanguageBean.class, io.realm.com_dortevex_core2_storage_db_table_LanguageBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortevex.core2.storage.db.table.UserBean.class, io.realm.com_dortevex_core2_storage_db_table_UserBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortevex.core2.storage.db.table.ApplianceProductsDatabaseBean.class, io.realm.com_dortevex_core2_storage_db_table_ApplianceProductsDatabaseBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortevex.core2.storage.db.table.DeviceItemsBeanDatabase.class, io.realm.com_dortevex_core2_storage_db_table_DeviceItemsBeanDatabaseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortevex.core2.storage.db.table.GroupSettingV2.class, io.realm.com_dortevex_core2_storage_db_table_GroupSettingV2RealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortevex.core2.storage.db.table.DeviceFaqRealmObject.class, io.realm.com_dortevex_core2_storage_db_table_DeviceFaqRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortevex.core2.storage.db.table.DeviceV2.class, io.realm.com_dortevex_core2_storage_db_table_DeviceV2RealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortevex.core2.storage.db.table.SaveSsidInfoV2.class, io.realm.com_dortevex_core2_storage_db_table_SaveSsidInfoV2RealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortevex.core2.storage.db.table.GroupV2.class, io.realm.com_dortevex_core2_storage_db_table_GroupV2RealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortevex.core2.netscene.respond.HomeAdvertisement.class, io.realm.com_dortevex_core2_netscene_respond_HomeAdvertisementRealmProxy.getExpectedObjectSchemaInfo());
        // The returned map is an ordinary mutable HashMap. Changes a caller makes to it do not
        // affect later calls, because each call builds its map anew.
        return infoMap;
    }

    /**
     * Returns the column info for one model class by passing schemaInfo to the matching proxy's
     * createColumnInfo. The result's concrete type is that proxy's own ColumnInfo subclass, and
     * copyOrUpdate later casts it back to that type.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before any branch, so whatever it checks is done before a proxy is
        // called.
        checkClass(clazz);

        // Matching uses equals on Class objects, so it is exact. A subclass of a model class
        // matches none of the branches and falls through to the exception, even though it is
        // assignable to a listed class.
        if (clazz.equals(com.dortevex.core2.storage.db.table.LanguageBean.class)) {
            return io.realm.com_dortevex_core2_storage_db_table_LanguageBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.UserBean.class)) {
            return io.realm.com_dortevex_core2_storage_db_table_UserBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.ApplianceProductsDatabaseBean.class)) {
            return io.realm.com_dortevex_core2_storage_db_table_ApplianceProductsDatabaseBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceItemsBeanDatabase.class)) {
            return io.realm.com_dortevex_core2_storage_db_table_DeviceItemsBeanDatabaseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.GroupSettingV2.class)) {
            return io.realm.com_dortevex_core2_storage_db_table_GroupSettingV2RealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceFaqRealmObject.class)) {
            return io.realm.com_dortevex_core2_storage_db_table_DeviceFaqRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceV2.class)) {
            return io.realm.com_dortevex_core2_storage_db_table_DeviceV2RealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.SaveSsidInfoV2.class)) {
            return io.realm.com_dortevex_core2_storage_db_table_SaveSsidInfoV2RealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.GroupV2.class)) {
            return io.realm.com_dortevex_core2_storage_db_table_GroupV2RealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortevex.core2.netscene.respond.HomeAdvertisement.class)) {
            return io.realm.com_dortevex_core2_netscene_respond_HomeAdvertisementRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for any class not in the chain, for example a model class registered in
            // another module. No column info is returned in that case.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each model class to a fixed name literal rather than calling clazz.getSimpleName. For
     * example, DeviceV2.class yields "DeviceV2". Each literal equals the last part of its class's
     * qualified name, but renaming a model class leaves the literal unchanged unless it is edited
     * here too.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The check runs before the name lookup, as in createColumnInfo, so an unaccepted class
        // never reaches the chain.
        checkClass(clazz);

        if (clazz.equals(com.dortevex.core2.storage.db.table.LanguageBean.class)) {
            return "LanguageBean";
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.UserBean.class)) {
            return "UserBean";
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.ApplianceProductsDatabaseBean.class)) {
            return "ApplianceProductsDatabaseBean";
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceItemsBeanDatabase.class)) {
            return "DeviceItemsBeanDatabase";
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.GroupSettingV2.class)) {
            return "GroupSettingV2";
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceFaqRealmObject.class)) {
            return "DeviceFaqRealmObject";
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceV2.class)) {
            return "DeviceV2";
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.SaveSsidInfoV2.class)) {
            return "SaveSsidInfoV2";
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.GroupV2.class)) {
            return "GroupV2";
        } else if (clazz.equals(com.dortevex.core2.netscene.respond.HomeAdvertisement.class)) {
            // HomeAdvertisement keeps its simple name even though its package differs from the
            // others. Names alone do not record which package a class came from.
            return "HomeAdvertisement";
        } else {
            // Unknown classes get an exception rather than a fallback name, so a caller never
            // receives a name for a class this mediator cannot handle.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a fresh proxy object for clazz, bound to baseRealm, row and columnInfo. The method
     * does not pass these values to the proxy constructor. Instead it stores them in the shared
     * object context before calling the no-argument constructor, and clears the context
     * afterwards.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetches the object context once so that the same instance is set here and cleared in the
        // finally block.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass and before the constructor. If the cast of
            // baseRealm to BaseRealm throws a ClassCastException, the finally block still runs and
            // clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The check runs inside the try, so a rejected class still leads to
            // objectContext.clear() before the exception leaves the method.
            checkClass(clazz);

            if (clazz.equals(com.dortevex.core2.storage.db.table.LanguageBean.class)) {
                // clazz.cast returns the new proxy typed as E. It succeeds only when the proxy is
                // an instance of clazz, and otherwise throws ClassCastException. This branch names
                // the proxy without the io.realm prefix, which resolves to the same class because
                // this file is in the io.realm package.
                return clazz.cast(new com_dortevex_core2_storage_db_table_LanguageBeanRealmProxy());
            } else if (clazz.equals(com.dortevex.core2.storage.db.table.UserBean.class)) {
                return clazz.cast(new io.realm.com_dortevex_core2_storage_db_table_UserBeanRealmProxy());
            } else if (clazz.equals(com.dortevex.core2.storage.db.table.ApplianceProductsDatabaseBean.class)) {
                return clazz.cast(new io.realm.com_dortevex_core2_storage_db_table_ApplianceProductsDatabaseBeanRealmProxy());
            } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceItemsBeanDatabase.class)) {
                return clazz.cast(new io.realm.com_dortevex_core2_storage_db_table_DeviceItemsBeanDatabaseRealmProxy());
            } else if (clazz.equals(com.dortevex.core2.storage.db.table.GroupSettingV2.class)) {
                return clazz.cast(new io.realm.com_dortevex_core2_storage_db_table_GroupSettingV2RealmProxy());
            } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceFaqRealmObject.class)) {
                return clazz.cast(new io.realm.com_dortevex_core2_storage_db_table_DeviceFaqRealmObjectRealmProxy());
            } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceV2.class)) {
                return clazz.cast(new io.realm.com_dortevex_core2_storage_db_table_DeviceV2RealmProxy());
            } else if (clazz.equals(com.dortevex.core2.storage.db.table.SaveSsidInfoV2.class)) {
                return clazz.cast(new io.realm.com_dortevex_core2_storage_db_table_SaveSsidInfoV2RealmProxy());
            } else if (clazz.equals(com.dortevex.core2.storage.db.table.GroupV2.class)) {
                return clazz.cast(new io.realm.com_dortevex_core2_storage_db_table_GroupV2RealmProxy());
            } else if (clazz.equals(com.dortevex.core2.netscene.respond.HomeAdvertisement.class)) {
                return clazz.cast(new io.realm.com_dortevex_core2_netscene_respond_HomeAdvertisementRealmProxy());
            } else {
                // This throw runs inside the try, so the context is cleared before the exception
                // leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, whether a proxy is returned or an exception is thrown. This
            // means the values set for one construction are not left in the context for a later
            // one.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable set on every call. A caller can compare or iterate it but
     * cannot change it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm, or updates the stored object when update is true, using the matching
     * proxy's copyOrUpdate. The class used for dispatch is taken from the object itself, so this
     * method has no checkClass call, and an unlisted class reaches the final exception.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // For a DeviceV2 passed in as a proxy instance, clazz is the proxy's superclass. For a
        // DeviceV2 passed in directly, clazz is its own class. Either way clazz equals
        // DeviceV2.class and the DeviceV2 branch is taken.
        if (clazz.equals(com.dortevex.core2.storage.db.table.LanguageBean.class)) {
            // The column info comes from the realm's schema for the model class and is cast to
            // that proxy's LanguageBeanColumnInfo type. This cast holds only while the schema's
            // entry for this class was produced by this same proxy, which is what createColumnInfo
            // above returns.
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_LanguageBeanRealmProxy.copyOrUpdate(realm, (io.realm.com_dortevex_core2_storage_db_table_LanguageBeanRealmProxy.LanguageBeanColumnInfo) realm.getSchema().getColumnInfo(com.dortevex.core2.storage.db.table.LanguageBean.class), (com.dortevex.core2.storage.db.table.LanguageBean) obj, update, cache, flags));
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.UserBean.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_UserBeanRealmProxy.copyOrUpdate(realm, (io.realm.com_dortevex_core2_storage_db_table_UserBeanRealmProxy.UserBeanColumnInfo) realm.getSchema().getColumnInfo(com.dortevex.core2.storage.db.table.UserBean.class), (com.dortevex.core2.storage.db.table.UserBean) obj, update, cache, flags));
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.ApplianceProductsDatabaseBean.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_ApplianceProductsDatabaseBeanRealmProxy.copyOrUpdate(realm, (io.realm.com_dortevex_core2_storage_db_table_ApplianceProductsDatabaseBeanRealmProxy.ApplianceProductsDatabaseBeanColumnInfo) realm.getSchema().getColumnInfo(com.dortevex.core2.storage.db.table.ApplianceProductsDatabaseBean.class), (com.dortevex.core2.storage.db.table.ApplianceProductsDatabaseBean) obj, update, cache, flags));
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceItemsBeanDatabase.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_DeviceItemsBeanDatabaseRealmProxy.copyOrUpdate(realm, (io.realm.com_dortevex_core2_storage_db_table_DeviceItemsBeanDatabaseRealmProxy.DeviceItemsBeanDatabaseColumnInfo) realm.getSchema().getColumnInfo(com.dortevex.core2.storage.db.table.DeviceItemsBeanDatabase.class), (com.dortevex.core2.storage.db.table.DeviceItemsBeanDatabase) obj, update, cache, flags));
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.GroupSettingV2.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_GroupSettingV2RealmProxy.copyOrUpdate(realm, (io.realm.com_dortevex_core2_storage_db_table_GroupSettingV2RealmProxy.GroupSettingV2ColumnInfo) realm.getSchema().getColumnInfo(com.dortevex.core2.storage.db.table.GroupSettingV2.class), (com.dortevex.core2.storage.db.table.GroupSettingV2) obj, update, cache, flags));
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceFaqRealmObject.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_DeviceFaqRealmObjectRealmProxy.copyOrUpdate(realm, (io.realm.com_dortevex_core2_storage_db_table_DeviceFaqRealmObjectRealmProxy.DeviceFaqRealmObjectColumnInfo) realm.getSchema().getColumnInfo(com.dortevex.core2.storage.db.table.DeviceFaqRealmObject.class), (com.dortevex.core2.storage.db.table.DeviceFaqRealmObject) obj, update, cache, flags));
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceV2.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_DeviceV2RealmProxy.copyOrUpdate(realm, (io.realm.com_dortevex_core2_storage_db_table_DeviceV2RealmProxy.DeviceV2ColumnInfo) realm.getSchema().getColumnInfo(com.dortevex.core2.storage.db.table.DeviceV2.class), (com.dortevex.core2.storage.db.table.DeviceV2) obj, update, cache, flags));
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.SaveSsidInfoV2.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_SaveSsidInfoV2RealmProxy.copyOrUpdate(realm, (io.realm.com_dortevex_core2_storage_db_table_SaveSsidInfoV2RealmProxy.SaveSsidInfoV2ColumnInfo) realm.getSchema().getColumnInfo(com.dortevex.core2.storage.db.table.SaveSsidInfoV2.class), (com.dortevex.core2.storage.db.table.SaveSsidInfoV2) obj, update, cache, flags));
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.GroupV2.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_GroupV2RealmProxy.copyOrUpdate(realm, (io.realm.com_dortevex_core2_storage_db_table_GroupV2RealmProxy.GroupV2ColumnInfo) realm.getSchema().getColumnInfo(com.dortevex.core2.storage.db.table.GroupV2.class), (com.dortevex.core2.storage.db.table.GroupV2) obj, update, cache, flags));
        } else if (clazz.equals(com.dortevex.core2.netscene.respond.HomeAdvertisement.class)) {
            // The branch order is the same as the registry order. Since each test is an exact
            // equals, the order changes only how many comparisons run, not which branch is chosen.
            return clazz.cast(io.realm.com_dortevex_core2_netscene_respond_HomeAdvertisementRealmProxy.copyOrUpdate(realm, (io.realm.com_dortevex_core2_netscene_respond_HomeAdvertisementRealmProxy.HomeAdvertisementColumnInfo) realm.getSchema().getColumnInfo(com.dortevex.core2.netscene.respond.HomeAdvertisement.class), (com.dortevex.core2.netscene.respond.HomeAdvertisement) obj, update, cache, flags));
        } else {
            // Reached when obj's model class is not one of the ten. In that case nothing is copied
            // or updated.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object into realm through the matching proxy's insert. The caller's cache map is
     * passed through unchanged, so related objects inserted through the same map can be found by
     * the proxies.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.dortevex.core2.storage.db.table.LanguageBean.class)) {
            com_dortevex_core2_storage_db_table_LanguageBeanRealmProxy.insert(realm, (com.dortevex.core2.storage.db.table.LanguageBean) object, cache);
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.UserBean.class)) {
            io.realm.com_dortevex_core2_storage_db_table_UserBeanRealmProxy.insert(realm, (com.dortevex.core2.storage.db.table.UserBean) object, cache);
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.ApplianceProductsDatabaseBean.class)) {
            io.realm.com_dortevex_core2_storage_db_table_ApplianceProductsDatabaseBeanRealmProxy.insert(realm, (com.dortevex.core2.storage.db.table.ApplianceProductsDatabaseBean) object, cache);
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceItemsBeanDatabase.class)) {
            io.realm.com_dortevex_core2_storage_db_table_DeviceItemsBeanDatabaseRealmProxy.insert(realm, (com.dortevex.core2.storage.db.table.DeviceItemsBeanDatabase) object, cache);
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.GroupSettingV2.class)) {
            io.realm.com_dortevex_core2_storage_db_table_GroupSettingV2RealmProxy.insert(realm, (com.dortevex.core2.storage.db.table.GroupSettingV2) object, cache);
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceFaqRealmObject.class)) {
            io.realm.com_dortevex_core2_storage_db_table_DeviceFaqRealmObjectRealmProxy.insert(realm, (com.dortevex.core2.storage.db.table.DeviceFaqRealmObject) object, cache);
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceV2.class)) {
            io.realm.com_dortevex_core2_storage_db_table_DeviceV2RealmProxy.insert(realm, (com.dortevex.core2.storage.db.table.DeviceV2) object, cache);
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.SaveSsidInfoV2.class)) {
            io.realm.com_dortevex_core2_storage_db_table_SaveSsidInfoV2RealmProxy.insert(realm, (com.dortevex.core2.storage.db.table.SaveSsidInfoV2) object, cache);
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.GroupV2.class)) {
            io.realm.com_dortevex_core2_storage_db_table_GroupV2RealmProxy.insert(realm, (com.dortevex.core2.storage.db.table.GroupV2) object, cache);
        } else if (clazz.equals(com.dortevex.core2.netscene.respond.HomeAdvertisement.class)) {
            io.realm.com_dortevex_core2_netscene_respond_HomeAdvertisementRealmProxy.insert(realm, (com.dortevex.core2.netscene.respond.HomeAdvertisement) object, cache);
        } else {
            // An unlisted class throws before anything is inserted for this object.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts every element of objects, which must all belong to the model class of the first
     * element. Routing is decided once, from the first element, and the remaining elements are
     * never classified one by one. An empty collection inserts nothing and throws nothing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator is used for the whole method. This is what lets the first element be
        // consumed here and the rest be handed to the proxy below without any repeats.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A single cache, sized to the collection, is shared by the first-element call and the
        // iterator call. Whatever the first call records is therefore visible while the rest are
        // inserted.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips the whole block. The cache is allocated but unused, and no
        // exception is thrown even though no class can be determined.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // For a list [a, b, c] of DeviceV2, a is inserted here through the single-object
            // overload. The iterator is then positioned at b, and the DeviceV2 proxy receives that
            // iterator and inserts b and c.
            if (clazz.equals(com.dortevex.core2.storage.db.table.LanguageBean.class)) {
                com_dortevex_core2_storage_db_table_LanguageBeanRealmProxy.insert(realm, (com.dortevex.core2.storage.db.table.LanguageBean) object, cache);
            } else if (clazz.equals(com.dortevex.core2.storage.db.table.UserBean.class)) {
                io.realm.com_dortevex_core2_storage_db_table_UserBeanRealmProxy.insert(realm, (com.dortevex.core2.storage.db.table.UserBean) object, cache);
            } else if (clazz.equals(com.dortevex.core2.storage.db.table.ApplianceProductsDatabaseBean.class)) {
                io.realm.com_dortevex_core2_storage_db_table_ApplianceProductsDatabaseBeanRealmProxy.insert(realm, (com.dortevex.core2.storage.db.table.ApplianceProductsDatabaseBean) object, cache);
            } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceItemsBeanDatabase.class)) {
                io.realm.com_dortevex_core2_storage_db_table_DeviceItemsBeanDatabaseRealmProxy.insert(realm, (com.dortevex.core2.storage.db.table.DeviceItemsBeanDatabase) object, cache);
            } else if (clazz.equals(com.dortevex.core2.storage.db.table.GroupSettingV2.class)) {
                io.realm.com_dortevex_core2_storage_db_table_GroupSettingV2RealmProxy.insert(realm, (com.dortevex.core2.storage.db.table.GroupSettingV2) object, cache);
            } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceFaqRealmObject.class)) {
                io.realm.com_dortevex_core2_storage_db_table_DeviceFaqRealmObjectRealmProxy.insert(realm, (com.dortevex.core2.storage.db.table.DeviceFaqRealmObject) object, cache);
            } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceV2.class)) {
                io.realm.com_dortevex_core2_storage_db_table_DeviceV2RealmProxy.insert(realm, (com.dortevex.core2.storage.db.table.DeviceV2) object, cache);
            } else if (clazz.equals(com.dortevex.core2.storage.db.table.SaveSsidInfoV2.class)) {
                io.realm.com_dortevex_core2_storage_db_table_SaveSsidInfoV2RealmProxy.insert(realm, (com.dortevex.core2.storage.db.table.SaveSsidInfoV2) object, cache);
            } else if (clazz.equals(com.dortevex.core2.storage.db.table.GroupV2.class)) {
                io.realm.com_dortevex_core2_storage_db_table_GroupV2RealmProxy.insert(realm, (com.dortevex.core2.storage.db.table.GroupV2) object, cache);
            } else if (clazz.equals(com.dortevex.core2.netscene.respond.HomeAdvertisement.class)) {
                io.realm.com_dortevex_core2_netscene_respond_HomeAdvertisementRealmProxy.insert(realm, (com.dortevex.core2.netscene.respond.HomeAdvertisement) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // With a one-element collection this test fails and only the first-element insert
            // happens.
            if (iterator.hasNext()) {
                if (clazz.equals(com.dortevex.core2.storage.db.table.LanguageBean.class)) {
                    // The rest of the iterator goes to the first element's proxy without any class
                    // test. An element of a different model class later in the collection is still
                    // handed to this proxy.
                    com_dortevex_core2_storage_db_table_LanguageBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortevex.core2.storage.db.table.UserBean.class)) {
                    io.realm.com_dortevex_core2_storage_db_table_UserBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortevex.core2.storage.db.table.ApplianceProductsDatabaseBean.class)) {
                    io.realm.com_dortevex_core2_storage_db_table_ApplianceProductsDatabaseBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceItemsBeanDatabase.class)) {
                    io.realm.com_dortevex_core2_storage_db_table_DeviceItemsBeanDatabaseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortevex.core2.storage.db.table.GroupSettingV2.class)) {
                    io.realm.com_dortevex_core2_storage_db_table_GroupSettingV2RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceFaqRealmObject.class)) {
                    io.realm.com_dortevex_core2_storage_db_table_DeviceFaqRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceV2.class)) {
                    io.realm.com_dortevex_core2_storage_db_table_DeviceV2RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortevex.core2.storage.db.table.SaveSsidInfoV2.class)) {
                    io.realm.com_dortevex_core2_storage_db_table_SaveSsidInfoV2RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortevex.core2.storage.db.table.GroupV2.class)) {
                    io.realm.com_dortevex_core2_storage_db_table_GroupV2RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortevex.core2.netscene.respond.HomeAdvertisement.class)) {
                    io.realm.com_dortevex_core2_netscene_respond_HomeAdvertisementRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Unreachable for a listed class, because an unlisted first element already
                    // threw above. The branch keeps the chain complete.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Inserts one object, or overwrites its stored copy, through the matching proxy's
     * insertOrUpdate. It shares the caller's cache map and routes the same way as the
     * single-object insert.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(com.dortevex.core2.storage.db.table.LanguageBean.class)) {
            com_dortevex_core2_storage_db_table_LanguageBeanRealmProxy.insertOrUpdate(realm, (com.dortevex.core2.storage.db.table.LanguageBean) obj, cache);
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.UserBean.class)) {
            io.realm.com_dortevex_core2_storage_db_table_UserBeanRealmProxy.insertOrUpdate(realm, (com.dortevex.core2.storage.db.table.UserBean) obj, cache);
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.ApplianceProductsDatabaseBean.class)) {
            io.realm.com_dortevex_core2_storage_db_table_ApplianceProductsDatabaseBeanRealmProxy.insertOrUpdate(realm, (com.dortevex.core2.storage.db.table.ApplianceProductsDatabaseBean) obj, cache);
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceItemsBeanDatabase.class)) {
            io.realm.com_dortevex_core2_storage_db_table_DeviceItemsBeanDatabaseRealmProxy.insertOrUpdate(realm, (com.dortevex.core2.storage.db.table.DeviceItemsBeanDatabase) obj, cache);
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.GroupSettingV2.class)) {
            io.realm.com_dortevex_core2_storage_db_table_GroupSettingV2RealmProxy.insertOrUpdate(realm, (com.dortevex.core2.storage.db.table.GroupSettingV2) obj, cache);
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceFaqRealmObject.class)) {
            io.realm.com_dortevex_core2_storage_db_table_DeviceFaqRealmObjectRealmProxy.insertOrUpdate(realm, (com.dortevex.core2.storage.db.table.DeviceFaqRealmObject) obj, cache);
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceV2.class)) {
            io.realm.com_dortevex_core2_storage_db_table_DeviceV2RealmProxy.insertOrUpdate(realm, (com.dortevex.core2.storage.db.table.DeviceV2) obj, cache);
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.SaveSsidInfoV2.class)) {
            io.realm.com_dortevex_core2_storage_db_table_SaveSsidInfoV2RealmProxy.insertOrUpdate(realm, (com.dortevex.core2.storage.db.table.SaveSsidInfoV2) obj, cache);
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.GroupV2.class)) {
            io.realm.com_dortevex_core2_storage_db_table_GroupV2RealmProxy.insertOrUpdate(realm, (com.dortevex.core2.storage.db.table.GroupV2) obj, cache);
        } else if (clazz.equals(com.dortevex.core2.netscene.respond.HomeAdvertisement.class)) {
            io.realm.com_dortevex_core2_netscene_respond_HomeAdvertisementRealmProxy.insertOrUpdate(realm, (com.dortevex.core2.netscene.respond.HomeAdvertisement) obj, cache);
        } else {
            // Unlisted classes throw before any write is attempted.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, with the same first-element routing as the collection
     * insert. Every element must share the first element's model class, and an empty collection
     * does nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache is sized to the collection and shared by both proxy calls below, just as in
        // the collection insert.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips all work and throws nothing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element is written through the single-object overload. Only after that
            // does the iterator, now past the first element, go to the proxy.
            if (clazz.equals(com.dortevex.core2.storage.db.table.LanguageBean.class)) {
                com_dortevex_core2_storage_db_table_LanguageBeanRealmProxy.insertOrUpdate(realm, (com.dortevex.core2.storage.db.table.LanguageBean) object, cache);
            } else if (clazz.equals(com.dortevex.core2.storage.db.table.UserBean.class)) {
                io.realm.com_dortevex_core2_storage_db_table_UserBeanRealmProxy.insertOrUpdate(realm, (com.dortevex.core2.storage.db.table.UserBean) object, cache);
            } else if (clazz.equals(com.dortevex.core2.storage.db.table.ApplianceProductsDatabaseBean.class)) {
                io.realm.com_dortevex_core2_storage_db_table_ApplianceProductsDatabaseBeanRealmProxy.insertOrUpdate(realm, (com.dortevex.core2.storage.db.table.ApplianceProductsDatabaseBean) object, cache);
            } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceItemsBeanDatabase.class)) {
                io.realm.com_dortevex_core2_storage_db_table_DeviceItemsBeanDatabaseRealmProxy.insertOrUpdate(realm, (com.dortevex.core2.storage.db.table.DeviceItemsBeanDatabase) object, cache);
            } else if (clazz.equals(com.dortevex.core2.storage.db.table.GroupSettingV2.class)) {
                io.realm.com_dortevex_core2_storage_db_table_GroupSettingV2RealmProxy.insertOrUpdate(realm, (com.dortevex.core2.storage.db.table.GroupSettingV2) object, cache);
            } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceFaqRealmObject.class)) {
                io.realm.com_dortevex_core2_storage_db_table_DeviceFaqRealmObjectRealmProxy.insertOrUpdate(realm, (com.dortevex.core2.storage.db.table.DeviceFaqRealmObject) object, cache);
            } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceV2.class)) {
                io.realm.com_dortevex_core2_storage_db_table_DeviceV2RealmProxy.insertOrUpdate(realm, (com.dortevex.core2.storage.db.table.DeviceV2) object, cache);
            } else if (clazz.equals(com.dortevex.core2.storage.db.table.SaveSsidInfoV2.class)) {
                io.realm.com_dortevex_core2_storage_db_table_SaveSsidInfoV2RealmProxy.insertOrUpdate(realm, (com.dortevex.core2.storage.db.table.SaveSsidInfoV2) object, cache);
            } else if (clazz.equals(com.dortevex.core2.storage.db.table.GroupV2.class)) {
                io.realm.com_dortevex_core2_storage_db_table_GroupV2RealmProxy.insertOrUpdate(realm, (com.dortevex.core2.storage.db.table.GroupV2) object, cache);
            } else if (clazz.equals(com.dortevex.core2.netscene.respond.HomeAdvertisement.class)) {
                io.realm.com_dortevex_core2_netscene_respond_HomeAdvertisementRealmProxy.insertOrUpdate(realm, (com.dortevex.core2.netscene.respond.HomeAdvertisement) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Only a collection with two or more elements reaches the iterator-based call.
            if (iterator.hasNext()) {
                if (clazz.equals(com.dortevex.core2.storage.db.table.LanguageBean.class)) {
                    // The proxy consumes the rest of the iterator. Since this file never
                    // reclassifies those elements, the shared model class is the caller's
                    // responsibility.
                    com_dortevex_core2_storage_db_table_LanguageBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortevex.core2.storage.db.table.UserBean.class)) {
                    io.realm.com_dortevex_core2_storage_db_table_UserBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortevex.core2.storage.db.table.ApplianceProductsDatabaseBean.class)) {
                    io.realm.com_dortevex_core2_storage_db_table_ApplianceProductsDatabaseBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceItemsBeanDatabase.class)) {
                    io.realm.com_dortevex_core2_storage_db_table_DeviceItemsBeanDatabaseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortevex.core2.storage.db.table.GroupSettingV2.class)) {
                    io.realm.com_dortevex_core2_storage_db_table_GroupSettingV2RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceFaqRealmObject.class)) {
                    io.realm.com_dortevex_core2_storage_db_table_DeviceFaqRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceV2.class)) {
                    io.realm.com_dortevex_core2_storage_db_table_DeviceV2RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortevex.core2.storage.db.table.SaveSsidInfoV2.class)) {
                    io.realm.com_dortevex_core2_storage_db_table_SaveSsidInfoV2RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortevex.core2.storage.db.table.GroupV2.class)) {
                    io.realm.com_dortevex_core2_storage_db_table_GroupV2RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortevex.core2.netscene.respond.HomeAdvertisement.class)) {
                    io.realm.com_dortevex_core2_netscene_respond_HomeAdvertisementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Unreachable in practice, because an unlisted first element already threw in
                    // the chain above.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates an object of clazz from a JSON object, or updates an existing one when update is
     * true, through the matching proxy. A JSONException from the proxy passes straight through to
     * the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The class is checked before the JSON object is handed to any proxy.
        checkClass(clazz);

        if (clazz.equals(com.dortevex.core2.storage.db.table.LanguageBean.class)) {
            // The update flag is passed through unchanged, so whether existing data is overwritten
            // is decided entirely by the proxy's createOrUpdateUsingJsonObject.
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_LanguageBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.UserBean.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_UserBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.ApplianceProductsDatabaseBean.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_ApplianceProductsDatabaseBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceItemsBeanDatabase.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_DeviceItemsBeanDatabaseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.GroupSettingV2.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_GroupSettingV2RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceFaqRealmObject.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_DeviceFaqRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceV2.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_DeviceV2RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.SaveSsidInfoV2.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_SaveSsidInfoV2RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.GroupV2.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_GroupV2RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortevex.core2.netscene.respond.HomeAdvertisement.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_netscene_respond_HomeAdvertisementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached for an unlisted clazz. The JSON object is not read in that case.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an object of clazz by reading from an android.util.JsonReader through the matching
     * proxy. Any IOException from reading passes through to the caller. Unlike the JSONObject
     * variant, there is no update flag here.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The class is checked before the reader is passed on, so an unaccepted class fails
        // without consuming any tokens from the stream.
        checkClass(clazz);

        if (clazz.equals(com.dortevex.core2.storage.db.table.LanguageBean.class)) {
            // The reader is handed over in its current position, so the proxy reads from wherever
            // the caller left the stream.
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_LanguageBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.UserBean.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_UserBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.ApplianceProductsDatabaseBean.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_ApplianceProductsDatabaseBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceItemsBeanDatabase.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_DeviceItemsBeanDatabaseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.GroupSettingV2.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_GroupSettingV2RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceFaqRealmObject.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_DeviceFaqRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceV2.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_DeviceV2RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.SaveSsidInfoV2.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_SaveSsidInfoV2RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.GroupV2.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_GroupV2RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortevex.core2.netscene.respond.HomeAdvertisement.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_netscene_respond_HomeAdvertisementRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // An unlisted clazz throws before the reader is touched.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of realmObject through the matching proxy's createDetachedCopy,
     * following references up to maxDepth levels. The caller's cache is shared across the
     * traversal.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>)realmObject.getClass().getSuperclass();

        if (clazz.equals(com.dortevex.core2.storage.db.table.LanguageBean.class)) {
            // The starting depth is the literal 0, so depth is counted from realmObject itself.
            // maxDepth is passed on unchanged as the limit.
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_LanguageBeanRealmProxy.createDetachedCopy((com.dortevex.core2.storage.db.table.LanguageBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.UserBean.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_UserBeanRealmProxy.createDetachedCopy((com.dortevex.core2.storage.db.table.UserBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.ApplianceProductsDatabaseBean.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_ApplianceProductsDatabaseBeanRealmProxy.createDetachedCopy((com.dortevex.core2.storage.db.table.ApplianceProductsDatabaseBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceItemsBeanDatabase.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_DeviceItemsBeanDatabaseRealmProxy.createDetachedCopy((com.dortevex.core2.storage.db.table.DeviceItemsBeanDatabase) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.GroupSettingV2.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_GroupSettingV2RealmProxy.createDetachedCopy((com.dortevex.core2.storage.db.table.GroupSettingV2) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceFaqRealmObject.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_DeviceFaqRealmObjectRealmProxy.createDetachedCopy((com.dortevex.core2.storage.db.table.DeviceFaqRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceV2.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_DeviceV2RealmProxy.createDetachedCopy((com.dortevex.core2.storage.db.table.DeviceV2) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.SaveSsidInfoV2.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_SaveSsidInfoV2RealmProxy.createDetachedCopy((com.dortevex.core2.storage.db.table.SaveSsidInfoV2) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.GroupV2.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_storage_db_table_GroupV2RealmProxy.createDetachedCopy((com.dortevex.core2.storage.db.table.GroupV2) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortevex.core2.netscene.respond.HomeAdvertisement.class)) {
            return clazz.cast(io.realm.com_dortevex_core2_netscene_respond_HomeAdvertisementRealmProxy.createDetachedCopy((com.dortevex.core2.netscene.respond.HomeAdvertisement) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass of realmObject's class is not one of the ten model
            // classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether clazz is an embedded model class. All ten listed classes return false, and
     * any other class throws rather than returning a value.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // No checkClass call precedes this chain, so any class not listed is handled only by the
        // exception at the end.
        if (clazz.equals(com.dortevex.core2.storage.db.table.LanguageBean.class)) {
            return false;
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.UserBean.class)) {
            return false;
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.ApplianceProductsDatabaseBean.class)) {
            return false;
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceItemsBeanDatabase.class)) {
            return false;
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.GroupSettingV2.class)) {
            return false;
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceFaqRealmObject.class)) {
            return false;
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceV2.class)) {
            return false;
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.SaveSsidInfoV2.class)) {
            return false;
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.GroupV2.class)) {
            return false;
        } else if (clazz.equals(com.dortevex.core2.netscene.respond.HomeAdvertisement.class)) {
            return false;
        } else {
            // An unlisted class gets getMissingProxyClassException rather than false.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * For every class in this module the method throws and never returns normally. A listed class
     * gets the not-embedded exception, and any other class gets the missing-proxy exception.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E realmObject, E newRealmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) newRealmObject.getClass().getSuperclass();

        if (clazz.equals(com.dortevex.core2.storage.db.table.LanguageBean.class)) {
            // The message argument is the fully qualified class name, such as
            // com.dortevex.core2.storage.db.table.LanguageBean, not the simple name returned by
            // getSimpleClassNameImpl.
            throw getNotEmbeddedClassException("com.dortevex.core2.storage.db.table.LanguageBean");
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.UserBean.class)) {
            throw getNotEmbeddedClassException("com.dortevex.core2.storage.db.table.UserBean");
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.ApplianceProductsDatabaseBean.class)) {
            throw getNotEmbeddedClassException("com.dortevex.core2.storage.db.table.ApplianceProductsDatabaseBean");
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceItemsBeanDatabase.class)) {
            throw getNotEmbeddedClassException("com.dortevex.core2.storage.db.table.DeviceItemsBeanDatabase");
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.GroupSettingV2.class)) {
            throw getNotEmbeddedClassException("com.dortevex.core2.storage.db.table.GroupSettingV2");
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceFaqRealmObject.class)) {
            throw getNotEmbeddedClassException("com.dortevex.core2.storage.db.table.DeviceFaqRealmObject");
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.DeviceV2.class)) {
            throw getNotEmbeddedClassException("com.dortevex.core2.storage.db.table.DeviceV2");
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.SaveSsidInfoV2.class)) {
            throw getNotEmbeddedClassException("com.dortevex.core2.storage.db.table.SaveSsidInfoV2");
        } else if (clazz.equals(com.dortevex.core2.storage.db.table.GroupV2.class)) {
            throw getNotEmbeddedClassException("com.dortevex.core2.storage.db.table.GroupV2");
        } else if (clazz.equals(com.dortevex.core2.netscene.respond.HomeAdvertisement.class)) {
            // HomeAdvertisement's qualified name uses its own netscene.respond package, unlike the
            // nine storage.db.table classes above.
            throw getNotEmbeddedClassException("com.dortevex.core2.netscene.respond.HomeAdvertisement");
        } else {
            // Used only when newRealmObject's model class is not one of the ten, which separates
            // an unknown class from a known class that is not embedded.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Always returns true. The value is constant and does not depend on any state in this class.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
