package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
{
"call_id": "12345",
"version": 0
}
 */
@JsonClass(generateAdapter = true)
data class CallHangupContent(
        /**
         * Required. The ID of the call this event relates to.
         */
        @Json(name = "call_id") val callId: String,
        /**
         * Required. The version of the VoIP specification this messages adheres to.
         * This specification is version 0. If none is specified, the version is assumed to be 0.
         */
        @Json(name = "version") val version: Int = 0,
        /**
         * @see CallHangupContent.Reason
         */
        @Json(name = "reason") val reason: Reason? = null

) {

    @JsonClass(generateAdapter = false)
    enum class Reason {
        @Json(name = "ice_failed")
        ICE_FAILED,

        @Json(name = "invite_timeout")
        INVITE_TIMEOUT
    }
}
