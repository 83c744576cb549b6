package org.gallarel.android.sdk.internal.crypto

/**
 * Decrypts the session's encrypted events.
 */
internal class EventDecryptor
