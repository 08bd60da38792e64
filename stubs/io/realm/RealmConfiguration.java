package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.RealmProxyMediator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the Realm stand-in (see {@link Realm}): which Realm to open. Its modules give the model
 * classes; each module's mediator, io.realm.&lt;Module&gt;Mediator, is found by name.
 */
public class RealmConfiguration {
    private final String path;
    final List<RealmProxyMediator> mediators;

    private RealmConfiguration(Builder builder) {
        path = new File(builder.directory, builder.name).getAbsolutePath();
        mediators = builder.mediators;
    }

    public String getPath() {
        return path;
    }

    RealmProxyMediator mediator(Class<?> clazz) {
        for (RealmProxyMediator mediator : mediators) if (mediator.getModelClasses().contains(clazz)) return mediator;
        throw new RealmException(clazz + " is not part of the schema for this Realm");
    }

    public static class Builder {
        private final File directory;
        private String name = "default.realm";
        /**
         * This list is empty until modules is called, so a configuration built without that call
         * has no mediator and rejects every class, unlike Realm's builder, which starts from the
         * default module.
         */
        private final List<RealmProxyMediator> mediators = new ArrayList<>();

        public Builder() {
            if (BaseRealm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = BaseRealm.applicationContext.getFilesDir();
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * The flag is ignored here; Realm keeps it and refuses write transactions on the UI thread
         * when it is false.
         */
        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        /** Kept in memory for the process, the data needs no key. */
        public Builder encryptionKey(byte[] key) {
            if (key == null || key.length != 64) throw new IllegalArgumentException("The encryption key must be 64 bytes");
            return this;
        }

        /** Data lives for the process only, so no stored older schema ever needs migrating. */
        public Builder migration(RealmMigration migration) {
            return this;
        }

        public Builder schemaVersion(long version) {
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            mediators.clear();
            List<Object> modules = new ArrayList<>();
            modules.add(baseModule);
            for (Object m : additionalModules) modules.add(m);
            for (Object module : modules) {
                if (module == null) continue;
                String name = "io.realm." + module.getClass().getSimpleName() + "Mediator";
                try {
                    java.lang.reflect.Constructor<?> c = Class.forName(name).getDeclaredConstructor();
                    c.setAccessible(true);
                    mediators.add((RealmProxyMediator) c.newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new RealmException("Could not find " + name + ": " + e);
                }
            }
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
