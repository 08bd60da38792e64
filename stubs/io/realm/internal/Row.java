package io.realm.internal;

/** Part of the Realm stand-in (see io.realm.Realm): a stored row; objects are kept whole here. */
public interface Row {
}
