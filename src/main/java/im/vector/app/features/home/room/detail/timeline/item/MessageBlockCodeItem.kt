/*
 * A message row for a block of code. It fills the code-block stub of the shared message layout
 * with the message text and an edited marker, and applies the send-state rendering from
 * AbsMessageItem to the text view.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R

/**
 * A message of the timeline that is a block of code, in a monospace font, with "(edited)" when it was edited.
 */
@EpoxyModelClass(layout = R.layout.item_timeline_event_base)
abstract class MessageBlockCodeItem : AbsMessageItem<MessageBlockCodeItem.Holder>() {

    @EpoxyAttribute var message: CharSequence? = null
    @EpoxyAttribute var editedSpan: CharSequence? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.messageView.text = message
        renderSendState(holder.messageView)
        // A null span leaves the edited view empty.
        holder.editedView.text = editedSpan
    }

    override fun createNewHolder() = Holder()

    /**
     * Passes the code-block stub id to the parent holder, so the message layout hosts the
     * code-block views.
     */
    class Holder : AbsMessageItem.Holder(R.id.messageContentCodeBlockStub) {
        val messageView by bind<TextView>(R.id.codeBlockTextView)
        val editedView by bind<TextView>(R.id.codeBlockEditedView)
    }
}
