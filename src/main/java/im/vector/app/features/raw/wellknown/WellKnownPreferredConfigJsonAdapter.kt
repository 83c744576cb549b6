/*
 * Reads and writes WellKnownPreferredConfig as a JSON object with one optional string field,
 * "preferredDomain". fromJson walks the object, keeps the known field, skips every other name and
 * records in a bitmask whether the field appeared. It then builds the instance through the
 * default-arguments constructor, which it looks up once and caches. toJson always writes the
 * field, whatever its value.
 */
package im.vector.app.features.raw.wellknown

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WellKnownPreferredConfigJsonAdapter(moshi: Moshi) : JsonAdapter<WellKnownPreferredConfig>() {

    private val options: JsonReader.Options = JsonReader.Options.of("preferredDomain")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "preferredDomain")

    @Volatile
    private var constructorRef: Constructor<WellKnownPreferredConfig>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(WellKnownPreferredConfig)"
    }

    override fun fromJson(reader: JsonReader): WellKnownPreferredConfig {
        var preferredDomain: String? = null
        // Every bit set means every field takes its default. Clearing bit 0 marks preferredDomain
        // as present, even when its JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    preferredDomain = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The synthetic default-args constructor applies defaults for every field whose mask bit is still set.
        val localConstructor: Constructor<WellKnownPreferredConfig> = this.constructorRef ?: WellKnownPreferredConfig::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // Example: for {} the mask stays -1, so the class default applies. For
        // {"preferredDomain":null} bit 0 is cleared, so an explicit null is used.
        return localConstructor.newInstance(preferredDomain, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: WellKnownPreferredConfig?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("preferredDomain")
        nullableStringAdapter.toJson(writer, value_.preferredDomain)
        writer.endObject()
    }
}
