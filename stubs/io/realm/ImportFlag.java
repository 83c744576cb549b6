// Stand-in for io.realm.ImportFlag (Realm Java): flags handed through copyToRealm to the object
// builder; the in-memory store writes every value either way.
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
