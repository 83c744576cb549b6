/*
 * Builds the fixed filters the presets use: an empty filter, one that excludes all presence
 * events, and a room filter that lazy-loads members.
 */
package org.gallarel.android.sdk.internal.session.filter

/**
 * The filters of the filter presets.
 */
internal object FilterFactory {

    fun createDefaultFilter(): Filter = Filter()

    /** Leaves out every presence event. */
    fun createWithoutPresenceFilter(): Filter = Filter(presence = EventFilter(notTypes = listOf("*")))

    fun createDefaultRoomFilter(): RoomEventFilter = RoomEventFilter(lazyLoadMembers = true)
}
