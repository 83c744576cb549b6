/*
 * Outgoing secret request holding an optional secret name, a recipients map, a request id and a
 * mutable state, serializable by Moshi.
 */
package org.gallarel.android.sdk.internal.crypto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OutgoingSecretRequest(
        val secretName: String?,
        var recipients: Map<String, List<String>>,
        override var requestId: String,
        var state: OutgoingGossipingRequestState
) : OutgoingGossipingRequest
