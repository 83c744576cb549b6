package org.gallarel.android.sdk.internal.session.filter

/**
 * The session's sync and room filters.
 */
internal interface FilterRepository
