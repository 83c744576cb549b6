package org.gallarel.android.sdk.internal.session.sync.model

/**
 * The device list changes of a sync response.
 */
class DeviceListResponse
