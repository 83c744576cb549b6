/*
 * Folds message edits into their target message as events are inserted. For each edit it finds or
 * creates the target's annotation summary and edit summary. It keeps the newest edit's new content
 * there and records which edit events were applied. It then relinks the room's latest preview when
 * that preview is the edited message. All writes go through the realm passed to process.
 */
package org.gallarel.android.sdk.internal.session.room

import io.realm.Realm
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.database.helper.eventId
import org.gallarel.android.sdk.internal.database.helper.latestPreviewableEvent
import org.gallarel.android.sdk.internal.database.helper.root
import org.gallarel.android.sdk.internal.database.helper.sender
import org.gallarel.android.sdk.internal.database.mapper.EventMapper
import org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity
import org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity
import org.gallarel.android.sdk.internal.database.model.EventInsertType
import org.gallarel.android.sdk.internal.database.query.eventEntity
import org.gallarel.android.sdk.internal.database.query.roomSummaryEntity
import org.gallarel.android.sdk.internal.session.EventInsertLiveProcessor
import javax.inject.Inject

/**
 * Aggregates the edits of a message on the message: the latest edit by the message's sender gives its content, also in
 * the room list's preview of the message.
 */
internal class EventRelationsAggregationProcessor @Inject constructor(private val userId: String) : EventInsertLiveProcessor {

    /**
     * Every message event is passed on, and the edit check happens inside process.
     */
    override fun shouldProcess(eventId: String, eventType: String, insertType: EventInsertType) = eventType == EventType.MESSAGE

    override suspend fun process(realm: Realm, event: Event) {
        if (!event.isEdit()) return
        val content = event.getClearContent() ?: return
        val relation = content["m.relates_to"] as? Map<*, *> ?: return
        val targetId = relation["event_id"] as? String ?: return
        val newContent = content["m.new_content"] as? Map<*, *> ?: return
        val target = realm.eventEntity(targetId)
        // An edit from anyone but the target's sender is dropped. When the target is not stored
        // yet, the check cannot run and the edit is aggregated.
        if (target != null && target.sender != event.senderId) return
        val summary = realm.where(EventAnnotationsSummaryEntity::class.java).equalTo("eventId", targetId).findFirst()
                ?: realm.copyToRealm(EventAnnotationsSummaryEntity().apply {
                    `realmSet$eventId`(targetId)
                    `realmSet$roomId`(event.roomId)
                })
        val edit = summary.`realmGet$editSummary`() ?: realm.copyToRealm(EditAggregatedSummaryEntity()).also { summary.`realmSet$editSummary`(it) }
        // Without a server timestamp, the local clock orders the edit.
        val ts = event.originServerTs ?: System.currentTimeMillis()
        val sourceId = event.eventId ?: return
        // A repeated edit event, or one older than the last applied edit, changes nothing. Equal
        // timestamps pass, so the later-processed edit wins. With lastEditTs 1000, an edit at 900
        // is ignored, while one at 1200 is applied and sets lastEditTs to 1200.
        if (sourceId in edit.`realmGet$sourceEvents`() || ts < edit.`realmGet$lastEditTs`()) return
        @Suppress("UNCHECKED_CAST")
        edit.`realmSet$aggregatedContent`(EventMapper.contentToJson(newContent as Map<String, Any>))
        edit.`realmGet$sourceEvents`().add(sourceId)
        edit.`realmSet$lastEditTs`(ts)
        // Linked anew, the room list's preview of the message shows its new content
        realm.roomSummaryEntity(event.roomId ?: return)?.latestPreviewableEvent?.takeIf { it.root?.eventId == targetId }?.root = target
    }
}
