/*
 * Holds one event as it comes from the server, plus fields that crypto fills in afterwards.
 * getClearType and getClearContent prefer the decrypted clear event over the wire fields, and
 * isEdit builds on both, so the decryption result must be set before they give the decrypted view.
 * Properties declared in the body are outside the constructor, so they are outside equals,
 * hashCode and copy, and a copied Event loses them.
 */
package org.gallarel.android.sdk.api.session.events.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.room.model.relation.RelationType
import org.gallarel.android.sdk.internal.crypto.model.MXEventDecryptionResult

/**
 * An event of a room or of the account, as the sync and the search responses carry it.
 */
@JsonClass(generateAdapter = true)
data class Event(
        @Json(name = "type") val type: String? = null,
        @Json(name = "event_id") val eventId: String? = null,
        @Json(name = "content") val content: Content? = null,
        @Json(name = "prev_content") val prevContent: Content? = null,
        @Json(name = "origin_server_ts") val originServerTs: Long? = null,
        @Json(name = "sender") val senderId: String? = null,
        @Json(name = "state_key") val stateKey: String? = null,
        @Json(name = "room_id") val roomId: String? = null,
        @Json(name = "unsigned") val unsignedData: UnsignedData? = null,
        @Json(name = "redacts") val redacts: String? = null
) {

    /**
     * A state event is one with a state key, even an empty one.
     */
    fun isStateEvent(): Boolean = stateKey != null

    /**
     * The type to show: the event's own type (a decrypted event's type once crypto sets it).
     */
    fun getClearType(): String = mxDecryptionResult?.clearEvent?.get("type") as? String ?: type ?: EventType.MISSING_TYPE

    /**
     * The content to show: the event's own content (a decrypted event's content once crypto sets it).
     */
    @Suppress("UNCHECKED_CAST")
    fun getClearContent(): Content? = mxDecryptionResult?.clearEvent?.get("content") as? Content ?: content

    /**
     * The clear form of an encrypted event, set once crypto decrypted it.
     */
    @Transient
    var mxDecryptionResult: MXEventDecryptionResult? = null

    /**
     * Why an encrypted event could not be decrypted: the MXCryptoError's type and message.
     */
    @Transient
    var mCryptoError: String? = null

    /**
     * Set alongside mCryptoError, and like it never read or written by EventJsonAdapter.
     */
    @Transient
    var mCryptoErrorReason: String? = null

    /**
     * Checks the wire type, so it stays true after decryption, while getClearType then gives the
     * decrypted type.
     */
    fun isEncrypted(): Boolean = type == EventType.ENCRYPTED

    /**
     * True when the unsigned data carries the redaction event, whatever the content still holds.
     */
    fun isRedacted(): Boolean = unsignedData?.redactedEvent != null

    /**
     * An edit is a message whose relation replaces the content of another.
     */
    fun isEdit(): Boolean =
            getClearType() == EventType.MESSAGE && (getClearContent()?.get("m.relates_to") as? Map<*, *>)?.get("rel_type") == RelationType.REPLACE
}
