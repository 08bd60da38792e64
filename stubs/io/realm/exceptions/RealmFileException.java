package io.realm.exceptions;

/** Part of the Realm stand-in (see io.realm.Realm): a Realm file cannot be opened. */
public class RealmFileException extends RealmException {
    public RealmFileException(String message) {
        super(message);
    }
}
