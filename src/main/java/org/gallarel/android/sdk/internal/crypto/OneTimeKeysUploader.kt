/*
 * Compares the server's count against half the account's maximum, generates the shortfall, uploads
 * the new keys signed and marks them published. When no count is known yet, an empty upload learns
 * it first.
 */
package org.gallarel.android.sdk.internal.crypto

import org.gallarel.android.sdk.internal.crypto.tasks.UploadKeysTask
import timber.log.Timber
import javax.inject.Inject

/**
 * Keeps the server's stock of this device's signed one-time keys at half of what the account can hold.
 */
internal class OneTimeKeysUploader @Inject constructor(
        private val olmDevice: MXOlmDevice,
        private val objectSigner: ObjectSigner,
        private val uploadKeysTask: UploadKeysTask
) {
    /**
     * Null until a sync reports a count or an upload returns one.
     */
    private var oneTimeKeyCount: Int? = null
    private var uploading = false

    /** The count the last sync gave for signed_curve25519 keys. */
    fun updateOneTimeKeyCount(currentCount: Int) {
        oneTimeKeyCount = currentCount
    }

    suspend fun maybeUploadOneTimeKeys() {
        // A call made while another is running returns at once.
        if (uploading) return
        uploading = true
        try {
            // For example, a maximum of 100 gives a limit of 50; with 20 keys on the server, 30
            // are generated.
            val keyLimit = (olmDevice.getMaxNumberOfOneTimeKeys() / 2).toInt()
            val onServer = oneTimeKeyCount ?: uploadOneTimeKeys(emptyMap())
            if (onServer < keyLimit) {
                olmDevice.generateOneTimeKeys(keyLimit - onServer)
                val uploaded = uploadOneTimeKeys(olmDevice.getOneTimeKeys())
                // Reached only when the upload didn't throw; on failure the keys stay unpublished
                // and the count is unchanged.
                olmDevice.markKeysAsPublished()
                oneTimeKeyCount = uploaded
            }
        } catch (failure: Throwable) {
            Timber.e(failure, "## maybeUploadOneTimeKeys() failed")
        } finally {
            uploading = false
        }
    }

    /** Uploads the keys, each signed; gives the count the server then holds. */
    private suspend fun uploadOneTimeKeys(oneTimeKeys: Map<String, Map<String, String>>): Int {
        // Each key is wrapped as {"key": ...}, signed over its canonical JSON and sent as
        // "signed_curve25519:<keyId>".
        val signed = oneTimeKeys[OLM_CURVE25519].orEmpty().map { (keyId, key) ->
            val k = mapOf("key" to key)
            "signed_curve25519:$keyId" to k + ("signatures" to objectSigner.signObject(JsonCanonicalizer.getCanonicalJson(k)))
        }.toMap()
        // An empty map is sent as null, and a missing count in the response reads as 0.
        val response = uploadKeysTask.execute(UploadKeysTask.Params(null, signed.takeIf { it.isNotEmpty() }))
        return response.oneTimeKeyCounts?.get("signed_curve25519") ?: 0
    }

    companion object {
        private const val OLM_CURVE25519 = "curve25519"
    }
}
