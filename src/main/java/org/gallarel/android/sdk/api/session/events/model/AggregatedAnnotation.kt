package org.gallarel.android.sdk.api.session.events.model

import com.squareup.moshi.JsonClass

/**
 * The annotations (reactions) the server aggregated on an event.
 */
@JsonClass(generateAdapter = true)
class AggregatedAnnotation
