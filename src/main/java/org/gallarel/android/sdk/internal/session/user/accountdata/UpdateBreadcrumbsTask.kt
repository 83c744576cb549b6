package org.gallarel.android.sdk.internal.session.user.accountdata

import org.gallarel.android.sdk.internal.task.Task

/**
 * Puts a room on top of the user's breadcrumbs.
 */
internal interface UpdateBreadcrumbsTask : Task<UpdateBreadcrumbsTask.Params, Unit> {
    data class Params(val newTopRoomId: String)
}
