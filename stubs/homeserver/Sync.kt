// Stand-in for a Matrix homeserver's /sync: builds the response for one device from the changes
// after the `since` stream position (all of them for an initial sync), and long-polls until one comes.
package homeserver

private fun events(list: List<Any?>) = mapOf("events" to list)

internal fun HomeServer.syncRoutes() {
    client("GET sync") {
        val since = token(query["since"])
        val filter = query["filter"]?.let {
            if (it.startsWith("{")) obj(fromJson(it)) else me.filters.getOrNull(it.toIntOrNull() ?: -1)
        }
        val limit = filter?.map("room")?.map("timeline")?.num("limit")?.toInt() ?: 10
        val presence = query["set_presence"] ?: "online"
        if (me.presence != presence) {
            me.presence = presence
            me.presencePos = state.next()
        }
        me.lastActive = System.currentTimeMillis()
        dev.lastSeenTs = me.lastActive
        val deadline = System.currentTimeMillis() + (query["timeout"]?.toLongOrNull() ?: 0)
        while (true) {
            authenticate(true) // a token expired while the sync waited ends it
            val (any, body) = state.sync(dev, since ?: 0, query["full_state"] == "true", limit)
            val left = deadline - System.currentTimeMillis()
            if (any || since == null || left <= 0) return@client body
            val seen = state.pos
            while (state.pos == seen && deadline > System.currentTimeMillis()) {
                state.changed.await(deadline - System.currentTimeMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)
            }
        }
    }
}

/** The sync response for [dev] after position [since] (0: initial); first: whether it holds any change. */
internal fun State.sync(dev: Device, since: Long, fullState: Boolean, limit: Int): Pair<Boolean, Json> {
    val me = dev.account.userId
    val join = LinkedHashMap<String, Any>()
    val invite = LinkedHashMap<String, Any>()
    val leave = LinkedHashMap<String, Any>()
    val newMembers = HashSet<String>()
    for (room in rooms.values) {
        val member = room.stateEvent("m.room.member", me) ?: continue
        if (me in room.forgotten) continue
        when (member.content["membership"]) {
            "join" -> {
                val fresh = since == 0L || fullState || room.joinedAt.getValue(me) > since
                room.joinedAt.filter { it.value > since && it.key != me }.keys.forEach { newMembers += it }
                val block = roomBlock(room, dev, since, fresh, limit, Long.MAX_VALUE)
                val ephemeral = ephemeral(room, since, fresh)
                val data = room.dataOf(me).filter { fresh || it.value.pos > since }
                        .map { mapOf("type" to it.key, "content" to it.value.content) }
                if (fresh || block.first || ephemeral.isNotEmpty() || data.isNotEmpty()) {
                    join[room.roomId] = block.second + mapOf("ephemeral" to events(ephemeral), "account_data" to events(data),
                            "unread_notifications" to unread(room, me), "summary" to summary(room, me))
                }
            }
            "invite" -> if (since == 0L || member.pos > since) {
                val shown = listOf("m.room.create", "m.room.name", "m.room.avatar", "m.room.topic", "m.room.join_rules",
                        "m.room.canonical_alias", "m.room.encryption")
                val stripped = room.state.values.filter { it.type in shown || it === member ||
                        (it.type == "m.room.member" && it.stateKey == member.sender) }
                        .map { mapOf("type" to it.type, "state_key" to it.stateKey, "content" to it.content, "sender" to it.sender) }
                invite[room.roomId] = mapOf("invite_state" to events(stripped))
            }
            else -> if (since != 0L && member.pos > since) {
                val wasJoined = (member.json["unsigned"] as Json).map("prev_content")?.get("membership") == "join"
                // A left room's account_data is always empty here, unlike the Matrix spec, where a
                // left room also carries that room's account data events.
                leave[room.roomId] = roomBlock(room, dev, if (wasJoined) since else member.pos - 1, false, limit, member.pos).second +
                        mapOf("account_data" to events(emptyList<Any>()))
            }
        }
    }
    val account = dev.account
    val data = account.accountData.filter { it.value.pos > since }.map { mapOf("type" to it.key, "content" to it.value.content) }
    val presence = accounts.values.filter { it.presencePos > since && sharesRoom(me, it.userId) }.map {
        mapOf("type" to "m.presence", "sender" to it.userId, "content" to mapOf("presence" to it.presence,
                "last_active_ago" to System.currentTimeMillis() - it.lastActive, "currently_active" to (it.presence == "online"),
                "displayname" to it.displayName, "avatar_url" to it.avatarUrl))
    }
    if (since > 0) dev.inbox.removeAll { it.pos <= since }
    val toDevice = dev.inbox.map { it.content }
    val changed = if (since == 0L) emptyList() else accounts.values
            .filter { (it.keysPos > since || it.userId in newMembers) && sharesRoom(me, it.userId) }.map { it.userId }
    val counts = dev.oneTimeKeys.keys.groupingBy { it.substringBefore(":") }.eachCount()
    val groups = groupsSync(me, since)
    val any = join.isNotEmpty() || invite.isNotEmpty() || leave.isNotEmpty() || data.isNotEmpty() || presence.isNotEmpty() ||
            toDevice.isNotEmpty() || changed.isNotEmpty() || groups.values.any { it.isNotEmpty() }
    // device_lists.left is always empty here, where the Matrix spec lists the users who may have
    // left every encrypted room they shared with the syncing user.
    return any to mapOf("next_batch" to "s$pos", "rooms" to mapOf("join" to join, "invite" to invite, "leave" to leave),
            "account_data" to events(data), "presence" to events(presence), "to_device" to events(toDevice),
            "device_lists" to mapOf("changed" to changed, "left" to emptyList<String>()),
            "device_one_time_keys_count" to counts, "groups" to groups)
}

