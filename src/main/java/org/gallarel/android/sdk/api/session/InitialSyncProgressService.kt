/*
 * Exposes the first sync's progress as LiveData of Status, which is either Idle or Progressing
 * with a string resource and a percentage.
 */
package org.gallarel.android.sdk.api.session

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData

/**
 * Tells how far the first sync of a session has come, for the screen that waits for it.
 */
interface InitialSyncProgressService {

    fun getInitialSyncProgressStatus(): LiveData<Status>

    sealed class Status {
        object Idle : Status()
        // percentProgress defaults to 0, and statusText must be a string resource id, as
        // @StringRes requires.
        data class Progressing(
                @StringRes val statusText: Int,
                val percentProgress: Int = 0
        ) : Status()
    }
}
