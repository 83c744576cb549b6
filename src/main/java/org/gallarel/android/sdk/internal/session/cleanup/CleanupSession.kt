package org.gallarel.android.sdk.internal.session.cleanup

import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.internal.SessionManager
import org.gallarel.android.sdk.internal.auth.SessionParamsStore
import org.gallarel.android.sdk.internal.database.RealmKeysUtils
import org.gallarel.android.sdk.internal.database.SessionRealmConfigurationFactory
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.session.cache.ClearCacheTask
import timber.log.Timber
import java.io.File
import javax.inject.Inject

/**
 * Deletes a signed-out session: its works, its stored params, its session and crypto realms and the session realm's key,
 * and its files. The session is closed; the realms go once the screens that still show it have closed their instances.
 */
internal class CleanupSession @Inject constructor(
        private val workManagerProvider: WorkManagerProvider,
        private val sessionId: String,
        private val sessionManager: SessionManager,
        private val sessionParamsStore: SessionParamsStore,
        private val clearSessionDataTask: ClearCacheTask,
        private val clearCryptoDataTask: ClearCacheTask,
        private val sessionFiles: File,
        private val sessionCache: File,
        private val realmKeysUtils: RealmKeysUtils,
        private val realmSessionConfiguration: RealmConfiguration,
        private val realmCryptoConfiguration: RealmConfiguration,
        private val userMd5: String
) {

    suspend fun handle() {
        workManagerProvider.cancelAllWorks()
        sessionParamsStore.delete(sessionId)
        sessionManager.releaseSession(sessionId)
        clearSessionDataTask.execute(Unit)
        clearCryptoDataTask.execute(Unit)
        sessionFiles.deleteRecursively()
        sessionCache.deleteRecursively()
        realmKeysUtils.clear(SessionRealmConfigurationFactory.getKeyAlias(userMd5))
        listOf(realmSessionConfiguration, realmCryptoConfiguration).forEach { deletionScope.launch { deleteOnceClosed(it) } }
    }

    /** Deletes the realm once no instance of it is open, which it refuses before; tries for 30 s. */
    private suspend fun deleteOnceClosed(configuration: RealmConfiguration) {
        repeat(150) {
            if (runCatching { Realm.deleteRealm(configuration) }.isSuccess) return
            delay(200)
        }
        Timber.w("## Cleanup: ${configuration.path} still open, not deleted")
    }

    companion object {
        private val deletionScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
