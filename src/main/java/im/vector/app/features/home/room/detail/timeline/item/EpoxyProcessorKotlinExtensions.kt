/*
 * Gives Epoxy's ModelCollector one builder-style extension per timeline item type, so a controller
 * can write a call such as noticeItem { ... } inside a model-building block. Each function creates
 * a new generated model, runs the caller's lambda on it to set its properties, and adds it to the
 * collector. The functions keep no state, and their order of calls sets the order of the added
 * models.
 */
package im.vector.app.features.home.room.detail.timeline.item

import com.airbnb.epoxy.ModelCollector

/**
 * The lambda's receiver is typed as BlankItemBuilder, so it can only reach the builder setters of
 * the new BlankItem_ it is run on. apply finishes before add, so the collector only ever gets a
 * configured model.
 */
fun ModelCollector.blankItem(modelInitializer: BlankItemBuilder.() -> Unit) {
    add(BlankItem_().apply(modelInitializer))
}

fun ModelCollector.daySeparatorItem(modelInitializer: DaySeparatorItemBuilder.() -> Unit) {
    add(DaySeparatorItem_().apply(modelInitializer))
}

fun ModelCollector.defaultItem(modelInitializer: DefaultItemBuilder.() -> Unit) {
    add(DefaultItem_().apply(modelInitializer))
}

fun ModelCollector.mergedMembershipEventsItem(modelInitializer: MergedMembershipEventsItemBuilder.() -> Unit) {
    add(MergedMembershipEventsItem_().apply(modelInitializer))
}

fun ModelCollector.mergedRoomCreationItem(modelInitializer: MergedRoomCreationItemBuilder.() -> Unit) {
    add(MergedRoomCreationItem_().apply(modelInitializer))
}

fun ModelCollector.messageBlockCodeItem(modelInitializer: MessageBlockCodeItemBuilder.() -> Unit) {
    add(MessageBlockCodeItem_().apply(modelInitializer))
}

/**
 * A new MessageFileItem_ is made on every call, so calling this twice adds two separate models
 * rather than updating one.
 */
fun ModelCollector.messageFileItem(modelInitializer: MessageFileItemBuilder.() -> Unit) {
    add(MessageFileItem_().apply(modelInitializer))
}

fun ModelCollector.messageImageVideoItem(modelInitializer: MessageImageVideoItemBuilder.() -> Unit) {
    add(MessageImageVideoItem_().apply(modelInitializer))
}

fun ModelCollector.messageOptionsItem(modelInitializer: MessageOptionsItemBuilder.() -> Unit) {
    add(MessageOptionsItem_().apply(modelInitializer))
}

fun ModelCollector.messagePollItem(modelInitializer: MessagePollItemBuilder.() -> Unit) {
    add(MessagePollItem_().apply(modelInitializer))
}

fun ModelCollector.messageTextItem(modelInitializer: MessageTextItemBuilder.() -> Unit) {
    add(MessageTextItem_().apply(modelInitializer))
}

fun ModelCollector.noticeItem(modelInitializer: NoticeItemBuilder.() -> Unit) {
    add(NoticeItem_().apply(modelInitializer))
}

fun ModelCollector.redactedMessageItem(modelInitializer: RedactedMessageItemBuilder.() -> Unit) {
    add(RedactedMessageItem_().apply(modelInitializer))
}

fun ModelCollector.roomCreateItem(modelInitializer: RoomCreateItemBuilder.() -> Unit) {
    add(RoomCreateItem_().apply(modelInitializer))
}

fun ModelCollector.statusTileTimelineItem(modelInitializer: StatusTileTimelineItemBuilder.() -> Unit) {
    add(StatusTileTimelineItem_().apply(modelInitializer))
}

fun ModelCollector.timelineReadMarkerItem(modelInitializer: TimelineReadMarkerItemBuilder.() -> Unit) {
    add(TimelineReadMarkerItem_().apply(modelInitializer))
}

/**
 * Same pattern as the functions above: an empty lambda still adds a VerificationRequestItem_, left
 * with its default values.
 */
fun ModelCollector.verificationRequestItem(modelInitializer: VerificationRequestItemBuilder.() -> Unit) {
    add(VerificationRequestItem_().apply(modelInitializer))
}
