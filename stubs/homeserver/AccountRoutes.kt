// Stand-in for a Matrix homeserver's account side: versions, login, register, logout, devices,
// profiles, account data and tags, push rules, pushers, end-to-end keys, to-device messages, key
// backup, OpenID tokens.
package homeserver

internal fun HomeServer.accountRoutes() {
    add("GET /_matrix/client/versions", "", false, true) {
        mapOf("versions" to listOf("r0.0.1", "r0.1.0", "r0.2.0", "r0.3.0", "r0.4.0", "r0.5.0", "r0.6.0", "r0.6.1"),
                "unstable_features" to emptyMap<String, Any>())
    }
    add("GET /.well-known/matrix/client", "", false, true) {
        mapOf("m.homeserver" to mapOf("base_url" to base))
    }
    client("GET login", auth = false) { mapOf("flows" to server.loginTypes.map { mapOf("type" to it) }) }
    // The web sign-in page: a password form that signs in, then hands the credentials to the app through a "js:" URL
    add("GET /_matrix/static/client/login/", "", false, false) {
        Media("text/html", """<html><body><form id="f"><input id="u" placeholder="User"><input id="p" type="password"><button>Sign in</button></form>
            <script>document.getElementById('f').onsubmit = function(e) { e.preventDefault();
              fetch('/_matrix/client/r0/login', {method: 'POST', body: JSON.stringify({type: 'm.login.password',
                user: document.getElementById('u').value, password: document.getElementById('p').value})})
              .then(function(r) { return r.json(); }).then(function(c) { if (c.access_token) window.location.href = 'js:' +
                encodeURIComponent(JSON.stringify({action: 'onLogin', credentials: c})); }); };</script></body></html>""".toByteArray(), null)
    }
    client("POST login", auth = false) {
        if (body.str("type") != "m.login.password") fail(400, "M_UNKNOWN", "Unknown login type ${body.str("type")}")
        val name = body.map("identifier")?.let { if (it.str("type") == "m.id.user") it.str("user") else null } ?: body.str("user")
        val account = name?.let { state.accounts[state.userId(it)] }
        if (account == null || account.password != body.str("password")) fail(403, "M_FORBIDDEN", "Invalid password")
        if (account.deactivated) fail(403, "M_USER_DEACTIVATED", "This account has been deactivated")
        state.login(account, body.str("device_id"), body.str("initial_device_display_name"))
    }
    client("POST logout") { state.removeDevice(dev); emptyMap<String, Any>() }
    client("POST logout/all") { me.devices.values.toList().forEach { state.removeDevice(it) }; emptyMap<String, Any>() }
    client("GET register/available", auth = false) {
        // This only checks that the ID is free; a Matrix homeserver also answers
        // M_INVALID_USERNAME for a malformed name here, which in this stub only register itself
        // checks.
        if (state.userId(query["username"] ?: "").let { it in state.accounts }) fail(400, "M_USER_IN_USE", "User ID already taken.")
        mapOf("available" to true)
    }
    client("POST register", auth = false) {
        // Guests are always refused here, whereas a homeserver can be set up to let them register.
        if (query["kind"] == "guest") fail(403, "M_GUEST_ACCESS_FORBIDDEN", "Guest access is disabled")
        val name = body.str("username") ?: state.newId(8).lowercase()
        if (!name.matches(Regex("[a-z0-9._=/-]+"))) fail(400, "M_INVALID_USERNAME", "User ID can only contain a-z, 0-9, ._=-/")
        val userId = state.userId(name)
        if (userId in state.accounts) fail(400, "M_USER_IN_USE", "User ID already taken.")
        userInteractive(server.registrationStage, null)
        val account = Account(userId, body.need("password"))
        state.accounts[userId] = account
        validatedThreePid()?.let { account.threePids += it.medium to it.address }
        account.accountData["m.push_rules"] = Stamped(state.next(), defaultPushRules(name))
        if (body["inhibit_login"] == true) mapOf("user_id" to userId, "home_server" to state.serverName)
        else state.login(account, body.str("device_id"), body.str("initial_device_display_name"))
    }
    client("POST account/password/email/requestToken", auth = false) {
        val email = body.need("email")
        if (state.accounts.values.none { a -> a.threePids.any { it.second == email } }) fail(400, "M_THREEPID_NOT_FOUND", "Email not found")
        sendValidation("email", email)
    }
    for (kind in listOf("email", "msisdn")) {
        client("POST register/$kind/requestToken", auth = false) {
            sendValidation(kind, if (kind == "email") body.need("email") else body.need("country") + body.need("phone_number"))
        }
        // The mailed link opens with GET; the code typed in the app comes with POST
        for (method in listOf("GET", "POST")) client("$method registration/$kind/submit_token", auth = false) {
            val args = if (method == "GET") query else body.mapValues { it.value as? String }
            val validation = state.validations[args["sid"]]
            if (validation == null || validation.clientSecret != args["client_secret"] || validation.token != args["token"]) {
                fail(400, "M_THREEPID_AUTH_FAILED", "The token is not valid")
            }
            validation.validated = true
            mapOf("success" to true)
        }
    }
    client("GET account/whoami") { mapOf("user_id" to me.userId) }
    client("GET account/3pid") {
        // validated_at and added_at are always 0 here, whereas a homeserver gives the actual
        // times.
        mapOf("threepids" to me.threePids.map { (medium, address) -> mapOf("medium" to medium, "address" to address, "validated_at" to 0, "added_at" to 0) })
    }
    // Signed in: the password again; signed out (forgotten password): the email address validated through the mailed link
    client("POST account/password", auth = false) {
        val account = if (device != null) me.also { userInteractive("m.login.password", it) } else {
            // Signed out, only the threepid_creds are read and the auth type is ignored; a
            // homeserver checks an m.login.email.identity stage and first answers 401 with its
            // flows.
            val address = validatedThreePid()?.address ?: fail(401, "M_UNAUTHORIZED", "The email address is not validated yet")
            state.accounts.values.first { a -> a.threePids.any { it.second == address } }
        }
        account.password = body.need("new_password")
        if (body["logout_devices"] != false) account.devices.values.filter { it !== device }.forEach { state.removeDevice(it) }
        emptyMap<String, Any>()
    }
    client("POST account/deactivate") {
        userInteractive("m.login.password", me)
        me.deactivated = true
        me.devices.values.toList().forEach { state.removeDevice(it) }
        mapOf("id_server_unbind_result" to "no-support")
    }
    client("GET capabilities") {
        // These capabilities are fixed (password change on, room version 5 only), whereas a
        // homeserver reports what it is configured for.
        mapOf("capabilities" to mapOf("m.change_password" to mapOf("enabled" to true),
                "m.room_versions" to mapOf("default" to "5", "available" to mapOf("5" to "stable"))))
    }
    client("POST user/{userId}/filter") {
        ownUser().filters += body
        mapOf("filter_id" to "${me.filters.size - 1}")
    }
    client("GET user/{userId}/filter/{filterId}") {
        ownUser().filters.getOrNull(param("filterId").toIntOrNull() ?: -1) ?: fail(404, "M_NOT_FOUND", "No such filter")
    }
    client("POST user/{userId}/openid/request_token") {
        ownUser()
        mapOf("access_token" to state.newId(24).also { server.identity.openIdTokens[it] = me.userId }, "token_type" to "Bearer", "matrix_server_name" to state.serverName, "expires_in" to 3600)
    }

    // devices
    fun Device.json() = mapOf("device_id" to deviceId, "display_name" to displayName, "last_seen_ts" to lastSeenTs)
    fun Call.ownDevice() = me.devices[param("deviceId")] ?: fail(404, "M_NOT_FOUND", "Unknown device")
    client("GET devices") { mapOf("devices" to me.devices.values.map { it.json() }) }
    client("GET devices/{deviceId}") { ownDevice().json() }
    client("PUT devices/{deviceId}") {
        ownDevice().displayName = body.str("display_name")
        me.keysPos = state.next()
        emptyMap<String, Any>()
    }
    client("DELETE devices/{deviceId}") {
        val target = ownDevice()
        userInteractive("m.login.password", me)
        state.removeDevice(target)
        emptyMap<String, Any>()
    }
    client("POST delete_devices") {
        userInteractive("m.login.password", me)
        body.list("devices")?.forEach { id -> me.devices[id]?.let { state.removeDevice(it) } }
        emptyMap<String, Any>()
    }

    // profile
    client("GET profile/{userId}", auth = false) {
        val account = state.account(param("userId"))
        mapOf("displayname" to account.displayName, "avatar_url" to account.avatarUrl)
    }
    for ((field, key) in listOf("displayname" to "displayname", "avatar_url" to "avatar_url")) {
        client("GET profile/{userId}/$field", auth = false) {
            val account = state.account(param("userId"))
            mapOf(key to if (field == "displayname") account.displayName else account.avatarUrl)
        }
        client("PUT profile/{userId}/$field") {
            val account = ownUser()
            if (field == "displayname") account.displayName = body.str(key) else account.avatarUrl = body.str(key)
            account.presencePos = state.next()
            for (room in state.joinedRooms(account.userId)) state.setMember(room, account.userId, "join", account.userId)
            emptyMap<String, Any>()
        }
    }

    // account data and tags
    client("GET user/{userId}/account_data/{type}") {
        ownUser().accountData[param("type")]?.content ?: fail(404, "M_NOT_FOUND", "Account data not found")
    }
    client("PUT user/{userId}/account_data/{type}") {
        state.putAccountData(ownUser().accountData, param("type"), body)
        emptyMap<String, Any>()
    }
    client("GET user/{userId}/rooms/{roomId}/account_data/{type}") {
        state.room(param("roomId")).dataOf(ownUser().userId)[param("type")]?.content ?: fail(404, "M_NOT_FOUND", "Account data not found")
    }
    client("PUT user/{userId}/rooms/{roomId}/account_data/{type}") {
        state.putAccountData(state.room(param("roomId")).dataOf(ownUser().userId), param("type"), body)
        emptyMap<String, Any>()
    }
    fun Call.tags(): Json = state.room(param("roomId")).dataOf(ownUser().userId)["m.tag"]?.content?.let { obj(it).map("tags") } ?: emptyMap()
    fun Call.setTags(tags: Json): Any {
        state.putAccountData(state.room(param("roomId")).dataOf(me.userId), "m.tag", mapOf("tags" to tags))
        return emptyMap<String, Any>()
    }
    client("GET user/{userId}/rooms/{roomId}/tags") { mapOf("tags" to tags()) }
    client("PUT user/{userId}/rooms/{roomId}/tags/{tag}") { setTags(tags() + (param("tag") to body)) }
    client("DELETE user/{userId}/rooms/{roomId}/tags/{tag}") { setTags(tags() - param("tag")) }

    // push rules and pushers
    fun Call.rules() = obj(me.accountData.getValue("m.push_rules").content)
    client("GET pushrules/") { rules() }
    for (attr in listOf("enabled", "actions")) {
        client("PUT pushrules/global/{kind}/{ruleId}/$attr") {
            @Suppress("UNCHECKED_CAST")
            val rule = (rules().map("global")?.list(param("kind")) as? List<MutableMap<String, Any?>>)
                    ?.firstOrNull { it["rule_id"] == param("ruleId") } ?: fail(404, "M_NOT_FOUND", "Unknown rule")
            rule[attr] = body[attr]
            state.putAccountData(me.accountData, "m.push_rules", rules())
            emptyMap<String, Any>()
        }
    }
    client("GET pushers") { mapOf("pushers" to me.pushers) }
    client("POST pushers/set") {
        val same = { p: Json -> p["pushkey"] == body["pushkey"] && p["app_id"] == body["app_id"] }
        if (body["append"] != true || body["kind"] == null) me.pushers.removeAll { same(it) }
        if (body["kind"] != null) me.pushers += body - "append"
        emptyMap<String, Any>()
    }

    // end-to-end keys and to-device messages
    client("POST keys/upload") {
        body.map("device_keys")?.let { dev.keys = it; me.keysPos = state.next() }
        body.map("one_time_keys")?.let { dev.oneTimeKeys.putAll(it) }
        mapOf("one_time_key_counts" to dev.oneTimeKeys.keys.groupingBy { it.substringBefore(":") }.eachCount())
    }
    client("POST keys/query") {
        mapOf("failures" to emptyMap<String, Any>(), "device_keys" to (body.map("device_keys") ?: emptyMap()).mapValues { (user, ids) ->
            val devices = state.accounts[user]?.devices?.values.orEmpty()
                    .filter { it.keys != null && ((ids as? List<*>).isNullOrEmpty() || it.deviceId in ids as List<*>) }
            devices.associate { it.deviceId to it.keys!! + mapOf("unsigned" to mapOf("device_display_name" to it.displayName)) }
        }) + listOf("master_key", "self_signing_key", "user_signing_key").associate { kind ->
            kind.removeSuffix("_key") + "_keys" to (body.map("device_keys") ?: emptyMap()).keys
                    .mapNotNull { user -> state.accounts[user]?.signingKeys?.get(kind)?.let { user to it } }.toMap()
        }
    }
    client("POST keys/device_signing/upload") {
        userInteractive("m.login.password", me)
        listOf("master_key", "self_signing_key", "user_signing_key").forEach { kind -> body.map(kind)?.let { me.signingKeys[kind] = it } }
        me.keysPos = state.next()
        emptyMap<String, Any>()
    }
    // Signatures of devices and cross-signing keys: {userId: {deviceId or public key: signed object}}.
    client("POST keys/signatures/upload") {
        // Signatures are merged without being verified, and failures is always empty; a homeserver
        // checks each signature and reports the bad ones under failures.
        for ((user, objects) in body) {
            val account = state.accounts[user] ?: continue
            for ((id, signed) in obj(objects)) {
                val target = account.devices[id]?.keys ?: account.signingKeys.values.firstOrNull { id in obj(it["keys"]).values } ?: continue
                val merged = (target["signatures"] as? Json).orEmpty().mapValues { obj(it.value) }.toMutableMap()
                obj(obj(signed)["signatures"]).forEach { (signer, sigs) -> merged[signer] = merged[signer].orEmpty() + obj(sigs) }
                val updated = target + ("signatures" to merged)
                account.devices[id]?.let { it.keys = updated } ?: account.signingKeys.entries.first { it.value === target }.setValue(updated)
            }
            account.keysPos = state.next()
        }
        mapOf("failures" to emptyMap<String, Any>())
    }
    client("POST keys/claim") {
        mapOf("failures" to emptyMap<String, Any>(), "one_time_keys" to (body.map("one_time_keys") ?: emptyMap()).mapValues { (user, wanted) ->
            obj(wanted).mapValues { (deviceId, algorithm) ->
                val keys = state.accounts[user]?.devices?.get(deviceId)?.oneTimeKeys
                val id = keys?.keys?.firstOrNull { it.startsWith("$algorithm:") }
                if (id == null) emptyMap() else mapOf(id to keys!!.remove(id))
            }.filterValues { it.isNotEmpty() }
        })
    }
    client("GET keys/changes") {
        val from = token(query["from"]) ?: 0
        val to = token(query["to"]) ?: Long.MAX_VALUE
        // left is always empty, whereas a homeserver lists the users who no longer share an
        // encrypted room.
        mapOf("changed" to state.accounts.values.filter { it.keysPos in (from + 1)..to && state.sharesRoom(me.userId, it.userId) }
                .map { it.userId }, "left" to emptyList<String>())
    }
    client("PUT sendToDevice/{eventType}/{txnId}") {
        val txn = "toDevice/" + param("txnId")
        if (dev.txns.put(txn, txn) == null) {
            for ((user, targets) in body.map("messages") ?: emptyMap()) {
                val devices = state.accounts[user]?.devices ?: continue
                for ((deviceId, content) in obj(targets)) {
                    val event = mapOf("type" to param("eventType"), "sender" to me.userId, "content" to content)
                    (if (deviceId == "*") devices.values else listOfNotNull(devices[deviceId])).forEach {
                        it.inbox += Stamped(state.next(), event)
                    }
                }
            }
        }
        emptyMap<String, Any>()
    }

    // key backup
    fun Call.backup() = me.backups[query["version"] ?: params["version"]] ?: fail(404, "M_NOT_FOUND", "Unknown backup version")
    client("POST room_keys/version") {
        val version = "${(me.backups.keys.maxOfOrNull { it.toInt() } ?: 0) + 1}"
        me.backups[version] = Backup(version, body["algorithm"], body["auth_data"])
        mapOf("version" to version)
    }
    client("GET room_keys/version") { me.backups.values.lastOrNull()?.json() ?: fail(404, "M_NOT_FOUND", "No current backup version") }
    client("GET room_keys/version/{version}") { backup().json() }
    client("PUT room_keys/version/{version}") { backup().authData = body["auth_data"]; emptyMap<String, Any>() }
    client("DELETE room_keys/version/{version}") { me.backups.remove(backup().version); emptyMap<String, Any>() }
    for (path in listOf("", "/{roomId}", "/{roomId}/{sessionId}")) {
        fun Call.sessions(): List<Triple<String, String, Any?>> = when {
            "sessionId" in params -> listOf(Triple(param("roomId"), param("sessionId"), body))
            "roomId" in params -> (body.map("sessions") ?: emptyMap()).map { Triple(param("roomId"), it.key, it.value) }
            else -> (body.map("rooms") ?: emptyMap()).flatMap { (room, data) ->
                (obj(data).map("sessions") ?: emptyMap()).map { Triple(room, it.key, it.value) }
            }
        }
        client("PUT room_keys/keys$path") {
            val backup = backup()
            // Every uploaded session overwrites the stored one, and any existing version is
            // accepted; a homeserver keeps the better key (verified, lower first message index,
            // fewer forwards) and refuses a version that is not the current one.
            sessions().forEach { (room, session, data) -> backup.rooms.getOrPut(room) { LinkedHashMap() }[session] = data }
            backup.etag++
            mapOf("etag" to "${backup.etag}", "count" to backup.count())
        }
        client("GET room_keys/keys$path") {
            val rooms = backup().rooms.filterKeys { "roomId" !in params || it == param("roomId") }
                    .mapValues { (_, s) -> mapOf("sessions" to s.filterKeys { "sessionId" !in params || it == param("sessionId") }) }
            when {
                "sessionId" in params -> rooms[param("roomId")]?.get("sessions")?.get(param("sessionId"))
                        ?: fail(404, "M_NOT_FOUND", "No room_keys found")
                "roomId" in params -> rooms[param("roomId")] ?: mapOf("sessions" to emptyMap<String, Any>())
                else -> mapOf("rooms" to rooms)
            }
        }
        client("DELETE room_keys/keys$path") {
            val backup = backup()
            if ("roomId" !in params) backup.rooms.clear()
            else if ("sessionId" !in params) backup.rooms.remove(param("roomId"))
            else backup.rooms[param("roomId")]?.remove(param("sessionId"))
            backup.etag++
            mapOf("etag" to "${backup.etag}", "count" to backup.count())
        }
    }
}

