package org.gallarel.android.sdk.internal.session.room.membership.threepid

/**
 * An invitation by third-party identifier.
 */
class ThreePidInviteBody
