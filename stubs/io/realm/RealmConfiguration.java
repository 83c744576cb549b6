// Stand-in for io.realm.RealmConfiguration (Realm Java): the path of a realm and the mediator of
// its module (io.realm.<Module>Mediator, as Realm's annotation processor names it). The store lives
// in memory, so the encryption key, schema version, migration and compaction the SDK's factories
// give are checked but change nothing.
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.io.File;

public class RealmConfiguration {
    public final String canonicalPath;
    private final RealmProxyMediator schemaMediator;

    RealmConfiguration(String canonicalPath, RealmProxyMediator schemaMediator) {
        this.canonicalPath = canonicalPath;
        this.schemaMediator = schemaMediator;
    }

    public String getPath() {
        return canonicalPath;
    }

    public RealmProxyMediator getSchemaMediator() {
        return schemaMediator;
    }

    public static class Builder {
        private File directory;
        private String fileName = "default.realm";
        private Object module;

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
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            return this;
        }

        public Builder compactOnLaunch() {
            return this;
        }

        public RealmConfiguration build() {
            // Realm Java fills an unset directory with the app's files folder and an unset module
            // with its default module, while this stub throws IllegalStateException when either is
            // missing.
            if (directory == null || module == null) {
                throw new IllegalStateException("A directory and a module are required.");
            }
            String mediatorName = "io.realm." + module.getClass().getSimpleName() + "Mediator";
            try {
                RealmProxyMediator mediator = (RealmProxyMediator) Class.forName(mediatorName)
                        .getDeclaredConstructor().newInstance();
                // The path is made absolute but not canonical, unlike Realm Java, which stores the
                // canonical path, so symbolic links and '..' parts stay unresolved here.
                return new RealmConfiguration(new File(directory, fileName).getAbsolutePath(), mediator);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not find " + mediatorName, e);
            }
        }
    }
}
