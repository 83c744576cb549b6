package org.gallarel.android.sdk.internal.session.identity

/**
 * Makes sure the session has a token for its identity server.
 */
internal interface EnsureIdentityTokenTask
