package org.gallarel.android.sdk.internal.session.sync.model

/**
 * The presence part of a sync response.
 */
class PresenceSyncResponse
