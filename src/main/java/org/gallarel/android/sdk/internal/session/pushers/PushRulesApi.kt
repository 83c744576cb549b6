package org.gallarel.android.sdk.internal.session.pushers

/**
 * The push rules endpoints of the client-server API.
 */
internal interface PushRulesApi