/** Sends a validation link (email) or code (msisdn) to [address]; answers its sid (and where a code is submitted). */
internal fun Call.sendValidation(kind: String, address: String): Json {
    val sid = state.newId()
    val validation = Validation(kind, address, body.need("client_secret"), state.newId(6))
    state.validations[sid] = validation
    val submitUrl = "$base/_matrix/client/unstable/registration/$kind/submit_token"
    state.outbox.getOrPut(address) { mutableListOf() } +=
            if (kind == "email") "$submitUrl?sid=$sid&client_secret=${validation.clientSecret}&token=${validation.token}" else validation.token
    return mapOf("sid" to sid) + if (kind == "msisdn") mapOf("submit_url" to submitUrl) else emptyMap()
}

/** The validation the request's auth names by its threepid_creds, once validated. */
private fun Call.validatedThreePid(): Validation? {
    val creds = body.map("auth")?.map("threepid_creds") ?: return null
    return state.validations[creds.str("sid")]?.takeIf { it.validated && it.clientSecret == creds.str("client_secret") }
}

/** User-interactive auth with one [stage]: without `auth` answers 401 with the flows and a session. */
internal fun Call.userInteractive(stage: String, account: Account?) {
    val auth = body.map("auth")
    val params = if (stage == "m.login.recaptcha") mapOf(stage to mapOf("public_key" to "stand-in")) else emptyMap()
    // The session is echoed or newly made but never tracked, and completed is always empty,
    // whereas a homeserver records the stages each session has passed.
    val flows = mapOf("flows" to listOf(mapOf("stages" to listOf(stage))), "params" to params,
            "session" to (auth?.str("session") ?: state.newId()))
    if (auth == null || auth.str("type") != stage) throw MatrixError(401, null, "", flows)
    // Any non-empty recaptcha response passes, and the public key above is fixed, whereas a
    // homeserver verifies the response with the recaptcha service.
    if (stage == "m.login.recaptcha" && auth.str("response").isNullOrEmpty()) throw MatrixError(401, null, "", flows)
    if ((stage == "m.login.email.identity" || stage == "m.login.msisdn") && validatedThreePid() == null) {
        throw MatrixError(401, null, "", flows + ("completed" to emptyList<String>()))
    }
    if (stage != "m.login.password") return
    val user = auth.map("identifier")?.str("user") ?: auth.str("user") ?: account!!.userId
    if (state.userId(user) != account!!.userId || auth.str("password") != account.password) {
        throw MatrixError(401, "M_FORBIDDEN", "Invalid password", flows + ("completed" to emptyList<String>()))
    }
}

