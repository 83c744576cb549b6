package org.gallarel.android.sdk.internal.wellknown

import org.gallarel.android.sdk.api.auth.data.DiscoveryInformation
import org.gallarel.android.sdk.internal.task.Task

/**
 * Reads a homeserver's .well-known client discovery file.
 */
internal interface GetWellknownTask : Task<GetWellknownTask.Params, DiscoveryInformation> {
    /**
     * @param matrixId the user id whose domain serves the file
     */
    data class Params(val matrixId: String)
}
