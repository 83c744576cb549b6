package im.vector.app.features.roomprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * What the room profile's page view models share: live SDK data they observe while they live, and
 * SDK calls they run on the main thread, cancelled when they are cleared.
 */
class RoomProfilePageScope {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val observed = mutableListOf<Pair<LiveData<*>, Observer<*>>>()

    fun <T> observe(live: LiveData<T>?, observer: (T) -> Unit) {
        live ?: return
        val o = Observer<T> { observer(it) }
        live.observeForever(o)
        observed += live to o
    }

    /** Runs [block]; a failure goes to [onFailure]. */
    fun launch(onFailure: (Throwable) -> Unit, block: suspend () -> Unit) {
        scope.launch {
            try {
                block()
            } catch (failure: Throwable) {
                onFailure(failure)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun clear() {
        observed.forEach { (live, o) -> (live as LiveData<Any?>).removeObserver(o as Observer<Any?>) }
        observed.clear()
        scope.cancel()
    }
}

/** What a room profile page tells its screen once. */
sealed class RoomProfilePageEvents : im.vector.app.core.platform.VectorViewEvents {
    object Success : RoomProfilePageEvents()
    data class Failure(val throwable: Throwable) : RoomProfilePageEvents()
}
