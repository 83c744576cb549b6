/*
 * Gathers the event type strings as constants, so code compares types against one name each
 * instead of repeating literals. isStateEvent answers from the fixed STATE_EVENTS list. This
 * differs from Event.isStateEvent, which looks at the state key, while this one looks only at the
 * type, so a type missing from the list is never called a state event here. Adding a state type
 * means adding it to the list as well.
 */
package org.gallarel.android.sdk.api.session.events.model

/**
 * The event types of the Matrix protocol that the SDK reads or sends.
 */
object EventType {

    // Used when the type is missing
    const val MISSING_TYPE = "org.gallarel.android.sdk.missing_type"

    // Account data and ephemeral events
    const val PRESENCE = "m.presence"
    /**
     * Event.isEdit considers only events of this clear type as edit candidates.
     */
    const val MESSAGE = "m.room.message"
    const val STICKER = "m.sticker"
    /**
     * Event.isEncrypted compares the wire type against this value.
     */
    const val ENCRYPTED = "m.room.encrypted"
    const val FEEDBACK = "m.room.message.feedback"
    const val TYPING = "m.typing"
    const val REDACTION = "m.room.redaction"
    const val RECEIPT = "m.receipt"
    const val TAG = "m.tag"
    const val ROOM_KEY = "m.room_key"
    const val FULLY_READ = "m.fully_read"
    const val PLUMBING = "m.room.plumbing"
    const val BOT_OPTIONS = "m.room.bot.options"
    const val PREVIEW_URLS = "org.matrix.room.preview_urls"

    // State events
    const val STATE_ROOM_WIDGET = "im.vector.modular.widgets"
    const val STATE_ROOM_NAME = "m.room.name"
    const val STATE_ROOM_TOPIC = "m.room.topic"
    const val STATE_ROOM_AVATAR = "m.room.avatar"
    const val STATE_ROOM_MEMBER = "m.room.member"
    const val STATE_ROOM_THIRD_PARTY_INVITE = "m.room.third_party_invite"
    const val STATE_ROOM_CREATE = "m.room.create"
    const val STATE_ROOM_JOIN_RULES = "m.room.join_rules"
    const val STATE_ROOM_GUEST_ACCESS = "m.room.guest_access"
    const val STATE_ROOM_POWER_LEVELS = "m.room.power_levels"
    const val STATE_ROOM_ALIASES = "m.room.aliases"
    const val STATE_ROOM_TOMBSTONE = "m.room.tombstone"
    const val STATE_ROOM_CANONICAL_ALIAS = "m.room.canonical_alias"
    const val STATE_ROOM_HISTORY_VISIBILITY = "m.room.history_visibility"
    const val STATE_ROOM_RELATED_GROUPS = "m.room.related_groups"
    const val STATE_ROOM_PINNED_EVENT = "m.room.pinned_events"
    const val STATE_ROOM_ENCRYPTION = "m.room.encryption"
    const val STATE_ROOM_SERVER_ACL = "m.room.server_acl"

    // Call events
    const val CALL_INVITE = "m.call.invite"
    const val CALL_CANDIDATES = "m.call.candidates"
    const val CALL_ANSWER = "m.call.answer"
    const val CALL_HANGUP = "m.call.hangup"

    // Key share events
    const val ROOM_KEY_REQUEST = "m.room_key_request"
    const val FORWARDED_ROOM_KEY = "m.forwarded_room_key"
    const val REQUEST_SECRET = "m.secret.request"
    const val SEND_SECRET = "m.secret.send"

    // Interactive key verification
    const val KEY_VERIFICATION_START = "m.key.verification.start"
    const val KEY_VERIFICATION_ACCEPT = "m.key.verification.accept"
    const val KEY_VERIFICATION_KEY = "m.key.verification.key"
    const val KEY_VERIFICATION_MAC = "m.key.verification.mac"
    const val KEY_VERIFICATION_CANCEL = "m.key.verification.cancel"
    const val KEY_VERIFICATION_DONE = "m.key.verification.done"
    const val KEY_VERIFICATION_READY = "m.key.verification.ready"

    // Relation events
    const val REACTION = "m.reaction"

    // Unwedging
    const val DUMMY = "m.dummy"

    /**
     * The list includes the widget type, which lives outside the m.room namespace. Call, key share
     * and verification types are absent, so they never count as state here.
     */
    private val STATE_EVENTS = listOf(
            STATE_ROOM_NAME,
            STATE_ROOM_TOPIC,
            STATE_ROOM_AVATAR,
            STATE_ROOM_MEMBER,
            STATE_ROOM_THIRD_PARTY_INVITE,
            STATE_ROOM_CREATE,
            STATE_ROOM_JOIN_RULES,
            STATE_ROOM_GUEST_ACCESS,
            STATE_ROOM_POWER_LEVELS,
            STATE_ROOM_ALIASES,
            STATE_ROOM_TOMBSTONE,
            STATE_ROOM_CANONICAL_ALIAS,
            STATE_ROOM_HISTORY_VISIBILITY,
            STATE_ROOM_RELATED_GROUPS,
            STATE_ROOM_PINNED_EVENT,
            STATE_ROOM_ENCRYPTION,
            STATE_ROOM_SERVER_ACL,
            STATE_ROOM_WIDGET
    )

    /**
     * An exact, case-sensitive match over the eighteen entries: m.room.name is a state event,
     * while M.ROOM.NAME and m.room.message are not.
     */
    fun isStateEvent(type: String): Boolean = STATE_EVENTS.contains(type)
}
