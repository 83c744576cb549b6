/*
 * Holds the schema version and migration hook that SessionRealmConfigurationFactory hands to Realm
 * for the session store.
 */
package org.gallarel.android.sdk.internal.database

import io.realm.DynamicRealm
import io.realm.RealmMigration
import javax.inject.Inject

/**
 * The session store's schema upgrades. The schema is at its first version, so there is nothing to
 * upgrade yet.
 */
internal class RealmSessionStoreMigration @Inject constructor() : RealmMigration {

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // No older schema version to upgrade from
    }

    companion object {
        /**
         * Raise this with each change to the classes of SessionRealmModule, and add the matching
         * step in migrate.
         */
        const val SESSION_STORE_SCHEMA_VERSION = 1L
    }
}
