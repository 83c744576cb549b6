/*
 * Three tasks cover URL previews. The raw task returns the homeserver's preview JSON as is. The
 * cached task maps the same endpoint to PreviewUrlData and keeps the result in Realm, keyed by the
 * requested url. The clear task drops every cache row. The cached task reads the cache first
 * unless the strategy is NoCache, goes to the network on a miss or a stale entry, and then writes
 * the fresh result back in a transaction. Network calls go through executeRequest with the global
 * error receiver.
 */
package org.gallarel.android.sdk.internal.session.media

import org.gallarel.android.sdk.internal.database.use
import com.zhuinden.monarchy.Monarchy
import io.realm.Realm
import org.gallarel.android.sdk.api.session.media.CacheStrategy
import org.gallarel.android.sdk.api.session.media.PreviewUrlData
import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.database.awaitTransaction
import org.gallarel.android.sdk.internal.database.model.PreviewUrlCacheEntity
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/** Reads the raw preview data of a URL at the homeserver. */
internal interface GetRawPreviewUrlTask : Task<GetRawPreviewUrlTask.Params, JsonDict> {
    /**
     * timestamp is sent as the ts query parameter, and Retrofit leaves it out when it is null.
     */
    data class Params(val url: String, val timestamp: Long?)
}

internal class DefaultGetRawPreviewUrlTask @Inject constructor(
        private val mediaAPI: MediaAPI,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetRawPreviewUrlTask {
    override suspend fun execute(params: GetRawPreviewUrlTask.Params): JsonDict =
            executeRequest(globalErrorReceiver) { mediaAPI.getPreviewUrlData(params.url, params.timestamp) }
}

/** Gives the preview of a URL, from the cache while it is valid, else from the homeserver. */
internal interface GetPreviewUrlTask : Task<GetPreviewUrlTask.Params, PreviewUrlData> {
    data class Params(val url: String, val timestamp: Long?, val cacheStrategy: CacheStrategy)
}

internal class DefaultGetPreviewUrlTask @Inject constructor(
        private val mediaAPI: MediaAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val monarchy: Monarchy
) : GetPreviewUrlTask {

    override suspend fun execute(params: GetPreviewUrlTask.Params): PreviewUrlData {
        val strategy = params.cacheStrategy
        if (strategy != CacheStrategy.NoCache) {
            // Pairs the mapped data with its stored write time, so the freshness check needs no
            // second query.
            val cached = Realm.getInstance(monarchy.realmConfiguration).use { realm ->
                realm.where(PreviewUrlCacheEntity::class.java).equalTo("url", params.url).findFirst()?.let { it.toData() to it.`realmGet$lastUpdatedTimestamp`() }
            }
            // A strategy other than TtlCache serves any hit regardless of age. With TtlCache, a
            // row written at t is used only while t plus validity is later than now. For example,
            // t = 1000 with validity 500 serves until now reaches 1500.
            if (cached != null && (strategy !is CacheStrategy.TtlCache || cached.second + strategy.validityDurationInMillis > System.currentTimeMillis())) {
                return cached.first
            }
        }
        // Reached on NoCache, a cache miss or an expired entry. A failed request throws out of
        // execute and leaves the cache as it was.
        val json = executeRequest(globalErrorReceiver) { mediaAPI.getPreviewUrlData(params.url, params.timestamp) }
        // og:url replaces the requested url when present. The other fields stay null when missing
        // or not strings.
        val data = PreviewUrlData(
                url = json["og:url"] as? String ?: params.url,
                siteName = json["og:site_name"] as? String,
                title = json["og:title"] as? String,
                description = json["og:description"] as? String,
                mxcUrl = json["og:image"] as? String
        )
        if (strategy != CacheStrategy.NoCache) {
            // Updates the row for the requested url in place, or creates it with that url as
            // primary key, so a url maps to one row.
            awaitTransaction(monarchy.realmConfiguration) { realm ->
                val entity = realm.where(PreviewUrlCacheEntity::class.java).equalTo("url", params.url).findFirst()
                        ?: realm.createObject(PreviewUrlCacheEntity::class.java, params.url)
                entity.`realmSet$urlFromServer`(data.url)
                entity.`realmSet$siteName`(data.siteName)
                entity.`realmSet$title`(data.title)
                entity.`realmSet$description`(data.description)
                entity.`realmSet$mxcUrl`(data.mxcUrl)
                // The stored time is the write time, and the TTL check above measures from it.
                entity.`realmSet$lastUpdatedTimestamp`(System.currentTimeMillis())
            }
        }
        return data
    }

    /**
     * Falls back to the requested url when no server url was stored.
     */
    private fun PreviewUrlCacheEntity.toData() = PreviewUrlData(
            `realmGet$urlFromServer`() ?: `realmGet$url`(), `realmGet$siteName`(), `realmGet$title`(), `realmGet$description`(), `realmGet$mxcUrl`())
}

/** Empties the URL preview cache. */
internal interface ClearPreviewUrlCacheTask : Task<Unit, Unit>

internal class DefaultClearPreviewUrlCacheTask @Inject constructor(private val monarchy: Monarchy) : ClearPreviewUrlCacheTask {
    override suspend fun execute(params: Unit) {
        // Runs as a single transaction, so the cache is emptied entirely or not at all.
        awaitTransaction(monarchy.realmConfiguration) { realm -> realm.where(PreviewUrlCacheEntity::class.java).findAll().deleteAllFromRealm() }
    }
}
