/*
 * Converts a MessageEmoteContent to and from a JSON object with Moshi. fromJson reads keys in any
 * order into locals, records in a bit mask which optional keys appeared, then builds the object
 * through a reflected Kotlin default-arguments constructor that is cached in constructorRef.
 * toJson writes all six keys in a fixed order through the same delegate adapters. msgtype and body
 * are required on read.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

class MessageEmoteContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessageEmoteContent>() {
    /**
     * selectName returns a key's position in this list, so this order fixes the branch numbers in
     * fromJson and must stay in step with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "msgtype",
        "body",
        "format",
        "formatted_body",
        "m.relates_to",
        "m.new_content"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "msgType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "format")

    private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
        moshi.adapter(
            RelationDefaultContent::class.java,
            emptySet(),
            "relatesTo"
        )

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                Any::class.java
            ), emptySet(), "newContent"
        )

    @Volatile private var constructorRef: Constructor<MessageEmoteContent>? = null

    override fun fromJson(reader: JsonReader): MessageEmoteContent {
      // All bits start set, meaning "use the parameter's default"; each optional key found clears
      // its bit, from 4 for format to 32 for newContent. Bits 0 and 1 belong to the required
      // msgType and body and are never cleared. Example: JSON with only msgtype, body and format
      // gives -1 and 4.inv() = -5, so formattedBody, relatesTo and newContent take their defaults.
      var mask0 = -1
      var msgType: String? = null
      var body: String? = null
      var format: String? = null
      var formattedBody: String? = null
      var relatesTo: RelationDefaultContent? = null
      var newContent: Map<String, Any>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // An explicit JSON null throws here, while an absent key is caught only after the loop;
          // a repeated key overwrites the earlier value.
          0 -> {
            // msgType
              msgType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "msgType",
                  "msgtype",
                  reader
              )
          }

          1 -> {
            // body
              body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "body",
                  "body",
                  reader
              )
          }

          // An explicit null still clears the bit, so null is passed rather than the default.
          2 -> {
            format = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 4.inv()
          }
          3 -> {
            formattedBody = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 8.inv()
          }
          4 -> {
            relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
            mask0 = mask0 and 16.inv()
          }
          5 -> {
            newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
            mask0 = mask0 and 32.inv()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // The types must match the declared parameters followed by the int mask and marker Kotlin
      // adds for default arguments, or getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<MessageEmoteContent> = this.constructorRef ?:
          MessageEmoteContent::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              RelationDefaultContent::class.java,
              Map::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // A null here means the key never appeared; the trailing null fills the marker slot.
      return localConstructor.newInstance(
        msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
        body ?: throw Util.missingProperty("body", "body", reader),
        format,
        formattedBody,
        relatesTo,
        newContent,
        mask0,
        null
      )
    }

    override fun toJson(writer: JsonWriter, value: MessageEmoteContent?) {
      if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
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

    override fun toString(): String = "GeneratedJsonAdapter(MessageEmoteContent)"
}
