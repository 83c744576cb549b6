// Stand-in for io.realm.ImportFlag (Realm Java): flags handed through copyToRealm to the object builder.
package io.realm;

public enum ImportFlag {
}
