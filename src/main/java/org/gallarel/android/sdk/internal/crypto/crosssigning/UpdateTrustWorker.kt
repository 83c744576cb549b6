/*
 * Recomputes the stored trust level of encrypted rooms after some users' keys changed. doWork
 * blocks on work, which reads the changed user ids from the input data, opens the session Realm
 * and walks every encrypted room summary inside one write transaction. For each room it collects
 * the joined members. Rooms with none of the changed users are skipped, and the others get the
 * level from trustLevel written back. The injected fields must all be set before doWork runs, and
 * toData builds the input that work expects.
 */
package org.gallarel.android.sdk.internal.crypto.crosssigning

import android.content.Context
import androidx.work.Worker
import kotlinx.coroutines.runBlocking
import androidx.work.Data
import androidx.work.WorkerParameters
import io.realm.Realm
import io.realm.RealmConfiguration
import org.gallarel.android.sdk.api.crypto.RoomEncryptionTrustLevel
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore
import org.gallarel.android.sdk.internal.crypto.store.db.mapper.CrossSigningKeysMapper
import org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity
import org.gallarel.android.sdk.internal.di.MatrixWorkerFactory

/**
 * The work that, after users' keys changed, gives the encrypted rooms they are in their trust level: trusted when
 * every device of every member is verified, a warning when one is not, default when a member has no cross-signing.
 * Its fields are set by the session component that injects it; [toData] names the session and the users.
 */
internal class UpdateTrustWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    /**
     * Set from outside before doWork runs; because these are lateinit, reading any unset one
     * throws when the work executes.
     */
    lateinit var crossSigningService: DefaultCrossSigningService
    lateinit var realmConfiguration: RealmConfiguration
    lateinit var myUserId: String
    lateinit var crossSigningKeysMapper: CrossSigningKeysMapper
    lateinit var sessionRealmConfiguration: RealmConfiguration
    lateinit var cryptoStore: IMXCryptoStore

    /**
     * Blocks the worker thread until the suspend work finishes, so the Result is returned
     * synchronously as Worker requires.
     */
    override fun doWork(): Result = runBlocking { work() }

    private suspend fun work(): Result {
        // Input without the user id array fails the work without opening the database; duplicate
        // ids collapse in the set.
        val updatedUserIds = inputData.getStringArray(KEY_USER_IDS)?.toSet() ?: return Result.failure()
        // Closed in the finally block, so the instance is released even when the transaction
        // throws.
        val realm = Realm.getInstance(sessionRealmConfiguration)
        try {
            // All rooms are rewritten in one transaction, so readers see none or all of the new
            // levels; the crypto lookups in trustLevel run while it is held.
            realm.executeTransaction { r ->
                r.where(RoomSummaryEntity::class.java).equalTo("isEncrypted", true).findAll().forEach { summary ->
                    val members = r.where(RoomMemberSummaryEntity::class.java).equalTo("roomId", summary.`realmGet$roomId`()).findAll()
                            .filter { it.`realmGet$membershipStr`() == Membership.JOIN.value }.map { it.`realmGet$userId`() }
                    // Example: changed users {B} and joined members [A, C] leave the room
                    // untouched; a room with no joined members is always skipped this way.
                    if (members.none { it in updatedUserIds }) return@forEach
                    // Stored as the enum's name, such as "Warning", in the summary's string field.
                    summary.`realmSet$roomEncryptionTrustLevelStr`(trustLevel(members).name)
                }
            }
        } finally {
            realm.close()
        }
        return Result.success()
    }

    private fun trustLevel(members: List<String>): RoomEncryptionTrustLevel {
        // Checked first, so one member without cross-signing keys gives Default even when every
        // other device is verified.
        if (members.any { crossSigningService.getUserCrossSigningKeys(it) == null }) return RoomEncryptionTrustLevel.Default
        // A member with no known devices passes all on an empty collection and counts as verified;
        // each device's own local decision is handed to checkDeviceTrust to combine with
        // cross-signing.
        val allVerified = members.all { userId ->
            cryptoStore.getUserDevices(userId).orEmpty().values.all { crossSigningService.checkDeviceTrust(userId, it.deviceId, it.trustLevel?.locallyVerified).isVerified() }
        }
        return if (allVerified) RoomEncryptionTrustLevel.Trusted else RoomEncryptionTrustLevel.Warning
    }

    companion object {
        const val KEY_USER_IDS = "userIds"

        /**
         * The session id goes under MatrixWorkerFactory.KEY_SESSION_ID, which work itself never
         * reads; the user ids go in as a string array that work turns into a set.
         */
        fun toData(sessionId: String, userIds: List<String>): Data = Data.Builder().putString(MatrixWorkerFactory.KEY_SESSION_ID, sessionId)
                .putStringArray(KEY_USER_IDS, userIds.toTypedArray()).build()
    }
}
