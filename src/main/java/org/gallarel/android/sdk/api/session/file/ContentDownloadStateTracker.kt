/*
 * Lets callers subscribe an UpdateListener to a download under a key, and unsubscribe it with the
 * same key and listener.
 */
package org.gallarel.android.sdk.api.session.file

/**
 * Follows the download of files by their URL.
 */
interface ContentDownloadStateTracker {
    fun track(key: String, updateListener: UpdateListener)
    fun unTrack(key: String, updateListener: UpdateListener)
    fun clear()

    /**
     * The states a listener is sent; Failure carries an error code.
     */
    sealed class State {
        object Idle : State()
        data class Downloading(val current: Long, val total: Long, val indeterminate: Boolean) : State()
        object Decrypting : State()
        object Success : State()
        data class Failure(val errorCode: Int) : State()
    }

    interface UpdateListener {
        fun onDownloadStateUpdate(state: State)
    }
}
