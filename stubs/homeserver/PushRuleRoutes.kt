// Stand-in for a Matrix homeserver's push rules: adding and deleting a user's own rules, and the
// evaluation of the rules for an event as the spec sets it out, which the sync's unread counts follow.
package homeserver

private val kinds = listOf("override", "content", "room", "sender", "underride")

internal fun HomeServer.pushRuleRoutes() {
    /** Replaces the caller's rules of [kind] with [change] of them. */
    fun Call.changeRules(kind: String, change: (List<Json>) -> List<Json>): Any {
        if (kind !in kinds) fail(400, "M_INVALID_PARAM", "Unknown rule kind $kind")
        val global = obj(me.accountData.getValue("m.push_rules").content).map("global").orEmpty()
        val rules = global.list(kind).orEmpty().map { obj(it) }
        state.putAccountData(me.accountData, "m.push_rules", mapOf("global" to global + (kind to change(rules))))
        return emptyMap<String, Any>()
    }
    client("PUT pushrules/global/{kind}/{ruleId}") {
        val id = param("ruleId")
        val actions = body.list("actions") ?: fail(400, "M_MISSING_PARAM", "Missing actions")
        // A new rule is the most important of the user's own rules of its kind
        changeRules(param("kind")) { rules ->
            listOf(mutableMapOf("rule_id" to id, "default" to false, "enabled" to true, "actions" to actions,
                    "conditions" to body.list("conditions"), "pattern" to body.str("pattern")).filterValues { it != null }
                    .toMutableMap()) + rules.filter { it["rule_id"] != id }
        }
    }
    client("DELETE pushrules/global/{kind}/{ruleId}") {
        changeRules(param("kind")) { rules ->
            rules.filter { it["rule_id"] != param("ruleId") }.also { if (it.size == rules.size) fail(404, "M_NOT_FOUND", "Unknown rule") }
        }
    }
}

/** The actions of the first of [userId]'s push rules that [event] of [room] meets; none when no rule does. */
internal fun State.pushActions(room: Room, userId: String, event: Event): List<Any?> {
    val global = accounts[userId]?.accountData?.get("m.push_rules")?.content?.let { obj(it).map("global") } ?: return emptyList()
    for (kind in kinds) {
        val rule = global.list(kind).orEmpty().map { obj(it) }.firstOrNull { rule ->
            rule["enabled"] != false && when (kind) {
                "content" -> glob(rule.str("pattern"), event.content.str("body"), true)
                "room" -> rule["rule_id"] == room.roomId
                "sender" -> rule["rule_id"] == event.sender
                else -> rule.list("conditions").orEmpty().all { meets(room, userId, event, obj(it)) }
            }
        }
        if (rule != null) return rule.list("actions").orEmpty()
    }
    return emptyList()
}

private fun State.meets(room: Room, userId: String, event: Event, condition: Json): Boolean = when (condition["kind"]) {
    "event_match" -> {
        val value = condition.str("key")?.split('.')?.fold<String, Any?>(event.json) { v, part -> (v as? Map<*, *>)?.get(part) }
        glob(condition.str("pattern"), value as? String, condition["key"] == "content.body")
    }
    "contains_display_name" -> {
        val name = room.content("m.room.member", userId)?.str("displayname")
        val body = event.content.str("body")
        !name.isNullOrEmpty() && body != null && Regex("(^|\\W)${Regex.escape(name)}(\\W|$)", RegexOption.IGNORE_CASE).containsMatchIn(body)
    }
    "room_member_count" -> {
        val match = Regex("^(==|<=|>=|<|>)?([0-9]+)$").find(condition.str("is") ?: "")
        val count = room.members("join").size.toLong()
        val bound = match?.groupValues?.get(2)?.toLongOrNull()
        bound != null && when (match.groupValues[1]) {
            "<" -> count < bound
            ">" -> count > bound
            "<=" -> count <= bound
            ">=" -> count >= bound
            else -> count == bound
        }
    }
    "sender_notification_permission" -> condition.str("key") != null &&
            power(room, event.sender) >= (room.content("m.room.power_levels")?.map("notifications")?.num(condition.str("key")!!) ?: 50)
    else -> false
}

/** A glob of the spec (* and ?), case-insensitive; on a message body it matches whole words. */
private fun glob(pattern: String?, value: String?, words: Boolean): Boolean {
    if (pattern == null || value == null) return false
    val regex = pattern.split('*').joinToString(".*") { it.split('?').joinToString(".") { part -> Regex.escape(part) } }
    return if (words) Regex("(^|\\W)$regex(\\W|$)", RegexOption.IGNORE_CASE).containsMatchIn(value)
    else Regex("^$regex$", RegexOption.IGNORE_CASE).matches(value)
}
