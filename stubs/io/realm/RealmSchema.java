package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Part of the Realm stand-in (see {@link Realm}): the classes of a Realm and their columns. */
public class RealmSchema {
    private final RealmConfiguration configuration;
    private final Map<Class<?>, ColumnInfo> columnInfos = new HashMap<>();
    private final Map<String, RealmObjectSchema> objectSchemas = new HashMap<>();

    RealmSchema(RealmConfiguration configuration) {
        this.configuration = configuration;
        for (RealmProxyMediator mediator : configuration.mediators) {
            for (OsObjectSchemaInfo info : mediator.getExpectedObjectSchemaInfoMap().values()) {
                objectSchemas.put(info.getClassName(), new RealmObjectSchema(info.getFields()));
            }
        }
    }

    public RealmObjectSchema get(String className) {
        return objectSchemas.get(className);
    }

    /**
     * The new class lives only in this map, which getColumnInfo never reads, unlike Realm, which
     * adds the class to the file.
     */
    public RealmObjectSchema create(String className) {
        if (objectSchemas.containsKey(className)) throw new IllegalArgumentException("Class already exists: " + className);
        RealmObjectSchema schema = new RealmObjectSchema(Collections.emptyMap());
        objectSchemas.put(className, schema);
        return schema;
    }

    synchronized ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo info = columnInfos.get(clazz);
        if (info == null) {
            RealmProxyMediator mediator = configuration.mediator(clazz);
            info = mediator.createColumnInfo(clazz, new OsSchemaInfo(mediator.getExpectedObjectSchemaInfoMap().values()));
            columnInfos.put(clazz, info);
        }
        return info;
    }
}
