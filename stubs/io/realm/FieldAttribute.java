// Stand-in for io.realm.FieldAttribute (Realm Java): attributes of a field a migration adds.
package io.realm;

public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}
