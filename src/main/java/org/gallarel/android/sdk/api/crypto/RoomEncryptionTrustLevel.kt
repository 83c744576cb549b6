/*
 * Lists the three trust levels a room or user can be shown with.
 */
package org.gallarel.android.sdk.api.crypto

/**
 * How far the devices of a room's or a user's members are trusted.
 */
enum class RoomEncryptionTrustLevel {
    Default,
    Warning,
    Trusted
}
