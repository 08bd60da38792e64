package io.realm;

import java.util.AbstractList;
import java.util.List;

/** Part of the Realm stand-in (see {@link Realm}): the stored objects a query found. */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final BaseRealm realm;
    private final List<E> objects;

    RealmResults(BaseRealm realm, List<E> objects) {
        this.realm = realm;
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** Deletes every object found; false when there was none. */
    public boolean deleteAllFromRealm() {
        if (objects.isEmpty()) return false;
        for (E object : objects) realm.remove(object);
        objects.clear();
        return true;
    }
}
