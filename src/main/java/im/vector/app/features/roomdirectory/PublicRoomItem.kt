/*
 * Binds a directory room to its row. Text fields are filled from the attributes, and the join
 * state alone decides which of the joined label, progress spinner or join button is visible.
 * Clicks on the row and on the join button call back through lambdas set by the controller.
 */
package im.vector.app.features.roomdirectory

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A public room of the directory: avatar, name, alias, topic, member count and its join button or state.
 */
@EpoxyModelClass(layout = R.layout.item_public_room)
abstract class PublicRoomItem : VectorEpoxyModel<PublicRoomItem.Holder>() {

    @EpoxyAttribute @JvmField var avatarRenderer: AvatarRenderer? = null

    @EpoxyAttribute @JvmField var matrixItem: MatrixItem? = null

    @EpoxyAttribute var roomAlias: String? = null

    @EpoxyAttribute var roomTopic: String? = null

    @EpoxyAttribute var nbOfMembers: Int = 0

    @EpoxyAttribute var joinState: JoinState? = null

    /**
     * DoNotHash keeps the listener out of the model's equals and hashCode, so a new lambda on each
     * rebuild does not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var globalListener: (() -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var joinListener: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.rootView.onClick(globalListener)
        matrixItem?.let { avatarRenderer?.render(it, holder.avatarView) }
        holder.nameView.text = matrixItem?.getBestName()
        holder.aliasView.text = roomAlias
        // Alias and topic are hidden when null or empty, rather than left blank.
        holder.aliasView.isVisible = !roomAlias.isNullOrEmpty()
        holder.topicView.text = roomTopic
        holder.topicView.isVisible = !roomTopic.isNullOrEmpty()
        holder.counterView.text = nbOfMembers.toString()
        // For a non-null state exactly one of the three shows, and a null joinState hides all of
        // them. JOINING_ERROR brings back the join button so the user can try again.
        holder.joinedView.isVisible = joinState == JoinState.JOINED
        holder.joiningView.isVisible = joinState == JoinState.JOINING
        holder.joinButton.isVisible = joinState == JoinState.NOT_JOINED || joinState == JoinState.JOINING_ERROR
        holder.joinButton.onClick(joinListener)
    }

    override fun createNewHolder() = Holder()

    class Holder : VectorEpoxyHolder() {
        val rootView by bind<View>(R.id.itemPublicRoomLayout)
        val avatarView by bind<ImageView>(R.id.itemPublicRoomAvatar)
        val nameView by bind<TextView>(R.id.itemPublicRoomName)
        val aliasView by bind<TextView>(R.id.itemPublicRoomAlias)
        val topicView by bind<TextView>(R.id.itemPublicRoomTopic)
        val counterView by bind<TextView>(R.id.itemPublicRoomMembersCount)
        val joinedView by bind<TextView>(R.id.itemPublicRoomJoined)
        val joiningView by bind<ProgressBar>(R.id.itemPublicRoomJoining)
        val joinButton by bind<Button>(R.id.itemPublicRoomJoin)
    }
}
