// Stand-in for io.realm.RealmMigration (Realm Java): the schema upgrade of a realm. The in-memory
// store always has the current schema of its module, so no migration ever runs.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
