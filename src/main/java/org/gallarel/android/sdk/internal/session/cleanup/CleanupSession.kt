package org.gallarel.android.sdk.internal.session.cleanup

import io.realm.RealmConfiguration
import org.gallarel.android.sdk.internal.SessionManager
import org.gallarel.android.sdk.internal.auth.SessionParamsStore
import org.gallarel.android.sdk.internal.database.RealmKeysUtils
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.session.cache.ClearCacheTask
import java.io.File
import javax.inject.Inject

/**
 * Deletes a signed-out session: its works, its stored params, its session and crypto realms and its files.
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
        clearSessionDataTask.execute(Unit)
        clearCryptoDataTask.execute(Unit)
        sessionFiles.deleteRecursively()
        sessionCache.deleteRecursively()
        sessionManager.releaseSession(sessionId)
    }
}
