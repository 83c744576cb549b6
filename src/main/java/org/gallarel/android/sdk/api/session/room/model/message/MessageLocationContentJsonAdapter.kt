/*
 * Reads and writes MessageLocationContent as a JSON object with six keys. Each incoming name is
 * matched against a fixed options table, and its value goes to a delegate adapter built once from
 * the Moshi instance. fromJson gathers values into locals and records in a bit mask which optional
 * keys were seen. It then builds the object through the Kotlin default-arguments constructor,
 * which it finds by reflection and caches. toJson writes the same six keys in a fixed order.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent
import java.lang.reflect.Constructor

class MessageLocationContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessageLocationContent>() {
    /**
     * A name's index in this list is what selectName returns, so the order must match the when
     * branches in fromJson: msgtype is 0 and m.new_content is 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msgtype", "body",
            "geo_uri", "info", "m.relates_to", "m.new_content")

    /**
     * One non-null String delegate serves all three required fields; fromJson rejects the null
     * results itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "msgType")

    private val nullableLocationInfoAdapter: JsonAdapter<LocationInfo?> =
            moshi.adapter(LocationInfo::class.java, emptySet(), "locationInfo")

    private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
            moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter<Map<String, Any>?>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(),
            "newContent")

    @Volatile
    private var constructorRef: Constructor<MessageLocationContent>? = null

    override fun fromJson(reader: JsonReader): MessageLocationContent? {
        var msgType: String? = null
        var body: String? = null
        var geoUri: String? = null
        var locationInfo: LocationInfo? = null
        var relatesTo: RelationDefaultContent? = null
        var newContent: Map<String, Any>? = null
        // If bit i is set, constructor parameter i takes its declared default; -1 sets every bit,
        // and each optional key that is read clears its own bit.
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
                    // A msgtype that is present but null fails here at once; an absent one is
                    // caught only after the object ends. A repeated key overwrites the earlier
                    // value.
                    msgType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgType",
                            "msgtype", reader)
                }
                1 -> {
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
                            reader)
                }
                2 -> {
                    geoUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geoUri",
                            "geo_uri", reader)
                }
                3 -> {
                    locationInfo = nullableLocationInfoAdapter.fromJson(reader)
                    // 0xfffffff7 clears bit 3 (value 8), the position of locationInfo, so an
                    // explicit JSON null is passed as null instead of the default.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                    // Clears bit 4 (0x10), the position of relatesTo.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
                    // Clears bit 5 (0x20) for newContent. Example: with only the three required
                    // keys and info, mask0 ends as 0xfffffff7, so relatesTo and newContent take
                    // their defaults.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()

        // The parameter types must match the synthetic constructor exactly: the six properties,
        // then the Int mask and the marker type. Any change to MessageLocationContent's properties
        // needs a matching change here.
        val localConstructor: Constructor<MessageLocationContent> = this.constructorRef
                ?: MessageLocationContent::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        LocationInfo::class.java,
                        RelationDefaultContent::class.java,
                        Map::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // A required field still null at this point never appeared in the JSON, so missingProperty
        // is thrown; the final null fills the marker slot.
        val instance: MessageLocationContent = localConstructor.newInstance(
                msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
                body ?: throw Util.missingProperty("body", "body", reader),
                geoUri ?: throw Util.missingProperty("geoUri", "geo_uri", reader),
                locationInfo,
                relatesTo,
                newContent,
                mask0,
                null
        )
        return instance
    }

    override fun toJson(writer: JsonWriter, value: MessageLocationContent?) {
        // Null is refused rather than written; a caller that needs null output wraps this adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All six names are written every time, in this order. For a null optional value, the
        // writer's serializeNulls setting decides whether the pair appears.
        writer.beginObject()
        writer.name("msgtype")
        stringAdapter.toJson(writer, value.msgType)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("geo_uri")
        stringAdapter.toJson(writer, value.geoUri)
        writer.name("info")
        nullableLocationInfoAdapter.toJson(writer, value.locationInfo)
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, value.relatesTo)
        writer.name("m.new_content")
        nullableMapOfStringAnyAdapter.toJson(writer, value.newContent)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MessageLocationContent)"
}
