package im.vector.app.features.home.room.detail.timeline.url

import org.gallarel.android.sdk.api.session.Session

/**
 * Fetches the URL previews of a room's messages; none are fetched here yet.
 */
class PreviewUrlRetriever(private val session: Session)
