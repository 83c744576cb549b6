/*
 * Only Running carries data, its afterPause flag; every other state is a singleton object.
 */
package org.gallarel.android.sdk.api.session.sync

/**
 * Where the session's sync loop is.
 */
sealed class SyncState {
    object Idle : SyncState()
    data class Running(val afterPause: Boolean) : SyncState()
    object Paused : SyncState()
    object Killing : SyncState()
    object Killed : SyncState()
    object NoNetwork : SyncState()
    object InvalidToken : SyncState()
}
