package org.gallarel.android.sdk.internal.session.user.accountdata

/**
 * The account data endpoints of the client-server API.
 */
internal interface AccountDataAPI
