/*
 * Maps a JSON object with the keys results, count, highlights and next_batch onto
 * SearchResponseRoomEvents. It uses a list adapter for SearchResponseItem, plus Int, String-list
 * and String adapters, all from the supplied Moshi. fromJson records which keys appeared in a
 * bitmask and passes it to the constructor that takes a mask, so missing keys get the class's
 * default of null. Because every field has that null default, no key is required, and an explicit
 * JSON null gives the same object as an absent key. toJson writes all four keys in one fixed
 * order, whether or not they are null.
 */
package org.gallarel.android.sdk.internal.session.search.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SearchResponseRoomEventsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResponseRoomEvents>() {

    /**
     * The position in this list sets the selectName result: 0 is results, 1 is count, 2 is
     * highlights, 3 is next_batch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("results", "count",
            "highlights", "next_batch")

    private val nullableListOfSearchResponseItemAdapter: JsonAdapter<List<SearchResponseItem>?> =
            moshi.adapter<List<SearchResponseItem>?>(Types.newParameterizedType(List::class.java,
            SearchResponseItem::class.java), emptySet(), "results")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "count")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "highlights")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "nextBatch")

    @Volatile
    private var constructorRef: Constructor<SearchResponseRoomEvents>? = null

    override fun fromJson(reader: JsonReader): SearchResponseRoomEvents? {
        var results: List<SearchResponseItem>? = null
        var count: Int? = null
        var highlights: List<String>? = null
        var nextBatch: String? = null
        // Each read clears its key's bit: results clears bit 0, count bit 1, highlights bit 2 and
        // next_batch bit 3. With only results and next_batch present the mask becomes -10
        // (0xfffffff6), which leaves count and highlights at their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // results
                    results = nullableListOfSearchResponseItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // count
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // highlights
                    highlights = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // nextBatch
                    nextBatch = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned on the next
                    // key, even when the unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These parameter types must match the class's constructor exactly, with count as a boxed
        // Integer and both lists as raw List, or getDeclaredConstructor throws
        // NoSuchMethodException.
        val localConstructor: Constructor<SearchResponseRoomEvents> = this.constructorRef ?: SearchResponseRoomEvents::class.java.getDeclaredConstructor(
                List::class.java, Int::class.javaObjectType, List::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance( results, count, highlights, nextBatch, mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: SearchResponseRoomEvents?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        nullableListOfSearchResponseItemAdapter.toJson(writer, value.results)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("highlights")
        nullableListOfStringAdapter.toJson(writer, value.highlights)
        writer.name("next_batch")
        nullableStringAdapter.toJson(writer, value.nextBatch)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(").append("SearchResponseRoomEvents").append(')') }
}
