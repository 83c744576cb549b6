package org.gallarel.android.sdk.api.session.events.model

import com.squareup.moshi.JsonClass

/**
 * An event of a room or of the account, as the sync and the search responses carry it.
 */
@JsonClass(generateAdapter = true)
class Event
