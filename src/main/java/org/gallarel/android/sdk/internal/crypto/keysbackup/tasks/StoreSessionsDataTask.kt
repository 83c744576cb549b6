/*
 * Uploads session keys of several rooms to one backup version in a single call to
 * RoomKeysApi.storeSessionsData, returning the reply as JSON.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks

import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/** Backs up keys of several rooms. */
internal interface StoreSessionsDataTask : Task<StoreSessionsDataTask.Params, JsonDict> {
    data class Params(val version: String, val rooms: JsonDict)
}

internal class DefaultStoreSessionsDataTask @Inject constructor(
        private val roomKeysApi: RoomKeysApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : StoreSessionsDataTask {
    override suspend fun execute(params: StoreSessionsDataTask.Params): JsonDict = executeRequest(globalErrorReceiver) {
        // The rooms dict is placed under a "rooms" key, so {roomA: {...}} becomes {"rooms":
        // {roomA: {...}}}. The request runs inside executeRequest with globalErrorReceiver.
        roomKeysApi.storeSessionsData(params.version, mapOf("rooms" to params.rooms))
    }
}
