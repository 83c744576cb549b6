package org.gallarel.android.sdk.internal.session

/**
 * The progress of the initial sync, reported by the sync handlers (only the type they take so far).
 */
internal class DefaultInitialSyncProgressService
