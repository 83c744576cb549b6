/*
 * Lets callers follow an upload by key: track registers an UpdateListener that receives State
 * values, and untrack removes that same key and listener pair.
 */
package org.gallarel.android.sdk.api.session.content

/**
 * Follows the upload of the attachments of local echo events.
 */
interface ContentUploadStateTracker {
    fun track(key: String, updateListener: UpdateListener)
    fun untrack(key: String, updateListener: UpdateListener)
    fun clear()

    interface UpdateListener {
        fun onUpdate(state: State)
    }

    /**
     * The two progress states carry current and total as Longs, so a percentage is current * 100 /
     * total; for example, 512 of 2048 gives 25.
     */
    sealed class State {
        object Idle : State()
        object EncryptingThumbnail : State()
        data class UploadingThumbnail(val current: Long, val total: Long) : State()
        object Encrypting : State()
        data class Uploading(val current: Long, val total: Long) : State()
        object Success : State()
        data class Failure(val throwable: Throwable) : State()
    }
}
