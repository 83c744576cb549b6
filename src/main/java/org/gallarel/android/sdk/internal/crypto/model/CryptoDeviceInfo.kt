/*
 * Models users' devices and cross-signing identities, plus the results of encrypting or decrypting
 * events. CryptoDeviceInfo reads its keys and display name from its keys and unsigned maps, and
 * rebuilds its signed and full JSON forms from its fields. MXUsersDevicesMap stores values by user
 * id, then device id. MXCrossSigningInfo picks a user's keys by matching KeyUsage strings in each
 * key's usages.
 */
package org.gallarel.android.sdk.internal.crypto.model

import org.gallarel.android.sdk.internal.crypto.MXCRYPTO_ALGORITHM_MEGOLM
import org.gallarel.android.sdk.internal.crypto.MXCRYPTO_ALGORITHM_OLM
import org.gallarel.android.sdk.internal.crypto.crosssigning.DeviceTrustLevel

/**
 * A device of a user as its published keys describe it, with the trust this device gives it.
 */
data class CryptoDeviceInfo(
        val deviceId: String,
        val userId: String,
        val algorithms: List<String>? = listOf(MXCRYPTO_ALGORITHM_OLM, MXCRYPTO_ALGORITHM_MEGOLM),
        val keys: Map<String, String>? = null,
        val signatures: Map<String, Map<String, String>>? = null,
        val unsigned: Map<String, Any>? = null,
        var trustLevel: DeviceTrustLevel? = null,
        val isBlocked: Boolean = false
) {
    /**
     * False when trustLevel is null, as well as when it reports not verified.
     */
    val isVerified: Boolean
        get() = trustLevel?.isVerified() == true

    /** Not yet given any trust decision. */
    val isUnknown: Boolean
        get() = trustLevel?.locallyVerified == null

    /**
     * Looks up the key named "ed25519:" plus the device id, e.g. "ed25519:ABC" for device ABC. It
     * is null if keys is null or has no such entry.
     */
    fun fingerprint(): String? = keys?.get("ed25519:$deviceId")

    fun identityKey(): String? = keys?.get("curve25519:$deviceId")

    /**
     * Null when the value is missing or is not a String, since the safe cast turns other types
     * into null.
     */
    fun displayName(): String? = unsigned?.get("device_display_name") as? String

    /** The part of the device keys that the device signs. */
    fun signalableJSONDictionary(): Map<String, Any> = listOfNotNull(
            "device_id" to deviceId,
            "user_id" to userId,
            algorithms?.let { "algorithms" to it },
            keys?.let { "keys" to it }
    ).toMap()

    /**
     * Signatures are added only when present, so a device without signatures serializes to exactly
     * its signed part.
     */
    fun toRest(): Map<String, Any> = signalableJSONDictionary() + listOfNotNull(signatures?.let { "signatures" to it })
}

/**
 * Values per user and device.
 */
class MXUsersDevicesMap<E> {
    val map = HashMap<String, HashMap<String, E>>()

    val userIds: List<String>
        get() = map.keys.toList()

    /**
     * True when there are no users, and also when every user has an empty device map, so a name in
     * userIds does not make it non-empty.
     */
    val isEmpty: Boolean
        get() = map.values.all { it.isEmpty() }

    fun getUserDeviceIds(userId: String): List<String>? = map[userId]?.keys?.toList()

    fun getObject(userId: String?, deviceId: String?): E? = map[userId]?.get(deviceId)

    fun setObject(userId: String, deviceId: String, o: E) {
        // getOrPut creates the user's inner map on first use; a second write for the same device
        // replaces the earlier value.
        map.getOrPut(userId) { HashMap() }[deviceId] = o
    }

    fun setObjects(userId: String, objectsPerDevices: Map<String, E>) {
        // Merges into the user's existing devices: entries for devices already present are
        // overwritten and the others are kept.
        map.getOrPut(userId) { HashMap() }.putAll(objectsPerDevices)
    }
}

/**
 * The trust of a user's cross-signing keys, and those keys.
 */
data class MXCrossSigningInfo(
        val userId: String,
        val crossSigningKeys: List<CryptoCrossSigningKey>,
        val trustLevel: DeviceTrustLevel? = null
) {
    fun isTrusted(): Boolean = trustLevel?.isVerified() == true
    /**
     * Takes the first key whose usages contain "master". Keys with null usages never match, and
     * the result is null if none does.
     */
    fun masterKey(): CryptoCrossSigningKey? = crossSigningKeys.firstOrNull { it.usages?.contains(KeyUsage.MASTER.value) == true }
    fun userKey(): CryptoCrossSigningKey? = crossSigningKeys.firstOrNull { it.usages?.contains(KeyUsage.USER_SIGNING.value) == true }
    fun selfSigningKey(): CryptoCrossSigningKey? = crossSigningKeys.firstOrNull { it.usages?.contains(KeyUsage.SELF_SIGNING.value) == true }
}

/** The usages a cross-signing key is published with. */
enum class KeyUsage(val value: String) {
    MASTER("master"),
    SELF_SIGNING("self_signing"),
    USER_SIGNING("user_signing")
}

/** The clear form of an encrypted event: its payload and the keys of the device that sent it. */
data class MXEventDecryptionResult(
        val clearEvent: Map<String, Any>,
        val senderCurve25519Key: String? = null,
        val claimedEd25519Key: String? = null,
        val forwardingCurve25519KeyChain: List<String> = emptyList()
)

/** An encrypted event content and its type (m.room.encrypted). */
data class MXEncryptEventContentResult(
        val eventContent: Map<String, Any>,
        val eventType: String
)
