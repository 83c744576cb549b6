/*
 * Converts between SessionParams and the SessionParamsEntity row, storing the credentials and the
 * homeserver config as JSON text through adapters taken once from the injected Moshi. Both
 * directions return null for a null input.
 */
package org.gallarel.android.sdk.internal.auth.db

import com.squareup.moshi.Moshi
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.auth.data.sessionId
import javax.inject.Inject

/**
 * Maps session params to their auth store entity and back; the credentials and the homeserver config
 * are JSON columns written with the SDK's Moshi.
 */
internal class SessionParamsMapper @Inject constructor(moshi: Moshi) {

    private val credentialsAdapter = moshi.adapter(Credentials::class.java)
    private val homeServerConnectionConfigAdapter = moshi.adapter(HomeServerConnectionConfig::class.java)

    fun map(entity: SessionParamsEntity?): SessionParams? {
        if (entity == null) {
            return null
        }
        val credentials = credentialsAdapter.fromJson(entity.`realmGet$credentialsJson`())
        val homeServerConnectionConfig = homeServerConnectionConfigAdapter.fromJson(entity.`realmGet$homeServerConnectionConfigJson`())
        // A JSON null in either column makes the whole row map to null, and the store's reads then
        // skip it; malformed JSON throws from fromJson instead.
        if (credentials == null || homeServerConnectionConfig == null) {
            return null
        }
        return SessionParams(credentials, homeServerConnectionConfig, entity.`realmGet$isTokenValid`())
    }

    fun map(sessionParams: SessionParams?): SessionParamsEntity? {
        if (sessionParams == null) {
            return null
        }
        return SessionParamsEntity().apply {
            // The row's key comes from the credentials' sessionId(), the same value
            // updateCredentials queries with, so rows written here are found again by session id.
            `realmSet$sessionId`(sessionParams.credentials.sessionId())
            `realmSet$userId`(sessionParams.userId)
            `realmSet$credentialsJson`(credentialsAdapter.toJson(sessionParams.credentials))
            `realmSet$homeServerConnectionConfigJson`(homeServerConnectionConfigAdapter.toJson(sessionParams.homeServerConnectionConfig))
            `realmSet$isTokenValid`(sessionParams.isTokenValid)
        }
    }
}
