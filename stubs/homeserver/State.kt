// Stand-in for a Matrix homeserver's storage: accounts, devices, tokens, rooms with their state and
// timeline, account data, the room directory and media, all in memory under one lock. Every change
// takes the next stream position; sync tokens are positions ("s<pos>").
package homeserver

import java.security.SecureRandom
import java.util.concurrent.locks.ReentrantLock

/** A change stamped with the stream position it happened at. */
internal class Stamped(val pos: Long, val content: Any?)

internal class Account(val userId: String, var password: String) {
    var displayName: String? = userId.substring(1).substringBefore(":")
    var avatarUrl: String? = null
    var deactivated = false
    var presence = "offline"
    var presencePos = 0L
    var lastActive = System.currentTimeMillis()
    var keysPos = 0L
    val devices = LinkedHashMap<String, Device>()
    val accountData = LinkedHashMap<String, Stamped>()
    val filters = mutableListOf<Json>()
    val pushers = mutableListOf<Json>()
    val backups = LinkedHashMap<String, Backup>()
    /** Validated email addresses and phone numbers: medium to address. */
    val threePids = mutableListOf<Pair<String, String>>()
    /** The cross-signing keys by kind: "master_key", "self_signing_key", "user_signing_key". */
    val signingKeys = LinkedHashMap<String, Json>()
}

internal class Device(val account: Account, val deviceId: String, var displayName: String?, var token: String) {
    var lastSeenTs = System.currentTimeMillis()
    val txns = HashMap<String, String>()
    val inbox = mutableListOf<Stamped>()
    var keys: Json? = null
    val oneTimeKeys = LinkedHashMap<String, Any?>()
}

internal class Event(val pos: Long, val json: MutableMap<String, Any?>, val deviceId: String? = null, val txnId: String? = null) {
    val id get() = json["event_id"] as String
    val type get() = json["type"] as String
    val sender get() = json["sender"] as String
    val stateKey get() = json["state_key"] as String?
    val content get() = json["content"] as Json

    /** The event as [dev] sees it: its own sends carry their transaction id. */
    fun render(dev: Device?): Json {
        val unsigned = (json["unsigned"] as? Json ?: emptyMap()) + mapOf("age" to System.currentTimeMillis() - (json["origin_server_ts"] as Long))
        val mine = if (dev != null && dev.deviceId == deviceId && dev.account.userId == sender) mapOf("transaction_id" to txnId) else emptyMap()
        return json + mapOf("unsigned" to unsigned + mine)
    }
}

internal class Receipt(val pos: Long, val eventId: String, val ts: Long)

internal class Room(val roomId: String) {
    val timeline = mutableListOf<Event>()
    val state = LinkedHashMap<String, Event>()
    val joinedAt = HashMap<String, Long>()
    val receipts = LinkedHashMap<String, Receipt>()
    val typing = LinkedHashMap<String, Long>()
    var typingPos = 0L
    val accountData = HashMap<String, LinkedHashMap<String, Stamped>>()
    val forgotten = HashSet<String>()
    var published = false
    /** Reports of its events: reporter, event id, score and reason. */
    val reports = mutableListOf<Json>()

    fun stateEvent(type: String, key: String = "") = state["$type\u0000$key"]
    fun content(type: String, key: String = "") = stateEvent(type, key)?.content
    fun membership(userId: String) = content("m.room.member", userId)?.str("membership")
    fun members(membership: String) = state.values.filter { it.type == "m.room.member" && it.content["membership"] == membership }
            .map { it.stateKey!! }
    fun dataOf(userId: String) = accountData.getOrPut(userId) { LinkedHashMap() }
}

internal class Media(val type: String, val data: ByteArray, val name: String?)

internal class Backup(val version: String, var algorithm: Any?, var authData: Any?) {
    val rooms = LinkedHashMap<String, LinkedHashMap<String, Any?>>()
    var etag = 0L
    fun count() = rooms.values.sumOf { it.size }
    fun json() = mapOf("version" to version, "algorithm" to algorithm, "auth_data" to authData, "count" to count(), "etag" to "$etag")
}

internal class Validation(val medium: String, val address: String, val clientSecret: String, val token: String,
        var validated: Boolean = false)

internal class State(val serverName: String) {
    val lock = ReentrantLock()
    val changed = lock.newCondition()
    var pos = 0L
        private set
    val accounts = LinkedHashMap<String, Account>()
    val tokens = HashMap<String, Device>()
    /** Tokens the server expired, their devices kept: a request with one is told to sign in again (a soft logout). */
    val expiredTokens = HashSet<String>()
    val rooms = LinkedHashMap<String, Room>()
    val aliases = LinkedHashMap<String, String>()
    val groups = LinkedHashMap<String, Group>()
    val media = HashMap<String, Media>()
    /** Third party validations by sid: the address, the client's secret, the token sent, whether it came back. */
    val validations = HashMap<String, Validation>()
    /** What the server sent by mail or SMS: address to message texts. */
    val outbox = HashMap<String, MutableList<String>>()
    private val random = SecureRandom()

