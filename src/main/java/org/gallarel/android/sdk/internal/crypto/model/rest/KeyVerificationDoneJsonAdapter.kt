/*
 * Converts KeyVerificationDone to and from a JSON object with the single key transaction_id.
 * fromJson reads that key if it is present, skips every other key, and builds the object through
 * the cached default-arguments constructor. toJson always writes the one key.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KeyVerificationDoneJsonAdapter(moshi: Moshi) : JsonAdapter<KeyVerificationDone>() {
    private val options: JsonReader.Options = JsonReader.Options.of("transaction_id")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "transactionId")

    @Volatile
    private var constructorRef: Constructor<KeyVerificationDone>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(KeyVerificationDone)"
    }

    override fun fromJson(reader: JsonReader): KeyVerificationDone? {
        reader.beginObject()
        var transactionId: String? = null
        // Bit 0x1 stays set if transaction_id never appears, so the constructor then uses the
        // default. If the key is read, even as JSON null, the mask becomes -2.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> reader.skipName().also { reader.skipValue() }
                // Field transaction_id
                0 -> {
                    transactionId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
            }
        }
        reader.endObject()
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The signature is the String, then the Int mask, then the marker type. This lookup
            // runs only while constructorRef is still null.
            localConstructor = KeyVerificationDone::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        return localConstructor!!.newInstance(
                transactionId,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: KeyVerificationDone?) {
        if (value == null) {
            // A null object throws. A caller that needs null must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transaction_id")
        nullableStringAdapter.toJson(writer, value.transactionId)
        writer.endObject()
    }
}
