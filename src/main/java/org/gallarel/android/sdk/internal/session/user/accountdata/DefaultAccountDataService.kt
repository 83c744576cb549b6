/*
 * Serves the user's account data events by passing every read straight to the data source, and
 * sends each update through a task the executor may retry. On success, the new content is written
 * into the local database by the same handler the sync uses, in a synchronous transaction. Only
 * after that write is the caller's callback told, so readers and live queries already return the
 * new value. On failure nothing is written locally, and the error only goes to the caller's
 * callback.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata

import androidx.lifecycle.LiveData
import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.accountdata.AccountDataService
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.internal.session.sync.UserAccountDataSyncHandler
import org.gallarel.android.sdk.internal.session.sync.model.accountdata.UserAccountDataEvent
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.task.configureWith
import javax.inject.Inject

/**
 * The account data service: reads from storage, and an update goes to the homeserver and then
 * straight into storage, without waiting for the next sync.
 */
internal class DefaultAccountDataService @Inject constructor(
        private val monarchy: Monarchy,
        private val updateUserAccountDataTask: UpdateUserAccountDataTask,
        private val userAccountDataSyncHandler: UserAccountDataSyncHandler,
        private val accountDataDataSource: AccountDataDataSource,
        private val taskExecutor: TaskExecutor
) : AccountDataService {

    override fun getAccountDataEvent(type: String) = accountDataDataSource.getAccountDataEvent(type)

    override fun getLiveAccountDataEvent(type: String): LiveData<Optional<UserAccountDataEvent>> =
            accountDataDataSource.getLiveAccountDataEvent(type)

    override fun getAccountDataEvents(types: Set<String>) = accountDataDataSource.getAccountDataEvents(types)

    override fun getLiveAccountDataEvents(types: Set<String>) = accountDataDataSource.getLiveAccountDataEvents(types)

    override fun updateAccountData(type: String, content: Content, callback: MatrixCallback<Unit>?): Cancelable {
        return updateUserAccountDataTask.configureWith(UpdateUserAccountDataTask.Params(type, content)) {
            // Retry limit handed to the task executor for this upload.
            this.maxRetryCount = 5
            this.callback = object : MatrixCallback<Unit> {
                override fun onSuccess(data: Unit) {
                    // The write finishes before callback.onSuccess runs, so a read made from
                    // inside onSuccess already returns the new content. The caller's callback is
                    // optional, and a null one is skipped.
                    monarchy.runTransactionSync { realm ->
                        userAccountDataSyncHandler.handleGenericAccountData(realm, type, content)
                    }
                    callback?.onSuccess(data)
                }

                override fun onFailure(failure: Throwable) {
                    callback?.onFailure(failure)
                }
            }
        }.executeBy(taskExecutor)
    }
}
