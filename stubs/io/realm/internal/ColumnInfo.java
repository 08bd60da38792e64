package io.realm.internal;

/** Part of the Realm stand-in (see io.realm.Realm): the columns of one model. */
public abstract class ColumnInfo {
    private final OsObjectSchemaInfo schemaInfo;

    protected ColumnInfo(String className, OsSchemaInfo schemaInfo) {
        this.schemaInfo = schemaInfo.getObjectSchemaInfo(className);
    }

    public OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }
}
