/*
 * Defines the Epoxy models for the rows of the user directory screens. Each holds its values in
 * @EpoxyAttribute fields, and bind copies them into the views its Holder looks up by id.
 * Attributes marked DoNotHash are click handlers left out of the model's equality, so a fresh
 * lambda on each build does not count as a change. Every other attribute does count, and when one
 * changes Epoxy binds the row again.
 */
package im.vector.app.features.userdirectory

import android.content.res.ColorStateList
import android.view.View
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

// The user list's Epoxy items.

/** An action above the list (contacts book, QR code): icon and title. */
@EpoxyModelClass(layout = R.layout.item_contact_action)
abstract class ActionItem : VectorEpoxyModel<ActionItem.Holder>() {

    @EpoxyAttribute var title: CharSequence? = null

    @EpoxyAttribute var actionIconRes: Int? = null

    /**
     * 0 means unset: bind then leaves the layout's text color as it is.
     */
    @EpoxyAttribute var color: Int = 0

    /**
     * As with color, 0 means unset and the layout's icon tint is kept.
     */
    @EpoxyAttribute var iconColor: Int = 0

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickAction: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null clickAction removes any listener that a reused view still had.
        holder.view.setOnClickListener(clickAction)
        holder.titleView.text = title
        if (color != 0) holder.titleView.setTextColor(color)
        // A null resource leaves whatever image the view already shows.
        actionIconRes?.let { holder.iconView.setImageResource(it) }
        if (iconColor != 0) holder.iconView.imageTintList = ColorStateList.valueOf(iconColor)
    }

    override fun createNewHolder() = Holder()

    class Holder : VectorEpoxyHolder() {
        val titleView by bind<TextView>(R.id.itemContactActionTitle)
        val iconView by bind<ImageView>(R.id.itemContactActionIcon)
    }
}

/** One e-mail address or phone number of a contact, with the Matrix id it is bound to if any. */
@EpoxyModelClass(layout = R.layout.item_contact_detail)
abstract class ContactDetailItem : VectorEpoxyModel<ContactDetailItem.Holder>() {

    @EpoxyAttribute @JvmField var threePid: String? = null

    @EpoxyAttribute var matrixId: String? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(clickListener)
        holder.threePidView.text = threePid
        holder.matrixIdView.text = matrixId
        // A detail with no Matrix id hides the second line rather than showing it blank.
        holder.matrixIdView.isVisible = matrixId != null
    }

    override fun createNewHolder() = Holder()

    class Holder : VectorEpoxyHolder() {
        val threePidView by bind<TextView>(R.id.itemContactDetailThreePid)
        val matrixIdView by bind<TextView>(R.id.itemContactDetailMatrixId)
    }
}

/** A contact of the phone's address book: avatar and name. */
@EpoxyModelClass(layout = R.layout.item_contact_main)
abstract class ContactItem : VectorEpoxyModel<ContactItem.Holder>() {

    @EpoxyAttribute @JvmField var avatarRenderer: AvatarRenderer? = null

    @EpoxyAttribute @JvmField var mappedContact: MappedContact? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Without a contact, bind stops here and sets neither name nor avatar.
        val contact = mappedContact ?: return
        holder.nameView.text = contact.displayName
        // The contact's id, turned into a string, is passed as the id of the MatrixItem that the
        // avatar renderer draws.
        avatarRenderer?.render(MatrixItem.UserItem(contact.id.toString(), contact.displayName), holder.avatarView)
    }

    override fun createNewHolder() = Holder()

    class Holder : VectorEpoxyHolder() {
        val nameView by bind<TextView>(R.id.itemContactName)
        val avatarView by bind<ImageView>(R.id.itemContactAvatar)
    }
}

/** The first letter of the known users that follow. */
@EpoxyModelClass(layout = R.layout.item_user_directory_letter_header)
abstract class UserDirectoryLetterHeaderItem : VectorEpoxyModel<UserDirectoryLetterHeaderItem.Holder>() {

    @EpoxyAttribute var letter: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.letterView.text = letter
    }

    override fun createNewHolder() = Holder()

    class Holder : VectorEpoxyHolder() {
        val letterView by bind<TextView>(R.id.userDirectoryLetterHeader)
    }
}

/** A user: avatar, name and id, checked when picked. */
@EpoxyModelClass(layout = R.layout.item_known_user)
abstract class UserDirectoryUserItem : VectorEpoxyModel<UserDirectoryUserItem.Holder>() {

    @EpoxyAttribute @JvmField var avatarRenderer: AvatarRenderer? = null

    @EpoxyAttribute @JvmField var matrixItem: MatrixItem? = null

    @EpoxyAttribute var selected: Boolean = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The listener is set before the null check, so the row stays clickable even when it has
        // no item to show.
        holder.view.setOnClickListener(clickListener)
        val item = matrixItem ?: return
        holder.nameView.text = item.getBestName()
        holder.userIdView.text = item.id
        // The id line appears only when there is a display name; without one, the row shows the
        // name line alone.
        holder.userIdView.isVisible = item.displayName != null
        avatarRenderer?.render(item, holder.avatarView)
        // The check mark follows selected, which the controller takes from the pending invitees.
        holder.checkedView.isVisible = selected
    }

    override fun createNewHolder() = Holder()

    class Holder : VectorEpoxyHolder() {
        val avatarView by bind<ImageView>(R.id.knownUserAvatar)
        val nameView by bind<TextView>(R.id.knownUserName)
        val userIdView by bind<TextView>(R.id.knownUserID)
        val checkedView by bind<ImageView>(R.id.knownUserAvatarChecked)
    }
}

/** The title of a section of the list. */
@EpoxyModelClass(layout = R.layout.item_user_list_header)
abstract class UserListHeaderItem : VectorEpoxyModel<UserListHeaderItem.Holder>() {

    @EpoxyAttribute var header: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.headerView.text = header
    }

    override fun createNewHolder() = Holder()

    class Holder : VectorEpoxyHolder() {
        val headerView by bind<TextView>(R.id.userListHeaderText)
    }
}
