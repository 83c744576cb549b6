package org.gallarel.android.sdk.api.session.room.model.create

/**
 * The preset a new room is created with.
 */
enum class CreateRoomPreset
