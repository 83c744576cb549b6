package org.gallarel.android.sdk.internal.session.search.response

/**
 * The events around a search result.
 */
class SearchResponseEventContext
