/*
 * Gives Epoxy's ModelCollector three DSL builders for room list rows: category headers,
 * invitations and room summaries.
 */
package im.vector.app.features.home.room.list

import com.airbnb.epoxy.ModelCollector

/**
 * Each builder creates a fresh generated model and runs the caller's initializer on it before add,
 * so the model is fully set up when collected.
 */
inline fun ModelCollector.roomCategoryItem(modelInitializer: RoomCategoryItemBuilder.() -> Unit) {
    add(RoomCategoryItem_().apply(modelInitializer))
}

inline fun ModelCollector.roomInvitationItem(modelInitializer: RoomInvitationItemBuilder.() -> Unit) {
    add(RoomInvitationItem_().apply(modelInitializer))
}

inline fun ModelCollector.roomSummaryItem(modelInitializer: RoomSummaryItemBuilder.() -> Unit) {
    add(RoomSummaryItem_().apply(modelInitializer))
}
