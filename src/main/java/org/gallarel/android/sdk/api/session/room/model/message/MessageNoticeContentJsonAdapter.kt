/*
 * Reads and writes MessageNoticeContent as a JSON object. Incoming names are matched by index
 * against an options table, and values go through delegate adapters built once from Moshi. The
 * object is then built through a cached default-arguments constructor, with a bit mask marking
 * which optional keys were read. Only msgtype and body are required; format and formatted_body
 * share one nullable String delegate.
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

class MessageNoticeContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessageNoticeContent>() {
    /**
     * The order sets what selectName returns: format is 2 and formatted_body is 3, and the mask
     * bits below follow these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msgtype", "body", "format",
            "formatted_body", "m.relates_to", "m.new_content")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "msgType")

    /**
     * A nullable String delegate shared by format and formattedBody; unlike the required fields, a
     * JSON null is accepted here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "format")

    private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
            moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter<Map<String, Any>?>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(),
            "newContent")

    @Volatile
    private var constructorRef: Constructor<MessageNoticeContent>? = null

    override fun fromJson(reader: JsonReader): MessageNoticeContent? {
        var msgType: String? = null
        var body: String? = null
        var format: String? = null
        var formattedBody: String? = null
        var relatesTo: RelationDefaultContent? = null
        var newContent: Map<String, Any>? = null
        // Starts with every bit set, so every optional parameter takes its default until its key
        // is read.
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
                    // A null msgtype is rejected as soon as it is read, while an absent one is
                    // reported after endObject.
                    msgType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgType",
                            "msgtype", reader)
                }
                1 -> {
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
                            reader)
                }
                2 -> {
                    format = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffb clears bit 2 (value 4). Because format defaults to null, an
                    // explicit null and an absent key give the same result.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    formattedBody = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3 (0x8), the position of formattedBody.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                    // Clears bit 4 (0x10) for relatesTo.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
                    // Clears bit 5 (0x20) for newContent.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()

        // Four String parameters come first because format and formattedBody are Strings too; the
        // Int mask and the marker type close the list, as in the synthetic constructor.
        val localConstructor: Constructor<MessageNoticeContent> = this.constructorRef
                ?: MessageNoticeContent::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        RelationDefaultContent::class.java,
                        Map::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Example: with only msgtype and body present, mask0 stays -1 and all four optional fields
        // are null. The trailing null fills the marker slot.
        val instance: MessageNoticeContent = localConstructor.newInstance(
                msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
                body ?: throw Util.missingProperty("body", "body", reader),
                format,
                formattedBody,
                relatesTo,
                newContent,
                mask0,
                null
        )
        return instance
    }

    override fun toJson(writer: JsonWriter, value: MessageNoticeContent?) {
        // Writing null is refused; nullSafe is the way to allow it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written in a fixed order; the writer's serializeNulls setting decides
        // whether null optional values appear.
        writer.beginObject()
        writer.name("msgtype")
        stringAdapter.toJson(writer, value.msgType)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("format")
        nullableStringAdapter.toJson(writer, value.format)
        writer.name("formatted_body")
        nullableStringAdapter.toJson(writer, value.formattedBody)
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, value.relatesTo)
        writer.name("m.new_content")
        nullableMapOfStringAnyAdapter.toJson(writer, value.newContent)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MessageNoticeContent)"
}
