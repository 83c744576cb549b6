package org.gallarel.android.sdk.internal.session.account

/**
 * The account endpoints of the client-server API.
 */
internal interface AccountAPI
