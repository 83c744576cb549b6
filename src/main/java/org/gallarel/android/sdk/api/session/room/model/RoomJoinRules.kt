/*
 * Maps join-rule strings to constants; from returns null rather than a default for unknown or null
 * input.
 */
package org.gallarel.android.sdk.api.session.room.model

/**
 * Who may join a room, as the join rules state event says it.
 */
enum class RoomJoinRules(val value: String) {
    PUBLIC("public"),
    INVITE("invite"),
    KNOCK("knock"),
    PRIVATE("private");

    companion object {
        fun from(value: String?) = values().firstOrNull { it.value == value }
    }
}
