/*
 * Keeps the account's third-party identifiers in step with the homeserver and drives adding and
 * removing them. Adding takes three steps in order. DefaultAddThreePidTask asks for a token and
 * stores a PendingThreePid holding a fresh client secret and the server's sid. For a phone number,
 * DefaultValidateSmsCodeTask then posts the received code to the stored submit URL.
 * DefaultFinalizeAddingThreePidTask sends the same secret and sid to finish the add and then
 * clears the pending entry. findPendingThreePid is the shared lookup that links these steps
 * through storage, and the refresh task rebuilds the stored list from the server's answer.
 */
package org.gallarel.android.sdk.internal.session.profile

import org.gallarel.android.sdk.internal.database.use
import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.api.session.identity.ThreePid
import org.gallarel.android.sdk.api.session.identity.toMedium
import org.gallarel.android.sdk.internal.database.awaitTransaction
import org.gallarel.android.sdk.internal.database.model.PendingThreePidEntity
import org.gallarel.android.sdk.internal.database.model.UserThreePidEntity
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import java.util.UUID
import javax.inject.Inject

/** Reads the user's three-pids at the homeserver and replaces the stored ones. */
internal interface RefreshUserThreePidsTask : Task<Unit, Unit>

internal class DefaultRefreshUserThreePidsTask @Inject constructor(
        private val profileAPI: ProfileAPI,
        private val monarchy: Monarchy,
        private val globalErrorReceiver: GlobalErrorReceiver
) : RefreshUserThreePidsTask {
    /**
     * Fetches the list, then in one transaction deletes every stored UserThreePidEntity and
     * creates one row per entry, so readers never see a mix of old and new rows. A response
     * without a threepids list, or with a value that is not a list, yields an empty list and
     * leaves the table empty.
     */
    override suspend fun execute(params: Unit) {
        val response = executeRequest(globalErrorReceiver) { profileAPI.getThreePIDs() }
        // Entries that are not maps are dropped here rather than failing the whole refresh.
        val threePids = (response["threepids"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
        awaitTransaction(monarchy.realmConfiguration) { realm ->
            realm.where(UserThreePidEntity::class.java).findAll().deleteAllFromRealm()
            threePids.forEach { pid ->
                realm.createObject(UserThreePidEntity::class.java).apply {
                    // A missing or non-string medium or address is replaced by a default instead
                    // of skipping the entry.
                    `realmSet$medium`(pid["medium"] as? String ?: "")
                    `realmSet$address`(pid["address"] as? String ?: "")
                    // Any JSON number is accepted and truncated to a Long, e.g. 1.6E12 read as a
                    // Double becomes 1600000000000; a missing or non-numeric timestamp becomes 0.
                    `realmSet$validatedAt`((pid["validated_at"] as? Number)?.toLong() ?: 0L)
                    `realmSet$addedAt`((pid["added_at"] as? Number)?.toLong() ?: 0L)
                }
            }
        }
    }
}

/** Asks the homeserver to send a validation token to a new three-pid, and keeps it pending. */
internal interface AddThreePidTask : Task<AddThreePidTask.Params, Unit> {
    data class Params(val threePid: ThreePid)
}

internal class DefaultAddThreePidTask @Inject constructor(
        private val profileAPI: ProfileAPI,
        private val monarchy: Monarchy,
        private val pendingThreePidMapper: PendingThreePidMapper,
        private val globalErrorReceiver: GlobalErrorReceiver
) : AddThreePidTask {
    override suspend fun execute(params: AddThreePidTask.Params) {
        // A new random secret for every call; the same value must be sent again at validation and
        // finalization, which is why it is kept in the pending entry.
        val clientSecret = UUID.randomUUID().toString()
        // Stays 1 because every call uses a fresh client secret, so no earlier attempt exists for
        // that secret.
        val sendAttempt = 1
        val pending = when (val threePid = params.threePid) {
            is ThreePid.Email -> {
                val response = executeRequest(globalErrorReceiver) {
                    profileAPI.addEmail(mapOf("client_secret" to clientSecret, "email" to threePid.email, "send_attempt" to sendAttempt))
                }
                // A response without a string sid makes this cast throw, so nothing is stored; an
                // email never has a submit URL.
                PendingThreePid(threePid, clientSecret, sendAttempt, response["sid"] as String, null)
            }
            is ThreePid.Msisdn -> {
                val response = executeRequest(globalErrorReceiver) {
                    profileAPI.addMsisdn(mapOf("client_secret" to clientSecret, "country" to "",
                            "phone_number" to threePid.msisdn, "send_attempt" to sendAttempt))
                }
                // The submit URL is optional; without it, DefaultValidateSmsCodeTask refuses to
                // run for this number.
                PendingThreePid(threePid, clientSecret, sendAttempt, response["sid"] as String, response["submit_url"] as? String)
            }
        }
        // Inserted only after the request returned, so a failed request leaves no pending entry
        // behind.
        awaitTransaction(monarchy.realmConfiguration) { realm -> realm.insert(pendingThreePidMapper.map(pending)) }
    }
}

/** Sends the code received by SMS to the submit URL of a pending msisdn. */
internal interface ValidateSmsCodeTask : Task<ValidateSmsCodeTask.Params, Unit> {
    data class Params(val threePid: ThreePid.Msisdn, val code: String)
}

internal class DefaultValidateSmsCodeTask @Inject constructor(
        private val profileAPI: ProfileAPI,
        private val monarchy: Monarchy,
        private val pendingThreePidMapper: PendingThreePidMapper,
        private val globalErrorReceiver: GlobalErrorReceiver
) : ValidateSmsCodeTask {
    /**
     * Needs a pending entry created by DefaultAddThreePidTask for the same msisdn; a missing entry
     * or submit URL throws IllegalArgumentException before any request is sent.
     */
    override suspend fun execute(params: ValidateSmsCodeTask.Params) {
        val pending = findPendingThreePid(monarchy, pendingThreePidMapper, params.threePid)
                ?: throw IllegalArgumentException("No pending three-pid for ${params.threePid.msisdn}")
        val url = pending.submitUrl ?: throw IllegalArgumentException("No submit URL for ${params.threePid.msisdn}")
        val response = executeRequest(globalErrorReceiver) {
            profileAPI.validateMsisdn(url, mapOf("sid" to pending.sid, "client_secret" to pending.clientSecret, "token" to params.code))
        }
        // Only an explicit false counts as a refusal; a response without success, or with any
        // other value, is taken as accepted.
        if (response["success"] == false) throw IllegalArgumentException("The code was refused")
    }
}

/**
 * Adds a validated pending three-pid to the account (with the account password for the interactive auth),
 * or drops it when the user cancels; then refreshes the stored three-pids.
 */
internal interface FinalizeAddingThreePidTask : Task<FinalizeAddingThreePidTask.Params, Unit> {
    data class Params(val threePid: ThreePid, val session: String?, val accountPassword: String?, val userWantsToCancel: Boolean)
}

internal class DefaultFinalizeAddingThreePidTask @Inject constructor(
        private val profileAPI: ProfileAPI,
        private val monarchy: Monarchy,
        private val pendingThreePidMapper: PendingThreePidMapper,
        private val userId: String,
        private val globalErrorReceiver: GlobalErrorReceiver
) : FinalizeAddingThreePidTask {
    override suspend fun execute(params: FinalizeAddingThreePidTask.Params) {
        // On cancel no request is sent, and only the local pending entry is removed below.
        if (!params.userWantsToCancel) {
            val pending = findPendingThreePid(monarchy, pendingThreePidMapper, params.threePid)
                    ?: throw IllegalArgumentException("No pending three-pid for ${params.threePid.value}")
            // Reuses the secret and sid saved when the token was requested.
            val body = mutableMapOf<String, Any>("client_secret" to pending.clientSecret, "sid" to pending.sid)
            if (params.accountPassword != null) {
                // listOfNotNull drops the session pair when the session is null. With session s1
                // the auth map holds type, user, password and session; without it, only the first
                // three. No auth is sent at all when the password is null.
                body["auth"] = listOfNotNull("type" to "m.login.password", "user" to userId, "password" to params.accountPassword,
                        params.session?.let { "session" to it }).toMap()
            }
            executeRequest(globalErrorReceiver) { profileAPI.finalizeAddThreePid(body) }
        }
        // Runs only if the request above returned; if it throws, the pending entry stays. Every
        // stored entry is mapped and compared with the given three-pid, and all matches are
        // deleted, duplicates included.
        awaitTransaction(monarchy.realmConfiguration) { realm ->
            realm.where(PendingThreePidEntity::class.java).findAll()
                    .filter { pendingThreePidMapper.map(it).threePid == params.threePid }
                    .forEach { it.deleteFromRealm() }
        }
    }
}

/** Removes a three-pid from the account. */
internal interface DeleteThreePidTask : Task<DeleteThreePidTask.Params, Unit> {
    data class Params(val threePid: ThreePid)
}

internal class DefaultDeleteThreePidTask @Inject constructor(
        private val profileAPI: ProfileAPI,
        private val globalErrorReceiver: GlobalErrorReceiver
) : DeleteThreePidTask {
    /**
     * Sends only the medium and address; nothing stored locally is changed here.
     */
    override suspend fun execute(params: DeleteThreePidTask.Params) {
        executeRequest(globalErrorReceiver) {
            profileAPI.deleteThreePid(mapOf("medium" to params.threePid.toMedium(), "address" to params.threePid.value))
        }
    }
}

/**
 * Reads all pending entries, maps each one and returns the first whose three-pid equals the given
 * one, or null. It opens its own Realm instance, so it can be called outside a transaction.
 */
internal fun findPendingThreePid(monarchy: Monarchy, mapper: PendingThreePidMapper, threePid: ThreePid): PendingThreePid? {
    return io.realm.Realm.getInstance(monarchy.realmConfiguration).use { realm ->
        realm.where(PendingThreePidEntity::class.java).findAll().map { mapper.map(it) }.firstOrNull { it.threePid == threePid }
    }
}
