/*
 * Converts RedactEventWorker.Params to and from a JSON object with six string fields using Moshi.
 * fromJson matches each name against options by index, skips unknown names, requires the four id
 * fields and builds the object through a defaults constructor found by reflection and cached in
 * constructorRef. toJson writes all six fields in the same fixed order.
 */
package org.gallarel.android.sdk.internal.session.room.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RedactEventWorker_ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<RedactEventWorker.Params>() {

    /**
     * The position of each name is the index selectName returns, so the branches 0 to 5 in
     * fromJson depend on this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("sessionId",
        "txID",
        "roomId",
        "eventId",
        "reason",
        "lastFailureMessage")

    /**
     * Used for the four required fields; fromJson treats a null result from it as an error.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "sessionId")

    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "reason")

    /**
     * Volatile so a constructor found on one thread is visible to others; threads racing on the
     * first call simply repeat the lookup.
     */
    @Volatile
    var constructorRef: Constructor<RedactEventWorker.Params>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("RedactEventWorker.Params").append(')')
    }

    override fun fromJson(reader: JsonReader): RedactEventWorker.Params {
        var sessionId: String? = null
        var txID: String? = null
        var roomId: String? = null
        var eventId: String? = null
        var reason: String? = null
        var lastFailureMessage: String? = null
        // Each bit marks a constructor parameter left to its default; -1 starts with every bit
        // set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both name and value are skipped so the reader stays aligned on the next
                    // name.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null raises unexpectedNull here, while an absent key is
                    // caught later as missingProperty.
                    sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
                        "sessionId", reader)
                }
                1 -> {
                    txID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("txID", "txID",
                        reader)
                }
                2 -> {
                    roomId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId",
                        "roomId", reader)
                }
                3 -> {
                    eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId",
                        "eventId", reader)
                }
                4 -> {
                    // Reason accepts null and leaves mask0 unchanged.
                    reason = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    lastFailureMessage = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 5 (value 32) makes the constructor take lastFailureMessage as
                    // read, even if null: -1 and 0xffffffdf gives -33. If the key is absent the
                    // bit stays set and the default applies.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        // Consumes the closing brace so the reader can continue with any enclosing content.
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor.
        val localConstructor: Constructor<RedactEventWorker.Params> =
            this.constructorRef ?:
                RedactEventWorker.Params::class.java.getDeclaredConstructor(
                    kotlin.String::class.java, kotlin.String::class.java,
                    kotlin.String::class.java, kotlin.String::class.java,
                    kotlin.String::class.java, kotlin.String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter; a required key missing from the JSON
        // raises missingProperty naming it.
        return localConstructor.newInstance(
            sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
            txID ?: throw Util.missingProperty("txID", "txID", reader),
            roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
            eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
            reason,
            lastFailureMessage,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: RedactEventWorker.Params?) {
        // Only a nullSafe wrapper of this adapter can write a null Params.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in options order, so reading the output back maps each name to the
        // same branch.
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.name("txID")
        stringAdapter.toJson(writer, value_.txID)
        writer.name("roomId")
        stringAdapter.toJson(writer, value_.roomId)
        writer.name("eventId")
        stringAdapter.toJson(writer, value_.eventId)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.name("lastFailureMessage")
        nullableStringAdapter.toJson(writer, value_.lastFailureMessage)
        writer.endObject()
    }
}
