/*
 * Converts between stored event rows and Event objects. fill writes an event into an entity,
 * turning content, previous content and unsigned data into JSON through Moshi adapters built once
 * on first use. map parses them back and rebuilds any saved decryption result.
 * saveDecryptionResult stores the result or crypto error after decryption so that later map calls
 * restore them, and the extensions below wrap these for callers.
 */
package org.gallarel.android.sdk.internal.database.mapper

import com.squareup.moshi.Types
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.UnsignedData
import org.gallarel.android.sdk.api.session.room.send.SendState
import org.gallarel.android.sdk.internal.crypto.model.MXEventDecryptionResult
import org.gallarel.android.sdk.internal.database.helper.age
import org.gallarel.android.sdk.internal.database.helper.content
import org.gallarel.android.sdk.internal.database.helper.decryptionErrorCode
import org.gallarel.android.sdk.internal.database.helper.decryptionErrorReason
import org.gallarel.android.sdk.internal.database.helper.decryptionResultJson
import org.gallarel.android.sdk.internal.database.helper.eventId
import org.gallarel.android.sdk.internal.database.helper.isUseless
import org.gallarel.android.sdk.internal.database.helper.originServerTs
import org.gallarel.android.sdk.internal.database.helper.prevContent
import org.gallarel.android.sdk.internal.database.helper.redacts
import org.gallarel.android.sdk.internal.database.helper.roomId
import org.gallarel.android.sdk.internal.database.helper.sendStateStr
import org.gallarel.android.sdk.internal.database.helper.sender
import org.gallarel.android.sdk.internal.database.helper.stateKey
import org.gallarel.android.sdk.internal.database.helper.type
import org.gallarel.android.sdk.internal.database.helper.unsignedData
import org.gallarel.android.sdk.internal.database.model.EventEntity
import org.gallarel.android.sdk.internal.di.MoshiProvider

/**
 * Turns stored events into events and back; content and unsigned data are stored as JSON.
 */
internal object EventMapper {

    private val contentAdapter by lazy {
        // Content is a map from strings to values of any type.
        MoshiProvider.providesMoshi().adapter<Content>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
    }
    private val unsignedAdapter by lazy { MoshiProvider.providesMoshi().adapter(UnsignedData::class.java) }

    fun map(entity: EventEntity): Event = Event(
            type = entity.type,
            eventId = entity.eventId,
            content = entity.content?.let { contentAdapter.fromJson(it) },
            prevContent = entity.prevContent?.let { contentAdapter.fromJson(it) },
            originServerTs = entity.originServerTs,
            senderId = entity.sender,
            stateKey = entity.stateKey,
            roomId = entity.roomId,
            unsignedData = entity.unsignedData?.let { unsignedAdapter.fromJson(it) },
            redacts = entity.redacts
    ).apply {
        // Reads the JSON that saveDecryptionResult writes, with the same four keys. clearEvent
        // must be present, the key fields may be null, and a missing key chain becomes an empty
        // list.
        mxDecryptionResult = contentFromJson(entity.decryptionResultJson)?.let {
            @Suppress("UNCHECKED_CAST")
            MXEventDecryptionResult(it["clearEvent"] as Content, it["senderCurve25519Key"] as? String, it["claimedEd25519Key"] as? String,
                    it["forwardingCurve25519KeyChain"] as? List<String> ?: emptyList())
        }
        // The error fields are restored whether or not a result was stored.
        mCryptoError = entity.decryptionErrorCode
        mCryptoErrorReason = entity.decryptionErrorReason
    }

    /** Keeps on the stored event the decryption result of [event], or the error that stopped its decryption. */
    fun saveDecryptionResult(entity: EventEntity, event: Event) = entity.apply {
        // When there is no result, null is stored, replacing any earlier result's JSON. The error
        // fields below are overwritten the same way.
        decryptionResultJson = event.mxDecryptionResult?.let {
            @Suppress("UNCHECKED_CAST")
            contentToJson(mapOf("clearEvent" to it.clearEvent, "senderCurve25519Key" to it.senderCurve25519Key, "claimedEd25519Key" to it.claimedEd25519Key,
                    "forwardingCurve25519KeyChain" to it.forwardingCurve25519KeyChain) as Content)
        }
        decryptionErrorCode = event.mCryptoError
        decryptionErrorReason = event.mCryptoErrorReason
    }

    /**
     * Overwrites every mapped field of the entity and returns it, so the same entity can be filled
     * again.
     */
    fun fill(entity: EventEntity, event: Event, roomId: String, sendState: SendState, isUseless: Boolean) = entity.apply {
        this.eventId = event.eventId
        this.roomId = roomId
        this.type = event.type
        this.content = event.content?.let { contentAdapter.toJson(it) }
        // Previous content may come only inside unsigned data, and either source is stored in the
        // same field.
        this.prevContent = (event.prevContent ?: event.unsignedData?.prevContent)?.let { contentAdapter.toJson(it) }
        this.stateKey = event.stateKey
        // A missing server timestamp becomes the local time, so this field is set on every fill.
        this.originServerTs = event.originServerTs ?: System.currentTimeMillis()
        this.sender = event.senderId
        this.age = event.unsignedData?.age
        this.unsignedData = event.unsignedData?.let { unsignedAdapter.toJson(it) }
        this.redacts = event.redacts
        // Stores the enum's name, which sendState maps back.
        this.sendStateStr = sendState.name
        this.isUseless = isUseless
    }

    fun contentToJson(content: Content?): String? = content?.let { contentAdapter.toJson(it) }

    /**
     * Null gives null; otherwise the JSON must be an object.
     */
    fun contentFromJson(json: String?): Content? = json?.let { contentAdapter.fromJson(it) }
}

internal fun EventEntity.asDomain(): Event = EventMapper.map(this)

/**
 * Unknown or missing names read as UNKNOWN: a stored SYNCED gives SYNCED, and null gives UNKNOWN.
 */
internal val EventEntity.sendState: SendState
    get() = SendState.values().firstOrNull { it.name == sendStateStr } ?: SendState.UNKNOWN

/** A new unmanaged entity of the event, to copy into the realm. */
internal fun Event.toEntity(roomId: String, sendState: SendState, isUseless: Boolean = false): EventEntity =
        EventMapper.fill(EventEntity(), this, roomId, sendState, isUseless)
