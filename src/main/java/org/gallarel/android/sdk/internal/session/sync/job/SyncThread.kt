/*
 * Runs the sync loop on its own thread until kill() is called. Each turn checks, in order, whether
 * sync is paused, offline or holding an invalid token, and in any of those cases waits on lock.
 * Otherwise it runs one sync in syncScope and blocks until that sync ends. restart, kill,
 * connectivity changes and a timer wake the loop through lock.notify(), and every state change is
 * posted to liveState. Moving to the foreground restarts the loop; moving to the background pauses
 * it unless a call is active.
 */
package org.gallarel.android.sdk.internal.session.sync.job

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.failure.MatrixError
import org.gallarel.android.sdk.api.session.sync.SyncState
import org.gallarel.android.sdk.internal.network.NetworkConnectivityChecker
import org.gallarel.android.sdk.internal.session.call.ActiveCallHandler
import org.gallarel.android.sdk.internal.session.sync.SyncTask
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver
import timber.log.Timber
import java.net.SocketTimeoutException
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.concurrent.schedule

/**
 * Delay after a failed sync that is not a network error, and the longest wait while offline before
 * the network is checked again.
 */
private const val RETRY_WAIT_TIME_MS = 10_000L
/**
 * Long-poll timeout in ms for every sync except the first one after a pause.
 */
private const val DEFAULT_LONG_POLL_TIMEOUT = 30_000L

/**
 * The session's sync loop while the app is in the foreground (or a call is active): one long-polling
 * sync after the other; it waits while paused, without network or with an invalid token.
 */
