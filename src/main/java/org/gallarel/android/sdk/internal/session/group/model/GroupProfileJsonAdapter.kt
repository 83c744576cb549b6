/*
 * Converts GroupProfile objects to and from JSON objects with snake_case keys for Moshi. fromJson
 * matches each key to an index in options and decodes its value with the matching field adapter.
 * It records which fields were present in a bit mask, then passes that mask to a reflectively
 * found constructor so that absent fields take the data class defaults. toJson writes all five
 * keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.session.group.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GroupProfileJsonAdapter(moshi: Moshi) : JsonAdapter<GroupProfile>() {

    /**
     * The index of each name here is the case number used in fromJson, so reordering this list
     * means renumbering those cases.
     */
    private val options = JsonReader.Options.of("short_description", "is_public", "avatar_url", "name", "long_description")

    /**
     * One adapter serves all four nullable String fields; the last argument only labels the
     * property.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "shortDescription")

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isPublic")

    /**
     * Holds the constructor once the first fromJson call has looked it up, so later calls skip the
     * reflective search.
     */
    @Volatile
    private var constructorRef: Constructor<GroupProfile>? = null

    override fun fromJson(reader: JsonReader): GroupProfile {
        // A cleared bit in mask0 marks a parameter read from JSON; set bits fall back to the constructor defaults
        var mask0 = -1
        var shortDescription: String? = null
        var isPublic: Boolean? = null
        var avatarUrl: String? = null
        var name: String? = null
        var longDescription: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys that are not in options are skipped together with their values, so
                    // extra server fields never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    shortDescription = nullableStringAdapter.fromJson(reader)
                    // Each field clears its own bit. For JSON holding only "is_public" and "name",
                    // mask0 becomes -1 & ~0x2 & ~0x8 = -11, which leaves bits 0x1, 0x4 and 0x10
                    // set, so those three fields get their default of null. A repeated key
                    // overwrites the earlier value and leaves its bit cleared.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    isPublic = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    longDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()

        val localConstructor: Constructor<GroupProfile>? = if (constructorRef == null) {
            constructorRef = GroupProfile::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef
        } else {
            constructorRef
        }
        // The arguments follow the parameter order of getDeclaredConstructor: the five fields,
        // then the mask, then null for the marker parameter.
        return localConstructor!!.newInstance(
                shortDescription,
                isPublic,
                avatarUrl,
                name,
                longDescription,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: GroupProfile?) {
        // A null top-level value is rejected here rather than written as JSON null; nullSafe() is
        // the wrapper that allows it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("short_description")
        nullableStringAdapter.toJson(writer, value.shortDescription)

        writer.name("is_public")
        nullableBooleanAdapter.toJson(writer, value.isPublic)

        writer.name("avatar_url")
        nullableStringAdapter.toJson(writer, value.avatarUrl)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("long_description")
        nullableStringAdapter.toJson(writer, value.longDescription)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GroupProfile)"
    }
}
