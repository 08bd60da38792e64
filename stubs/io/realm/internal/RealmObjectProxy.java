package io.realm.internal;

import io.realm.RealmModel;

/** Part of the Realm stand-in (see io.realm.Realm): implemented by the managed form of a model. */
public interface RealmObjectProxy extends RealmModel {
    /** Detached copies already made during one copy; models here hold no links, so none is kept. */
    class CacheData<E extends RealmModel> {
    }
}
