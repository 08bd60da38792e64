package io.realm;

/** Part of the Realm stand-in (see {@link Realm}): changes a stored schema to a newer version. */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
