/*
 * Turns a string into the export file and back, with a password.
 */
package org.gallarel.android.sdk.internal.crypto

import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * The room keys export format: a version byte, salt, IV, PBKDF2 rounds, the AES-CTR ciphertext and an HMAC-SHA-256
 * over all of it, the keys derived from the password (PBKDF2-SHA-512), base64 between a header and a footer line.
 */
internal object MegolmExportEncryption {
    private const val HEADER = "-----BEGIN MEGOLM SESSION DATA-----"
    private const val FOOTER = "-----END MEGOLM SESSION DATA-----"
    /**
     * The PBKDF2 iteration count is written into each file; decryption uses the count read from
     * the file instead.
     */
    private const val ROUNDS = 100_000

    /**
     * 512 bits give 64 bytes: the first 32 are the AES key and the last 32 are the HMAC key.
     */
    private fun keys(password: String, salt: ByteArray, rounds: Int): Pair<ByteArray, ByteArray> =
            SecretKeyFactory.getInstance("PBKDF2WithHmacSHA512").generateSecret(PBEKeySpec(password.toCharArray(), salt, rounds, 512))
                    .encoded.let { it.copyOfRange(0, 32) to it.copyOfRange(32, 64) }

    private fun hmac(key: ByteArray, data: ByteArray) = Mac.getInstance("HmacSHA256").run { init(SecretKeySpec(key, "HmacSHA256")); doFinal(data) }

    private fun aes(mode: Int, key: ByteArray, iv: ByteArray, data: ByteArray) =
            Cipher.getInstance("AES/CTR/NoPadding").run { init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(iv)); doFinal(data) }

    fun encryptMegolmKeyFile(data: String, password: String): ByteArray {
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
        // Clearing the top bit of byte 8 starts the IV's low 64 bits below 2^63, so the counter in
        // that half can't carry into the high half for any realistic length.
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }.also { it[8] = (it[8].toInt() and 0x7f).toByte() }
        val (aesKey, macKey) = keys(password, salt, ROUNDS)
        // The header is 37 bytes: version 1, a 16-byte salt, a 16-byte IV and a 4-byte big-endian
        // round count. CTR adds no padding, so the ciphertext is exactly as long as the data's
        // bytes.
        val body = ByteBuffer.allocate(37).put(1).put(salt).put(iv).putInt(ROUNDS).array() +
                aes(Cipher.ENCRYPT_MODE, aesKey, iv, data.toByteArray())
        // The 32-byte HMAC covers the header and the ciphertext, and the base64 is wrapped at 96
        // characters per line.
        return "$HEADER\n${Base64.getMimeEncoder(96, "\n".toByteArray()).encodeToString(body + hmac(macKey, body))}\n$FOOTER\n".toByteArray()
    }

    /** Throws when the file is not an export or the password does not open it. */
    fun decryptMegolmKeyFile(file: ByteArray, password: String): String {
        // Without a header or footer, the whole text is taken as the base64.
        val text = String(file).substringAfter(HEADER).substringBefore(FOOTER)
        val bytes = Base64.getMimeDecoder().decode(text.trim())
        // 69 bytes is the 37-byte header plus the 32-byte HMAC, so at least one byte of ciphertext
        // is required.
        require(bytes.size > 69 && bytes[0].toInt() == 1) { "Not a room keys export" }
        val buffer = ByteBuffer.wrap(bytes)
        val salt = ByteArray(16).also { buffer.position(1); buffer.get(it) }
        val iv = ByteArray(16).also { buffer.get(it) }
        // buffer.int reads the round count at offset 33, right after the IV.
        val (aesKey, macKey) = keys(password, salt, buffer.int)
        val body = bytes.copyOfRange(0, bytes.size - 32)
        // The HMAC is checked before decrypting, so a wrong password or any altered byte fails
        // here.
        require(hmac(macKey, body).contentEquals(bytes.copyOfRange(bytes.size - 32, bytes.size))) { "Wrong password" }
        return String(aes(Cipher.DECRYPT_MODE, aesKey, iv, body.copyOfRange(37, body.size)))
    }
}
