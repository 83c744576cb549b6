/*
 * Fetches and caches one link preview per event and pushes it to the single listener registered
 * for that event. getPreviewUrl starts at most one fetch per event id, storing a null entry first
 * so later calls skip it. The result goes through update, which stores it and calls the listener;
 * it is null when the fetch fails or has neither title nor description. A listener added later
 * gets the stored value at once.
 */
package im.vector.app.features.home.room.detail.timeline.url

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.media.CacheStrategy
import org.gallarel.android.sdk.api.session.media.PreviewUrlData

/**
 * Fetches the URL preview of a room's messages through the media repository, the first URL of each message, and hands
 * it to the item showing the message; none where the message has no URL, the fetch fails, or the user closed it.
 */
class PreviewUrlRetriever(private val session: Session) {

    /** The previews fetched, by event id; null where there is none to show. */
    private val previews = mutableMapOf<String, PreviewUrlData?>()
    private val listeners = mutableMapOf<String, (PreviewUrlData?) -> Unit>()

    fun getPreviewUrl(event: Event) {
        val eventId = event.eventId ?: return
        val url = session.mediaService().extractUrls(event).firstOrNull() ?: return
        synchronized(previews) {
            // Duplicate calls for the same event return here, even while the first fetch is still
            // running.
            if (eventId in previews) return
            previews[eventId] = null
        }
        GlobalScope.launch(Dispatchers.Main) {
            val data = runCatching {
                // Cache entries stay valid for one hour: 60 × 60 × 1000 ms.
                session.mediaService().getPreviewUrl(url, event.originServerTs, CacheStrategy.TtlCache(CACHE_VALIDITY, false))
            }.getOrNull()
            update(eventId, data?.takeIf { it.title != null || it.description != null })
        }
    }

    /** Shows no more preview for the event. */
    fun doNotShowPreviewUrlFor(eventId: String) = update(eventId, null)

    /** [listener] hears of the event's preview now and when it comes. */
    fun addListener(eventId: String, listener: (PreviewUrlData?) -> Unit) {
        listeners[eventId] = listener
        // Before the fetch ends this passes null, the same as no preview.
        listener(synchronized(previews) { previews[eventId] })
    }

    fun removeListener(eventId: String) = listeners.remove(eventId)

    private fun update(eventId: String, data: PreviewUrlData?) {
        synchronized(previews) { previews[eventId] = data }
        listeners[eventId]?.invoke(data)
    }

    companion object {
        private const val CACHE_VALIDITY = 60 * 60 * 1000L
    }
}
