/*
 * Defines the two row types of the contacts book. One shows a contact's name with an avatar; the
 * other shows one e-mail address or phone number with the Matrix id bound to it. Each row binds
 * its attributes to views its holder looks up. The avatar is drawn from the contact's id and
 * display name.
 */
package im.vector.app.features.contactsbook

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.contacts.MappedContact
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/** A contact of the phone's address book: avatar and name. */
@EpoxyModelClass(layout = R.layout.item_contact_main)
abstract class ContactItem : VectorEpoxyModel<ContactItem.Holder>() {

    @EpoxyAttribute @JvmField var avatarRenderer: AvatarRenderer? = null

    @EpoxyAttribute @JvmField var mappedContact: MappedContact? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val contact = mappedContact ?: return
        holder.nameView.text = contact.displayName
        // Renders the avatar for a user item whose id is the contact's id as a string, with the
        // contact's display name.
        avatarRenderer?.render(MatrixItem.UserItem(contact.id.toString(), contact.displayName), holder.avatarView)
    }

    override fun createNewHolder() = Holder()

    class Holder : VectorEpoxyHolder() {
        val nameView by bind<TextView>(R.id.itemContactName)
        val avatarView by bind<ImageView>(R.id.itemContactAvatar)
    }
}

/** One e-mail address or phone number of a contact, with the Matrix id it is bound to if any. */
@EpoxyModelClass(layout = R.layout.item_contact_detail)
abstract class ContactDetailItem : VectorEpoxyModel<ContactDetailItem.Holder>() {

    @EpoxyAttribute @JvmField var threePid: String? = null

    @EpoxyAttribute var matrixId: String? = null

    /**
     * Left out of the model's hash, so the fresh lambda the controller creates on each rebuild
     * does not count as a change to the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(clickListener)
        holder.threePidView.text = threePid
        holder.matrixIdView.text = matrixId
        // The Matrix id line is hidden when the id is null, rather than shown empty.
        holder.matrixIdView.isVisible = matrixId != null
    }

    override fun createNewHolder() = Holder()

    class Holder : VectorEpoxyHolder() {
        val threePidView by bind<TextView>(R.id.itemContactDetailThreePid)
        val matrixIdView by bind<TextView>(R.id.itemContactDetailMatrixId)
    }
}
