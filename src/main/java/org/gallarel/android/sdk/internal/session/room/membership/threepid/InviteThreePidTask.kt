/*
 * Declares the contract for a room invite by email or phone number.
 */
package org.gallarel.android.sdk.internal.session.room.membership.threepid

import org.gallarel.android.sdk.internal.task.Task

/**
 * Invites someone to a room by email or phone number, through the identity server.
 */
internal interface InviteThreePidTask : Task<InviteThreePidTask.Params, Unit> {
    /**
     * medium and address are sent in the invite body exactly as given.
     */
    data class Params(val roomId: String, val medium: String, val address: String)
}
