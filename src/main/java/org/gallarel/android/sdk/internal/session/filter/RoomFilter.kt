package org.gallarel.android.sdk.internal.session.filter

import com.squareup.moshi.JsonClass

/**
 * The room part of a filter.
 */
@JsonClass(generateAdapter = true)
class RoomFilter
