// Stand-in for io.realm.RealmConfiguration (Realm Java): the path of a realm and the mediator of
// its module (io.realm.<Module>Mediator, as Realm's annotation processor names it).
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

        public Builder modules(Object module) {
            if (!module.getClass().isAnnotationPresent(RealmModule.class)) {
                throw new IllegalArgumentException(module.getClass() + " is not a RealmModule.");
            }
            this.module = module;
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
                return new RealmConfiguration(new File(directory, fileName).getAbsolutePath(), mediator);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not find " + mediatorName, e);
            }
        }
    }
}
