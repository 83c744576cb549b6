/*
 * Builds the ordered list of directories the picker shows, from the user's homeserver name and the
 * homeserver's third-party protocols.
 */
package im.vector.app.features.roomdirectory.picker

import de.dvelop.communitychat.R
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.room.model.thirdparty.ThirdPartyProtocol

/**
 * The directories the picker offers: the user's homeserver, all its networks, then each bridged network instance.
 */
class RoomDirectoryListCreator(private val stringProvider: StringProvider) {

    fun computeDirectories(userHomeServer: String, thirdPartyProtocols: Map<String, ThirdPartyProtocol>): List<RoomDirectoryData> {
        val instances = thirdPartyProtocols.values.flatMap { it.instances }
        // For example, protocols with one and two instances, one of which has no instanceId, give
        // four entries: the homeserver, all networks, and the two instances that have an id. With
        // no instances, only the homeserver entry remains.
        return listOf(RoomDirectoryData(displayName = userHomeServer)) +
                listOfNotNull(RoomDirectoryData(displayName = stringProvider.getString(R.string.directory_all_networks),
                        includeAllNetworks = true).takeIf { instances.isNotEmpty() }) +
                instances.filter { it.instanceId != null }.map {
                    RoomDirectoryData(displayName = it.desc ?: it.instanceId!!, thirdPartyInstanceId = it.instanceId)
                }
    }
}
