package org.gallarel.android.sdk.internal.network.ssl

/**
 * A certificate fingerprint a home server connection may pin.
 */
class Fingerprint
