package org.gallarel.android.sdk.internal.util

import androidx.lifecycle.LifecycleObserver

/**
 * Follows whether the app is in the foreground, for the session's sync.
 */
internal class BackgroundDetectionObserver : LifecycleObserver
