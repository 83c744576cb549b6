/*
 * A poll row. Bind shows the question, falling back to the body, then rebuilds the container with
 * one inflated result line per option. Each line shows the option's label or value, an empty
 * percentage and a hidden selection icon, so no option appears chosen and no result value is
 * shown.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.databinding.ViewPollResultLineBinding
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import org.gallarel.android.sdk.api.session.room.model.message.MessageOptionsContent

/**
 * A poll message: its question and one result line per option.
 */
@EpoxyModelClass(layout = R.layout.item_timeline_event_base)
abstract class MessagePollItem : AbsMessageItem<MessagePollItem.Holder>() {

    @EpoxyAttribute var optionsContent: MessageOptionsContent? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var callback: TimelineEventController.Callback? = null
    @EpoxyAttribute var informationData: MessageInformationData? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.labelView.text = optionsContent?.label ?: optionsContent?.body
        // Cleared on each bind so that lines from an earlier poll on a recycled holder are not
        // kept.
        holder.optionsLayout.removeAllViews()
        optionsContent?.options.orEmpty().forEach { option ->
            val root = LayoutInflater.from(holder.view.context).inflate(R.layout.view_poll_result_line, holder.optionsLayout, false)
            // The binding is built by hand from the inflated root, so all three ids must exist in
            // view_poll_result_line.
            val line = ViewPollResultLineBinding(root, root.findViewById(R.id.pollResultItemLabel), root.findViewById(R.id.pollResultItemPercent),
                    root.findViewById(R.id.pollResultItemSelectedIcon))
            holder.optionsLayout.addView(root)
            line.pollResultItemLabel.text = option.label ?: option.value
            line.pollResultItemPercent.text = ""
            // INVISIBLE rather than GONE keeps the icon's space, so every line keeps the same
            // width.
            line.pollResultItemSelectedIcon.visibility = View.INVISIBLE
        }
    }

    class Holder : AbsMessageItem.Holder(R.id.messageContentOptionsStub) {
        val labelView by bind<TextView>(R.id.optionLabelText)
        val optionsLayout by bind<LinearLayout>(R.id.optionsButtonContainer)
    }
}
