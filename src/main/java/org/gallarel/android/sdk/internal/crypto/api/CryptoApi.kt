package org.gallarel.android.sdk.internal.crypto.api

/**
 * The crypto endpoints of the client-server API.
 */
internal interface CryptoApi
