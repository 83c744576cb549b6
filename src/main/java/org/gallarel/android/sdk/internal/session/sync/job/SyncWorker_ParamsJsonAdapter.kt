/*
 * Converts SyncWorker.Params to and from a JSON object with Moshi. fromJson matches names against
 * a fixed option table, keeps values in locals plus a bitmask of which optional fields appeared,
 * then builds the object through a reflected constructor cached in constructorRef. toJson always
 * writes all five fields in a fixed order, even when lastFailureMessage is null. Both directions
 * use the same per-type delegate adapters.
 */
package org.gallarel.android.sdk.internal.session.sync.job

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyncWorker_ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SyncWorker.Params>() {
    @Volatile private var constructorRef: Constructor<SyncWorker.Params>? = null

    /**
     * The index order here must match the cases in fromJson: 0 is sessionId and 4 is
     * lastFailureMessage.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "timeout", "delay", "periodic", "lastFailureMessage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "sessionId")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet<Annotation>(), "timeout")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet<Annotation>(),
            "periodic")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "lastFailureMessage")

    override fun fromJson(reader: JsonReader): SyncWorker.Params {
        var sessionId: String? = null
        var timeout: Long = 0
        var delay: Long = 0
        var periodic: Boolean = false
        var lastFailureMessage: String? = null
        // Starts with all bits set, and each optional field that is read clears its own bit. For
        // example, timeout clears bit 1 (mask becomes -3), then delay clears bit 2 (-7). Bits
        // still set tell the constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sessionId = stringAdapter.fromJson(reader)
                    // An explicit JSON null for the required sessionId fails here, while an absent
                    // key fails later at construction.
                    if (sessionId == null) {
                        throw Util.unexpectedNull("sessionId", "sessionId", reader)
                    }
                }
                1 -> {
                    timeout = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeout", "timeout", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    delay = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("delay", "delay", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    periodic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("periodic", "periodic", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // An explicit null still clears bit 4, so null is passed instead of the
                    // parameter's default; only an absent key keeps the default.
                    lastFailureMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // The lookup signature ends with the Int mask and the marker type, and the marker argument
        // is passed as null.
        val localConstructor: Constructor<SyncWorker.Params> = constructorRef ?:
                SyncWorker.Params::class.java.getDeclaredConstructor(String::class.java, Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // A missing sessionId is reported as a missing property rather than as an unexpected null.
        val result: SyncWorker.Params = localConstructor.newInstance(
                sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                timeout,
                delay,
                periodic,
                lastFailureMessage,
                mask0,
                null
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: SyncWorker.Params?) {
        // Null values are rejected here, so callers that need nulls must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("timeout")
        longAdapter.toJson(writer, value.timeout)
        writer.name("delay")
        longAdapter.toJson(writer, value.delay)
        writer.name("periodic")
        booleanAdapter.toJson(writer, value.periodic)
        writer.name("lastFailureMessage")
        nullableStringAdapter.toJson(writer, value.lastFailureMessage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SyncWorker.Params)"
}
