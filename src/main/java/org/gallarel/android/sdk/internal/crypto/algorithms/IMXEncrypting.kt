package org.gallarel.android.sdk.internal.crypto.algorithms

/**
 * An encryption algorithm set up for a room.
 */
internal interface IMXEncrypting
