/*
 * Gives scoped Realm access. withRealm opens an instance for one block and always closes it, and
 * transactionSync also wraps the block in a write transaction. transaction runs that on the IO
 * dispatcher, and the Monarchy variants reuse the monarchy's configuration.
 */
package org.gallarel.android.sdk.internal.database.helper

import com.zhuinden.monarchy.Monarchy
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Opening the session realm for a read or a write transaction.

internal inline fun <T> RealmConfiguration.withRealm(block: (Realm) -> T): T {
    val realm = Realm.getInstance(this)
    try {
        return block(realm)
    } finally {
        realm.close()
    }
}

internal fun <T> RealmConfiguration.transactionSync(block: (Realm) -> T): T = withRealm { realm ->
    var result: T? = null
    // executeTransaction commits when the block returns, and cancels and rethrows when it throws,
    // so result is read only after a commit.
    realm.executeTransaction { result = block(it) }
    @Suppress("UNCHECKED_CAST")
    result as T
}

internal suspend fun <T> RealmConfiguration.transaction(block: (Realm) -> T): T =
        withContext(Dispatchers.IO) { transactionSync(block) }

internal inline fun <T> Monarchy.withRealm(block: (Realm) -> T): T = realmConfiguration.withRealm(block)

internal suspend fun <T> Monarchy.transaction(block: (Realm) -> T): T = realmConfiguration.transaction(block)
