// Stand-in for io.realm.RealmConfiguration (Realm Java): the path of a realm and the mediator of
// its module (io.realm.<Module>Mediator, as Realm's annotation processor names it), with the
// settings the SDK's factories give. The store lives in memory, so the encryption key, schema
// version, migration and compaction are kept but change nothing; an inMemory() realm is dropped
// when its last instance closes.
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.io.File;

public class RealmConfiguration {
    public final String canonicalPath;
    private final RealmProxyMediator schemaMediator;
    private final Builder builder;

    RealmConfiguration(String canonicalPath, RealmProxyMediator schemaMediator, Builder builder) {
        this.canonicalPath = canonicalPath;
        this.schemaMediator = schemaMediator;
        this.builder = builder;
    }

    public String getPath() {
        return canonicalPath;
    }

    public RealmProxyMediator getSchemaMediator() {
        return schemaMediator;
    }

    public File getRealmDirectory() {
        return builder.directory;
    }

    public String getRealmFileName() {
        return builder.fileName;
    }

    public byte[] getEncryptionKey() {
        return builder.key;
    }

    public long getSchemaVersion() {
        return builder.schemaVersion;
    }

    public RealmMigration getMigration() {
        return builder.migration;
    }

    public boolean isInMemory() {
        return builder.inMemory;
    }

    public static class Builder {
        private File directory = Realm.defaultDirectory;
        private String fileName = "default.realm";
        private Object module;
        private byte[] key;
        private long schemaVersion;
        private RealmMigration migration;
        private boolean inMemory;

        public Builder directory(File directory) {
            this.directory = directory;
            return this;
        }

        public Builder name(String filename) {
            this.fileName = filename;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null || key.length != 64) {
                throw new IllegalArgumentException("The provided key must be 64 bytes.");
            }
            this.key = key.clone();
            return this;
        }

        /** One module: the stand-in builds no composite of several mediators. */
        public Builder modules(Object baseModule, Object... additionalModules) {
            if (additionalModules.length > 0) {
                throw new IllegalArgumentException("The in-memory Realm takes one module.");
            }
            if (!baseModule.getClass().isAnnotationPresent(RealmModule.class)) {
                throw new IllegalArgumentException(baseModule.getClass() + " is not a RealmModule.");
            }
            this.module = baseModule;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher.");
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allowQueriesOnUiThread) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public Builder compactOnLaunch() {
            return this;
        }

        public Builder inMemory() {
            this.inMemory = true;
            return this;
        }

        public RealmConfiguration build() {
            if (directory == null || module == null) {
                throw new IllegalStateException("A directory and a module are required.");
            }
            String mediatorName = "io.realm." + module.getClass().getSimpleName() + "Mediator";
            try {
                RealmProxyMediator mediator = (RealmProxyMediator) Class.forName(mediatorName)
                        .getDeclaredConstructor().newInstance();
                return new RealmConfiguration(new File(directory, fileName).getAbsolutePath(), mediator, this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not find " + mediatorName, e);
            }
        }
    }
}
