// Stand-in for a Matrix homeserver's directories, search and media repository: the public room list,
// room aliases, the user directory, message search, uploads and downloads, URL previews (of pages on
// this machine only), and the TURN and third-party answers of a server that has neither.
package homeserver

import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URI

private const val MAX_UPLOAD = 50L * 1024 * 1024

internal fun HomeServer.directoryRoutes() {
    fun Call.publicRooms(limit: Int?, since: String?, term: String?): Any {
        val all = state.rooms.values.filter { it.published }.map { room ->
            fun value(type: String, key: String) = room.content(type)?.str(key)
            mapOf("room_id" to room.roomId, "name" to value("m.room.name", "name"), "topic" to value("m.room.topic", "topic"),
                    "canonical_alias" to value("m.room.canonical_alias", "alias"), "avatar_url" to value("m.room.avatar", "url"),
                    "aliases" to state.aliases.filterValues { it == room.roomId }.keys.toList(),
                    "num_joined_members" to room.members("join").size,
                    "world_readable" to (value("m.room.history_visibility", "history_visibility") == "world_readable"),
                    "guest_can_join" to (value("m.room.guest_access", "guest_access") == "can_join"))
        }.filter { room -> term == null || listOf("name", "topic", "canonical_alias").any { room[it]?.toString()?.contains(term, true) == true } }
        val offset = since?.removePrefix("p")?.toIntOrNull() ?: 0
        val page = all.drop(offset).take(limit ?: all.size)
        return mapOf("chunk" to page, "total_room_count_estimate" to all.size,
                "next_batch" to "p${offset + page.size}".takeIf { offset + page.size < all.size },
                "prev_batch" to "p${maxOf(0, offset - (limit ?: offset))}".takeIf { offset > 0 })
    }
    client("GET publicRooms", auth = false) { publicRooms(query["limit"]?.toIntOrNull(), query["since"], null) }
    client("POST publicRooms") {
        publicRooms(body.num("limit")?.toInt(), body.str("since"), body.map("filter")?.str("generic_search_term"))
    }
    client("GET directory/room/{alias}", auth = false) {
        mapOf("room_id" to (state.aliases[param("alias")] ?: fail(404, "M_NOT_FOUND", "Room alias ${param("alias")} not found")),
                "servers" to listOf(state.serverName))
    }
    client("PUT directory/room/{alias}") {
        if (param("alias") in state.aliases) fail(409, "M_UNKNOWN", "Room alias ${param("alias")} already exists")
        state.aliases[param("alias")] = state.room(body.need("room_id")).roomId
        emptyMap<String, Any>()
    }
    client("DELETE directory/room/{alias}") {
        state.aliases.remove(param("alias")) ?: fail(404, "M_NOT_FOUND", "Room alias ${param("alias")} not found")
        emptyMap<String, Any>()
    }
    client("GET directory/list/room/{roomId}", auth = false) {
        mapOf("visibility" to if (state.room(param("roomId")).published) "public" else "private")
    }
    client("PUT directory/list/room/{roomId}") {
        val room = state.room(param("roomId"))
        state.requireJoined(room, me.userId)
        room.published = body.str("visibility") == "public"
        emptyMap<String, Any>()
    }
    client("POST user_directory/search") {
        val term = body.need("search_term")
        val limit = body.num("limit")?.toInt() ?: 10
        // Every account that is not deactivated is searched, while a homeserver that follows the
        // specification limits results to users who share a room with the requester or are in
        // public rooms.
        val found = state.accounts.values.filter {
            !it.deactivated && (it.userId.contains(term, true) || it.displayName?.contains(term, true) == true)
        }
        mapOf("limited" to (found.size > limit), "results" to found.take(limit).map {
            mapOf("user_id" to it.userId, "display_name" to it.displayName, "avatar_url" to it.avatarUrl)
        })
    }

    client("POST search") {
        val criteria = body.map("search_categories")?.map("room_events") ?: fail(400, "M_BAD_JSON", "No room_events to search")
        val words = criteria.need("search_term").lowercase().split(Regex("\\W+")).filter { it.isNotEmpty() }
        val rooms = criteria.map("filter")?.list("rooms")
        val limit = criteria.map("filter")?.num("limit")?.toInt() ?: 10
        // A message is a hit only if its body holds every search word, and hits come newest first
        // by position with a fixed rank of 1.0, where a real homeserver runs full-text search and
        // ranks by relevance.
        val hits = state.joinedRooms(me.userId).filter { rooms == null || it.roomId in rooms }.flatMap { room ->
            room.timeline.filter { e ->
                val body = (e.content.str("body") ?: "").lowercase().split(Regex("\\W+"))
                e.type == "m.room.message" && words.isNotEmpty() && words.all { it in body }
            }.map { room to it }
        }.sortedByDescending { it.second.pos }
        val offset = query["next_batch"]?.toIntOrNull() ?: 0
        val page = hits.drop(offset).take(limit)
        val context = criteria.map("event_context")
        val results = page.map { (room, event) ->
            val i = room.timeline.indexOf(event)
            val before = room.timeline.subList(maxOf(0, i - (context?.num("before_limit")?.toInt() ?: 5)), i).reversed()
            val after = room.timeline.subList(i + 1, minOf(room.timeline.size, i + 1 + (context?.num("after_limit")?.toInt() ?: 5)))
            mapOf("rank" to 1.0, "result" to event.render(dev), "context" to context?.let {
                mapOf("events_before" to before.map { it.render(dev) }, "events_after" to after.map { it.render(dev) },
                        "start" to "s${(before.lastOrNull() ?: event).pos - 1}", "end" to "s${(after.lastOrNull() ?: event).pos}")
            })
        }
        mapOf("search_categories" to mapOf("room_events" to mapOf("results" to results, "count" to hits.size, "highlights" to words,
                "next_batch" to "${offset + page.size}".takeIf { offset + page.size < hits.size })))
    }

    client("GET voip/turnServer") { emptyMap<String, Any>() }
    client("GET thirdparty/protocols") { emptyMap<String, Any>() }

    media("POST upload", auth = true) {
        if (raw.size > MAX_UPLOAD) fail(413, "M_TOO_LARGE", "Upload too large")
        val id = state.newId(24)
        state.media[id] = Media(ex.requestHeaders.getFirst("Content-Type") ?: "application/octet-stream", raw, query["filename"])
        mapOf("content_uri" to "mxc://${state.serverName}/$id")
    }
    // A thumbnail is the stored file as uploaded, whatever size or method is asked for, and media
    // under another server name answers 404 instead of being fetched from that server.
    for (path in listOf("download/{serverName}/{mediaId}", "download/{serverName}/{mediaId}/{fileName}", "thumbnail/{serverName}/{mediaId}")) {
        media("GET $path") {
            val media = state.media[param("mediaId")]?.takeIf { param("serverName") == state.serverName }
                    ?: fail(404, "M_NOT_FOUND", "Not found")
            Media(media.type, media.data, params["fileName"] ?: media.name)
        }
    }
    media("GET config", auth = true) { mapOf("m.upload.size" to MAX_UPLOAD) }
    media("GET preview_url", auth = true, locked = false) { preview(query["url"] ?: fail(400, "M_MISSING_PARAM", "Missing url")) }
}

