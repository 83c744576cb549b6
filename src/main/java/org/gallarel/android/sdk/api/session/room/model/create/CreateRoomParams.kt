/*
 * Mutable builder for room creation: the scalar fields start null and invitedUserIds starts empty.
 * The list property itself is read-only, so it is filled by adding to it.
 */
package org.gallarel.android.sdk.api.session.room.model.create

import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility

/**
 * What a new room is created with.
 */
class CreateRoomParams {
    var name: String? = null
    var topic: String? = null
    var roomAliasName: String? = null
    var visibility: RoomDirectoryVisibility? = null
    var preset: CreateRoomPreset? = null
    val invitedUserIds = mutableListOf<String>()
    var isDirect: Boolean? = null

    /** Marks the room as a direct chat: trusted private preset, and direct. */
    fun setDirectMessage() {
        preset = CreateRoomPreset.PRESET_TRUSTED_PRIVATE_CHAT
        isDirect = true
    }
}
