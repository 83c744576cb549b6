package org.gallarel.android.sdk.api.session.crypto

/**
 * The session's end-to-end encryption.
 */
interface CryptoService
