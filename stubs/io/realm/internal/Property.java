// Stand-in for io.realm.internal.Property (Realm Java): one persisted or computed property of a
// model class, kept in a registry under the handle the generated schema code passes around.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class Property {
    public static final boolean PRIMARY_KEY = true;
    public static final boolean INDEXED = true;
    public static final boolean REQUIRED = true;
    public static final boolean NOT_REQUIRED = false;

    /** Added to a type code for a nullable field. */
    private static final int NULLABLE = 64;

    static final List<Property> REGISTRY = new ArrayList<>();

    public final String name;
    public final RealmFieldType type;
    public final boolean primaryKey;
    public final boolean required;
    public final String linkedClassName;
    public final String linkOriginPropertyName;

    Property(String name, RealmFieldType type, boolean primaryKey, boolean required, String linkedClassName,
            String linkOriginPropertyName) {
        this.name = name;
        this.type = type;
        this.primaryKey = primaryKey;
        this.required = required;
        this.linkedClassName = linkedClassName;
        this.linkOriginPropertyName = linkOriginPropertyName;
    }

    static synchronized long register(Property property) {
        REGISTRY.add(property);
        return REGISTRY.size() - 1;
    }

    static synchronized Property get(long handle) {
        return REGISTRY.get((int) handle);
    }

    /** The type code: the field type's ordinal, plus NULLABLE for a nullable field. */
    public static int convertFromRealmFieldType(RealmFieldType fieldType, boolean isRequired) {
        // The code here is the enum ordinal, unlike Realm, which maps each field type to its own
        // core type code.
        return fieldType.ordinal() + (isRequired ? 0 : NULLABLE);
    }

    static RealmFieldType typeOf(int code) {
        return RealmFieldType.values()[code % NULLABLE];
    }

    public static long nativeCreatePersistedProperty(String name, int type, boolean isPrimary, boolean isIndexed) {
        // isIndexed is ignored here, so no index is made; Realm passes it on to create one.
        return register(new Property(name, typeOf(type), isPrimary, type < NULLABLE, null, null));
    }

    public static long nativeCreatePersistedLinkProperty(String name, int type, String linkedClassName) {
        return register(new Property(name, typeOf(type), false, false, linkedClassName, null));
    }
}
