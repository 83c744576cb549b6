package org.gallarel.android.sdk.internal.session.sync

import de.dvelop.communitychat.R
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.DefaultInitialSyncProgressService
import org.gallarel.android.sdk.internal.session.filter.FilterRepository
import org.gallarel.android.sdk.internal.session.homeserver.GetHomeServerCapabilitiesTask
import org.gallarel.android.sdk.internal.session.user.UserStore
import timber.log.Timber
import javax.inject.Inject

/**
 * Syncs with the homeserver from the stored token (all of it on the first sync), through the sync
 * filter, and hands the response to the sync response handler; one sync at a time.
 */
internal class DefaultSyncTask @Inject constructor(
        private val syncApi: SyncAPI,
        private val userId: String,
        private val filterRepository: FilterRepository,
        private val syncResponseHandler: SyncResponseHandler,
        private val initialSyncStatusService: DefaultInitialSyncProgressService,
        private val syncTokenStore: SyncTokenStore,
        private val defaultGetHomeServerCapabilitiesTask: GetHomeServerCapabilitiesTask,
        private val userStore: UserStore,
        private val syncTaskSequencer: SyncTaskSequencer,
        private val globalErrorReceiver: GlobalErrorReceiver
) : SyncTask {

    override suspend fun execute(params: SyncTask.Params) = syncTaskSequencer.post {
        doSync(params)
    }

    private suspend fun doSync(params: SyncTask.Params) {
        Timber.v("Sync task started on Thread: ${Thread.currentThread().name}")

        val requestParams = HashMap<String, String>()
        var timeout = 0L
        val token = syncTokenStore.getLastToken()
        if (token != null) {
            requestParams["since"] = token
            timeout = params.timeout
        }
        requestParams["timeout"] = timeout.toString()
        requestParams["filter"] = filterRepository.getFilter()

        val isInitialSync = token == null
        if (isInitialSync) {
            // We might want to get the user information in parallel too
            userStore.createOrUpdate(userId)
            initialSyncStatusService.endAll()
            initialSyncStatusService.startTask(R.string.initial_sync_start_importing_account, 100)
        }
        // Maybe refresh the home server capabilities data we know
        runCatching { defaultGetHomeServerCapabilitiesTask.execute(Unit) }
                .onFailure { Timber.e(it, "Failed to refresh the homeserver capabilities") }

        val syncResponse = executeRequest(globalErrorReceiver) {
            syncApi.sync(requestParams)
        }
        syncResponseHandler.handleResponse(syncResponse, token)
        if (isInitialSync) {
            initialSyncStatusService.endAll()
        }
        Timber.v("Sync task finished on Thread: ${Thread.currentThread().name}")
    }
}
