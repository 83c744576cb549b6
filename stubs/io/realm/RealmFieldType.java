// Stand-in for io.realm.RealmFieldType (Realm Java): the column types the proxies declare.
package io.realm;

public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, DOUBLE, OBJECT, LIST, STRING_LIST, LINKING_OBJECTS
}
