package org.gallarel.android.sdk.internal.crypto

/**
 * Keeps the device lists of the users the session shares encrypted rooms with.
 */
internal class DeviceListManager
