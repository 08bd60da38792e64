package io.realm.exceptions;

/** Part of the Realm stand-in (see io.realm.Realm): a Realm error. */
public class RealmException extends RuntimeException {
    public RealmException(String message) {
        super(message);
    }
}
