package org.gallarel.android.sdk.api.session.events.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The relations the server aggregated on an event; each is null when absent.
 */
@JsonClass(generateAdapter = true)
data class AggregatedRelations(
        @Json(name = "m.annotation") val annotations: AggregatedAnnotation? = null,
        @Json(name = "m.reference") val references: DefaultUnsignedRelationInfo? = null
)
