package org.gallarel.android.sdk.internal.session.search

/**
 * The search endpoints of the client-server API.
 */
internal interface SearchAPI
