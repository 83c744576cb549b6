/*
 * Refreshes the homeserver capabilities stored in HomeServerCapabilitiesEntity, at most once per
 * delay. It reads the last update time and returns early when that is too recent; otherwise it
 * fetches capabilities, media config, versions and well-known independently and writes whatever
 * arrived in one transaction. A failed fetch only leaves its own fields as they were, while the
 * timestamp is updated regardless, so even a run where every fetch failed postpones the next one
 * for the full delay.
 */
package org.gallarel.android.sdk.internal.session.homeserver

import org.gallarel.android.sdk.internal.database.use
import android.content.Context
import com.zhuinden.monarchy.Monarchy
import io.realm.Realm
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilities
import org.gallarel.android.sdk.internal.database.awaitTransaction
import org.gallarel.android.sdk.internal.database.model.HomeServerCapabilitiesEntity
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManagerConfigExtractor
import org.gallarel.android.sdk.internal.session.media.MediaAPI
import org.gallarel.android.sdk.internal.task.Task
import org.gallarel.android.sdk.internal.wellknown.GetWellknownTask
import javax.inject.Inject

/**
 * Reads the homeserver's capabilities, media config and versions, at most once a while, into HomeServerCapabilitiesEntity.
 */
internal interface GetHomeServerCapabilitiesTask : Task<Unit, Unit>

internal class DefaultGetHomeServerCapabilitiesTask @Inject constructor(
        private val context: Context,
        private val capabilitiesAPI: CapabilitiesAPI,
        private val mediaAPI: MediaAPI,
        private val monarchy: Monarchy,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val defaultGetWellknownTask: GetWellknownTask,
        private val integrationManagerConfigExtractor: IntegrationManagerConfigExtractor,
        private val homeServerConnectionConfig: HomeServerConnectionConfig,
        private val userId: String
) : GetHomeServerCapabilitiesTask {

    override suspend fun execute(params: Unit) {
        // Zero when nothing is stored yet, far enough in the past that the first run always
        // fetches.
        val lastUpdate = Realm.getInstance(monarchy.realmConfiguration).use { realm ->
            realm.where(HomeServerCapabilitiesEntity::class.java).findFirst()?.`realmGet$lastUpdatedTimestamp`() ?: 0L
        }
        // Example: stored at T, any call before T + 28,800,000 ms returns without a request.
        if (lastUpdate + MIN_DELAY_BETWEEN_TWO_REQUEST_MILLIS > System.currentTimeMillis()) return

        // runCatching turns any failure into null, so one failing endpoint does not stop the
        // others.
        val capabilities = runCatching { executeRequest(globalErrorReceiver) { capabilitiesAPI.getCapabilities() } }.getOrNull()
        val mediaConfig = runCatching { executeRequest(globalErrorReceiver) { mediaAPI.getMediaConfig() } }.getOrNull()
        val versions = runCatching { executeRequest(globalErrorReceiver) { capabilitiesAPI.getVersions() } }.getOrNull()
        val wellknown = runCatching { defaultGetWellknownTask.execute(GetWellknownTask.Params(userId)) }.getOrNull()

        awaitTransaction(monarchy.realmConfiguration) { realm ->
            val entity = realm.where(HomeServerCapabilitiesEntity::class.java).findFirst()
                    ?: realm.createObject(HomeServerCapabilitiesEntity::class.java)
            if (capabilities != null) {
                val changePassword = (capabilities["capabilities"] as? Map<*, *>)?.get("m.change_password") as? Map<*, *>
                // An absent capability or flag counts as allowed: {"capabilities": {}} stores
                // true.
                entity.`realmSet$canChangePassword`(changePassword?.get("enabled") as? Boolean ?: true)
            }
            if (mediaConfig != null) {
                // A missing or non-numeric "m.upload.size" stores the unknown marker instead of a
                // size.
                entity.`realmSet$maxUploadFileSize`((mediaConfig["m.upload.size"] as? Number)?.toLong()
                        ?: HomeServerCapabilities.MAX_UPLOAD_FILE_SIZE_UNKNOWN)
            }
            if (versions != null) {
                val supported = (versions["versions"] as? List<*>).orEmpty()
                // True when either listed version is advertised: ["r0.5.0", "r0.6.1"] gives true,
                // ["r0.5.0"] gives false.
                entity.`realmSet$lastVersionIdentityServerSupported`("r0.6.0" in supported || "r0.6.1" in supported)
            }
            if (wellknown != null) {
                // A well-known answer without an identity server stores null, replacing any
                // earlier default.
                entity.`realmSet$defaultIdentityServerUrl`(wellknown.identityServer?.baseURL)
            }
            entity.`realmSet$lastUpdatedTimestamp`(System.currentTimeMillis())
        }
    }

    companion object {
        // 8 hours
        private const val MIN_DELAY_BETWEEN_TWO_REQUEST_MILLIS = 8 * 60 * 60 * 1000L
    }
}