    /** Takes the next stream position and wakes the waiting syncs (they run once the lock is free). */
    fun next(): Long {
        changed.signalAll()
        return ++pos
    }

    fun newId(length: Int = 18): String {
        val chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        return (1..length).map { chars[random.nextInt(chars.length)] }.joinToString("")
    }

    fun userId(name: String) = if (name.startsWith("@")) name else "@$name:$serverName"

    fun account(userId: String) = accounts[userId] ?: fail(404, "M_NOT_FOUND", "Unknown user $userId")

    fun room(roomId: String) = rooms[roomId] ?: fail(404, "M_NOT_FOUND", "Unknown room $roomId")

    /** Adds a device (or renews the token of an existing one) and answers like login and register do. */
    fun login(account: Account, deviceId: String?, name: String?): Json {
        val token = "syt_" + newId(32)
        val id = deviceId ?: newId(10).uppercase()
        val device = account.devices[id]?.also { tokens.remove(it.token); it.token = token }
                ?: Device(account, id, name, token).also { account.devices[id] = it; account.keysPos = next() }
        tokens[token] = device
        return mapOf("user_id" to account.userId, "access_token" to token, "device_id" to id, "home_server" to serverName)
    }

    fun removeDevice(device: Device) {
        tokens.remove(device.token)
        device.account.devices.remove(device.deviceId)
        device.account.keysPos = next()
    }

    /** Appends an event to the room's timeline (and its state when [stateKey] is given). */
    fun send(room: Room, sender: String, type: String, content: Json, stateKey: String? = null,
            device: Device? = null, txnId: String? = null, redacts: String? = null): Event {
        val previous = stateKey?.let { room.stateEvent(type, it) }
        val json = linkedMapOf("event_id" to "$" + newId(24), "type" to type, "sender" to sender, "content" to content,
                "origin_server_ts" to System.currentTimeMillis(), "room_id" to room.roomId, "state_key" to stateKey,
                "redacts" to redacts, "unsigned" to if (previous == null) emptyMap<String, Any>()
                else mapOf("prev_content" to previous.content, "replaces_state" to previous.id))
        val event = Event(next(), json, device?.deviceId, txnId)
        room.timeline += event
        if (stateKey != null) room.state["$type\u0000$stateKey"] = event
        if (type == "m.room.member" && content["membership"] == "join" && previous?.content?.get("membership") != "join") {
            room.joinedAt[stateKey!!] = event.pos
        }
        return event
    }

    fun setMember(room: Room, target: String, membership: String, sender: String, extra: Json = emptyMap()): Event {
        val profile = accounts[target]?.takeIf { membership == "join" || membership == "invite" }
        val content = mapOf("membership" to membership, "displayname" to profile?.displayName,
                "avatar_url" to profile?.avatarUrl).filterValues { it != null } + extra.filterValues { it != null }
        room.forgotten.remove(target)
        return send(room, sender, "m.room.member", content, target)
    }

    fun joinedRooms(userId: String) = rooms.values.filter { it.membership(userId) == "join" }

    fun sharesRoom(a: String, b: String) = a == b || joinedRooms(a).any { it.membership(b) == "join" }

    fun power(room: Room, userId: String): Long {
        val levels = room.content("m.room.power_levels")
                ?: return if (room.content("m.room.create")?.str("creator") == userId) 100 else 0
        return levels.map("users")?.num(userId) ?: levels.num("users_default") ?: 0
    }

    /** Power a user needs for an action ("kick", "ban", "invite", "redact") or to send an event type. */
    fun needed(room: Room, action: String? = null, type: String? = null, isState: Boolean = false): Long {
        // With no m.room.power_levels event at all, state events here still need 50, where the
        // spec sets state_default to 0 in that case.
        val levels = room.content("m.room.power_levels") ?: emptyMap()
        if (action != null) return levels.num(action) ?: if (action == "invite") 0 else 50
        return levels.map("events")?.num(type!!)
                ?: levels.num(if (isState) "state_default" else "events_default") ?: if (isState) 50 else 0
    }

    fun requirePower(room: Room, userId: String, needed: Long) {
        if (power(room, userId) < needed) fail(403, "M_FORBIDDEN", "$userId has too low a power level")
    }

    fun requireJoined(room: Room, userId: String) {
        if (room.membership(userId) != "join") fail(403, "M_FORBIDDEN", "$userId is not in room ${room.roomId}")
    }

    fun putAccountData(map: MutableMap<String, Stamped>, type: String, content: Any?) {
        map[type] = Stamped(next(), content)
    }
}

internal fun token(text: String?): Long? = text?.removePrefix("s")?.toLongOrNull()
        ?: if (text == null) null else fail(400, "M_INVALID_PARAM", "Bad token $text")
