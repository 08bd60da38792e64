package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

/** Part of the Realm stand-in (see {@link Realm}): the fields of one class, by name. */
public class RealmObjectSchema {
    final Map<String, Class<?>> fields;

    RealmObjectSchema(Map<String, Class<?>> fields) {
        this.fields = new LinkedHashMap<>(fields);
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (fields.containsKey(fieldName)) throw new IllegalArgumentException("Field already exists: " + fieldName);
        fields.put(fieldName, fieldType);
        return this;
    }
}
