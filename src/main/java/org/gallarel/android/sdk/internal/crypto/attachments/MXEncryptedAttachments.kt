/*
 * Encrypts and decrypts file bytes in memory, whole and in one pass. encryptAttachment returns the
 * ciphertext together with everything needed to decrypt it. decryptAttachment checks the hash
 * before decrypting. Both go through the same CTR cipher helper.
 */
package org.gallarel.android.sdk.internal.crypto.attachments

import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo
import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileKey
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The files of encrypted rooms: AES-256-CTR with a random key and IV, described (key, IV, SHA-256 of the ciphertext)
 * by the EncryptedFileInfo their message carries.
 */
internal object MXEncryptedAttachments {

    /** The ciphertext of [clear] and its file info, which lacks the url until the ciphertext is uploaded. */
    fun encryptAttachment(clear: ByteArray, mimeType: String?): Pair<ByteArray, EncryptedFileInfo> {
        val random = SecureRandom()
        // 32 random bytes make an AES-256 key.
        val key = ByteArray(32).also { random.nextBytes(it) }
        // The IV's low 8 bytes are the block counter, starting at 0
        val iv = ByteArray(8).also { random.nextBytes(it) } + ByteArray(8)
        val ciphertext = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(clear)
        // IV and hash use standard unpadded base64, while the key uses the URL-safe alphabet as a
        // JWK k value.
        val encoder = Base64.getEncoder().withoutPadding()
        return ciphertext to EncryptedFileInfo(
                mimetype = mimeType,
                key = EncryptedFileKey("A256CTR", true, listOf("encrypt", "decrypt"), "oct", Base64.getUrlEncoder().withoutPadding().encodeToString(key)),
                iv = encoder.encodeToString(iv),
                hashes = mapOf("sha256" to encoder.encodeToString(MessageDigest.getInstance("SHA-256").digest(ciphertext))),
                v = "v2")
    }

    /** The clear file; throws when [ciphertext] is not the one [info] describes. */
    fun decryptAttachment(ciphertext: ByteArray, info: EncryptedFileInfo): ByteArray {
        // The hash covers the ciphertext, so a wrong file is rejected before any decryption.
        val hash = Base64.getEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(ciphertext))
        // Stored hashes may carry '=' padding; trimming it lets padded and unpadded forms both
        // match our unpadded one.
        require(hash == info.hashes?.get("sha256")?.trimEnd('=')) { "The file's hash does not match" }
        return cipher(Cipher.DECRYPT_MODE, Base64.getUrlDecoder().decode(info.key?.k), Base64.getDecoder().decode(info.iv)).doFinal(ciphertext)
    }

    /**
     * CTR needs no padding, so output length always equals input length: 100 bytes in gives 100
     * bytes out.
     */
    private fun cipher(mode: Int, key: ByteArray, iv: ByteArray) =
            Cipher.getInstance("AES/CTR/NoPadding").apply { init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(iv)) }
}
