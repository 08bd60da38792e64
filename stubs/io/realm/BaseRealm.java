/*
 * Transactions here lock nothing: two instances over one path can both be in write transactions at
 * once, each snapshotting and, on cancel, restoring its own copy, whereas the library's
 * beginTransaction waits until another thread's write transaction ends.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the Realm stand-in (see {@link Realm}): the objects of each Realm file, kept in memory
 * for the process, and the write transactions over them. A stored (managed) object is an instance
 * of the model's proxy class; a query hands out the stored instances themselves, so changes made
 * to them in a transaction are stored. Cancelling a transaction restores what it changed.
 */
abstract class BaseRealm implements Closeable {
    static Context applicationContext;
    private static final Map<String, Map<Class<?>, List<RealmModel>>> FILES = new HashMap<>();
    /** The Realm a proxy being built belongs to; the mediator fills it around newInstance. */
    static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    final RealmConfiguration configuration;
    private RealmSchema schema;
    private boolean closed;
    private Map<Class<?>, List<RealmModel>> savedTables;
    private Map<RealmModel, RealmModel> savedValues;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public RealmSchema getSchema() {
        if (schema == null) schema = new RealmSchema(configuration);
        return schema;
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Closing only sets the flag that isClosed reports; the library's close counts the instances
     * open on the thread, must be called on the thread that opened the Realm, and releases the
     * file when the last one closes.
     */
    @Override
    public void close() {
        closed = true;
    }

    public boolean isInTransaction() {
        return savedTables != null;
    }

    public void beginTransaction() {
        if (isInTransaction()) throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        savedTables = new HashMap<>();
        savedValues = new IdentityHashMap<>();
        synchronized (FILES) {
            for (Map.Entry<Class<?>, List<RealmModel>> table : tables().entrySet()) {
                savedTables.put(table.getKey(), new ArrayList<>(table.getValue()));
                for (RealmModel o : table.getValue()) savedValues.put(o, (RealmModel) copyFields(o, newModel(table.getKey())));
            }
        }
    }

    public void commitTransaction() {
        if (!isInTransaction()) throw new IllegalStateException("Not in a write transaction");
        savedTables = null;
        savedValues = null;
    }

    public void cancelTransaction() {
        if (!isInTransaction()) throw new IllegalStateException("Not in a write transaction");
        synchronized (FILES) {
            tables().clear();
            for (Map.Entry<Class<?>, List<RealmModel>> table : savedTables.entrySet()) tables().put(table.getKey(), table.getValue());
            for (Map.Entry<RealmModel, RealmModel> o : savedValues.entrySet()) copyFields(o.getValue(), o.getKey());
        }
        savedTables = null;
        savedValues = null;
    }

    private Map<Class<?>, List<RealmModel>> tables() {
        synchronized (FILES) {
            return FILES.computeIfAbsent(getPath(), path -> new HashMap<>());
        }
    }

    /** The stored objects of a model class, in the order they were added. */
    List<RealmModel> table(Class<?> clazz) {
        synchronized (FILES) {
            return tables().computeIfAbsent(clazz, c -> new ArrayList<>());
        }
    }

    List<RealmModel> objects(Class<?> clazz) {
        synchronized (FILES) {
            return new ArrayList<>(table(clazz));
        }
    }

    void add(RealmModel object) {
        synchronized (FILES) {
            table(modelClass(object)).add(object);
        }
    }

    void remove(RealmModel object) {
        synchronized (FILES) {
            table(modelClass(object)).removeIf(o -> o == object);
        }
        if (object instanceof RealmObject) ((RealmObject) object).realm = null;
    }

    static void deleteFile(String path) {
        synchronized (FILES) {
            FILES.remove(path);
        }
    }

    static Class<?> modelClass(Object object) {
        return object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
    }

    /** The stored fields of a model class: its own and inherited fields that are neither static nor transient. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> k = clazz; k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())) continue;
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) if (f.getName().equals(name)) return f;
        throw new IllegalArgumentException("Field '" + name + "' not found in class '" + clazz.getSimpleName() + "'");
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        return null;
    }

    static Object get(Field f, Object target) {
        try {
            return f.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets a field, turning a number into the field's number type; null leaves a primitive as it is. */
    static void set(Field f, Object target, Object value) {
        Class<?> t = f.getType();
        if (value instanceof Number) {
            Number n = (Number) value;
            if (t == int.class || t == Integer.class) value = n.intValue();
            else if (t == long.class || t == Long.class) value = n.longValue();
            else if (t == short.class || t == Short.class) value = n.shortValue();
            else if (t == float.class || t == Float.class) value = n.floatValue();
            else if (t == double.class || t == Double.class) value = n.doubleValue();
        }
        if (t == String.class && value != null) value = value.toString();
        if (value == null && t.isPrimitive()) return;
        try {
            f.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> T copyFields(Object from, T to) {
        for (Field f : fields(modelClass(from))) set(f, to, get(f, from));
        return to;
    }

    static <T> T newModel(Class<T> clazz) {
        try {
            Constructor<T> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(clazz + " needs a constructor without arguments", e);
        }
    }

    static final class RealmObjectContext {
        BaseRealm realm;

        /**
         * Only the Realm is kept here; the library's RealmObjectContext also keeps the row, column
         * info, default-value flag and excluded fields for the proxy to read.
         */
        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
        }

        public void clear() {
            realm = null;
        }
    }
}
