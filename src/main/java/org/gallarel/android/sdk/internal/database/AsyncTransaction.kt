/*
 * Runs suspending write transactions on a Realm opened for the call. The work moves to the IO
 * dispatcher and the Realm is closed afterwards. Writes commit only when the block finishes and
 * its coroutine is still active.
 */
package org.gallarel.android.sdk.internal.database

import com.zhuinden.monarchy.Monarchy
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Runs a write transaction on a Realm of the configuration, off the caller's thread, and returns
 * its result; a failing (or cancelled) transaction is rolled back.
 */
internal suspend fun <T> awaitTransaction(config: RealmConfiguration, transaction: suspend (realm: Realm) -> T): T {
    return withContext(Dispatchers.IO) {
        Realm.getInstance(config).use { bgRealm ->
            bgRealm.beginTransaction()
            try {
                val result = transaction(bgRealm)
                // If the coroutine was cancelled while the block ran, the commit is skipped and
                // the finally block rolls the writes back.
                if (isActive) {
                    bgRealm.commitTransaction()
                }
                result
            } finally {
                // Still being in a transaction here means the block threw or the commit was
                // skipped, so cancelling undoes the writes before the Realm closes.
                if (bgRealm.isInTransaction) {
                    bgRealm.cancelTransaction()
                }
            }
        }
    }
}

/**
 * Runs block with this Realm and closes it afterwards.
 */
internal inline fun <T> Realm.use(block: (Realm) -> T): T {
    try {
        return block(this)
    } finally {
        close()
    }
}

/**
 * Runs a write transaction on the monarchy's Realm, off the caller's thread.
 */
internal suspend fun <T> Monarchy.awaitTransaction(transaction: suspend (realm: Realm) -> T): T {
    return awaitTransaction(realmConfiguration, transaction)
}
