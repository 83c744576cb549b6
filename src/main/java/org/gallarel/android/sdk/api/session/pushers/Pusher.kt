package org.gallarel.android.sdk.api.session.pushers

/**
 * A pusher registered at the homeserver.
 */
data class Pusher(
        val pushKey: String,
        val kind: String,
        val appId: String,
        val appDisplayName: String?,
        val deviceDisplayName: String?,
        val profileTag: String? = null,
        val lang: String?,
        val data: PusherData,
        val state: PusherState
)

/** The gateway data of a pusher. */
data class PusherData(val url: String? = null, val format: String? = null)

/** Where a pusher stands between the app and the homeserver. */
enum class PusherState { UNREGISTERED, REGISTERING, UNREGISTERING, REGISTERED, FAILED_TO_REGISTER }
