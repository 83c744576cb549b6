/*
 * Binds one room widget to a banner row: the name from the widget content, an optional icon
 * resource and a click callback on the whole row.
 */
package im.vector.app.features.home.room.detail.widget

import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick
import org.gallarel.android.sdk.api.session.widgets.model.Widget

/**
 * An active widget of the room, in the widgets banner of the room screen.
 */
@EpoxyModelClass(layout = R.layout.item_room_widget)
abstract class RoomWidgetItem : VectorEpoxyModel<RoomWidgetItem.Holder>() {

    @EpoxyAttribute @JvmField var widget: Widget? = null
    @EpoxyAttribute var iconRes: Int? = null
    /**
     * Left out of the model's hash, so a new lambda instance alone doesn't make Epoxy rebind the
     * row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var widgetClicked: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A widget without content or without a name shows an empty title.
        holder.widgetName.text = widget?.widgetContent?.name
        iconRes?.let { holder.iconView.setImageResource(it) }
        holder.view.onClick(widgetClicked)
    }

    class Holder : VectorEpoxyHolder() {
        val widgetName by bind<TextView>(R.id.roomWidgetName)
        val iconView by bind<ImageView>(R.id.roomWidgetAvatar)
    }
}
