package org.gallarel.android.sdk.api.session.events.model

/**
 * The annotations (reactions) the server aggregated on an event.
 */
class AggregatedAnnotation
