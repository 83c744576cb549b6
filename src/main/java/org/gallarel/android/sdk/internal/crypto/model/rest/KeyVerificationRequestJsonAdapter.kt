/*
 * Converts KeyVerificationRequest objects to and from JSON objects with the keys from_device,
 * methods, timestamp and transaction_id, handing each value to a nested adapter taken from the
 * Moshi instance at construction. Reading walks the object once, matches names against a fixed
 * options table and skips unknown keys. It then builds the result through a reflected constructor
 * that takes a bit mask and a marker argument, looked up on the first read and cached for later
 * calls. Writing emits the four properties in a fixed order.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class KeyVerificationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<KeyVerificationRequest>() {
    /**
     * The position of each name here is the number matched in fromJson (0 from_device, 1 methods,
     * 2 timestamp, 3 transaction_id), so reordering this list would route values to the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("from_device", "methods", "timestamp", "transaction_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fromDevice")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "methods")

    /**
     * javaObjectType gives the boxed Long, so a JSON null reads as null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

    /**
     * Volatile makes a cached constructor visible to other threads; two threads reading at once
     * may each repeat the lookup, but they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<KeyVerificationRequest>? = null

    override fun fromJson(reader: JsonReader): KeyVerificationRequest {
        var localConstructor = constructorRef

        // -1 starts with every bit set; the mask goes to the constructor together with the values.
        var mask0 = -1
        var fromDevice: String? = null
        var methods: List<String>? = null
        var timestamp: Long? = null
        var transactionId: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fromDevice = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for methods fails here; a methods key that never appears
                // is caught when the object is built.
                1 -> methods = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("methods", "methods", reader)
                2 -> timestamp = nullableLongAdapter.fromJson(reader)
                3 -> transactionId = nullableStringAdapter.fromJson(reader).also {
                    // Clear bit 3 so the default constructor keeps the read transaction_id
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown keys are consumed whole so the reader stays aligned on the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (localConstructor == null) {
            // The parameter types must match the constructor's signature exactly: the four
            // properties, then the int mask, then the marker type.
            localConstructor = KeyVerificationRequest::class.java.getDeclaredConstructor(
                    String::class.java, List::class.java, Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }

        // The trailing null fills the marker slot.
        return localConstructor.newInstance(
                fromDevice,
                methods ?: throw Util.missingProperty("methods", "methods", reader),
                timestamp,
                transactionId,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: KeyVerificationRequest?) {
        // A null value is rejected because the writer always opens an object.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        val value_ = value!!
        writer.beginObject()
        writer.name("from_device")
        nullableStringAdapter.toJson(writer, value_.fromDevice)
        writer.name("methods")
        listOfStringAdapter.toJson(writer, value_.methods)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value_.timestamp)
        writer.name("transaction_id")
        nullableStringAdapter.toJson(writer, value_.transactionId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(KeyVerificationRequest)"
    }
}
