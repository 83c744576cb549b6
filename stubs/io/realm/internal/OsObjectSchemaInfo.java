// Stand-in for io.realm.internal.OsObjectSchemaInfo (Realm Java): the class name and properties of
// one model class; a column key is the index of its property here.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class OsObjectSchemaInfo {
    static final List<OsObjectSchemaInfo> REGISTRY = new ArrayList<>();

    public final long nativePtr;
    final String className;
    final List<Property> persisted = new ArrayList<>();
    final List<Property> computed = new ArrayList<>();

    /**
     * The embedded flag and primaryKey are stored nowhere here, so no class is ever marked
     * embedded; Realm records the embedded flag for the class.
     */
    public OsObjectSchemaInfo(String className, boolean embedded, String primaryKey) {
        this.className = className;
        synchronized (REGISTRY) {
            REGISTRY.add(this);
            nativePtr = REGISTRY.size() - 1;
        }
    }

    public String getClassName() {
        return className;
    }

    long getColumnKey(String name) {
        for (int i = 0; i < persisted.size(); i++) {
            if (persisted.get(i).name.equals(name)) {
                return i;
            }
        }
        throw new IllegalStateException("Field '" + name + "' not found in " + className);
    }

    long getPrimaryKeyColumn() {
        for (int i = 0; i < persisted.size(); i++) {
            if (persisted.get(i).primaryKey) {
                return i;
            }
        }
        return -1;
    }

    public static void nativeAddProperties(long nativePtr, long[] persistedProperties, long[] computedProperties) {
        OsObjectSchemaInfo info;
        synchronized (REGISTRY) {
            info = REGISTRY.get((int) nativePtr);
        }
        for (long handle : persistedProperties) {
            info.persisted.add(Property.get(handle));
        }
        for (long handle : computedProperties) {
            info.computed.add(Property.get(handle));
        }
    }

    public static final class Builder {
        private final OsObjectSchemaInfo info;

        /**
         * persistedCount and computedCount are ignored here; Realm sizes its property handle
         * arrays by them.
         */
        public Builder(String className, boolean embedded, int persistedCount, int computedCount) {
            info = new OsObjectSchemaInfo(className, embedded, null);
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed,
                boolean isRequired) {
            // isIndexed is dropped, so no column gets a search index, unlike Realm, which creates
            // one for an indexed property.
            info.persisted.add(new Property(name, type, isPrimaryKey, isRequired, null, null));
            return this;
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isRequired) {
            return addPersistedProperty(name, type, false, false, isRequired);
        }

        public Builder addPersistedValueListProperty(String name, RealmFieldType type, boolean isRequired) {
            info.persisted.add(new Property(name, type, false, isRequired, null, null));
            return this;
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            info.persisted.add(new Property(name, type, false, false, linkedClassName, null));
            return this;
        }

        public Builder addComputedLinkProperty(String name, String sourceClassName, String sourceFieldName) {
            info.computed.add(new Property(name, RealmFieldType.LINKING_OBJECTS, false, false, sourceClassName,
                    sourceFieldName));
            return this;
        }

        public OsObjectSchemaInfo build() {
            return info;
        }
    }
}
