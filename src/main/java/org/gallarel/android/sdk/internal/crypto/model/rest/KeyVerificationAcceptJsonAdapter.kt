/*
 * Converts KeyVerificationAccept to and from a JSON object with six snake_case keys, using one
 * Moshi adapter for the string values and one for the string list. fromJson gathers each
 * recognised key into a local variable and records which keys it saw in a bit mask. It then builds
 * the object through Kotlin's default-arguments constructor, so absent keys take the class
 * defaults. That constructor is looked up by reflection once and kept in constructorRef. toJson
 * writes all six keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KeyVerificationAcceptJsonAdapter(moshi: Moshi) : JsonAdapter<KeyVerificationAccept>() {
    /**
     * The order of these names sets the indices that selectName returns, so 0 through 5 must match
     * the when branches below and the mask bits 0x1 through 0x20.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("transaction_id",
                    "key_agreement_protocol",
                    "hash",
                    "message_authentication_code",
                    "short_authentication_string",
                    "commitment")
    /**
     * One adapter is shared by all five string-valued keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "transactionId")

    /**
     * The list is built as a parameterized List<String> type so that Moshi decodes each element as
     * a String.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(
                    Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "shortAuthenticationStrings")

    @Volatile
    private var constructorRef: Constructor<KeyVerificationAccept>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(KeyVerificationAccept)"
    }

    override fun fromJson(reader: JsonReader): KeyVerificationAccept? {
        reader.beginObject()
        var transactionId: String? = null
        var keyAgreementProtocol: String? = null
        var hash: String? = null
        var messageAuthenticationCode: String? = null
        var shortAuthenticationStrings: List<String>? = null
        var commitment: String? = null
        // A set bit tells the constructor to use that parameter's default, so the mask starts with
        // every bit set and each branch clears its own bit. For example, JSON with only
        // transaction_id and hash gives -1 and ~0x1 and ~0x4 = -6, which leaves 0x2, 0x8, 0x10 and
        // 0x20 set.
        var mask: Int = -1
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped together with its value. If a key appears
            // twice, the later value overwrites the earlier one, and clearing the same bit again
            // changes nothing.
            when (reader.selectName(options)) {
                -1 -> reader.skipName().also { reader.skipValue() }
                // Field transaction_id
                0 -> {
                    // An explicit JSON null still clears the bit, so null is passed in place of
                    // the default.
                    transactionId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                // Field key_agreement_protocol
                1 -> {
                    keyAgreementProtocol = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                // Field hash
                2 -> {
                    hash = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                // Field message_authentication_code
                3 -> {
                    messageAuthenticationCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                // Field short_authentication_string
                4 -> {
                    shortAuthenticationStrings = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                // Field commitment
                5 -> {
                    commitment = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The parameter types must match the default-arguments constructor exactly: the six
            // fields, then the Int mask, then the marker type. List is the erased type. Any
            // mismatch throws NoSuchMethodException.
            localConstructor = KeyVerificationAccept::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // The final null fills the marker parameter, which exists only to tell this constructor
        // apart from the primary one.
        return localConstructor!!.newInstance(
                transactionId,
                keyAgreementProtocol,
                hash,
                messageAuthenticationCode,
                shortAuthenticationStrings,
                commitment,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: KeyVerificationAccept?) {
        if (value == null) {
            // A null object is rejected and not written as JSON null. A caller that needs null
            // must use the nullSafe() wrapper.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transaction_id")
        // Null fields go through the nullable adapters. The writer's serializeNulls setting
        // decides whether they appear as null or are left out.
        nullableStringAdapter.toJson(writer, value.transactionId)
        writer.name("key_agreement_protocol")
        nullableStringAdapter.toJson(writer, value.keyAgreementProtocol)
        writer.name("hash")
        nullableStringAdapter.toJson(writer, value.hash)
        writer.name("message_authentication_code")
        nullableStringAdapter.toJson(writer, value.messageAuthenticationCode)
        writer.name("short_authentication_string")
        nullableListOfStringAdapter.toJson(writer, value.shortAuthenticationStrings)
        writer.name("commitment")
        nullableStringAdapter.toJson(writer, value.commitment)
        writer.endObject()
    }
}
