/*
 * Implements SessionParamsStore on the auth Realm, with SessionParamsMapper turning rows into
 * SessionParams and back. Reads query by the sessionId field and return plain objects. Writes run
 * through awaitTransaction on the injected configuration. A row whose JSON maps to null is skipped
 * by reads and left untouched by updateCredentials.
 */
package org.gallarel.android.sdk.internal.auth.db

import io.realm.Realm
import io.realm.RealmConfiguration
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.auth.data.sessionId
import org.gallarel.android.sdk.internal.auth.SessionParamsStore
import org.gallarel.android.sdk.internal.database.awaitTransaction
import org.gallarel.android.sdk.internal.database.use
import javax.inject.Inject

/**
 * The auth store: session params in the auth Realm, one entity per session id.
 */
internal class RealmSessionParamsStore @Inject constructor(
        private val mapper: SessionParamsMapper,
        private val realmConfiguration: RealmConfiguration
) : SessionParamsStore {

    /**
     * No sort is applied, so last means whichever mappable row the query returns last; with no
     * rows the result is null.
     */
    override fun getLast(): SessionParams? = getAll().lastOrNull()

    override fun get(sessionId: String): SessionParams? {
        // If several rows share the id, the first one that maps wins; the result is null when none
        // maps.
        return Realm.getInstance(realmConfiguration).use { realm ->
            realm.where(SessionParamsEntity::class.java)
                    .equalTo(SESSION_ID, sessionId)
                    .findAll()
                    .firstNotNullOfOrNull { mapper.map(it) }
        }
    }

    override fun getAll(): List<SessionParams> {
        return Realm.getInstance(realmConfiguration).use { realm ->
            realm.where(SessionParamsEntity::class.java)
                    .findAll()
                    .mapNotNull { mapper.map(it) }
        }
    }

    override suspend fun save(sessionParams: SessionParams) {
        awaitTransaction(realmConfiguration) { realm ->
            mapper.map(sessionParams)?.let { realm.insertOrUpdate(it) }
        }
    }

    override suspend fun setTokenInvalid(sessionId: String) {
        // Only the isTokenValid flag of the matching rows changes; an unknown id changes nothing.
        awaitTransaction(realmConfiguration) { realm ->
            realm.where(SessionParamsEntity::class.java)
                    .equalTo(SESSION_ID, sessionId)
                    .findAll()
                    .forEach { it.`realmSet$isTokenValid`(false) }
        }
    }

    override suspend fun updateCredentials(newCredentials: Credentials) {
        // The row is found by the new credentials' own session id. Each matching row is rewritten
        // with the new credentials, its homeserver config kept and the token marked valid again.
        // With no matching row nothing is saved.
        awaitTransaction(realmConfiguration) { realm ->
            realm.where(SessionParamsEntity::class.java)
                    .equalTo(SESSION_ID, newCredentials.sessionId())
                    .findAll()
                    .mapNotNull { mapper.map(it) }
                    .forEach { sessionParams ->
                        mapper.map(sessionParams.copy(credentials = newCredentials, isTokenValid = true))
                                ?.let { realm.insertOrUpdate(it) }
                    }
        }
    }

    override suspend fun delete(sessionId: String) {
        awaitTransaction(realmConfiguration) { realm ->
            realm.where(SessionParamsEntity::class.java)
                    .equalTo(SESSION_ID, sessionId)
                    .findAll()
                    .deleteAllFromRealm()
        }
    }

    override suspend fun deleteAll() {
        // Removes every session row, but no other class in the auth Realm.
        awaitTransaction(realmConfiguration) { realm ->
            realm.delete(SessionParamsEntity::class.java)
        }
    }

    companion object {
        private const val SESSION_ID = "sessionId"
    }
}
