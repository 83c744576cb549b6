package org.gallarel.android.sdk.internal.session.openid

/**
 * The OpenID endpoints of the client-server API.
 */
internal interface OpenIdAPI
