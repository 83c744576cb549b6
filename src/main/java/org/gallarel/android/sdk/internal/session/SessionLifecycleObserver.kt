/*
 * Both callbacks default to doing nothing, so an implementation overrides only the one it needs.
 */
package org.gallarel.android.sdk.internal.session

/**
 * A part of the session that works while the session is open: the session starts it when it
 * opens and stops it when it closes.
 */
internal interface SessionLifecycleObserver {

    fun onStart() {}

    fun onStop() {}
}
