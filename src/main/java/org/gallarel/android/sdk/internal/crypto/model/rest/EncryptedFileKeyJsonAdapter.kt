/*
 * Converts between JSON objects and EncryptedFileKey, mapping the JSON name key_ops to the keyOps
 * property. fromJson collects each recognised value into a local variable and tracks which keys
 * appeared in a bit mask. It then builds the object through the cached defaults-aware constructor,
 * so absent keys take the data class defaults. toJson writes all five keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EncryptedFileKeyJsonAdapter(moshi: Moshi) : JsonAdapter<EncryptedFileKey>() {
    /**
     * Position in this list gives both the selectName case and the mask bit: alg is bit 0, ext bit
     * 1, key_ops bit 2, kty bit 3 and k bit 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "alg", "ext", "key_ops", "kty", "k")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "alg")

    /**
     * The boxed Boolean type lets a JSON null for ext be read as null, where a primitive boolean
     * could not hold it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "ext")

    /**
     * The list adapter is requested as a MutableList of String, and its result is stored as the
     * read-only List the constructor expects.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(),
            "keyOps")

    @Volatile
    private var constructorRef: Constructor<EncryptedFileKey>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("EncryptedFileKey").append(')')
    }

    override fun fromJson(reader: JsonReader): EncryptedFileKey? {
        var alg: String? = null
        var ext: Boolean? = null
        var keyOps: List<String>? = null
        var kty: String? = null
        var k: String? = null
        // A set bit tells the defaults constructor to use the default value for that parameter
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    alg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    ext = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    keyOps = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    kty = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    k = nullableStringAdapter.fromJson(reader)
                    // If a key object carries only kty and k, mask0 becomes -1 and not 8 and not
                    // 16, which is -25. The bits for alg, ext and keyOps stay set, so those three
                    // parameters take their null defaults.
                    mask0 = mask0 and 16.inv()
                }
                -1 -> {
                    // Unrecognised members are skipped name and value, leaving the reader at the
                    // next member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor's parameters are the five properties, then the mask and the marker
        // class. Boolean is looked up as its object type to match the nullable parameter.
        val localConstructor: Constructor<EncryptedFileKey> = this.constructorRef ?:
            EncryptedFileKey::class.java.getDeclaredConstructor(String::class.java,
                    Boolean::class.javaObjectType, List::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // The final null fills the marker parameter.
        return localConstructor.newInstance(alg, ext, keyOps, kty, k, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: EncryptedFileKey?) {
        // Writing a null root is refused; nullSafe() adds null handling around this adapter.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("alg")
        nullableStringAdapter.toJson(writer, value.alg)

        writer.name("ext")
        nullableBooleanAdapter.toJson(writer, value.ext)

        writer.name("key_ops")
        // Here the property keyOps is written under its JSON name key_ops, mirroring how it is
        // read.
        nullableListOfStringAdapter.toJson(writer, value.keyOps)

        writer.name("kty")
        nullableStringAdapter.toJson(writer, value.kty)

        writer.name("k")
        nullableStringAdapter.toJson(writer, value.k)

        writer.endObject()
    }
}
