/*
 * Holds an inbound group session together with its room, sender key, claimed keys and forwarding
 * chain. It turns all of these to and from one canonical JSON string whose "session" field carries
 * the session's pickle.
 */
package org.gallarel.android.sdk.internal.crypto.model

import org.gallarel.android.sdk.internal.crypto.JsonCanonicalizer
import org.gallarel.olm.OlmInboundGroupSession

/**
 * An inbound megolm session with the room it belongs to, the key of the device that made it, the keys that
 * device claimed and the chain of devices that forwarded it.
 */
data class OlmInboundGroupSessionWrapper(
        val olmInboundGroupSession: OlmInboundGroupSession,
        val roomId: String,
        val senderKey: String,
        val keysClaimed: Map<String, String> = emptyMap(),
        val forwardingCurve25519KeyChain: List<String> = emptyList()
) {
    /**
     * Read from the session on every access.
     */
    val sessionId: String
        get() = olmInboundGroupSession.sessionIdentifier()

    fun serialize(): String = JsonCanonicalizer.getCanonicalJson(mapOf(
            "room_id" to roomId, "sender_key" to senderKey, "keys_claimed" to keysClaimed,
            "forwarding_curve25519_key_chain" to forwardingCurve25519KeyChain, "session" to olmInboundGroupSession.pickle()))

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun deserialize(data: String): OlmInboundGroupSessionWrapper {
            // The !! and the `as String` casts throw when toMap returns null or when room_id,
            // sender_key or session is absent. A missing keys_claimed or forwarding chain falls
            // back to empty.
            val map = JsonCanonicalizer.toMap(data)!!
            return OlmInboundGroupSessionWrapper(
                    OlmInboundGroupSession(map["session"] as String), map["room_id"] as String, map["sender_key"] as String,
                    map["keys_claimed"] as? Map<String, String> ?: emptyMap(),
                    map["forwarding_curve25519_key_chain"] as? List<String> ?: emptyList())
        }
    }
}
