/*
 * Clears a realm's content in one awaited write transaction.
 */
package org.gallarel.android.sdk.internal.session.cache

import io.realm.RealmConfiguration
import org.gallarel.android.sdk.internal.database.awaitTransaction
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/**
 * Deletes everything stored in one realm.
 */
internal interface ClearCacheTask : Task<Unit, Unit>

internal class RealmClearCacheTask @Inject constructor(private val realmConfiguration: RealmConfiguration) : ClearCacheTask {

    override suspend fun execute(params: Unit) {
        // deleteAll removes every object of every class but keeps the realm file and its schema;
        // CleanupSession removes the file itself later with Realm.deleteRealm.
        awaitTransaction(realmConfiguration) { it.deleteAll() }
    }
}
