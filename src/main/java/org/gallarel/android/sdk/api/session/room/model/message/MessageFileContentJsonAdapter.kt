/*
 * Converts a MessageFileContent to and from a JSON object with Moshi, mapping the JSON key "file"
 * to encryptedFileInfo. fromJson reads keys in any order into locals and clears one mask bit per
 * optional key seen, then calls the Kotlin default-arguments constructor, which it finds by
 * reflection once and caches in constructorRef. The unchanged mask bits let the constructor
 * substitute defaults for keys that were absent. toJson writes all eight keys in a fixed order,
 * whether or not their values are null.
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
import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo

class MessageFileContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessageFileContent>() {
    /**
     * Branch numbers 0 to 7 in fromJson are positions in this list, so inserting or reordering a
     * key requires renumbering both the branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "msgtype",
        "body",
        "filename",
        "info",
        "url",
        "m.relates_to",
        "m.new_content",
        "file"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "msgType"
    )

    /**
     * Shared by filename and url, both nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "filename"
    )

    private val nullableFileInfoAdapter: JsonAdapter<FileInfo?> =
        moshi.adapter(FileInfo::class.java, emptySet(), "info")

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

    private val nullableEncryptedFileInfoAdapter: JsonAdapter<EncryptedFileInfo?> =
        moshi.adapter(EncryptedFileInfo::class.java,
            emptySet(), "encryptedFileInfo"
        )

    /**
     * Written once the constructor is first found, and read on every later fromJson without
     * another reflective lookup.
     */
    @Volatile private var constructorRef: Constructor<MessageFileContent>? = null

    override fun fromJson(reader: JsonReader): MessageFileContent {
      // Starts with every bit set; optional keys clear bits 2 to 7 (values 4 to 128) in the order
      // filename, info, url, relatesTo, newContent, encryptedFileInfo. Example: JSON holding
      // msgtype, body, url and file gives -1 and 16.inv() and 128.inv() = -145, so filename, info,
      // relatesTo and newContent take their defaults.
      var mask0 = -1
      var msgType: String? = null
      var body: String? = null
      var filename: String? = null
      var info: FileInfo? = null
      var url: String? = null
      var relatesTo: RelationDefaultContent? = null
      var newContent: Map<String, Any>? = null
      var encryptedFileInfo: EncryptedFileInfo? = null
      reader.beginObject()
      while (reader.hasNext()) {
        @Suppress("IMPLICIT_CAST_TO_ANY") when (reader.selectName(options)) {
          // A present but null msgtype is rejected at once with unexpectedNull.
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
                  "body", "body",
                  reader
              )
          }

          // Clearing the bit even when the value is null makes an explicit null override the
          // parameter's default.
          2 -> {
            filename = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 4.inv()
          }
          3 -> {
            info = nullableFileInfoAdapter.fromJson(reader)
            mask0 = mask0 and 8.inv()
          }
          4 -> {
            url = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 16.inv()
          }
          5 -> {
            relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
            mask0 = mask0 and 32.inv()
          }
          6 -> {
            newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
            mask0 = mask0 and 64.inv()
          }
          7 -> {
            encryptedFileInfo = nullableEncryptedFileInfoAdapter.fromJson(reader)
            mask0 = mask0 and 128.inv()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // The parameter types must line up with MessageFileContent's constructor plus the int mask
      // and DefaultConstructorMarker; a change to the class's properties must be mirrored here.
      val localConstructor: Constructor<MessageFileContent> = this.constructorRef ?:
          MessageFileContent::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              String::class.java,
              FileInfo::class.java,
              String::class.java,
              RelationDefaultContent::class.java,
              Map::class.java,
              EncryptedFileInfo::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Required values still null after the loop were never present, so missingProperty reports
      // the JSON name; the final null fills the marker slot.
      return localConstructor.newInstance(
        msgType ?: throw Util.missingProperty("msgType",
            "msgtype", reader
        ),
        body ?: throw Util.missingProperty("body",
            "body", reader
        ),
        filename,
        info,
        url,
        relatesTo,
        newContent,
        encryptedFileInfo,
        mask0,
        null
      )
    }

    /**
     * Whether null members appear in the output depends on the writer's serializeNulls setting,
     * since every name is written here.
     */
    override fun toJson(writer: JsonWriter, value: MessageFileContent?) {
      if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("msgtype")
      stringAdapter.toJson(writer, value.msgType)
      writer.name("body")
      stringAdapter.toJson(writer, value.body)
      writer.name("filename")
      nullableStringAdapter.toJson(writer, value.filename)
      writer.name("info")
      nullableFileInfoAdapter.toJson(writer, value.info)
      writer.name("url")
      nullableStringAdapter.toJson(writer, value.url)
      writer.name("m.relates_to")
      nullableRelationDefaultContentAdapter.toJson(writer, value.relatesTo)
      writer.name("m.new_content")
      nullableMapOfStringAnyAdapter.toJson(writer, value.newContent)
      writer.name("file")
      nullableEncryptedFileInfoAdapter.toJson(writer, value.encryptedFileInfo)
      writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MessageFileContent)"
}
