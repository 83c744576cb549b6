/*
 * Converts one ICE candidate object between JSON and Candidate. All three fields are required and
 * have no defaults. fromJson collects them into nullable locals and calls the constructor
 * directly, throwing when any field is missing or explicitly null. toJson writes them back in a
 * fixed order.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.gallarel.android.sdk.api.session.room.model.call.CallCandidatesContent.Candidate

class CallCandidatesContent_CandidateJsonAdapter(moshi: Moshi) :
    JsonAdapter<Candidate>() {

    private val options: JsonReader.Options = JsonReader.Options.of("sdpMid",
            "sdpMLineIndex",
            "candidate")

    /**
     * Used for both string fields, sdpMid and candidate.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "sdpMid")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "sdpMLineIndex")

    override fun toString(): String {
        return "GeneratedJsonAdapter(CallCandidatesContent.Candidate)"
    }

    override fun fromJson(reader: JsonReader): Candidate? {
        var sdpMid: String? = null
        var sdpMLineIndex: Int? = null
        var candidate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value. A
            // JSON null for a known key throws the JsonDataException built by unexpectedNull.
            when (reader.selectName(options)) {
                0 -> sdpMid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sdpMid",
                        "sdpMid", reader)
                1 -> sdpMLineIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sdpMLineIndex", "sdpMLineIndex", reader)
                2 -> candidate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("candidate", "candidate", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local is still null here only if its key never appeared, and missingProperty reports
        // it with both the Kotlin and JSON names. Example: {"sdpMid":"0","candidate":"c"} throws
        // for sdpMLineIndex.
        return Candidate(
                sdpMid ?: throw Util.missingProperty("sdpMid", "sdpMid", reader),
                sdpMLineIndex ?: throw Util.missingProperty("sdpMLineIndex", "sdpMLineIndex",
                        reader),
                candidate ?: throw Util.missingProperty("candidate", "candidate", reader)
        )
    }

    /**
     * Input order and unknown keys are not kept: output is always sdpMid, sdpMLineIndex,
     * candidate.
     */
    override fun toJson(writer: JsonWriter, value: Candidate?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sdpMid")
        stringAdapter.toJson(writer, value.sdpMid)
        writer.name("sdpMLineIndex")
        intAdapter.toJson(writer, value.sdpMLineIndex)
        writer.name("candidate")
        stringAdapter.toJson(writer, value.candidate)
        writer.endObject()
    }
}