/** Timeline and state of a room after [since] up to position [upTo]; first: whether the timeline has events. */
private fun State.roomBlock(room: Room, dev: Device, since: Long, fresh: Boolean, limit: Int, upTo: Long): Pair<Boolean, Json> {
    val all = room.timeline.filter { (fresh || it.pos > since) && it.pos <= upTo }
    val timeline = all.takeLast(limit)
    val shown = timeline.toSet()
    val stateEvents = room.state.values.filter { (fresh || it.pos > since) && it.pos <= upTo && it !in shown }
    val prev = timeline.firstOrNull()?.let { it.pos - 1 } ?: minOf(since, upTo)
    return timeline.isNotEmpty() to mapOf(
            "timeline" to mapOf("events" to timeline.map { it.render(dev) }, "limited" to (all.size > limit), "prev_batch" to "s$prev"),
            "state" to events(stateEvents.map { it.render(dev) }))
}

private fun ephemeral(room: Room, since: Long, fresh: Boolean): List<Json> {
    val out = mutableListOf<Json>()
    val now = System.currentTimeMillis()
    val typing = room.typing.filter { it.value > now }.keys.toList()
    if (room.typingPos > since || (fresh && typing.isNotEmpty())) {
        out += mapOf("type" to "m.typing", "content" to mapOf("user_ids" to typing))
    }
    val receipts = room.receipts.filter { fresh || it.value.pos > since }.entries.groupBy { it.value.eventId }
    if (receipts.isNotEmpty()) {
        out += mapOf("type" to "m.receipt", "content" to receipts.mapValues { (_, readers) ->
            mapOf("m.read" to readers.associate { it.key to mapOf("ts" to it.value.ts) })
        })
    }
    return out
}

/** Events by others since the user's read receipt (or join) that the user's push rules notify, and those they highlight. */
private fun State.unread(room: Room, me: String): Json {
    val readPos = room.receipts[me]?.let { r -> room.timeline.firstOrNull { it.id == r.eventId }?.pos } ?: 0
    val actions = room.timeline.filter { it.pos > maxOf(readPos, room.joinedAt[me] ?: 0) && it.sender != me }
            .map { pushActions(room, me, it) }.filter { "notify" in it }
    val highlights = actions.count { a -> a.any { it is Map<*, *> && it["set_tweak"] == "highlight" && it["value"] != false } }
    return mapOf("notification_count" to actions.size, "highlight_count" to highlights)
}

private fun summary(room: Room, me: String): Json {
    val joined = room.members("join")
    val invited = room.members("invite")
    // Heroes here are the first five other joined or invited members sorted by user ID, where the
    // Matrix spec asks for the first five by stream ordering.
    return mapOf("m.heroes" to (joined + invited).filter { it != me }.sorted().take(5),
            "m.joined_member_count" to joined.size, "m.invited_member_count" to invited.size)
}
