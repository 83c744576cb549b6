/*
 * Converts GossipingDefaultContent to and from a three-key JSON object using one shared nullable
 * string adapter. fromJson matches keys by their index in options and skips unknown ones. It then
 * constructs the result through Kotlin's default-argument constructor, which is looked up
 * reflectively once and cached in constructorRef. Only the request ID field takes part in the
 * default mask.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
internal class GossipingDefaultContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GossipingDefaultContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("action",
            "requesting_device_id",
            "m.request_id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "action")

    @Volatile
    private var constructorRef: Constructor<GossipingDefaultContent>? = null

    override fun toJson(writer: JsonWriter, value: GossipingDefaultContent?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        nullableStringAdapter.toJson(writer, value.action)
        writer.name("requesting_device_id")
        nullableStringAdapter.toJson(writer, value.requestingDeviceId)
        writer.name("m.request_id")
        nullableStringAdapter.toJson(writer, value.requestId)
        writer.endObject()
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): GossipingDefaultContent {
        reader.beginObject()
        var mutable_action: String? = null
        var mutable_requestingDeviceId: String? = null
        var mutable_requestId: String? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // action and requestingDeviceId have no default value, so their mask bits are left
                // set. A missing key leaves them null, just as an explicit JSON null does.
                0 -> mutable_action = nullableStringAdapter.fromJson(reader)
                1 -> mutable_requestingDeviceId = nullableStringAdapter.fromJson(reader)
                2 -> {
                    mutable_requestId = nullableStringAdapter.fromJson(reader)
                    // -5 clears bit 2, the third parameter; without this step requestId would fall
                    // back to its default even when present. Since that default is null, a missing
                    // key and an explicit null give the same result.
                    mask0 = mask0 and 4294967291.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter types must mirror the synthetic constructor: three Strings, the Int mask
        // and the marker, in that order.
        val localConstructor = constructorRef ?:
        GossipingDefaultContent::class.java.getDeclaredConstructor(String::class.java,
                String::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also{constructorRef = it}
        // Example: {"action":"request"} leaves the mask at -1, so requestId takes its default
        // while action is "request".
        return localConstructor.newInstance(mutable_action,
                mutable_requestingDeviceId,
                mutable_requestId,
                mask0,
                null)
    }

    override fun toString(): String {
        // 49 is an initial capacity hint, not a length limit.
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("GossipingDefaultContent").append(')')
        }
    }
}
