/*
 * Wraps three profile endpoints as tasks: reading a user's profile, and setting their display name
 * or avatar URL. Each runs one ProfileAPI call inside executeRequest with the global error
 * receiver. The setters build the one-entry body from ProfileService's key constants, so the JSON
 * field names are the same keys DefaultProfileService reads back.
 */
package org.gallarel.android.sdk.internal.session.profile

import org.gallarel.android.sdk.api.session.profile.ProfileService
import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/** Reads a user's profile at the homeserver. */
internal interface GetProfileInfoTask : Task<GetProfileInfoTask.Params, JsonDict> {
    data class Params(val userId: String)
}

internal class DefaultGetProfileInfoTask @Inject constructor(
        private val profileAPI: ProfileAPI,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetProfileInfoTask {
    /**
     * Returns the profile dictionary as received, without picking fields.
     */
    override suspend fun execute(params: GetProfileInfoTask.Params): JsonDict =
            executeRequest(globalErrorReceiver) { profileAPI.getProfile(params.userId) }
}

/** Sets the user's display name at the homeserver. */
internal interface SetDisplayNameTask : Task<SetDisplayNameTask.Params, Unit> {
    data class Params(val userId: String, val newDisplayName: String)
}

internal class DefaultSetDisplayNameTask @Inject constructor(
        private val profileAPI: ProfileAPI,
        private val globalErrorReceiver: GlobalErrorReceiver
) : SetDisplayNameTask {
    override suspend fun execute(params: SetDisplayNameTask.Params) {
        executeRequest(globalErrorReceiver) {
            // The homeserver's answer is discarded; only an error thrown from executeRequest tells
            // the caller the change failed.
            profileAPI.setDisplayName(params.userId, mapOf(ProfileService.DISPLAY_NAME_KEY to params.newDisplayName))
        }
    }
}

/** Sets the user's avatar URL (an mxc:// URI) at the homeserver. */
internal interface SetAvatarUrlTask : Task<SetAvatarUrlTask.Params, Unit> {
    data class Params(val userId: String, val newAvatarUrl: String)
}

internal class DefaultSetAvatarUrlTask @Inject constructor(
        private val profileAPI: ProfileAPI,
        private val globalErrorReceiver: GlobalErrorReceiver
) : SetAvatarUrlTask {
    override suspend fun execute(params: SetAvatarUrlTask.Params) {
        executeRequest(globalErrorReceiver) {
            // newAvatarUrl is sent unchanged, so callers pass the content URI from an upload, as
            // DefaultProfileService.updateAvatar does.
            profileAPI.setAvatarUrl(params.userId, mapOf(ProfileService.AVATAR_URL_KEY to params.newAvatarUrl))
        }
    }
}
