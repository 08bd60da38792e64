package io.realm;

/** Part of the Realm stand-in (see {@link Realm}): a Realm seen by class names, as a migration sees it. */
public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
