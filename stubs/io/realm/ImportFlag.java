package io.realm;

/** Part of the Realm stand-in (see {@link Realm}): how an object is copied into Realm. */
public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
