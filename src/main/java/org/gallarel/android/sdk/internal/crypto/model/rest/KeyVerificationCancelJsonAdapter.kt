/*
 * Converts KeyVerificationCancel to and from a JSON object with the keys transaction_id, code and
 * reason, all read and written through one nullable String adapter. fromJson collects the values
 * and a bit mask of the keys it saw, then calls the default-arguments constructor, which is found
 * by reflection on first use and cached. Keys that are absent keep the class defaults, which are
 * null for all three.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KeyVerificationCancelJsonAdapter(moshi: Moshi) : JsonAdapter<KeyVerificationCancel>() {
    /**
     * The indices 0, 1 and 2 follow this order and map to the mask bits 0x1, 0x2 and 0x4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transaction_id", "code", "reason")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "transactionId")

    @Volatile
    private var constructorRef: Constructor<KeyVerificationCancel>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(KeyVerificationCancel)"
    }

    override fun fromJson(reader: JsonReader): KeyVerificationCancel? {
        reader.beginObject()
        var transactionId: String? = null
        var code: String? = null
        var reason: String? = null
        // All bits start set, which means all defaults. For example, JSON with only code gives -1
        // and ~0x2 = -3, so transactionId and reason take their defaults.
        var mask: Int = -1
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values. A repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> reader.skipName().also { reader.skipValue() }
                // Field transaction_id
                0 -> {
                    transactionId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                // Field code
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                // Field reason
                2 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
            }
        }
        reader.endObject()
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The parameters are the three Strings, the Int mask and the marker type, in that
            // order. A mismatch throws NoSuchMethodException.
            localConstructor = KeyVerificationCancel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        return localConstructor!!.newInstance(
                transactionId,
                code,
                reason,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: KeyVerificationCancel?) {
        if (value == null) {
            // A null object throws and is never written as JSON null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transaction_id")
        nullableStringAdapter.toJson(writer, value.transactionId)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value.reason)
        writer.endObject()
    }
}
