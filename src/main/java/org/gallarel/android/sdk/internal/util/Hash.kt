/*
 * Hashes strings with the JDK's MessageDigest.
 */
package org.gallarel.android.sdk.internal.util

import java.security.MessageDigest

/**
 * The SHA-256 digest of this string's UTF-8 bytes, in lower-case hex.
 */
internal fun String.sha256(): String = digest("SHA-256")

/**
 * The MD5 digest of this string's UTF-8 bytes, in lower-case hex.
 */
internal fun String.md5(): String = digest("MD5")

private fun String.digest(algorithm: String): String {
    // %02x renders each byte, negative ones too, as two digits, so SHA-256 gives 64 characters and
    // MD5 gives 32.
    return MessageDigest.getInstance(algorithm).digest(toByteArray(Charsets.UTF_8))
            .joinToString("") { String.format("%02x", it) }
}
