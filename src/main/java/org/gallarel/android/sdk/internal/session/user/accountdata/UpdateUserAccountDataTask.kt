/*
 * Sends one event type and its content for the session's user through the account data API,
 * routing errors to the global error receiver. It writes nothing to the local database.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/**
 * Puts one account data event of the user at the homeserver; the sync brings it back into storage.
 */
internal interface UpdateUserAccountDataTask : Task<UpdateUserAccountDataTask.Params, Unit> {
    /**
     * The content is typed Any. Callers here pass a Content value or a map such as the
     * recent_rooms one.
     */
    data class Params(val type: String, val content: Any)
}

/**
 * The injected userId picks whose account data is written on every call.
 */
internal class DefaultUpdateUserAccountDataTask @Inject constructor(
        private val accountDataAPI: AccountDataAPI,
        private val userId: String,
        private val globalErrorReceiver: GlobalErrorReceiver
) : UpdateUserAccountDataTask {

    override suspend fun execute(params: UpdateUserAccountDataTask.Params) {
        executeRequest(globalErrorReceiver) { accountDataAPI.setAccountData(userId, params.type, params.content) }
    }
}
