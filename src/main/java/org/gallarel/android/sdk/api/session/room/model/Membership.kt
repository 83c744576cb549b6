/*
 * Maps membership strings to constants and groups them as active or left.
 */
package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.Json

/**
 * A user's membership in a room, as the member state events name it.
 */
enum class Membership(val value: String) {
    NONE("none"),
    @Json(name = "invite") INVITE("invite"),
    @Json(name = "join") JOIN("join"),
    @Json(name = "knock") KNOCK("knock"),
    @Json(name = "leave") LEAVE("leave"),
    @Json(name = "ban") BAN("ban");

    fun isLeft() = this == KNOCK || this == LEAVE || this == BAN

    fun isActive() = this == INVITE || this == JOIN

    companion object {
        /**
         * Any string that matches no value, null included, gives NONE; for example, from("join")
         * is JOIN and from("x") is NONE.
         */
        fun from(value: String?): Membership = values().firstOrNull { it.value == value } ?: NONE
    }
}
