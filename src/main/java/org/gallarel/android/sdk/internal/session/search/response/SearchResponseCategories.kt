package org.gallarel.android.sdk.internal.session.search.response

import com.squareup.moshi.JsonClass

/**
 * The categories of a search response.
 */
@JsonClass(generateAdapter = true)
class SearchResponseCategories
