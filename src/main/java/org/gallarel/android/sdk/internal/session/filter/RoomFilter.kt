package org.gallarel.android.sdk.internal.session.filter

/**
 * The room part of a filter.
 */
class RoomFilter
