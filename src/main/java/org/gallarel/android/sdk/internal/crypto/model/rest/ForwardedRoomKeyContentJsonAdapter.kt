/*
 * Converts ForwardedRoomKeyContent to and from a JSON object with seven snake_case keys. toJson
 * writes every field in a fixed order through two delegate adapters from the Moshi instance: one
 * for strings and one for string lists. fromJson accepts keys in any order and records in a bit
 * mask which ones appeared. It then builds the object through Kotlin's default-argument
 * constructor, which is found by reflection on the first call and cached in constructorRef.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class ForwardedRoomKeyContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ForwardedRoomKeyContent>() {
    /**
     * Each name's position in this list is the index selectName returns, so the when branches in
     * fromJson depend on this exact order. Reordering names without renumbering the branches would
     * route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("algorithm",
            "room_id",
            "sender_key",
            "session_id",
            "session_key", "forwarding_curve25519_key_chain",
            "sender_claimed_ed25519_key")

    /**
     * Shared by all six string fields, for both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "algorithm")

    @OptIn(ExperimentalStdlibApi::class)
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                "forwardingCurve25519KeyChain")

    @Volatile
    private var constructorRef: Constructor<ForwardedRoomKeyContent>? = null

    override fun toJson(writer: JsonWriter, value: ForwardedRoomKeyContent?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is handed to its delegate, null ones included, in the same order as the
        // names in options.
        writer.beginObject()
        writer.name("algorithm")
        nullableStringAdapter.toJson(writer, value.algorithm)
        writer.name("room_id")
        nullableStringAdapter.toJson(writer, value.roomId)
        writer.name("sender_key")
        nullableStringAdapter.toJson(writer, value.senderKey)
        writer.name("session_id")
        nullableStringAdapter.toJson(writer, value.sessionId)
        writer.name("session_key")
        nullableStringAdapter.toJson(writer, value.sessionKey)
        writer.name("forwarding_curve25519_key_chain")
        nullableListOfStringAdapter.toJson(writer, value.forwardingCurve25519KeyChain)
        writer.name("sender_claimed_ed25519_key")
        nullableStringAdapter.toJson(writer, value.senderClaimedEd25519Key)
        writer.endObject()
    }

    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ForwardedRoomKeyContent {
        reader.beginObject()
        var mutable_algorithm: String? = null
        var mutable_roomId: String? = null
        var mutable_senderKey: String? = null
        var mutable_sessionId: String? = null
        var mutable_sessionKey: String? = null
        var mutable_forwardingCurve25519KeyChain: List<String>? = null
        var mutable_senderClaimedEd25519Key: String? = null
        // Starts with all bits set, meaning every constructor parameter would take its default,
        // and each recognised key clears bit i for option i. Example:
        // {"algorithm":"a","session_id":"s"} gives -1 and -2 = -2, then -2 and -9 = -10. That
        // clears bits 0 and 3, so only those two fields use the values read.
        var mask0 = -1
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> {
                    mutable_algorithm = nullableStringAdapter.fromJson(reader)
                    // 4294967294.toInt() is -2, all bits except bit 0. A key present with a JSON
                    // null still clears its bit, so the explicit null replaces any default.
                    mask0 = mask0 and 4294967294.toInt()
                }
                1 -> {
                    mutable_roomId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967293.toInt()
                }
                2 -> {
                    mutable_senderKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967291.toInt()
                }
                3 -> {
                    mutable_sessionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967287.toInt()
                }
                4 -> {
                    mutable_sessionKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967279.toInt()
                }
                5 -> {
                    mutable_forwardingCurve25519KeyChain = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967263.toInt()
                }
                6 -> {
                    mutable_senderClaimedEd25519Key = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967231.toInt()
                }
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Matches the synthetic constructor Kotlin emits for default arguments: the seven field
        // types, then the Int mask, then the DefaultConstructorMarker. If the class's parameters
        // change, both this list and the newInstance arguments must change with it.
        @Suppress("DEPRECATION")
        val localConstructor = constructorRef ?:
        ForwardedRoomKeyContent::class.java.getDeclaredConstructor(String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also{constructorRef = it}
        // The trailing null fills the marker parameter, which exists only to keep this
        // constructor's signature distinct.
        return localConstructor.newInstance(mutable_algorithm,
                mutable_roomId,
                mutable_senderKey,
                mutable_sessionId,
                mutable_sessionKey,
                mutable_forwardingCurve25519KeyChain,
                mutable_senderClaimedEd25519Key,
                mask0,
                null)
    }

    override fun toString(): String {
        // 47 is only the initial builder capacity. The result is
        // "GeneratedJsonAdapter(ForwardedRoomKeyContent)".
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("ForwardedRoomKeyContent").append(')')
        }
    }
}
