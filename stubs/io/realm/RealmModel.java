package io.realm;

/** Part of the Realm stand-in (see {@link Realm}): a class whose objects Realm stores. */
public interface RealmModel {
}
