package io.realm;

/** Part of the Realm stand-in (see {@link Realm}): base class of the stored models. */
public abstract class RealmObject implements RealmModel {
    /** The Realm this object is stored in: set while Realm builds a managed copy, null for a plain object. */
    transient BaseRealm realm = BaseRealm.objectContext.get().realm;

    public final void deleteFromRealm() {
        if (realm == null) throw new IllegalArgumentException("This object is not managed by Realm");
        realm.remove(this);
    }
}
