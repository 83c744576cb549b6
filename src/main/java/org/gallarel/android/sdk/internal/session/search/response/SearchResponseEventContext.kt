package org.gallarel.android.sdk.internal.session.search.response

import com.squareup.moshi.JsonClass

/**
 * The events around a search result.
 */
@JsonClass(generateAdapter = true)
class SearchResponseEventContext
