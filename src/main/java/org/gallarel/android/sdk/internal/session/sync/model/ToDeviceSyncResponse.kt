/*
 * Holds the to_device event list of a sync response, or null by default.
 */
package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.events.model.Event

@JsonClass(generateAdapter = true)
data class ToDeviceSyncResponse(
        @Json(name = "events") val events: List<Event>? = null
)
