/*
 * Converts RoomEventFilter objects to and from JSON objects whose snake_case keys each map to one
 * nullable filter property. Reading walks the object once and matches each key against the shared
 * options table. It hands the value to one of three value adapters and records in a bit mask which
 * keys appeared. The mask then chooses, per property, between the parsed value and the class's
 * default, through a constructor that is found by reflection and cached in constructorRef. Writing
 * emits all nine keys in a fixed order with the same three adapters.
 */
package org.gallarel.android.sdk.internal.session.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * This class represents a generated JSON adapter for [RoomEventFilter].
 */
internal class RoomEventFilterJsonAdapter(moshi: Moshi) : JsonAdapter<RoomEventFilter>() {

    /**
     * selectName returns positions in this list, so the when branches in fromJson must follow this
     * exact order; reordering names without renumbering the branches would store values in the
     * wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("limit", "not_senders", "not_types", "senders", "types", "rooms", "not_rooms", "contains_url", "lazy_load_members")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "limit")

    /**
     * A single adapter instance decodes and encodes all six string-list properties.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "notSenders")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "containsUrl")

    /**
     * Filled on the first fromJson call and reused afterwards; if two threads race, each looks up
     * the same constructor signature and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<RoomEventFilter>? = null

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("RoomEventFilter").append(')')
    }

    /**
     * Keys absent from the JSON leave their locals null and their mask bits set.
     */
    override fun fromJson(reader: JsonReader): RoomEventFilter {
        var limit: Int? = null
        var notSenders: List<String>? = null
        var notTypes: List<String>? = null
        var senders: List<String>? = null
        var types: List<String>? = null
        var rooms: List<String>? = null
        var notRooms: List<String>? = null
        var containsUrl: Boolean? = null
        var lazyLoadMembers: Boolean? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    limit = nullableIntAdapter.fromJson(reader)
                    // Bit n is cleared for the key at options index n, even when the JSON value is
                    // an explicit null, so null is passed instead of the default. Example:
                    // {"limit":10,"types":["a"]} clears bits 0 and 4, leaving 0xffffffee. A
                    // repeated key overwrites the earlier value.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    notSenders = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    notTypes = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    senders = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    types = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    rooms = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    notRooms = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    containsUrl = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    lazyLoadMembers = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Keys not in options are skipped together with their values, so unknown
                    // fields never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This targets the constructor Kotlin adds for default parameter values: the nine
        // properties, then the Int mask, then a marker. Wherever a mask bit is set, that property
        // takes its declared default instead of the null passed for it.
        @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<RoomEventFilter> = this.constructorRef ?: RoomEventFilter::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, List::class.java, List::class.java, List::class.java,
                List::class.java, List::class.java, List::class.java, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The trailing null fills the marker parameter, which exists only to give this constructor
        // a distinct signature.
        return localConstructor.newInstance(
                limit,
                notSenders,
                notTypes,
                senders,
                types,
                rooms,
                notRooms,
                containsUrl,
                lazyLoadMembers,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: RoomEventFilter?) {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every call writes all nine names, even for null properties; with Moshi's writer, a null
        // value's name appears in the output only when serializeNulls is enabled.
        writer.name("limit")
        nullableIntAdapter.toJson(writer, value.limit)
        writer.name("not_senders")
        nullableListOfStringAdapter.toJson(writer, value.notSenders)
        writer.name("not_types")
        nullableListOfStringAdapter.toJson(writer, value.notTypes)
        writer.name("senders")
        nullableListOfStringAdapter.toJson(writer, value.senders)
        writer.name("types")
        nullableListOfStringAdapter.toJson(writer, value.types)
        writer.name("rooms")
        nullableListOfStringAdapter.toJson(writer, value.rooms)
        writer.name("not_rooms")
        nullableListOfStringAdapter.toJson(writer, value.notRooms)
        writer.name("contains_url")
        nullableBooleanAdapter.toJson(writer, value.containsUrl)
        writer.name("lazy_load_members")
        nullableBooleanAdapter.toJson(writer, value.lazyLoadMembers)
        writer.endObject()
    }
}
