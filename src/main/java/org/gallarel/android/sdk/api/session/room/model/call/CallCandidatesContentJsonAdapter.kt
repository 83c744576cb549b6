/*
 * Converts call candidate event content between JSON and CallCandidatesContent using Moshi.
 * fromJson reads the object once, keeping each recognized field in a local and recording in mask0
 * which defaultable fields were present. It then builds the object through a reflectively found
 * constructor that takes that mask, so absent fields fall back to their Kotlin defaults. toJson
 * writes all three fields back through the same delegate adapters, and the nested candidate list
 * goes through the adapter Moshi supplies for Candidate.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CallCandidatesContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<CallCandidatesContent>() {

    /**
     * selectName returns the position of a matched name in this list, so the order here must match
     * the 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("call_id",
            "candidates",
            "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "callId")

    private val listOfCandidateAdapter: JsonAdapter<List<CallCandidatesContent.Candidate>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CallCandidatesContent.Candidate::class.java),
            emptySet(), "candidates")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "version")

    /**
     * Filled lazily on the first parse. If two threads race, each looks up the same constructor,
     * and the volatile write lets later calls reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<CallCandidatesContent>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(CallCandidatesContent)"
    }

    override fun fromJson(reader: JsonReader): CallCandidatesContent? {
        var callId: String? = null
        var candidates: List<CallCandidatesContent.Candidate>? = null
        var version: Int? = 0
        // Bit n set means constructor parameter n should take its default. All bits start set, and
        // a bit is cleared only when its field is read. Example: JSON with call_id and version but
        // no candidates ends with mask0 = -1 and 0xfffffffb = -5, so bit 1 stays set and
        // candidates gets its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> callId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("callId",
                        "call_id", reader)
                1 -> {
                    candidates = listOfCandidateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("candidates", "candidates", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Looks up the defaults constructor: the declared parameters, then the int mask, then a
        // marker slot that receives null.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<CallCandidatesContent> = this.constructorRef ?:
            CallCandidatesContent::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // call_id is required, so if it is absent missingProperty throws, while an explicit JSON
        // null already failed inside the loop. A null candidates reaches the constructor only
        // while bit 1 is still set, so the default replaces it.
        return localConstructor.newInstance(callId ?: throw Util.missingProperty("callId",
                "call_id", reader),
                candidates,
                version,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: CallCandidatesContent?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("call_id")
        stringAdapter.toJson(writer, value.callId)
        writer.name("candidates")
        listOfCandidateAdapter.toJson(writer, value.candidates)
        writer.name("version")
        intAdapter.toJson(writer, value.version)
        writer.endObject()
    }
}
