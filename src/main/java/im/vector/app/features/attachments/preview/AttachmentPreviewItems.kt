/*
 * Epoxy models for the attachment preview screen: one large view of a single attachment, and small
 * ones in a horizontal strip. Both models bind through the shared showIn helper, so an attachment
 * looks the same in either place. Only the miniature adds a click listener and a selected
 * background, and its controller sets both from the current index.
 */
package im.vector.app.features.attachments.preview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.glide.GlideApp
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData

/** Shows an attachment: its image when it is one, its name below. */
private fun ContentAttachmentData.showIn(imageView: ImageView, nameView: TextView) {
    // Images and videos are both loaded by Glide from their query URI. Every other type gets a
    // fixed drawable instead, and the name line is set in both cases.
    if (type == ContentAttachmentData.Type.IMAGE || type == ContentAttachmentData.Type.VIDEO) {
        GlideApp.with(imageView).load(queryUri).into(imageView)
    } else {
        imageView.setImageResource(R.drawable.uicore_ic_expand_more)
    }
    nameView.text = name
}

/**
 * An attachment about to be sent, shown large.
 */
@EpoxyModelClass(layout = R.layout.item_attachment_big_preview)
abstract class AttachmentBigPreviewItem : VectorEpoxyModel<AttachmentBigPreviewItem.Holder>() {

    /**
     * The controller sets this before bind. Because it is lateinit, reading it while unset throws.
     */
    @EpoxyAttribute lateinit var attachment: ContentAttachmentData

    override fun bind(holder: Holder) {
        super.bind(holder)
        attachment.showIn(holder.imageView, holder.nameView)
    }

    class Holder : VectorEpoxyHolder() {
        val imageView by bind<ImageView>(R.id.attachmentBigImageView)
        val nameView by bind<TextView>(R.id.attachmentBigName)
    }
}

/**
 * An attachment about to be sent, small in the strip below; the one shown large is checked.
 */
@EpoxyModelClass(layout = R.layout.item_attachment_miniature_preview)
abstract class AttachmentMiniaturePreviewItem : VectorEpoxyModel<AttachmentMiniaturePreviewItem.Holder>() {

    @EpoxyAttribute lateinit var attachment: ContentAttachmentData
    @EpoxyAttribute var checked: Boolean = false
    /**
     * DoNotHash keeps the fresh lambda made on each build from counting as a change, so a new
     * listener alone does not make Epoxy rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        attachment.showIn(holder.imageView, holder.nameView)
        holder.view.setOnClickListener(clickListener)
        // Resource id 0 clears the background, so a recycled view that was checked before loses
        // the highlight.
        holder.view.setBackgroundResource(if (checked) R.drawable.uicore_selected_background else 0)
    }

    override fun createNewHolder() = Holder()

    class Holder : VectorEpoxyHolder() {
        val imageView by bind<ImageView>(R.id.attachmentMiniatureImageView)
        val nameView by bind<TextView>(R.id.attachmentMiniatureName)
    }
}
