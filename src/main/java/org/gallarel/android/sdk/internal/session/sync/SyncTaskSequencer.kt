package org.gallarel.android.sdk.internal.session.sync

import org.gallarel.android.sdk.internal.task.SemaphoreCoroutineSequencer
import javax.inject.Inject

/**
 * Keeps the session's syncs from overlapping.
 */
internal class SyncTaskSequencer @Inject constructor() : SemaphoreCoroutineSequencer()
