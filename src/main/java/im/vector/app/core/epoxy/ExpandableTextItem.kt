/*
 * Binds the content into a TextView, then measures it after layout to decide whether the arrow
 * appears. A click anywhere on the item flips isExpanded, and render() reapplies the line cap and
 * the arrow angle.
 */
package im.vector.app.core.epoxy

import android.text.method.MovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R

/**
 * A text shown on [maxLines] lines, which a tap expands to its full length and collapses again.
 */
@EpoxyModelClass(layout = R.layout.item_expandable_textview)
abstract class ExpandableTextItem : VectorEpoxyModel<ExpandableTextItem.Holder>() {

    @EpoxyAttribute @JvmField var content: String? = null

    @EpoxyAttribute @JvmField var maxLines: Int = 3

    /**
     * DoNotHash leaves this out of Epoxy's diff, so changing only the movementMethod does not
     * cause a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) @JvmField var movementMethod: MovementMethod? = null

    /**
     * This is a plain field, not an Epoxy attribute, so expansion does not take part in diffing.
     */
    private var isExpanded = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.content.text = content
        holder.content.movementMethod = movementMethod
        // lineCount is only valid after layout, which is why the check is posted. For example,
        // with maxLines 3 and text that wraps to 5 lines, the arrow shows.
        holder.content.post {
            val expandable = holder.content.lineCount > maxLines
            holder.arrow.visibility = if (expandable) View.VISIBLE else View.GONE
        }
        render(holder)
        holder.view.setOnClickListener {
            isExpanded = !isExpanded
            render(holder)
        }
    }

    private fun render(holder: Holder) {
        holder.content.maxLines = if (isExpanded) Int.MAX_VALUE else maxLines
        holder.arrow.rotation = if (isExpanded) 180f else 0f
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // Clearing the listener stops a recycled view from toggling this model.
        holder.view.setOnClickListener(null)
    }

    class Holder : VectorEpoxyHolder() {
        val content by bind<TextView>(R.id.expandableContent)
        val arrow by bind<ImageView>(R.id.expandableArrow)
    }
}
