/*
 * Turns a stored KeyInfoEntity into a CryptoCrossSigningKey, and converts the signatures map to
 * and from the JSON text kept in that entity. One Moshi adapter, built once per mapper, serves
 * both directions.
 */
package org.gallarel.android.sdk.internal.crypto.store.db.mapper

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.gallarel.android.sdk.internal.crypto.model.CryptoCrossSigningKey
import org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity
import javax.inject.Inject

/**
 * Maps a stored cross-signing key to its model; signatures are kept as JSON.
 */
internal class CrossSigningKeysMapper @Inject constructor(moshi: Moshi) {

    private val signaturesAdapter = moshi.adapter<Map<String, Map<String, String>>>(Types.newParameterizedType(
            Map::class.java, String::class.java, Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)))

    /**
     * The keys map gets one entry named after the public key: a stored key abc gives {ed25519:abc
     * = abc}. Usages are copied into a plain list.
     */
    fun map(userId: String, keyInfo: KeyInfoEntity): CryptoCrossSigningKey {
        val publicKey = keyInfo.`realmGet$publicKeyBase64`()
        return CryptoCrossSigningKey(
                userId = userId,
                usages = keyInfo.`realmGet$usages`().toList(),
                keys = mapOf("ed25519:$publicKey" to publicKey),
                signatures = deserializeSignatures(keyInfo.`realmGet$signatures`())
        )
    }

    fun serializeSignatures(signatures: Map<String, Map<String, String>>?): String? = signatures?.let { signaturesAdapter.toJson(it) }

    /**
     * Null text gives null, and text that is not valid JSON for this map shape makes Moshi throw.
     */
    fun deserializeSignatures(signatures: String?): Map<String, Map<String, String>>? = signatures?.let { signaturesAdapter.fromJson(it) }
}
