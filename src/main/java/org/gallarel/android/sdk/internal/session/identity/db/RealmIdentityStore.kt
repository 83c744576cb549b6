/*
 * Keeps the identity state in the Realm built from the injected configuration. Every method opens
 * its own Realm instance. Reads copy the managed row into plain IdentityData or
 * IdentityPendingBinding before leaving the block, and writes run inside a transaction. One
 * IdentityDataEntity row holds the server data, and each pending binding has its own row keyed by
 * medium and value.
 */
package org.gallarel.android.sdk.internal.session.identity.db

import org.gallarel.android.sdk.internal.database.use
import io.realm.Realm
import io.realm.RealmConfiguration
import org.gallarel.android.sdk.api.session.identity.ThreePid
import org.gallarel.android.sdk.api.session.identity.toMedium
import org.gallarel.android.sdk.internal.session.identity.data.IdentityData
import org.gallarel.android.sdk.internal.session.identity.data.IdentityPendingBinding
import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore
import javax.inject.Inject

/** The identity store over the identity realm's IdentityDataEntity and IdentityPendingBindingEntity. */
internal class RealmIdentityStore @Inject constructor(private val realmConfiguration: RealmConfiguration) : IdentityStore {

    /**
     * Copies every field, with toList making a separate list from the RealmList, so the result no
     * longer depends on the managed object.
     */
    override fun getIdentityData(): IdentityData? = Realm.getInstance(realmConfiguration).use { realm ->
        realm.where(IdentityDataEntity::class.java).findFirst()?.let {
            IdentityData(it.`realmGet$identityServerUrl`(), it.`realmGet$token`(), it.`realmGet$hashLookupPepper`(),
                    it.`realmGet$hashLookupAlgorithm`().toList(), it.`realmGet$userConsent`())
        }
    }

    /**
     * Shared write path of the record setters. It takes the first row or creates one, so the first
     * setter on an empty realm creates the record and later calls edit it.
     */
    private fun update(block: (IdentityDataEntity) -> Unit) = Realm.getInstance(realmConfiguration).use { realm ->
        realm.executeTransaction {
            block(realm.where(IdentityDataEntity::class.java).findFirst() ?: realm.createObject(IdentityDataEntity::class.java))
        }
    }

    /** A new identity server starts with no token, no hash details and no consent. */
    override fun setUrl(url: String?) = update {
        // Setting the same URL keeps the token, pepper and consent, while a different URL,
        // including null, wipes them. For example, moving from server A to B leaves the token
        // null, so EnsureIdentityTokenTask registers again.
        if (it.`realmGet$identityServerUrl`() != url) {
            it.`realmSet$identityServerUrl`(url)
            it.`realmSet$token`(null)
            it.`realmSet$hashLookupPepper`(null)
            it.`realmGet$hashLookupAlgorithm`().clear()
            it.`realmSet$userConsent`(false)
        }
    }

    override fun setToken(token: String?) = update { it.`realmSet$token`(token) }

    override fun setUserConsent(consent: Boolean) = update { it.`realmSet$userConsent`(consent) }

    override fun setHashDetails(pepper: String, algorithms: List<String>) = update {
        it.`realmSet$hashLookupPepper`(pepper)
        // Clearing before addAll replaces the list. Stored [sha256, none] followed by [sha256]
        // leaves just [sha256].
        it.`realmGet$hashLookupAlgorithm`().clear()
        it.`realmGet$hashLookupAlgorithm`().addAll(algorithms)
    }

    /**
     * Joins medium and value, so the same value under two media gives two keys. Writes, reads and
     * deletes all use this one function, which keeps them in step.
     */
    private fun key(threePid: ThreePid) = threePid.toMedium() + ":" + threePid.value

    override fun storePendingBinding(threePid: ThreePid, data: IdentityPendingBinding) = Realm.getInstance(realmConfiguration).use { realm ->
        realm.executeTransaction {
            // Reuses the row for this three-pid when one exists, so a new request overwrites the
            // old secret, attempt and sid instead of adding a second row.
            val entity = realm.where(IdentityPendingBindingEntity::class.java).equalTo("threePid", key(threePid)).findFirst()
                    ?: realm.createObject(IdentityPendingBindingEntity::class.java, key(threePid))
            entity.`realmSet$clientSecret`(data.clientSecret)
            entity.`realmSet$sendAttempt`(data.sendAttempt)
            entity.`realmSet$sid`(data.sid)
        }
    }

    /**
     * Null when no request was stored for this three-pid.
     */
    override fun getPendingBinding(threePid: ThreePid): IdentityPendingBinding? = Realm.getInstance(realmConfiguration).use { realm ->
        realm.where(IdentityPendingBindingEntity::class.java).equalTo("threePid", key(threePid)).findFirst()?.let {
            IdentityPendingBinding(it.`realmGet$clientSecret`(), it.`realmGet$sendAttempt`(), it.`realmGet$sid`())
        }
    }

    override fun deletePendingBinding(threePid: ThreePid) = Realm.getInstance(realmConfiguration).use { realm ->
        realm.executeTransaction {
            // findAll removes every row with this key; with none, the transaction changes nothing.
            realm.where(IdentityPendingBindingEntity::class.java).equalTo("threePid", key(threePid)).findAll().deleteAllFromRealm()
        }
    }
}
