package org.gallarel.android.sdk.internal.crypto.model.rest

/**
 * A content that can be sent to devices.
 */
interface SendToDeviceObject
