/*
 * Converts SecretStorageKeyContent to and from a JSON object with the keys algorithm, name,
 * passphrase, pubkey and signatures, using Moshi. Reading walks the object once, hands each known
 * key to a delegate adapter built from the shared Moshi instance, and records which keys were
 * present in a bit mask. The result is then built through the class's default-argument
 * constructor, which is looked up by reflection on first use and cached in constructorRef. Writing
 * emits all five keys in a fixed order.
 */
package org.gallarel.android.sdk.api.session.securestorage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SecretStorageKeyContentJsonAdapter(moshi: Moshi) : JsonAdapter<SecretStorageKeyContent>() {
    /**
     * The index of each name here is what selectName returns, so the numbered branches in fromJson
     * depend on this exact order.
     */
    val options = JsonReader.Options.of("algorithm", "name", "passphrase", "pubkey", "signatures")
    /**
     * One String adapter is shared by algorithm, name and pubkey.
     */
    val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "algorithm")
    val nullableSsssPassphraseAdapter =
            moshi.adapter<SsssPassphrase?>(SsssPassphrase::class.java, emptySet(), "passphrase")
    val nullableMapOfStringMapOfStringStringAdapter =
            moshi.adapter<Map<String, Map<String, String>>?>(Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
            ), emptySet(), "signatures")
    /**
     * Volatile so a constructor cached by one thread is seen by others; concurrent first reads may
     * each look it up and overwrite the field.
     */
    @Volatile
    var constructorRef: Constructor<SecretStorageKeyContent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "SecretStorageKeyContent" + ")"

    override fun fromJson(reader: JsonReader): SecretStorageKeyContent {
        var algorithm: String? = null
        var name: String? = null
        var passphrase: SsssPassphrase? = null
        var pubkey: String? = null
        var signatures: Map<String, Map<String, String>>? = null
        // Every bit starts set, and each key read clears its own bit, from algorithm at bit 0 to
        // signatures at bit 4; a bit still set tells the constructor to use that parameter's
        // default. With only algorithm and pubkey present the mask ends as 0xFFFFFFF6, so name,
        // passphrase and signatures take their defaults. A key given as JSON null still clears its
        // bit, so null is passed instead of the default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    algorithm = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    passphrase = nullableSsssPassphraseAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    pubkey = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    signatures = nullableMapOfStringMapOfStringStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                -1 -> {
                    // selectName gives -1 for keys not in options; skipping both the name and its
                    // whole value lets unknown keys pass without breaking parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The Int parameter receives the mask and the trailing marker selects Kotlin's synthetic
        // default-arguments constructor; null is passed for the marker.
        val localConstructor: Constructor<SecretStorageKeyContent> = this.constructorRef ?:
        SecretStorageKeyContent::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                SsssPassphrase::class.java,
                String::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(
                algorithm,
                name,
                passphrase,
                pubkey,
                signatures,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SecretStorageKeyContent?) {
        // Callers that need null output must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties are still named here; whether they appear as null in the output depends
        // on the writer's serializeNulls setting.
        writer.name("algorithm")
        nullableStringAdapter.toJson(writer, value_.algorithm)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("passphrase")
        nullableSsssPassphraseAdapter.toJson(writer, value_.passphrase)
        writer.name("pubkey")
        // The JSON key pubkey is filled from the publicKey property, matching the read side.
        nullableStringAdapter.toJson(writer, value_.publicKey)
        writer.name("signatures")
        nullableMapOfStringMapOfStringStringAdapter.toJson(writer, value_.signatures)
        writer.endObject()
    }


}
