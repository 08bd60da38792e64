package io.realm.internal;

import java.util.Map;

/** Part of the Realm stand-in (see io.realm.Realm): a model's name and its fields' types. */
public class OsObjectSchemaInfo {
    private final String className;
    private final Map<String, Class<?>> fields;

    public OsObjectSchemaInfo(String className, Map<String, Class<?>> fields) {
        this.className = className;
        this.fields = fields;
    }

    public String getClassName() {
        return className;
    }

    public Map<String, Class<?>> getFields() {
        return fields;
    }
}
