/*
 * Builds one row per gossiping event: the decrypted type as title, and a description made from the
 * sender, the date and the request id. Any of these that is missing becomes an empty string. A
 * null list builds nothing.
 */
package im.vector.app.features.settings.devtools

import com.airbnb.epoxy.TypedEpoxyController
import de.dvelop.communitychat.R
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericItem_
import org.gallarel.android.sdk.api.session.events.model.Event
import java.text.DateFormat
import java.util.Date

/**
 * One item per gossiping event: its type, then who sent it, when, and for which request.
 */
class GossipingTrailPagedEpoxyController(
        private val stringProvider: StringProvider,
        private val vectorDateFormatter: VectorDateFormatter,
        private val colorProvider: ColorProvider
) : TypedEpoxyController<List<Event>>() {

    override fun buildModels(data: List<Event>?) {
        data?.forEachIndexed { index, event ->
            GenericItem_().apply {
                // An event with no id falls back to its position, such as trail_3.
                id(event.eventId ?: "trail_$index")
                title(event.getClearType())
                // The string resource receives three arguments in this order: sender id, formatted
                // origin timestamp, and the request_id from the decrypted content.
                description(stringProvider.getString(R.string.settings_gossiping_event_description, event.senderId ?: "",
                        event.originServerTs?.let { DateFormat.getDateTimeInstance().format(Date(it)) } ?: "",
                        event.getClearContent()?.get("request_id") ?: ""))
            }.addTo(this)
        }
    }
}
