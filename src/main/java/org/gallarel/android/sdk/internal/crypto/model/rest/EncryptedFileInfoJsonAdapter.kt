/*
 * Converts between JSON objects and EncryptedFileInfo using Moshi. fromJson reads each known key
 * through a sub-adapter into a local variable and clears that key's bit in an int mask. It then
 * passes the values and the mask to EncryptedFileInfo's defaults-aware constructor, which
 * substitutes the declared default for every key that never appeared. toJson writes all six keys
 * in a fixed order through the same sub-adapters. The reflected constructor is looked up on first
 * use and cached for later calls.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EncryptedFileInfoJsonAdapter(moshi: Moshi) : JsonAdapter<EncryptedFileInfo>() {
    /**
     * Each name's position here is the number selectName returns, so reordering this list means
     * changing the when branches and mask bits in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "url", "mimetype", "key", "iv", "hashes", "v")

    /**
     * One string adapter serves url, mimetype, iv and v.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "url")

    private val nullableEncryptedFileKeyAdapter: JsonAdapter<EncryptedFileKey?> = moshi.adapter(
            EncryptedFileKey::class.java, emptySet(), "key")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
            Types.newParameterizedType(MutableMap::class.java, String::class.java,
            String::class.java),
            emptySet(), "hashes")

    /**
     * Volatile so a constructor cached by one thread is visible to the others; if two threads
     * race, both look it up and the later write wins.
     */
    @Volatile
    private var constructorRef: Constructor<EncryptedFileInfo>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("EncryptedFileInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): EncryptedFileInfo? {
        var url: String? = null
        var mimetype: String? = null
        var key: EncryptedFileKey? = null
        var iv: String? = null
        var hashes: Map<String, String>? = null
        var v: String? = null
        // A set bit tells the defaults constructor to use the default value for that parameter
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 marks url as supplied. An explicit JSON null also clears it,
                    // so the constructor receives null instead of the default. With only url and
                    // key present, mask0 ends as -1 and not 1 and not 4, which is -6.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    mimetype = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    key = nullableEncryptedFileKeyAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    iv = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    hashes = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    v = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                -1 -> {
                    // Keys missing from options are dropped together with their values, so extra
                    // fields do not break parsing. A repeated known key is read again, and its
                    // last value wins.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter list must match EncryptedFileInfo's six properties followed by the int
        // mask and the marker type; any mismatch makes getDeclaredConstructor throw
        // NoSuchMethodException.
        val localConstructor: Constructor<EncryptedFileInfo> = this.constructorRef ?:
            EncryptedFileInfo::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, EncryptedFileKey::class.java, String::class.java,
                    Map::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // The trailing null fills the marker parameter, which exists only to give this constructor
        // its own signature.
        return localConstructor.newInstance(url, mimetype, key, iv, hashes, v, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: EncryptedFileInfo?) {
        // A null root value is refused here; callers that need nulls wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        // A null property still goes to the sub-adapter, so whether the key is written as null or
        // left out depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.url)

        writer.name("mimetype")
        nullableStringAdapter.toJson(writer, value.mimetype)

        writer.name("key")
        nullableEncryptedFileKeyAdapter.toJson(writer, value.key)

        writer.name("iv")
        nullableStringAdapter.toJson(writer, value.iv)

        writer.name("hashes")
        nullableMapOfStringStringAdapter.toJson(writer, value.hashes)

        writer.name("v")
        nullableStringAdapter.toJson(writer, value.v)

        writer.endObject()
    }
}
