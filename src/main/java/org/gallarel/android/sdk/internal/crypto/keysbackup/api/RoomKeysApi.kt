package org.gallarel.android.sdk.internal.crypto.keysbackup.api

/**
 * The key backup endpoints of the client-server API.
 */
internal interface RoomKeysApi
