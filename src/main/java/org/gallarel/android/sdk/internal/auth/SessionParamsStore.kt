/*
 * Persists session params: reads are plain calls and writes are suspend functions. Lookups and
 * deletes go by session id, while updateCredentials takes its session id from the new credentials
 * themselves.
 */
package org.gallarel.android.sdk.internal.auth

import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.SessionParams

/**
 * Keeps the params of the signed-in sessions, by session id.
 */
internal interface SessionParamsStore {

    fun getLast(): SessionParams?

    fun get(sessionId: String): SessionParams?

    fun getAll(): List<SessionParams>

    suspend fun save(sessionParams: SessionParams)

    suspend fun setTokenInvalid(sessionId: String)

    suspend fun updateCredentials(newCredentials: Credentials)

    suspend fun delete(sessionId: String)

    suspend fun deleteAll()
}
