/*
 * Holds the algorithm identifiers and a JSON helper. getCanonicalJson writes maps, lists, strings
 * and numbers as canonical JSON by recursion, while toMap and toList parse JSON text back into
 * plain maps and lists through moshi.
 */
package org.gallarel.android.sdk.internal.crypto

import com.squareup.moshi.Types
import org.gallarel.android.sdk.internal.di.MoshiProvider

/** Olm, for messages between two devices. */
const val MXCRYPTO_ALGORITHM_OLM = "m.olm.v1.curve25519-aes-sha2"

/** Megolm, for room messages. */
const val MXCRYPTO_ALGORITHM_MEGOLM = "m.megolm.v1.aes-sha2"

/** The keys backup algorithm. */
const val MXCRYPTO_ALGORITHM_MEGOLM_BACKUP = "m.megolm_backup.v1.curve25519-aes-sha2"

/**
 * Canonical JSON (sorted keys, no spaces) as signatures are made over, and reading JSON back into maps.
 */
internal object JsonCanonicalizer {
    fun getCanonicalJson(value: Any?): String = StringBuilder().also { write(it, value) }.toString()

    private fun write(sb: StringBuilder, value: Any?) {
        // Doubles that are whole and finite print as integers, so 3.0 gives 3 while 2.5 stays 2.5;
        // Floats are widened to Double first, and other values such as Int or Boolean use
        // toString.
        when (value) {
            null -> sb.append("null")
            is Map<*, *> -> {
                sb.append('{')
                // Null-valued entries are left out and keys are sorted by their string form, so
                // b=1, a=null, c=2 is written as {"b":1,"c":2}.
                value.entries.filter { it.value != null }.sortedBy { it.key.toString() }.forEachIndexed { i, e ->
                    if (i > 0) sb.append(',')
                    write(sb, e.key.toString()); sb.append(':'); write(sb, e.value)
                }
                sb.append('}')
            }
            is Iterable<*> -> {
                sb.append('[')
                // List elements keep their order, and a null element is written as null, unlike a
                // null map value.
                value.forEachIndexed { i, v -> if (i > 0) sb.append(','); write(sb, v) }
                sb.append(']')
            }
            is String -> {
                sb.append('"')
                value.forEach { c ->
                    when {
                        c == '"' -> sb.append("\\\"")
                        c == '\\' -> sb.append("\\\\")
                        c == '\n' -> sb.append("\\n")
                        c == '\r' -> sb.append("\\r")
                        c == '\t' -> sb.append("\\t")
                        c < ' ' -> sb.append(String.format("\\u%04x", c.code))
                        else -> sb.append(c)
                    }
                }
                sb.append('"')
            }
            is Double -> if (value == Math.floor(value) && !value.isInfinite()) sb.append(value.toLong()) else sb.append(value)
            is Float -> write(sb, value.toDouble())
            else -> sb.append(value.toString())
        }
    }

    /**
     * A null input gives null; JSON numbers come back as Double, which getCanonicalJson writes as
     * integers again when they are whole.
     */
    @Suppress("UNCHECKED_CAST")
    fun toMap(json: String?): Map<String, Any>? = json?.let {
        MoshiProvider.providesMoshi().adapter<Map<String, Any>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
                .fromJson(it)
    }

    @Suppress("UNCHECKED_CAST")
    fun toList(json: String?): List<Any>? = json?.let {
        // Works like toMap, for a top-level JSON array.
        MoshiProvider.providesMoshi().adapter<List<Any>>(Types.newParameterizedType(List::class.java, Any::class.java)).fromJson(it)
    }
}
