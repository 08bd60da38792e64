package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** Part of the Realm stand-in (see {@link Realm}): finds stored objects whose fields equal given values. */
public class RealmQuery<E extends RealmModel> {
    private final BaseRealm realm;
    private final Class<E> clazz;
    private final Map<Field, Object> equal = new LinkedHashMap<>();

    RealmQuery(BaseRealm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        equal.put(BaseRealm.field(clazz, fieldName), value);
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (RealmModel o : realm.objects(clazz)) if (matches(o)) found.add(clazz.cast(o));
        // This list is fixed when findAll runs; Realm's results are live and follow later writes.
        return new RealmResults<>(realm, found);
    }

    public E findFirst() {
        RealmResults<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }

    private boolean matches(RealmModel object) {
        for (Map.Entry<Field, Object> e : equal.entrySet()) {
            if (!Objects.equals(BaseRealm.get(e.getKey(), object), e.getValue())) return false;
        }
        return true;
    }
}
