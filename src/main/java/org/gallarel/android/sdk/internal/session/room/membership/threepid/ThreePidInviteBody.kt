package org.gallarel.android.sdk.internal.session.room.membership.threepid

import com.squareup.moshi.JsonClass

/**
 * An invitation by third-party identifier.
 */
@JsonClass(generateAdapter = true)
class ThreePidInviteBody
