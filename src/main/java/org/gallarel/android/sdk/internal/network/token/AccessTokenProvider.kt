package org.gallarel.android.sdk.internal.network.token

/**
 * Gives the access token of a server's requests.
 */
internal interface AccessTokenProvider
