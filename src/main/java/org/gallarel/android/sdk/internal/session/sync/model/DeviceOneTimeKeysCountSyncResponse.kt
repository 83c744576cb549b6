package org.gallarel.android.sdk.internal.session.sync.model

/**
 * The one-time key counts of a sync response.
 */
class DeviceOneTimeKeysCountSyncResponse
