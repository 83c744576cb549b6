/*
 * Epoxy item for one user or room line of a profile screen. Its bind passes all attributes to
 * bindMatrixItem, which ProfileMatrixItemWithProgress also calls, so both kinds of line are filled
 * the same way. ProfileMatrixItemHolder holds the shared views, found lazily by id, and subclasses
 * add their own views to it.
 */
package im.vector.app.core.epoxy.profiles

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.crypto.RoomEncryptionTrustLevel
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A user or room line of a profile screen: avatar, name, id, and a shield for the encryption trust.
 */
@EpoxyModelClass(layout = R.layout.item_profile_matrix_item)
abstract class ProfileMatrixItem : VectorEpoxyModel<ProfileMatrixItem.Holder>() {

    @EpoxyAttribute @JvmField var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute @JvmField var matrixItem: MatrixItem? = null
    @EpoxyAttribute @JvmField var editable: Boolean = true
    @EpoxyAttribute @JvmField var userEncryptionTrustLevel: RoomEncryptionTrustLevel? = null
    /**
     * DoNotHash keeps the listener out of Epoxy's change check.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) @JvmField var clickListener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        bindMatrixItem(holder, avatarRenderer, matrixItem, editable, userEncryptionTrustLevel, clickListener)
    }

    /**
     * Adds no views to the shared holder.
     */
    class Holder : ProfileMatrixItemHolder()
}

/**
 * The views of a matrix item line, shared by [ProfileMatrixItem] and [ProfileMatrixItemWithProgress].
 */
open class ProfileMatrixItemHolder : VectorEpoxyHolder() {
    val titleView by bind<TextView>(R.id.matrixItemTitle)
    val subtitleView by bind<TextView>(R.id.matrixItemSubtitle)
    val avatarImageView by bind<ImageView>(R.id.matrixItemAvatar)
    val avatarDecorationImageView by bind<ImageView>(R.id.matrixItemAvatarDecoration)
    /**
     * Typed as View, since only its visibility is set.
     */
    val editableView by bind<View>(R.id.matrixItemEditable)
}

/**
 * Fills any ProfileMatrixItemHolder. The click listener and the edit marker are set before the
 * null check on matrixItem, so they apply even when there is no item.
 */
internal fun bindMatrixItem(holder: ProfileMatrixItemHolder,
                            avatarRenderer: AvatarRenderer?,
                            matrixItem: MatrixItem?,
                            editable: Boolean,
                            trustLevel: RoomEncryptionTrustLevel?,
                            clickListener: View.OnClickListener?) {
    // The listener is installed only when editable and cleared otherwise, so lines that cannot be
    // edited ignore taps.
    holder.view.setOnClickListener(clickListener?.takeIf { editable })
    holder.editableView.visibility = if (editable) View.VISIBLE else View.GONE
    // With a null item, the title, subtitle, avatar and shield keep the content of an earlier
    // binding.
    matrixItem ?: return
    val bestName = matrixItem.getBestName()
    holder.titleView.text = bestName
    holder.subtitleView.text = matrixItem.id
    // The id line is hidden when it would repeat the title, e.g. when getBestName returns the id
    // itself.
    holder.subtitleView.visibility = if (bestName == matrixItem.id) View.GONE else View.VISIBLE
    avatarRenderer?.render(matrixItem, holder.avatarImageView)
    // The when covers every trust level, and null maps to 0, which means no shield.
    val shield = when (trustLevel) {
        RoomEncryptionTrustLevel.Trusted -> R.drawable.uicore_ic_shield_trusted
        RoomEncryptionTrustLevel.Warning -> R.drawable.uicore_ic_shield_warning
        RoomEncryptionTrustLevel.Default -> R.drawable.uicore_ic_shield_black
        null                             -> 0
    }
    // A trust level of null hides the decoration, so a recycled view does not keep an old shield.
    holder.avatarDecorationImageView.visibility = if (shield == 0) View.GONE else View.VISIBLE
    if (shield != 0) {
        holder.avatarDecorationImageView.setImageResource(shield)
    }
}
