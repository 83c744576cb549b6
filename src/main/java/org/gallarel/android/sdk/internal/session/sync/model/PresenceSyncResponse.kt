package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonClass

/**
 * The presence part of a sync response.
 */
@JsonClass(generateAdapter = true)
class PresenceSyncResponse
