/*
 * Converts between SearchResponseItem and a JSON object with the keys rank, result and context,
 * passing each value to an adapter obtained from the supplied Moshi instance. fromJson reads the
 * keys in any order. It records which optional keys were seen in a bitmask and builds the item
 * through the reflective constructor that takes that mask, so absent keys fall back to the class's
 * default values. The JSON key result maps to the event property. toJson writes all three keys in
 * a fixed order.
 */
package org.gallarel.android.sdk.internal.session.search.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.gallarel.android.sdk.api.session.events.model.Event
import java.lang.reflect.Constructor

class SearchResponseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResponseItem>() {

    /**
     * The order of names here sets what selectName returns and what the when branches in fromJson
     * match on: 0 is rank, 1 is result, 2 is context.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rank", "result",
            "context")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
            emptySet(), "rank")

    private val eventAdapter: JsonAdapter<Event> = moshi.adapter<Event>(Event::class.java, emptySet(),
            "event")

    private val nullableSearchResponseEventContextAdapter:
            JsonAdapter<SearchResponseEventContext?> = moshi.adapter<SearchResponseEventContext?>(SearchResponseEventContext::class.java, emptySet(), "context")

    @Volatile
    private var constructorRef: Constructor<SearchResponseItem>? = null

    override fun fromJson(reader: JsonReader): SearchResponseItem? {
        var rank: Double? = null
        var event: Event? = null
        var context: SearchResponseEventContext? = null
        // Starts with every bit set, and a set bit tells the constructor to use that parameter's
        // default. Reading rank clears bit 0 and reading context clears bit 2, so with both
        // present the mask is -6 (0xfffffffa), and with only rank it is -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // rank
                    rank = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // A result that is present but JSON null throws unexpectedNull right away. Bit 1
                // is never cleared, and a result key that is absent is caught only after the loop,
                // by missingProperty.
                1 -> {
                    // event
                    event = eventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "result", reader)
                }
                2 -> {
                    // context
                    context = nullableSearchResponseEventContextAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor is looked up on the first call and kept in the volatile field, so later
        // calls from any thread reuse it; the trailing int and marker parameters carry the mask.
        val localConstructor: Constructor<SearchResponseItem> = this.constructorRef ?: SearchResponseItem::class.java.getDeclaredConstructor(
                Double::class.javaObjectType, Event::class.java, SearchResponseEventContext::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance( rank, event ?: throw Util.missingProperty("event", "result", reader), context, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: SearchResponseItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rank")
        nullableDoubleAdapter.toJson(writer, value.rank)
        writer.name("result")
        eventAdapter.toJson(writer, value.event)
        writer.name("context")
        nullableSearchResponseEventContextAdapter.toJson(writer, value.context)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("SearchResponseItem").append(')') }
}
