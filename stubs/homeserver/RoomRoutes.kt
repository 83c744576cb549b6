// Stand-in for a Matrix homeserver's rooms: creating and joining them, membership changes, sending
// messages and state, reading state, members, history, single events and their relations, redactions, receipts,
// read markers and typing notices.
package homeserver

internal fun HomeServer.roomRoutes() {
    fun Call.room() = state.room(param("roomId"))

    /** The last position [room]'s history is readable up to for the caller; 403 when not at all. */
    fun Call.readable(room: Room): Long {
        val member = room.stateEvent("m.room.member", me.userId)
        return when (member?.content?.get("membership")) {
            "join" -> Long.MAX_VALUE
            "leave", "ban" -> member.pos
            else -> if (room.content("m.room.history_visibility")?.str("history_visibility") == "world_readable") Long.MAX_VALUE
            else fail(403, "M_FORBIDDEN", "${me.userId} is not in room ${room.roomId}")
        }
    }

    fun Call.done(): Any = emptyMap<String, Any>()

    client("POST createRoom") {
        val alias = body.str("room_alias_name")?.let { "#$it:${state.serverName}" }
        if (alias != null && alias in state.aliases) fail(400, "M_ROOM_IN_USE", "Room alias already taken")
        val invites = body.list("invite").orEmpty().map { it as String }
        invites.forEach { state.account(it) }
        val preset = body.str("preset") ?: if (body.str("visibility") == "public") "public_chat" else "private_chat"
        val room = Room("!" + state.newId() + ":" + state.serverName).also { state.rooms[it.roomId] = it }
        val u = me.userId
        fun put(type: String, content: Json, key: String = "") = state.send(room, u, type, content, key)
        put("m.room.create", mapOf("creator" to u, "room_version" to (body.str("room_version") ?: "5")) +
                (body.map("creation_content") ?: emptyMap()))
        state.setMember(room, u, "join", u)
        val users = mutableMapOf<String, Any?>(u to 100)
        if (preset == "trusted_private_chat") invites.forEach { users[it] = 100 }
        put("m.room.power_levels", defaultPowerLevels(users) + (body.map("power_level_content_override") ?: emptyMap()))
        alias?.let { state.aliases[it] = room.roomId; put("m.room.canonical_alias", mapOf("alias" to it)) }
        put("m.room.join_rules", mapOf("join_rule" to if (preset == "public_chat") "public" else "invite"))
        put("m.room.history_visibility", mapOf("history_visibility" to "shared"))
        if (preset != "public_chat") put("m.room.guest_access", mapOf("guest_access" to "can_join"))
        body.list("initial_state")?.forEach { obj(it).run { put(need("type"), map("content") ?: emptyMap(), str("state_key") ?: "") } }
        body.str("name")?.let { put("m.room.name", mapOf("name" to it)) }
        body.str("topic")?.let { put("m.room.topic", mapOf("topic" to it)) }
        invites.forEach { state.setMember(room, it, "invite", u, mapOf("is_direct" to (body["is_direct"] == true).takeIf { d -> d })) }
        room.published = body.str("visibility") == "public"
        mapOf("room_id" to room.roomId)
    }

    fun Call.join(room: Room): Any {
        when (room.membership(me.userId)) {
            "join" -> Unit
            "ban" -> fail(403, "M_FORBIDDEN", "You are banned from the room")
            "invite" -> state.setMember(room, me.userId, "join", me.userId)
            else -> if (room.content("m.room.join_rules")?.str("join_rule") == "public") state.setMember(room, me.userId, "join", me.userId)
            else fail(403, "M_FORBIDDEN", "You are not invited to this room.")
        }
        return mapOf("room_id" to room.roomId)
    }
    client("POST join/{roomIdOrAlias}") {
        val id = param("roomIdOrAlias")
        join(state.room(if (id.startsWith("#")) state.aliases[id] ?: fail(404, "M_NOT_FOUND", "Room alias $id not found") else id))
    }
    client("POST rooms/{roomId}/join") { join(room()) }
    client("POST rooms/{roomId}/leave") {
        val room = room()
        if (room.membership(me.userId) !in listOf("join", "invite")) fail(403, "M_FORBIDDEN", "${me.userId} is not in the room")
        state.setMember(room, me.userId, "leave", me.userId)
        done()
    }
    client("POST rooms/{roomId}/forget") {
        val room = room()
        if (room.membership(me.userId) == "join") fail(400, "M_UNKNOWN", "User ${me.userId} is in room ${room.roomId}")
        room.forgotten += me.userId
        done()
    }
    for (action in listOf("invite", "kick", "ban", "unban")) {
        client("POST rooms/{roomId}/$action") {
            val room = room()
            val target = body.need("user_id")
            state.account(target)
            state.requireJoined(room, me.userId)
            state.requirePower(room, me.userId, state.needed(room, if (action == "unban") "ban" else action))
            val current = room.membership(target)
            if (action == "kick" || action == "ban") {
                if (target != me.userId && state.power(room, target) >= state.power(room, me.userId)) {
                    fail(403, "M_FORBIDDEN", "$target has a power level as high as yours")
                }
            }
            val ok = when (action) {
                "invite" -> current != "join" && current != "ban"
                "kick" -> current == "join" || current == "invite"
                "ban" -> true
                else -> current == "ban"
            }
            if (!ok) fail(403, "M_FORBIDDEN", "$target's membership is $current")
            val membership = mapOf("invite" to "invite", "kick" to "leave", "ban" to "ban", "unban" to "leave").getValue(action)
            state.setMember(room, target, membership, me.userId, mapOf("reason" to body.str("reason")))
            done()
        }
    }

    client("PUT rooms/{roomId}/send/{eventType}/{txnId}") {
        val room = room()
        // Transaction ids are cached per device and room, and sends and redactions share the
        // cache. A redaction that reuses a send's txnId therefore gets that send's event id back,
        // whereas Synapse, for one, keys them by request path.
        val key = room.roomId + "/" + param("txnId")
        dev.txns[key]?.let { return@client mapOf("event_id" to it) }
        state.requireJoined(room, me.userId)
        state.requirePower(room, me.userId, state.needed(room, type = param("eventType")))
        val event = state.send(room, me.userId, param("eventType"), body, device = dev, txnId = param("txnId"))
        dev.txns[key] = event.id
        mapOf("event_id" to event.id)
    }
    for (path in listOf("state/{eventType}", "state/{eventType}/{stateKey}")) {
        client("PUT rooms/{roomId}/$path") {
            val room = room()
            val type = param("eventType")
            val key = params["stateKey"] ?: ""
            state.requireJoined(room, me.userId)
            // A member event about the caller skips every check here, where the spec's auth rules
            // still govern membership changes.
            if (type != "m.room.member" || key != me.userId) {
                state.requirePower(room, me.userId, state.needed(room, type = type, isState = true))
            }
            mapOf("event_id" to state.send(room, me.userId, type, body, key, dev).id)
        }
        client("GET rooms/{roomId}/$path") {
            val room = room()
            val event = room.stateEvent(param("eventType"), params["stateKey"] ?: "")
            if (event == null || event.pos > readable(room)) fail(404, "M_NOT_FOUND", "Event not found.")
            event.content
        }
    }
    client("GET rooms/{roomId}/state") {
        val room = room()
        val upTo = readable(room)
        room.state.values.filter { it.pos <= upTo }.map { it.render(dev) }
    }
    client("GET rooms/{roomId}/members") {
        val room = room()
        val upTo = readable(room)
        // The spec's at parameter is ignored: the membership filters compare only with the current
        // state.
        mapOf("chunk" to room.state.values.filter {
            it.type == "m.room.member" && it.pos <= upTo && (query["membership"] ?: it.content["membership"]) == it.content["membership"] &&
                    query["not_membership"] != it.content["membership"]
        }.map { it.render(dev) })
    }
    client("GET rooms/{roomId}/joined_members") {
        val room = room()
        state.requireJoined(room, me.userId)
        mapOf("joined" to room.members("join").associateWith {
            val content = room.content("m.room.member", it)!!
            mapOf("display_name" to content["displayname"], "avatar_url" to content["avatar_url"])
        })
    }
    client("GET joined_rooms") { mapOf("joined_rooms" to state.joinedRooms(me.userId).map { it.roomId }) }
    client("GET rooms/{roomId}/aliases") {
        state.requireJoined(room(), me.userId)
        mapOf("aliases" to state.aliases.filterValues { it == param("roomId") }.keys.toList())
    }

    client("GET rooms/{roomId}/messages") {
        val room = room()
        val upTo = readable(room)
        val forward = query["dir"] == "f"
        val from = token(query["from"]) ?: if (forward) 0 else state.pos
        val limit = query["limit"]?.toIntOrNull() ?: 10
        val visible = room.timeline.filter { it.pos <= upTo }
        val chunk = if (forward) visible.filter { it.pos > from }.take(limit)
        else visible.filter { it.pos <= from }.takeLast(limit).reversed()
        // end is always given, equal to from when the chunk is empty, where the spec omits it once
        // no more events are available.
        val end = chunk.lastOrNull()?.let { if (forward) it.pos else it.pos - 1 } ?: from
        // Member events of the chunk's senders are always returned as state and the filter
        // parameter is never read, whereas the spec sends this state only when the filter asks for
        // lazy-loaded members.
        val senders = chunk.map { it.sender }.toSet()
        mapOf("start" to "s$from", "end" to "s$end", "chunk" to chunk.map { it.render(dev) },
                "state" to room.state.values.filter { it.type == "m.room.member" && it.stateKey in senders }.map { it.render(dev) })
    }
    client("GET rooms/{roomId}/context/{eventId}") {
        val room = room()
        val upTo = readable(room)
        val visible = room.timeline.filter { it.pos <= upTo }
        val i = visible.indexOfFirst { it.id == param("eventId") }
        if (i < 0) fail(404, "M_NOT_FOUND", "Event not found.")
        val limit = query["limit"]?.toIntOrNull() ?: 10
        val before = visible.subList(maxOf(0, i - limit / 2), i).reversed()
        val after = visible.subList(i + 1, minOf(visible.size, i + 1 + limit - limit / 2))
        mapOf("event" to visible[i].render(dev), "events_before" to before.map { it.render(dev) },
                "events_after" to after.map { it.render(dev) }, "start" to "s${(before.lastOrNull() ?: visible[i]).pos - 1}",
                "end" to "s${(after.lastOrNull() ?: visible[i]).pos}",
                "state" to room.state.values.filter { it.pos <= upTo }.map { it.render(dev) })
    }
    client("GET rooms/{roomId}/event/{eventId}") {
        val room = room()
        val upTo = readable(room)
        room.timeline.firstOrNull { it.id == param("eventId") && it.pos <= upTo }?.render(dev)
                ?: fail(404, "M_NOT_FOUND", "Event not found.")
    }
    client("GET rooms/{roomId}/relations/{eventId}/{relType}/{eventType}") {
        val room = room()
        val upTo = readable(room)
        val visible = room.timeline.filter { it.pos <= upTo }
        val original = visible.firstOrNull { it.id == param("eventId") } ?: fail(404, "M_NOT_FOUND", "Event not found.")
        val related = visible.filter { event ->
            val relation = event.content["m.relates_to"] as? Json
            event.type == param("eventType") && relation?.get("rel_type") == param("relType") && relation["event_id"] == original.id
        }
        // There is no paging: the whole visible set comes in one chunk, newest first, and limit,
        // from and dir are never read.
        mapOf("chunk" to related.reversed().map { it.render(dev) }, "original_event" to original.render(dev))
    }
    client("PUT rooms/{roomId}/redact/{eventId}/{txnId}") {
        val room = room()
        val key = room.roomId + "/" + param("txnId")
        dev.txns[key]?.let { return@client mapOf("event_id" to it) }
        state.requireJoined(room, me.userId)
        val target = room.timeline.firstOrNull { it.id == param("eventId") } ?: fail(404, "M_NOT_FOUND", "Event not found.")
        if (target.sender != me.userId) state.requirePower(room, me.userId, state.needed(room, "redact"))
        val redaction = state.send(room, me.userId, "m.room.redaction", body, device = dev, txnId = param("txnId"), redacts = target.id)
        target.json["content"] = target.content.filterKeys { it in (kept[target.type] ?: emptyList()) }
        target.json["unsigned"] = (target.json["unsigned"] as Json) + ("redacted_because" to redaction.json)
        dev.txns[key] = redaction.id
        mapOf("event_id" to redaction.id)
    }

    fun Call.receipt(room: Room, eventId: String) {
        state.requireJoined(room, me.userId)
        if (room.timeline.none { it.id == eventId }) fail(404, "M_NOT_FOUND", "Event not found.")
        room.receipts.remove(me.userId)
        room.receipts[me.userId] = Receipt(state.next(), eventId, System.currentTimeMillis())
    }
    client("POST rooms/{roomId}/receipt/{receiptType}/{eventId}") {
        // receiptType is not read. Every kind, m.read.private included, replaces the user's single
        // receipt, where the spec keeps receipts apart per type and shows private ones only to
        // their user.
        receipt(room(), param("eventId"))
        done()
    }
    client("POST rooms/{roomId}/read_markers") {
        val room = room()
        body.str("m.fully_read")?.let {
            state.requireJoined(room, me.userId)
            state.putAccountData(room.dataOf(me.userId), "m.fully_read", mapOf("event_id" to it))
        }
        body.str("m.read")?.let { receipt(room, it) }
        done()
    }
    client("PUT rooms/{roomId}/typing/{userId}") {
        val room = room()
        state.requireJoined(room, ownUser().userId)
        if (body["typing"] == true) room.typing[me.userId] = System.currentTimeMillis() + (body.num("timeout") ?: 30000)
        else room.typing.remove(me.userId)
        room.typingPos = state.next()
        done()
    }
}

/** Content keys a redaction keeps, per event type. */
private val kept = mapOf("m.room.member" to listOf("membership"), "m.room.create" to listOf("creator"),
        "m.room.join_rules" to listOf("join_rule"), "m.room.history_visibility" to listOf("history_visibility"),
        "m.room.aliases" to listOf("aliases"), "m.room.power_levels" to listOf("ban", "events", "events_default", "kick",
        "redact", "state_default", "users", "users_default"))

private fun defaultPowerLevels(users: Json) = mapOf("users" to users, "users_default" to 0,
        "events" to mapOf("m.room.name" to 50, "m.room.power_levels" to 100, "m.room.history_visibility" to 100,
                "m.room.canonical_alias" to 50, "m.room.avatar" to 50, "m.room.tombstone" to 100, "m.room.server_acl" to 100,
                "m.room.encryption" to 100),
        "events_default" to 0, "state_default" to 50, "ban" to 50, "kick" to 50, "redact" to 50, "invite" to 0,
        "notifications" to mapOf("room" to 50))