internal class SyncThread @Inject constructor(private val syncTask: SyncTask,
                                              private val networkConnectivityChecker: NetworkConnectivityChecker,
                                              private val backgroundDetectionObserver: BackgroundDetectionObserver,
                                              private val activeCallHandler: ActiveCallHandler
) : Thread("SyncThread"), NetworkConnectivityChecker.Listener, BackgroundDetectionObserver.Listener {

    /**
     * Written by the loop and by kill and setInitialForeground; liveState mirrors each change.
     */
    private var state: SyncState = SyncState.Idle
    private var liveState = MutableLiveData<SyncState>(state)
    private val lock = Object()
    /**
     * SupervisorJob keeps the scope usable after a sync fails or is cancelled, and pause and kill
     * cancel only its children.
     */
    private val syncScope = CoroutineScope(SupervisorJob())

    /**
     * While false, the loop waits in the paused branch until restart.
     */
    private var isStarted = false
    /**
     * Cleared on a token error; only restart sets it again.
     */
    private var isTokenValid = true
    private var retryNoNetworkTask: TimerTask? = null

    /**
     * Sets the state observers see, through updateStateTo.
     */
    fun setInitialForeground(initialForeground: Boolean) {
        updateStateTo(if (initialForeground) SyncState.Idle else SyncState.Paused)
    }

    /**
     * Does nothing while sync is started. Otherwise it also resets the token flag, so an invalid
     * token is tried again, and wakes the loop.
     */
    fun restart() = synchronized(lock) {
        if (!isStarted) {
            Timber.v("Resume sync...")
            isStarted = true
            // Check again the token validity
            isTokenValid = true
            lock.notify()
        }
    }

    /**
     * Cancels the offline timer and the running sync; on its next turn the loop sees isStarted
     * false and waits.
     */
    fun pause() = synchronized(lock) {
        if (isStarted) {
            Timber.v("Pause sync...")
            isStarted = false
            retryNoNetworkTask?.cancel()
            syncScope.coroutineContext.cancelChildren()
        }
    }

    /**
     * Works in any state: the notify ends a wait, the loop exits because state is Killing, and run
     * then sets Killed and unregisters the listeners.
     */
    fun kill() = synchronized(lock) {
        Timber.v("Kill sync...")
        updateStateTo(SyncState.Killing)
        retryNoNetworkTask?.cancel()
        syncScope.coroutineContext.cancelChildren()
        lock.notify()
    }

    fun currentState() = state

    fun liveState(): LiveData<SyncState> = liveState

    /**
     * Cancels the retry timer and wakes the loop at once so it checks the network again.
     */
    override fun onConnectivityChanged() {
        retryNoNetworkTask?.cancel()
        synchronized(lock) {
            lock.notify()
        }
    }

    override fun run() {
        Timber.v("Start syncing...")
        isStarted = true
        // The listeners are registered on the loop thread and unregistered only after the loop
        // ends.
        networkConnectivityChecker.register(this)
        backgroundDetectionObserver.register(this)
        while (state != SyncState.Killing) {
            Timber.v("Entering loop, state: $state")
            if (!isStarted) {
                Timber.v("Sync is Paused. Waiting...")
                updateStateTo(SyncState.Paused)
                // isStarted is checked again under lock, so a restart between the first check and
                // the wait is not lost.
                synchronized(lock) { if (!isStarted) lock.wait() }
                Timber.v("...unlocked")
            } else if (!networkConnectivityChecker.hasInternetAccess(forcePing = false)) {
                Timber.v("No network. Waiting...")
                updateStateTo(SyncState.NoNetwork)
                // We force retrying in RETRY_WAIT_TIME_MS maximum. Otherwise it will be unlocked by onConnectivityChanged() or restart()
                retryNoNetworkTask = Timer(SyncState.NoNetwork.toString(), false).schedule(RETRY_WAIT_TIME_MS) {
                    synchronized(lock) {
                        lock.notify()
                    }
                }
                // Ends on a connectivity change, on kill or when the timer fires.
                synchronized(lock) { lock.wait() }
                Timber.v("...retry")
            } else if (!isTokenValid) {
                Timber.v("Token is invalid. Waiting...")
                updateStateTo(SyncState.InvalidToken)
                // Ends on restart, which resets the token flag, or on kill. After a connectivity
                // change the token is still invalid, so the loop waits again.
                synchronized(lock) { lock.wait() }
                Timber.v("...unlocked")
            } else {
                // Coming from any other state counts as a sync after a pause.
                if (state !is SyncState.Running) {
                    updateStateTo(SyncState.Running(afterPause = true))
                }
                // No timeout after a pause
                val timeout = state.let { if (it is SyncState.Running && it.afterPause) 0 else DEFAULT_LONG_POLL_TIMEOUT }
                Timber.v("Execute sync request with timeout $timeout")
                // Launched in syncScope so that pause and kill can cancel it; runBlocking holds
                // this thread until the sync ends.
                val sync = syncScope.launch {
                    doSync(SyncTask.Params(timeout))
                }
                runBlocking {
                    sync.join()
                }
                Timber.v("...Continue")
            }
        }
        Timber.v("Sync killed")
        updateStateTo(SyncState.Killed)
        backgroundDetectionObserver.unregister(this)
        networkConnectivityChecker.unregister(this)
    }

    private suspend fun doSync(params: SyncTask.Params) {
        try {
            syncTask.execute(params)
        } catch (failure: Throwable) {
            // A socket timeout on a long poll only starts the next turn.
            if (failure is Failure.NetworkConnection && failure.cause is SocketTimeoutException) {
                // Timeout are not critical
                Timber.v("Timeout")
            } else if (failure is CancellationException) {
                // Cancellation comes from pause or kill.
                Timber.v("Cancelled")
            } else if (failure.isTokenError()) {
                // No token or invalid token, stop the thread
                Timber.w(failure, "Token error")
                // The next turn takes the paused branch and waits until restart resets both flags.
                isStarted = false
                isTokenValid = false
            } else {
                Timber.e(failure)
                // A network failure retries at once, because the next turn checks connectivity
                // first; any other error waits 10 s.
                if (failure !is Failure.NetworkConnection) {
                    // Wait 10s before retrying
                    Timber.v("Wait 10s")
                    delay(RETRY_WAIT_TIME_MS)
                }
            }
        } finally {
            // After the first sync following a pause, whatever its outcome, later syncs use the
            // long-poll timeout.
            state.let {
                if (it is SyncState.Running && it.afterPause) {
                    updateStateTo(SyncState.Running(afterPause = false))
                }
            }
        }
    }

    /**
     * Unknown and missing token errors from the server count as token errors; every other failure
     * does not.
     */
    private fun Throwable.isTokenError() = this is Failure.ServerError &&
            (error.code == MatrixError.M_UNKNOWN_TOKEN || error.code == MatrixError.M_MISSING_TOKEN)

    private fun updateStateTo(newState: SyncState) {
        Timber.v("Update state from $state to $newState")
        // Equal states are not posted again, so observers see each change once.
        if (newState == state) {
            return
        }
        state = newState
        // postValue is used because updates come from the loop thread and from callers' threads.
        liveState.postValue(newState)
    }

    override fun onMoveToForeground() {
        restart()
    }

    override fun onMoveToBackground() {
        // The sync goes on while a call is active
        if (activeCallHandler.getActiveCallsLiveData().value.isNullOrEmpty()) {
            pause()
        }
    }
}
