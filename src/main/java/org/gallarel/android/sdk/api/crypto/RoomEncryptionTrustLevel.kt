package org.gallarel.android.sdk.api.crypto

/**
 * How far the devices of an encrypted room's members are trusted: all verified, some not, or not decided.
 */
enum class RoomEncryptionTrustLevel {
    Default,
    Warning,
    Trusted
}
