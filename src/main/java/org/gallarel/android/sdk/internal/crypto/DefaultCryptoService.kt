package org.gallarel.android.sdk.internal.crypto

import org.gallarel.android.sdk.api.session.crypto.CryptoService

/**
 * The session's end-to-end encryption.
 */
internal class DefaultCryptoService : CryptoService
