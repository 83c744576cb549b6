/*
 * Gathers every per-room service into one interface, so a caller holding a Room reaches its
 * timeline, sending, members, state, tags, read markers, relations and notification level through
 * one object. Only the room id, summary access, the encryption check and server-side search are
 * declared here. Everything else comes from the inherited services.
 */
package org.gallarel.android.sdk.api.session.room

import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.room.alias.AliasService
import org.gallarel.android.sdk.api.session.room.call.RoomCallService
import org.gallarel.android.sdk.api.session.room.members.MembershipService
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.relation.RelationService
import org.gallarel.android.sdk.api.session.room.notification.RoomPushRuleService
import org.gallarel.android.sdk.api.session.room.read.ReadService
import org.gallarel.android.sdk.api.session.room.reporting.ReportingService
import org.gallarel.android.sdk.api.session.room.send.DraftService
import org.gallarel.android.sdk.api.session.room.send.SendService
import org.gallarel.android.sdk.api.session.room.state.StateService
import org.gallarel.android.sdk.api.session.room.tags.TagsService
import org.gallarel.android.sdk.api.session.room.timeline.TimelineService
import org.gallarel.android.sdk.api.session.room.typing.TypingService
import org.gallarel.android.sdk.api.session.room.uploads.UploadsService
import org.gallarel.android.sdk.api.session.search.SearchResult
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.api.util.Optional

/**
 * A room of the session, with all its services.
 */
interface Room :
        TimelineService,
        SendService,
        DraftService,
        ReadService,
        TypingService,
        AliasService,
        TagsService,
        MembershipService,
        StateService,
        UploadsService,
        ReportingService,
        RoomCallService,
        RelationService,
        RoomPushRuleService {

    val roomId: String

    /**
     * The Optional lets LiveData carry a missing summary as a value; roomSummary below reads it
     * once and may return null instead.
     */
    fun getRoomSummaryLive(): LiveData<Optional<RoomSummary>>

    fun roomSummary(): RoomSummary?

    fun isEncrypted(): Boolean

    /**
     * Results arrive through the callback, and the returned Cancelable stops the request;
     * nextBatch is nullable, so a first call can pass null.
     */
    fun search(searchTerm: String, nextBatch: String?, orderByRecent: Boolean, limit: Int, beforeLimit: Int,
               afterLimit: Int, includeProfile: Boolean, callback: MatrixCallback<SearchResult>): Cancelable
}
