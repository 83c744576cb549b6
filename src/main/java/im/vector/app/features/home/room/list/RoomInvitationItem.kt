/*
 * Binds an invite row and turns the room's membership change state into the look of its two
 * buttons. While a join or leave is running or has just succeeded, accept shows loading and reject
 * is hidden. A failed join shows accept in error, and a failed leave shows reject in error. A
 * click and a retry on a button both call the same listener, so a retry repeats the original
 * request.
 */
package im.vector.app.features.home.room.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.platform.ButtonStateView
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.room.members.ChangeMembershipState
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * An invite in the room list: the room, who invited, and accept / reject buttons that show the join or leave in progress.
 */
@EpoxyModelClass(layout = R.layout.item_room_invitation)
abstract class RoomInvitationItem : VectorEpoxyModel<RoomInvitationItem.Holder>() {

    @EpoxyAttribute lateinit var avatarRenderer: AvatarRenderer
    @EpoxyAttribute lateinit var matrixItem: MatrixItem
    @EpoxyAttribute var secondLine: CharSequence? = null
    /**
     * The three callbacks are not hashed, so new lambda instances alone do not rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: (() -> Unit)? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var acceptListener: (() -> Unit)? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var rejectListener: (() -> Unit)? = null
    /**
     * Must be set before binding, like avatarRenderer and matrixItem, since bind reads all three
     * unconditionally.
     */
    @EpoxyAttribute lateinit var changeMembershipState: ChangeMembershipState

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.rootView.setOnClickListener { listener?.invoke() }
        // When a request is in progress (accept or reject), we only use the accept State button
        // We check for isSuccessful, otherwise we get a glitch the time room summaries get rebuilt
        val requestInProgress = changeMembershipState.isInProgress() || changeMembershipState.isSuccessful()
        holder.acceptView.render(when {
            requestInProgress -> ButtonStateView.State.Loading
            changeMembershipState is ChangeMembershipState.FailedJoining -> ButtonStateView.State.Error
            else -> ButtonStateView.State.Button
        })
        // Reject stays hidden for as long as accept shows loading, so this row offers no second,
        // opposite request meanwhile.
        holder.rejectView.visibility = if (requestInProgress) View.GONE else View.VISIBLE
        // Only a failed leave marks the reject button; a failed join marks only accept.
        holder.rejectView.render(if (changeMembershipState is ChangeMembershipState.FailedLeaving) {
            ButtonStateView.State.Error
        } else {
            ButtonStateView.State.Button
        })
        // A retry calls the same listener as a first click, so the view model decides again from
        // the current state.
        holder.acceptView.callback = object : ButtonStateView.Callback {
            override fun onButtonClicked() {
                acceptListener?.invoke()
            }

            override fun onRetryClicked() {
                acceptListener?.invoke()
            }
        }
        holder.rejectView.callback = object : ButtonStateView.Callback {
            override fun onButtonClicked() {
                rejectListener?.invoke()
            }

            override fun onRetryClicked() {
                rejectListener?.invoke()
            }
        }
        holder.titleView.text = matrixItem.getBestName()
        holder.subtitleView.text = secondLine
        // A null, empty or blank second line hides the subtitle instead of leaving an empty gap.
        holder.subtitleView.visibility = if (secondLine.isNullOrBlank()) View.GONE else View.VISIBLE
        avatarRenderer.render(matrixItem, holder.avatarImageView)
    }

    class Holder : VectorEpoxyHolder() {
        val titleView by bind<TextView>(R.id.roomInvitationNameView)
        val subtitleView by bind<TextView>(R.id.roomInvitationSubTitle)
        val acceptView by bind<ButtonStateView>(R.id.roomInvitationAccept)
        val rejectView by bind<ButtonStateView>(R.id.roomInvitationReject)
        val avatarImageView by bind<ImageView>(R.id.roomInvitationAvatarImageView)
        val rootView by bind<View>(R.id.itemRoomInvitationLayout)
    }
}
