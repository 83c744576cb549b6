/*
 * Room creation presets, serialized as private_chat, public_chat and trusted_private_chat;
 * setDirectMessage uses the trusted one.
 */
package org.gallarel.android.sdk.api.session.room.model.create

import com.squareup.moshi.Json

/**
 * The preset a new room is created with.
 */
enum class CreateRoomPreset {
    @Json(name = "private_chat") PRESET_PRIVATE_CHAT,
    @Json(name = "public_chat") PRESET_PUBLIC_CHAT,
    @Json(name = "trusted_private_chat") PRESET_TRUSTED_PRIVATE_CHAT
}
