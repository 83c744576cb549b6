// Stand-in for a Matrix homeserver's groups (communities): creating a group, adding its rooms, inviting users who
// then accept, and the summary, rooms and users the client reads; a user's groups go into their sync.
package homeserver

internal class Group(val groupId: String, val profile: Json) {
    val rooms = mutableListOf<String>()
    /** Each user's membership ("join", "invite"), stamped with the position it was set at. */
    val members = LinkedHashMap<String, Stamped>()
}

internal fun HomeServer.groupRoutes() {
    fun Call.group() = state.groups[param("groupId")] ?: fail(404, "M_NOT_FOUND", "Unknown group")
    fun Call.joined() = group().also { if (it.members[me.userId]?.content != "join") fail(403, "M_FORBIDDEN", "Not in the group") }
    client("POST create_group") {
        val groupId = "+${body.need("localpart")}:${state.serverName}"
        if (groupId in state.groups) fail(400, "M_UNKNOWN", "Group $groupId already exists")
        state.groups[groupId] = Group(groupId, body.map("profile").orEmpty()).apply { members[me.userId] = Stamped(state.next(), "join") }
        mapOf("group_id" to groupId)
    }
    client("PUT groups/{groupId}/admin/rooms/{roomId}") {
        joined().rooms += state.room(param("roomId")).roomId
        emptyMap<String, Any>()
    }
    client("PUT groups/{groupId}/admin/users/invite/{userId}") {
        joined().members[state.account(param("userId")).userId] = Stamped(state.next(), "invite")
        mapOf("state" to "invite")
    }
    client("PUT groups/{groupId}/self/accept_invite") {
        val group = group()
        if (group.members[me.userId]?.content != "invite") fail(403, "M_FORBIDDEN", "Not invited")
        group.members[me.userId] = Stamped(state.next(), "join")
        emptyMap<String, Any>()
    }
    client("GET groups/{groupId}/summary") {
        val group = group()
        // The summary holds only the profile and the caller's membership, while a real
        // homeserver's summary also carries rooms and users sections.
        mapOf("profile" to group.profile, "user" to mapOf("membership" to (group.members[me.userId]?.content ?: "leave")))
    }
    client("GET groups/{groupId}/rooms") {
        val rooms = group().rooms.map { state.room(it) }.map { room ->
            mapOf("room_id" to room.roomId, "name" to room.content("m.room.name")?.str("name"),
                    "num_joined_members" to room.members("join").size)
        }
        mapOf("chunk" to rooms, "total_room_count_estimate" to rooms.size)
    }
    client("GET groups/{groupId}/users") {
        val users = group().members.filter { it.value.content == "join" }.keys.map {
            mapOf("user_id" to it, "display_name" to state.accounts[it]?.displayName)
        }
        mapOf("chunk" to users, "total_user_count_estimate" to users.size)
    }
}

/** The groups whose membership for [userId] changed after [since], by membership. */
internal fun State.groupsSync(userId: String, since: Long) = listOf("join", "invite").associateWith { membership ->
    groups.values.filter { group -> group.members[userId]?.let { it.content == membership && it.pos > since } == true }
            .associate { it.groupId to emptyMap<String, Any>() }
}
