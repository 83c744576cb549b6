/*
 * A sealed set of membership-change states; the three helpers sort them into in progress,
 * succeeded and failed, and Unknown falls into none of them.
 */
package org.gallarel.android.sdk.api.session.room.members

/**
 * Where a join or leave the user asked for stands.
 */
sealed class ChangeMembershipState {
    object Unknown : ChangeMembershipState()
    object Joining : ChangeMembershipState()
    /**
     * Only the failure states carry data: the throwable.
     */
    data class FailedJoining(val throwable: Throwable) : ChangeMembershipState()
    object Joined : ChangeMembershipState()
    object Leaving : ChangeMembershipState()
    data class FailedLeaving(val throwable: Throwable) : ChangeMembershipState()
    object Left : ChangeMembershipState()

    fun isInProgress() = this is Joining || this is Leaving

    fun isSuccessful() = this is Joined || this is Left

    fun isFailed() = this is FailedJoining || this is FailedLeaving
}
