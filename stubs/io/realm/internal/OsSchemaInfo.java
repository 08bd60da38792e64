package io.realm.internal;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** Part of the Realm stand-in (see io.realm.Realm): the schemas of all models, by name. */
public class OsSchemaInfo {
    private final Map<String, OsObjectSchemaInfo> infos = new HashMap<>();

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemas) {
        for (OsObjectSchemaInfo info : objectSchemas) infos.put(info.getClassName(), info);
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        return infos.get(className);
    }
}
