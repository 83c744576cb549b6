/*
 * One row of the auto-completion popup for a user, room or community. bind sets the click
 * listener, the name from getBestName, an optional second line and the avatar through the renderer
 * it is given. The controllers that build the row choose what the second line holds.
 */
package im.vector.app.features.autocomplete

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A user, room or community offered by the auto-completion: avatar, name, and a second line (its id).
 */
@EpoxyModelClass(layout = R.layout.item_autocomplete_matrix_item)
abstract class AutocompleteMatrixItem : VectorEpoxyModel<AutocompleteMatrixItem.Holder>() {

    @EpoxyAttribute lateinit var avatarRenderer: AvatarRenderer
    @EpoxyAttribute lateinit var matrixItem: MatrixItem
    /**
     * A null or blank value hides the second line with GONE, so it takes no space. Any other value
     * shows it.
     */
    @EpoxyAttribute var subName: String? = null
    /**
     * DoNotHash stops a fresh click lambda alone from counting as a model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.setOnClickListener(clickListener)
        holder.nameView.text = matrixItem.getBestName()
        holder.subNameView.text = subName
        holder.subNameView.visibility = if (subName.isNullOrBlank()) View.GONE else View.VISIBLE
        // The renderer is a model attribute, so every builder must set it, or reading the lateinit
        // throws here.
        avatarRenderer.render(matrixItem, holder.avatarImageView)
    }

    override fun createNewHolder() = Holder()

    class Holder : VectorEpoxyHolder() {
        val nameView by bind<TextView>(R.id.matrixItemAutocompleteName)
        val subNameView by bind<TextView>(R.id.matrixItemAutocompleteSubname)
        val avatarImageView by bind<ImageView>(R.id.matrixItemAutocompleteAvatar)
    }
}
