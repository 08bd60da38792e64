package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;
import io.realm.internal.OsObjectSchemaInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Part of the Realm stand-in (see {@link Realm}): the work of the model proxies that Realm's
 * annotation processor would generate (io.realm.*RealmProxy), the same for every model.
 */
final class Proxies {
    private Proxies() {
    }

    static OsObjectSchemaInfo schemaInfo(Class<?> clazz) {
        Map<String, Class<?>> fields = new LinkedHashMap<>();
        for (Field f : BaseRealm.fields(clazz)) fields.put(f.getName(), f.getType());
        return new OsObjectSchemaInfo(clazz.getSimpleName(), fields);
    }

    /**
     * Stores the fields of object in a managed object: a new one, or with update the stored one
     * with the same primary key. A primary key already stored fails without update.
     */
    static <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update) {
        if (object instanceof RealmObject && ((RealmObject) object).realm != null
                && ((RealmObject) object).realm.getPath().equals(realm.getPath())) return object;
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) BaseRealm.modelClass(object);
        Field key = BaseRealm.primaryKey(clazz);
        E managed = null;
        if (key != null) {
            Object id = BaseRealm.get(key, object);
            for (RealmModel o : realm.objects(clazz)) if (Objects.equals(BaseRealm.get(key, o), id)) managed = clazz.cast(o);
            if (managed != null && !update) throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + id);
        }
        if (managed == null) {
            managed = realm.configuration.mediator(clazz).newInstance(clazz, realm, null,
                    realm.getSchema().getColumnInfo(clazz), false, Collections.<String>emptyList());
            realm.add(managed);
        }
        return BaseRealm.copyFields(object, managed);
    }

    static void insert(Realm realm, Iterator<? extends RealmModel> objects, boolean update) {
        while (objects.hasNext()) copyOrUpdate(realm, objects.next(), update);
    }

    static <E extends RealmModel> E fromJson(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        E object = BaseRealm.newModel(clazz);
        for (Field f : BaseRealm.fields(clazz)) {
            if (json.has(f.getName())) BaseRealm.set(f, object, json.isNull(f.getName()) ? null : json.get(f.getName()));
        }
        return copyOrUpdate(realm, object, update);
    }

    static <E extends RealmModel> E fromJson(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        E object = BaseRealm.newModel(clazz);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            Field f = null;
            for (Field candidate : BaseRealm.fields(clazz)) if (candidate.getName().equals(name)) f = candidate;
            // A JSON null leaves the field at its default here; Realm's generated proxies set the
            // field to null, and they reject null for a primitive field.
            if (f == null || reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                continue;
            }
            Class<?> t = f.getType();
            // Every field that is neither boolean nor String is read as a double, while Realm's
            // generated proxies read each field with the reader call for its own type.
            BaseRealm.set(f, object, t == boolean.class || t == Boolean.class ? (Object) reader.nextBoolean()
                    : t == String.class ? reader.nextString() : (Object) reader.nextDouble());
        }
        reader.endObject();
        return copyOrUpdate(realm, object, false);
    }

    /** A plain, unmanaged copy of a stored object. */
    static <E extends RealmModel> E detachedCopy(E object) {
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) BaseRealm.modelClass(object);
        return BaseRealm.copyFields(object, BaseRealm.newModel(clazz));
    }
}
