/*
 * Exposes the public permalink service by handing every call unchanged to the injected
 * PermalinkFactory. All building and parsing rules live there, and this class holds no state of
 * its own.
 */
package org.gallarel.android.sdk.internal.session.permalinks

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.permalinks.PermalinkService
import javax.inject.Inject

/** The permalink service over the permalink factory. */
internal class DefaultPermalinkService @Inject constructor(private val permalinkFactory: PermalinkFactory) : PermalinkService {
    override fun createPermalink(event: Event) = permalinkFactory.createPermalink(event)
    override fun createPermalink(id: String) = permalinkFactory.createPermalink(id)
    override fun createRoomPermalink(roomId: String, viaServers: List<String>?) = permalinkFactory.createRoomPermalink(roomId, viaServers)
    override fun createPermalink(roomId: String, eventId: String) = permalinkFactory.createPermalink(roomId, eventId)
    /**
     * Gives null for any URL the factory does not recognise as a permalink.
     */
    override fun getLinkedId(url: String) = permalinkFactory.getLinkedId(url)
}
