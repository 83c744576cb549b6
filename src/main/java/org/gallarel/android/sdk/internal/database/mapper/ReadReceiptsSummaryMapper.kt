/*
 * Builds the read receipts of one event from the stored ReadReceiptEntity rows matching its room
 * and event id, joining each reader to their room member record for membership, display name and
 * avatar.
 */
package org.gallarel.android.sdk.internal.database.mapper

import io.realm.Realm
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.ReadReceipt
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.internal.database.RealmSessionProvider
import org.gallarel.android.sdk.internal.database.helper.avatarUrl
import org.gallarel.android.sdk.internal.database.helper.displayName
import org.gallarel.android.sdk.internal.database.helper.membershipStr
import org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity
import org.gallarel.android.sdk.internal.database.query.roomMember
import javax.inject.Inject

/**
 * The read receipts of an event: its readers, as the room's members know them, latest first.
 */
internal class ReadReceiptsSummaryMapper @Inject constructor(private val realmSessionProvider: RealmSessionProvider) {

    /**
     * Receipts at 250 and 100 come out 250 first; receipts with equal times keep the query's
     * order, as the sort is stable.
     */
    fun map(realm: Realm, roomId: String, eventId: String): List<ReadReceipt> =
            realm.where(ReadReceiptEntity::class.java).equalTo("roomId", roomId).equalTo("eventId", eventId).findAll()
                    .map { receipt ->
                        val userId = receipt.`realmGet$userId`()
                        // One member lookup per receipt; a reader with no stored member still gets
                        // a summary, with null name and avatar and membership read from null.
                        val member = realm.roomMember(roomId, userId)
                        ReadReceipt(RoomMemberSummary(Membership.from(member?.membershipStr), userId, member?.displayName,
                                member?.avatarUrl), receipt.`realmGet$originServerTs`())
                    }
                    .sortedByDescending { it.originServerTs }
}
