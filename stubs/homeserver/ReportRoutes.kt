// Stand-in for a Matrix homeserver's content reports: a member reports an event of a room, with a
// score and a reason, and the server keeps the report for its admins.
package homeserver

internal fun HomeServer.reportRoutes() {
    client("POST rooms/{roomId}/report/{eventId}") {
        val room = state.room(param("roomId"))
        state.requireJoined(room, me.userId)
        val event = room.timeline.firstOrNull { it.id == param("eventId") } ?: fail(404, "M_NOT_FOUND", "Event not found.")
        // The score is stored unchecked, though the spec bounds it to -100..0.
        room.reports += mapOf("user_id" to me.userId, "event_id" to event.id, "score" to body.num("score"), "reason" to body.str("reason"))
        emptyMap<String, Any>()
    }
}
