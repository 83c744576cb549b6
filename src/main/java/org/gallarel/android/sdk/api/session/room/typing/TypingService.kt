/*
 * Two calls: one while the user types, one when they stop.
 */
package org.gallarel.android.sdk.api.session.room.typing

/**
 * Telling the room the user is typing, throttled.
 */
interface TypingService {

    fun userIsTyping()

    fun userStopsTyping()
}
