/*
 * Turns a filter preset into a filter, keeps it locally and syncs it with the homeserver. The
 * local store decides whether an upload is needed at all, and the id the server answers with is
 * then stored against that same filter, so the two repository calls must run in this order around
 * the request.
 */
package org.gallarel.android.sdk.internal.session.filter

import org.gallarel.android.sdk.api.session.sync.FilterService
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import retrofit2.await
import javax.inject.Inject

/**
 * Stores the filter of a preset and, when it changed, uploads it and stores the id the homeserver returns.
 */
internal interface SaveFilterTask : Task<SaveFilterTask.Params, Unit> {
    data class Params(val filterPreset: FilterService.FilterPreset)
}

internal class DefaultSaveFilterTask @Inject constructor(
        private val userId: String,
        private val filterAPI: FilterApi,
        private val filterRepository: FilterRepository,
        private val globalErrorReceiver: GlobalErrorReceiver
) : SaveFilterTask {

    override suspend fun execute(params: SaveFilterTask.Params) {
        val filter = when (params.filterPreset) {
            FilterService.FilterPreset.WithoutPresence -> FilterFactory.createWithoutPresenceFilter()
            FilterService.FilterPreset.NoFilter -> FilterFactory.createDefaultFilter()
        }
        // Uploads only when storeFilter returns true. If the request throws, storeFilterId is
        // never reached and the filter stays stored without an id.
        if (filterRepository.storeFilter(filter, FilterFactory.createDefaultRoomFilter())) {
            val response = executeRequest(globalErrorReceiver) { filterAPI.uploadFilter(userId, filter).await() }
            filterRepository.storeFilterId(filter, response.filterId)
        }
    }
}
