package io.realm;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Stand-in for Realm (io.realm), whose served library is Android native code: the members the
 * app calls, with each Realm's objects kept in memory for the process (see {@link BaseRealm}).
 * Copies into Realm go through the mediator of the configuration's module and the model's proxy,
 * as in the library.
 */
public class Realm extends BaseRealm {
    private static RealmConfiguration defaultConfiguration;

    Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return new Realm(defaultConfiguration);
    }

    /** The app's models all sit in its library module, so there is no default module. */
    public static Object getDefaultModule() {
        return null;
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        deleteFile(configuration.getPath());
        return true;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Stores a copy of object and returns it; an object already stored here is returned as it is. */
    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        return copy(object, false, flags);
    }

    /** As copyToRealm, but a stored object with the same primary key is overwritten. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        return copy(object, true, flags);
    }

    private <E extends RealmModel> E copy(E object, boolean update, ImportFlag... flags) {
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        return configuration.mediator(modelClass(object))
                .copyOrUpdate(this, object, update, new HashMap<>(), new HashSet<>(Arrays.asList(flags)));
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    /** Runs the transaction at once on a Realm instance of its own; a failure is logged, as the caller never sees it. */
    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, e -> Log.e("Realm", "Async transaction failed", e));
    }

    /** Runs the transaction at once on a Realm instance of its own; a failure goes to onError. */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        Realm realm = new Realm(configuration);
        try {
            realm.executeTransaction(transaction);
        } catch (RuntimeException e) {
            onError.onError(e);
        } finally {
            realm.close();
        }
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnError {
            void onError(Throwable error);
        }
    }
}
