package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.JsonClass

/**
 * The content of a room's power levels state event.
 */
@JsonClass(generateAdapter = true)
class PowerLevelsContent
