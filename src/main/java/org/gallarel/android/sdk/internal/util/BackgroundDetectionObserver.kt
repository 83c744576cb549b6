package org.gallarel.android.sdk.internal.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.util.Collections
import javax.inject.Inject

/**
 * Follows whether the app is in the foreground, for the session's sync.
 */
internal class BackgroundDetectionObserver @Inject constructor() : LifecycleObserver {

    var isInBackground: Boolean = true
        private set

    private val listeners = Collections.synchronizedSet(LinkedHashSet<Listener>())

    fun register(listener: Listener) {
        listeners.add(listener)
    }

    fun unregister(listener: Listener) {
        listeners.remove(listener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        isInBackground = false
        listeners.toList().forEach { it.onMoveToForeground() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        isInBackground = true
        listeners.toList().forEach { it.onMoveToBackground() }
    }

    interface Listener {
        fun onMoveToForeground()
        fun onMoveToBackground()
    }
}
