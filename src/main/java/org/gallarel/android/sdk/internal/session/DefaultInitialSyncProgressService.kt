package org.gallarel.android.sdk.internal.session

import javax.inject.Inject

/**
 * Reports the progress of the initial sync.
 */
internal class DefaultInitialSyncProgressService @Inject constructor()
