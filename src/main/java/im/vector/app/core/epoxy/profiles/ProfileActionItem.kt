/*
 * Epoxy item for a profile action line. Bind takes one colour from destructive and applies it to
 * the title and, when tintIcon is set, to the start icon. It shows the edit icon when editable and
 * editableRes allow. For the end accessory it chooses an avatar rendered from accessoryMatrixItem
 * when avatarRenderer is set, else the accessoryRes image, else nothing.
 */
package im.vector.app.core.epoxy.profiles

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * An action line of a profile screen: icon, title and subtitle, and at its end an edit icon, an
 * accessory icon or a user's avatar.
 */
@EpoxyModelClass(layout = R.layout.item_profile_action)
abstract class ProfileActionItem : VectorEpoxyModel<ProfileActionItem.Holder>() {

    @EpoxyAttribute @JvmField var title: String? = null
    @EpoxyAttribute @JvmField var subtitle: String? = null
    @EpoxyAttribute @JvmField @DrawableRes var iconRes: Int = 0
    @EpoxyAttribute @JvmField var tintIcon: Boolean = true
    /**
     * Defaults to an arrow; 0 hides the edit icon even when editable is true.
     */
    @EpoxyAttribute @JvmField @DrawableRes var editableRes: Int = R.drawable.uicore_ic_arrow_right
    @EpoxyAttribute @JvmField @DrawableRes var accessoryRes: Int = 0
    /**
     * Shown only together with avatarRenderer, in which case it takes priority over accessoryRes.
     */
    @EpoxyAttribute @JvmField var accessoryMatrixItem: MatrixItem? = null
    @EpoxyAttribute @JvmField var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute @JvmField var editable: Boolean = true
    @EpoxyAttribute @JvmField var destructive: Boolean = false
    /**
     * DoNotHash keeps the callback out of Epoxy's change check, so a new lambda on each build does
     * not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) @JvmField var listener: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(listener)
        // Set after onClick, so a null listener always leaves the line not clickable, whatever
        // onClick did.
        holder.view.isClickable = listener != null
        val context = holder.view.context
        val color = ContextCompat.getColor(context, if (destructive) R.color.uicore_destructive else R.color.uicore_text_primary)
        holder.title.text = title
        holder.title.setTextColor(color)
        holder.subtitle.text = subtitle
        // A blank subtitle collapses its view, so a line with only a title has no empty gap under
        // it.
        holder.subtitle.visibility = if (subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
        holder.icon.visibility = if (iconRes != 0) View.VISIBLE else View.GONE
        // With iconRes 0, the view is hidden and its old image and filter are left as they were.
        if (iconRes != 0) {
            holder.icon.setImageResource(iconRes)
            // The filter is cleared when tintIcon is false, so a tint from an earlier binding of
            // the same view does not remain.
            if (tintIcon) holder.icon.setColorFilter(color) else holder.icon.clearColorFilter()
        }
        holder.editable.visibility = if (editable && editableRes != 0) View.VISIBLE else View.GONE
        if (editable && editableRes != 0) {
            holder.editable.setImageResource(editableRes)
        }
        // Copied to a local val so that Kotlin can smart-cast it to non-null inside the when
        // branch; a mutable property cannot be smart-cast.
        val matrixItem = accessoryMatrixItem
        when {
            matrixItem != null && avatarRenderer != null -> {
                holder.accessory.visibility = View.VISIBLE
                // avatarRenderer is a mutable property, so it is still read with ?. even after the
                // null check above.
                avatarRenderer?.render(matrixItem, holder.accessory)
            }
            // For example, accessoryMatrixItem set with a null avatarRenderer falls through to
            // here and uses accessoryRes if it is non-zero.
            accessoryRes != 0                            -> {
                holder.accessory.visibility = View.VISIBLE
                holder.accessory.setImageResource(accessoryRes)
            }
            else                                         -> holder.accessory.visibility = View.GONE
        }
    }

    class Holder : VectorEpoxyHolder() {
        val icon by bind<ImageView>(R.id.actionIcon)
        val title by bind<TextView>(R.id.actionTitle)
        val subtitle by bind<TextView>(R.id.actionSubtitle)
        val editable by bind<ImageView>(R.id.actionEditable)
        val accessory by bind<ImageView>(R.id.actionAccessory)
    }
}