private fun defaultPushRules(localpart: String): Json {
    fun match(key: String, pattern: String) = mapOf("kind" to "event_match", "key" to key, "pattern" to pattern)
    fun rule(id: String, actions: List<Any>, vararg conditions: Json, pattern: String? = null, enabled: Boolean = true) =
            mutableMapOf("rule_id" to id, "default" to true, "enabled" to enabled, "actions" to actions,
                    "conditions" to conditions.toList().takeIf { pattern == null }, "pattern" to pattern)
    fun notify(sound: String?, highlight: Boolean = false) =
            listOfNotNull("notify", sound?.let { mapOf("set_tweak" to "sound", "value" to it) }, mapOf("set_tweak" to "highlight", "value" to highlight))
    val none = listOf("dont_notify")
    return mapOf("global" to mapOf(
            "override" to listOf(
                    rule(".m.rule.master", none, enabled = false),
                    rule(".m.rule.suppress_notices", none, match("content.msgtype", "m.notice")),
                    rule(".m.rule.invite_for_me", notify("default"), match("type", "m.room.member"),
                            match("content.membership", "invite"), match("state_key", "@$localpart:*")),
                    rule(".m.rule.member_event", none, match("type", "m.room.member")),
                    rule(".m.rule.contains_display_name", notify("default", true), mapOf("kind" to "contains_display_name")),
                    rule(".m.rule.tombstone", notify(null, true), match("type", "m.room.tombstone"), match("state_key", "")),
                    rule(".m.rule.roomnotif", notify(null, true), match("content.body", "@room"),
                            mapOf("kind" to "sender_notification_permission", "key" to "room"))),
            "content" to listOf(rule(".m.rule.contains_user_name", notify("default", true), pattern = localpart)),
            "room" to emptyList<Any>(), "sender" to emptyList<Any>(),
            "underride" to listOf(
                    rule(".m.rule.call", notify("ring"), match("type", "m.call.invite")),
                    rule(".m.rule.encrypted_room_one_to_one", notify("default"),
                            mapOf("kind" to "room_member_count", "is" to "2"), match("type", "m.room.encrypted")),
                    rule(".m.rule.room_one_to_one", notify("default"),
                            mapOf("kind" to "room_member_count", "is" to "2"), match("type", "m.room.message")),
                    rule(".m.rule.message", notify(null), match("type", "m.room.message")),
                    rule(".m.rule.encrypted", notify(null), match("type", "m.room.encrypted")))))
}
