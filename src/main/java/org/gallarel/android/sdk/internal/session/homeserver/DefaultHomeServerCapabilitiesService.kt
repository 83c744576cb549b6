/*
 * Turns the stored homeserver capabilities into the public model. It reads the first
 * HomeServerCapabilitiesEntity, the single row the capabilities task creates, and falls back to
 * the model's defaults while that task has stored nothing. Each call opens a new Realm instance
 * and reads the values committed at that moment.
 */
package org.gallarel.android.sdk.internal.session.homeserver

import org.gallarel.android.sdk.internal.database.use
import com.zhuinden.monarchy.Monarchy
import io.realm.Realm
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilities
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilitiesService
import org.gallarel.android.sdk.internal.database.model.HomeServerCapabilitiesEntity
import javax.inject.Inject

/** Reads the homeserver capabilities the sync stored; defaults until they are read. */
internal class DefaultHomeServerCapabilitiesService @Inject constructor(private val monarchy: Monarchy) : HomeServerCapabilitiesService {

    override fun getHomeServerCapabilities(): HomeServerCapabilities = Realm.getInstance(monarchy.realmConfiguration).use { realm ->
        realm.where(HomeServerCapabilitiesEntity::class.java).findFirst()?.let {
            // Copied field by field inside the block, while the Realm instance is still open.
            HomeServerCapabilities(
                    canChangePassword = it.`realmGet$canChangePassword`(),
                    maxUploadFileSize = it.`realmGet$maxUploadFileSize`(),
                    lastVersionIdentityServerSupported = it.`realmGet$lastVersionIdentityServerSupported`(),
                    defaultIdentityServerUrl = it.`realmGet$defaultIdentityServerUrl`()
            )
        } ?: HomeServerCapabilities()
    }
}
