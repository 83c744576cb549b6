package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonClass

/**
 * The groups part of a sync response.
 */
@JsonClass(generateAdapter = true)
class GroupsSyncResponse
