/*
 * A redacted message row with no attributes of its own. Its holder only names the redacted stub,
 * so everything shown comes from the parent message layout.
 */
package im.vector.app.features.home.room.detail.timeline.item

import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R

/**
 * A message of the timeline that was redacted: its sender and time, and that it was deleted.
 */
@EpoxyModelClass(layout = R.layout.item_timeline_event_base)
abstract class RedactedMessageItem : AbsMessageItem<RedactedMessageItem.Holder>() {

    class Holder : AbsMessageItem.Holder(R.id.messageContentRedactedStub)
}
