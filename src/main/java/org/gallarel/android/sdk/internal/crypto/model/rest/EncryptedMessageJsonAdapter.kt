/*
 * Converts between the JSON content of an encrypted to-device message and EncryptedMessage.
 * fromJson reads algorithm, sender_key and ciphertext, records which ones appeared in a bit mask,
 * and builds the object through a cached defaults-aware constructor. toJson writes the three keys
 * in order.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EncryptedMessageJsonAdapter(moshi: Moshi) : JsonAdapter<EncryptedMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("algorithm", "sender_key",
            "ciphertext")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "algorithm")

    /**
     * ciphertext is kept as a loosely typed map, so its nested values come from Moshi's Object
     * adapter as maps, lists, strings, booleans or Double numbers.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
            Types.newParameterizedType(MutableMap::class.java, String::class.java,
            Any::class.java),
            emptySet(), "cipherText")

    @Volatile
    private var constructorRef: Constructor<EncryptedMessage>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("EncryptedMessage").append(')')
    }

    override fun fromJson(reader: JsonReader): EncryptedMessage? {
        var algorithm: String? = null
        var senderKey: String? = null
        var cipherText: Map<String, Any>? = null
        // A set bit tells the defaults constructor to use the default value for that parameter
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    algorithm = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    senderKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    cipherText = nullableMapOfStringAnyAdapter.fromJson(reader)
                    // For a message holding only algorithm and ciphertext, mask0 ends as -1 and
                    // not 1 and not 4, which is -6. Bit 1 stays set, so senderKey takes its null
                    // default.
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Extra members are skipped, so added fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor is reflected once and stored; its signature is the three properties, the
        // int mask and the marker class.
        val localConstructor: Constructor<EncryptedMessage> = this.constructorRef ?:
            EncryptedMessage::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Map::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // The null argument fills the marker slot.
        return localConstructor.newInstance(algorithm, senderKey, cipherText, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: EncryptedMessage?) {
        // A null root value is rejected; nullSafe() handles that case.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("algorithm")
        nullableStringAdapter.toJson(writer, value.algorithm)

        writer.name("sender_key")
        nullableStringAdapter.toJson(writer, value.senderKey)

        writer.name("ciphertext")
        // The ciphertext map goes back through the same Any-valued adapter, so values read as
        // Double are written out as JSON numbers.
        nullableMapOfStringAnyAdapter.toJson(writer, value.cipherText)

        writer.endObject()
    }
}
