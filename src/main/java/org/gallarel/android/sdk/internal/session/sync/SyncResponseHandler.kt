/*
 * Applies one sync response to the session in a fixed order. Crypto is told that a sync starts,
 * and to-device events then go to crypto outside any transaction. Rooms, groups, account data and
 * the new next_batch token are written in a single Realm transaction awaited through Monarchy, so
 * the stored token always comes with the data it covers. After the commit, group data fetching is
 * scheduled, push rules are checked, direct chat invites are sent to the homeserver, and crypto is
 * told the sync has ended.
 */
package org.gallarel.android.sdk.internal.session.sync

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import com.zhuinden.monarchy.Monarchy
import de.dvelop.communitychat.R
import org.gallarel.android.sdk.api.pushrules.PushRuleService
import org.gallarel.android.sdk.api.pushrules.RuleScope
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.gallarel.android.sdk.internal.database.awaitTransaction
import org.gallarel.android.sdk.internal.di.MatrixWorkerFactory
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.session.DefaultInitialSyncProgressService
import org.gallarel.android.sdk.internal.session.group.GetGroupDataWorker
import org.gallarel.android.sdk.internal.session.notification.ProcessEventForPushTask
import org.gallarel.android.sdk.internal.session.reportSubtask
import org.gallarel.android.sdk.internal.session.sync.model.GroupsSyncResponse
import org.gallarel.android.sdk.internal.session.sync.model.RoomsSyncResponse
import org.gallarel.android.sdk.internal.session.sync.model.SyncResponse
import timber.log.Timber
import javax.inject.Inject
import kotlin.system.measureTimeMillis

/**
 * Lands a sync response in the session: the to-device events go to crypto first (room keys before
 * the events they decrypt), then rooms, groups, account data and the next token in one transaction;
 * then the new events are matched against the push rules and the groups' data is fetched.
 */
internal class SyncResponseHandler @Inject constructor(
        private val monarchy: Monarchy,
        private val sessionId: String,
        private val workManagerProvider: WorkManagerProvider,
        private val roomSyncHandler: RoomSyncHandler,
        private val userAccountDataSyncHandler: UserAccountDataSyncHandler,
        private val groupSyncHandler: GroupSyncHandler,
        private val cryptoSyncHandler: CryptoSyncHandler,
        private val cryptoService: DefaultCryptoService,
        private val syncTokenStore: SyncTokenStore,
        private val processEventForPush: ProcessEventForPushTask,
        private val pushRuleService: PushRuleService,
        private val initialSyncProgressService: DefaultInitialSyncProgressService
) {

    suspend fun handleResponse(syncResponse: SyncResponse, fromToken: String?) {
        // A null fromToken means there was no earlier sync, so this one is the initial sync.
        val isInitialSync = fromToken == null
        Timber.v("Start handling sync, is InitialSync: $isInitialSync")
        // The progress service is passed on only for the initial sync; otherwise every subtask
        // gets null.
        val reporter = initialSyncProgressService.takeIf { isInitialSync }

        measureTimeMillis {
            cryptoService.onSyncWillProcess(isInitialSync)

            // Handle the to device events before the room ones
            // to ensure to decrypt them properly
            syncResponse.toDevice?.let { toDevice ->
                reportSubtask(reporter, R.string.initial_sync_start_importing_account_crypto, 100, 0.1f) {
                    // The four subtasks weigh 0.1, 0.7, 0.1 and 0.1, which sum to 1.0, and rooms
                    // take the largest share.
                    cryptoSyncHandler.handleToDevice(toDevice, reporter)
                }
            }

            // Start one big transaction
            monarchy.awaitTransaction { realm ->
                syncResponse.rooms?.let { rooms ->
                    reportSubtask(reporter, R.string.initial_sync_start_importing_account_rooms, 100, 0.7f) {
                        roomSyncHandler.handle(realm, rooms, isInitialSync, reporter)
                    }
                }
                syncResponse.groups?.let { groups ->
                    reportSubtask(reporter, R.string.initial_sync_start_importing_account_groups, 100, 0.1f) {
                        groupSyncHandler.handle(realm, groups, reporter)
                    }
                }
                reportSubtask(reporter, R.string.initial_sync_start_importing_account_data, 100, 0.1f) {
                    // Account data is handled even when the response carries none; the handler
                    // accepts null.
                    userAccountDataSyncHandler.handle(realm, syncResponse.accountData)
                }
                // Written last and in the same transaction as the data, so the stored token and
                // the stored data change together.
                syncTokenStore.saveToken(realm, syncResponse.nextBatch)
            }
        }.also {
            // The measured time covers the to-device handling and the whole transaction.
            Timber.v("Finish handling sync in $it ms")
        }

        // Everything from here on runs after the transaction has been awaited.
        syncResponse.groups?.let { scheduleGroupDataFetchingIfNeeded(it) }
        syncResponse.rooms?.let {
            // Matches the rooms of this response against the push rules.
            checkPushRules(it, isInitialSync)
            // Invites of this response that are direct chats are added to m.direct on the
            // homeserver.
            userAccountDataSyncHandler.synchronizeWithServerIfNeeded(it.invite)
        }
        // Called last, after the stored data and every follow-up step above.
        cryptoSyncHandler.onSyncCompleted(syncResponse)
    }

    /**
     * The data of the joined and invited groups is fetched by a worker, once the network allows.
     */
    private fun scheduleGroupDataFetchingIfNeeded(groupsSyncResponse: GroupsSyncResponse) {
        // Joined and invited group ids together, with duplicates removed; left groups are not
        // fetched. Example: join {g1} and invite {g2} give {g1, g2}.
        val groupIds = groupsSyncResponse.join.keys + groupsSyncResponse.invite.keys
        if (groupIds.isEmpty()) {
            return
        }
        // The worker receives the group ids and the session id as its input.
        val workData = Data.Builder().putStringArray(GetGroupDataWorker.KEY_GROUP_IDS, groupIds.toTypedArray())
                .putString(MatrixWorkerFactory.KEY_SESSION_ID, sessionId).build()
        // The request runs only once the shared work constraints are met.
        val getGroupWork = workManagerProvider.matrixOneTimeWorkRequestBuilder<GetGroupDataWorker>()
                .setInputData(workData)
                .setConstraints(WorkManagerProvider.workConstraints)
                .build()
        // The name is unique per session. APPEND queues this request after a pending one of the
        // same name instead of replacing it, so group ids from earlier syncs are still fetched.
        workManagerProvider.workManager
                .beginUniqueWork("${GET_GROUP_DATA_WORKER}_$sessionId", ExistingWorkPolicy.APPEND, getGroupWork)
                .enqueue()
    }

    private suspend fun checkPushRules(roomsSyncResponse: RoomsSyncResponse, isInitialSync: Boolean) {
        if (isInitialSync) {
            // No push rule check on initial sync
            return
        }
        // Only the global rules are used, with all kinds together.
        val rules = pushRuleService.getPushRules(RuleScope.GLOBAL).getAllRules()
        processEventForPush.execute(ProcessEventForPushTask.Params(roomsSyncResponse, rules))
    }

    companion object {
        /**
         * Base of the unique work name; the session id is appended to it.
         */
        private const val GET_GROUP_DATA_WORKER = "GET_GROUP_DATA_WORKER"
    }
}
