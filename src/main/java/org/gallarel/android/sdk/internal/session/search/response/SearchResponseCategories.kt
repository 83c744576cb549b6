package org.gallarel.android.sdk.internal.session.search.response

/**
 * The categories of a search response.
 */
class SearchResponseCategories
