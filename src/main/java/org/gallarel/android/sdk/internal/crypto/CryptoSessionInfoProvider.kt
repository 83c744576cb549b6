/*
 * Answers two questions for crypto from the session database through Monarchy: whether a room's
 * summary marks it encrypted, and which users in a room have the wanted memberships.
 */
package org.gallarel.android.sdk.internal.crypto

import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity
import javax.inject.Inject

/**
 * What crypto reads of the session storage: whether a room is encrypted and who its members are.
 */
internal class CryptoSessionInfoProvider @Inject constructor(
        private val monarchy: Monarchy
) {
    fun isRoomEncrypted(roomId: String): Boolean {
        var encrypted = false
        // The answer is copied into a plain local inside the block, so nothing tied to the realm
        // is used after it; a room with no summary counts as not encrypted.
        monarchy.doWithRealm { realm ->
            encrypted = realm.where(RoomSummaryEntity::class.java).equalTo("roomId", roomId).findFirst()?.`realmGet$isEncrypted`() == true
        }
        return encrypted
    }

    /** The joined members, and the invited ones too when [allActive]. */
    fun getRoomUserIds(roomId: String, allActive: Boolean): List<String> {
        val memberships = if (allActive) listOf(Membership.JOIN.value, Membership.INVITE.value) else listOf(Membership.JOIN.value)
        var userIds = emptyList<String>()
        // All of the room's member summaries are loaded and membership is matched in Kotlin; an
        // unknown room gives an empty list.
        monarchy.doWithRealm { realm ->
            userIds = realm.where(RoomMemberSummaryEntity::class.java).equalTo("roomId", roomId).findAll()
                    .filter { it.`realmGet$membershipStr`() in memberships }
                    .map { it.`realmGet$userId`() }
        }
        return userIds
    }
}
