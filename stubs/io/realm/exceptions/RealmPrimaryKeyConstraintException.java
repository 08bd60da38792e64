package io.realm.exceptions;

/** Part of the Realm stand-in (see io.realm.Realm): an object with that primary key exists. */
public class RealmPrimaryKeyConstraintException extends RealmException {
    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }
}
