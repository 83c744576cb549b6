/*
 * Shows the sender of an invite and two ButtonStateView buttons, and passes their clicks on to the
 * callback. render maps the membership change under way to the buttons' states: accept shows
 * loading or an error, and reject hides while a change is running or done. The views are looked up
 * once in init and held in a binding.
 */
package im.vector.app.features.invite

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import de.dvelop.communitychat.R
import im.vector.app.core.platform.ButtonStateView
import im.vector.app.databinding.VectorInviteViewBinding
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.room.members.ChangeMembershipState
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The invite banner of a room the user is invited to: who invited, and accept / reject buttons.
 */
class VectorInviteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle) {

    /** What the buttons report. */
    interface Callback {
        fun onAcceptInvite()
        fun onRejectInvite()
    }

    private val views: VectorInviteViewBinding
    /**
     * Set by the host; clicks that happen before it is set, or after it is cleared, do nothing.
     */
    var callback: Callback? = null

    init {
        inflate(context, R.layout.vector_invite_view, this)
        // The binding is built from views found in the layout inflated just above, so the inflate
        // must come first.
        views = VectorInviteViewBinding(this, findViewById(R.id.inviteAcceptView), findViewById(R.id.inviteAvatarView),
                findViewById(R.id.inviteIdentifierView), findViewById(R.id.inviteLabelView), findViewById(R.id.inviteNameView),
                findViewById(R.id.inviteRejectView))
        views.inviteAcceptView.callback = object : ButtonStateView.Callback {
            override fun onButtonClicked() {
                callback?.onAcceptInvite()
            }

            // A retry asks for the same thing as a first click.
            override fun onRetryClicked() {
                callback?.onAcceptInvite()
            }
        }
        views.inviteRejectView.callback = object : ButtonStateView.Callback {
            override fun onButtonClicked() {
                callback?.onRejectInvite()
            }

            // Retrying a reject repeats the same request.
            override fun onRetryClicked() {
                callback?.onRejectInvite()
            }
        }
    }

    fun render(sender: User, changeMembershipState: ChangeMembershipState, avatarRenderer: AvatarRenderer) {
        val matrixItem = MatrixItem.UserItem(sender.userId, sender.displayName, sender.avatarUrl)
        avatarRenderer.render(matrixItem, views.inviteAvatarView)
        views.inviteIdentifierView.text = sender.userId
        views.inviteNameView.text = sender.displayName
        views.inviteLabelView.text = context.getString(R.string.home_invited_you)
        // A successful change counts as in progress too, so after success accept keeps loading and
        // reject stays hidden, and the user gets no second tap.
        val requestInProgress = changeMembershipState.isInProgress() || changeMembershipState.isSuccessful()
        views.inviteAcceptView.render(when {
            requestInProgress -> ButtonStateView.State.Loading
            // Checked after the loading case, so Loading wins when both hold.
            changeMembershipState is ChangeMembershipState.FailedJoining -> ButtonStateView.State.Error
            else -> ButtonStateView.State.Button
        })
        // Hiding reject while a request runs keeps the user from starting a second change at the
        // same time.
        views.inviteRejectView.visibility = if (requestInProgress) View.GONE else View.VISIBLE
        // Reject shows an error only after a failed leave; after a failed join it stays a plain
        // button.
        views.inviteRejectView.render(if (changeMembershipState is ChangeMembershipState.FailedLeaving) {
            ButtonStateView.State.Error
        } else {
            ButtonStateView.State.Button
        })
    }
}
