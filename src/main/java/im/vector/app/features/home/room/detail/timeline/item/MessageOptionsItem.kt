/*
 * An options message row. Bind shows the content's label, or its body when there is no label. It
 * then rebuilds the container with one plain Button per option, labelled with the option's label
 * or, failing that, its value.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import org.gallarel.android.sdk.api.session.room.model.message.MessageOptionsContent

/**
 * A message offering options (a bot's question): its label and one button per option.
 */
@EpoxyModelClass(layout = R.layout.item_timeline_event_base)
abstract class MessageOptionsItem : AbsMessageItem<MessageOptionsItem.Holder>() {

    @EpoxyAttribute var optionsContent: MessageOptionsContent? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var callback: TimelineEventController.Callback? = null
    @EpoxyAttribute var informationData: MessageInformationData? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.labelView.text = optionsContent?.label ?: optionsContent?.body
        // Cleared first because the holder may be recycled from another options message. Without
        // this, buttons would pile up across binds.
        holder.optionsLayout.removeAllViews()
        // A null content or a null option list gives no buttons.
        optionsContent?.options.orEmpty().forEach { option ->
            holder.optionsLayout.addView(Button(holder.view.context).apply { text = option.label ?: option.value })
        }
    }

    class Holder : AbsMessageItem.Holder(R.id.messageContentOptionsStub) {
        val labelView by bind<TextView>(R.id.optionLabelText)
        val optionsLayout by bind<LinearLayout>(R.id.optionsButtonContainer)
    }
}