/** Title, description and image of a page; only pages on this machine are fetched, others answer 404. */
private fun preview(url: String): Json {
    val uri = try { URI(url) } catch (e: Exception) { fail(404, "M_NOT_FOUND", "Can't reach $url") }
    val host = uri.host?.removeSurrounding("[", "]")
    // Only http or https pages on this machine are previewed and any other URL answers 404, where
    // a real homeserver fetches the page it is given.
    val local = host != null && uri.scheme in listOf("http", "https") &&
            (host == "localhost" || (host.matches(Regex("[0-9.]+|.*:.*")) && InetAddress.getByName(host).isLoopbackAddress))
    if (!local) fail(404, "M_NOT_FOUND", "Can't reach $url")
    val html = try {
        (uri.toURL().openConnection() as HttpURLConnection).run {
            connectTimeout = 3000
            readTimeout = 3000
            inputStream.use { String(it.readNBytes(1 shl 20)) }
        }
    } catch (e: Exception) {
        fail(404, "M_NOT_FOUND", "Can't reach $url")
    }
    fun meta(name: String) = Regex("<meta[^>]+property=\"$name\"[^>]+content=\"([^\"]*)\"", RegexOption.IGNORE_CASE)
            .find(html)?.groupValues?.get(1)
    val title = meta("og:title") ?: Regex("<title>([^<]*)</title>", RegexOption.IGNORE_CASE).find(html)?.groupValues?.get(1)?.trim()
    return mapOf("og:title" to title, "og:description" to meta("og:description"), "og:image" to meta("og:image"), "og:url" to url)
}
