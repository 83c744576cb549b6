/*
 * Tracks foreground and background by counting started activities, and tells registered listeners
 * about each change. Either observe() feeds it through activity callbacks, or a lifecycle it is
 * added to calls the two annotated methods. Both paths set isInBackground before notifying.
 * Listeners sit in a synchronized, insertion-ordered set, so duplicates are ignored and listeners
 * are called in registration order.
 */
package org.gallarel.android.sdk.internal.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.util.Collections
import javax.inject.Inject

/**
 * Follows whether the app is in the foreground, for the session's sync.
 */
internal class BackgroundDetectionObserver @Inject constructor() : LifecycleObserver {

    /**
     * Starts true, so the app counts as in the background until the first activity starts.
     */
    var isInBackground: Boolean = true
        private set

    private val listeners = Collections.synchronizedSet(LinkedHashSet<Listener>())

    /**
     * Follows the app's activities (there is no process lifecycle owner here): the app is in the
     * foreground while one of its activities is started.
     */
    fun observe(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            private var startedActivities = 0

            override fun onActivityStarted(activity: Activity) {
                // Only the move from zero to one started activity counts. Example: A starts (1), B
                // starts (2), A stops (1), and no background event fires. Calling observe twice
                // registers two counters, so listeners hear each change twice.
                if (startedActivities++ == 0) onMoveToForeground()
            }

            override fun onActivityStopped(activity: Activity) {
                if (--startedActivities == 0) onMoveToBackground()
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    fun register(listener: Listener) {
        listeners.add(listener)
    }

    fun unregister(listener: Listener) {
        listeners.remove(listener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        isInBackground = false
        // Listeners are copied first, so one may unregister itself while it is being called.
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
