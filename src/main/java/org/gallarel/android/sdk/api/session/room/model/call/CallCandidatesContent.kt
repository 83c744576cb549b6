/*
 * Moshi content of a call's candidates event. Each Candidate needs all three of its fields, so a
 * candidate that lacks one fails to parse, while a missing list becomes empty.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The ICE candidates of a call. call_id is required; with no version the version is 0.
 */
@JsonClass(generateAdapter = true)
data class CallCandidatesContent(
        @Json(name = "call_id") val callId: String,
        @Json(name = "candidates") val candidates: List<Candidate> = emptyList(),
        @Json(name = "version") val version: Int = 0
) {

    @JsonClass(generateAdapter = true)
    data class Candidate(
            @Json(name = "sdpMid") val sdpMid: String,
            @Json(name = "sdpMLineIndex") val sdpMLineIndex: Int,
            @Json(name = "candidate") val candidate: String
    )
}
