// Stand-in for io.realm.ImportFlag (Realm Java): the type of the flags handed through copyToRealm to
// the object builder; no caller names one, and the in-memory store writes every value either way.
package io.realm;

/**
 * No constants, unlike Realm's CHECK_SAME_VALUES_BEFORE_SET.
 */
public enum ImportFlag {
}
