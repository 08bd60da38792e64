package io.realm;

/** Part of the Realm stand-in (see {@link Realm}): a property of a field added by a migration. */
public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}
