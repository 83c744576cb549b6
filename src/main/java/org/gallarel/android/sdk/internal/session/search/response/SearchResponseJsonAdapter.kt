/*
 * Reads and writes the top-level search reply, a JSON object whose only recognised key,
 * search_categories, is handed to the SearchResponseCategories adapter. That single value is
 * required, so fromJson calls the SearchResponse constructor directly instead of going through a
 * mask.
 */
package org.gallarel.android.sdk.internal.session.search.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("search_categories")

    private val searchResponseCategoriesAdapter: JsonAdapter<SearchResponseCategories> =
            moshi.adapter<SearchResponseCategories>(SearchResponseCategories::class.java, emptySet(),
            "searchCategories")

    override fun fromJson(reader: JsonReader): SearchResponse? {
        var searchCategories: SearchResponseCategories? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A search_categories key that is present but null throws unexpectedNull here; if
                // the key appears more than once, the last value wins.
                0 -> searchCategories = searchResponseCategoriesAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("searchCategories",
                        "search_categories", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this point without having seen the key throws missingProperty, so an empty
        // object {} never yields a SearchResponse.
        return SearchResponse(
                searchCategories = searchCategories ?: throw Util.missingProperty("searchCategories",
                        "search_categories", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchResponse?) {
        // A null input is refused rather than written as JSON null; callers that need null support
        // wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("search_categories")
        searchResponseCategoriesAdapter.toJson(writer, value.searchCategories)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("SearchResponse").append(')') }
}
