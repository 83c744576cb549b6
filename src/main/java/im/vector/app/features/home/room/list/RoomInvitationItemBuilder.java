package im.vector.app.features.home.room.list;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.gallarel.android.sdk.api.session.room.members.ChangeMembershipState;
import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * A builder interface for generating {@link RoomInvitationItem_}.
 */
public interface RoomInvitationItemBuilder {

    /**
     * Callback for accepting the invitation.
     */
    RoomInvitationItemBuilder acceptListener(Function0<Unit> acceptListener);

    /**
     * Supplies the renderer used to draw the invitation avatar.
     */
    RoomInvitationItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    /**
     * Membership change state passed to the item so the row can reflect an accept or reject in
     * progress.
     */
    RoomInvitationItemBuilder changeMembershipState(ChangeMembershipState changeMembershipState);

    /**
     * Sets the id of this model.
     */
    RoomInvitationItemBuilder id(long id);

    /**
     * Sets the id of this model from two longs.
     */
    RoomInvitationItemBuilder id(long id1, long id2);

    /**
     * Sets the id of this model from a key.
     */
    RoomInvitationItemBuilder id(CharSequence key);

    /**
     * Same as {@link #id(CharSequence)}, but with an additional long `id`.
     */
    RoomInvitationItemBuilder id(CharSequence key, long id);

    /**
     * Same as {@link #id(CharSequence)}, but using the combination of the keys values set in the
     * array.
     */
    RoomInvitationItemBuilder id(CharSequence key1, CharSequence... keys);

    /**
     * Same as {@link #id(CharSequence)}, but using an array of ids.
     */
    RoomInvitationItemBuilder id(Number... ids);

    /**
     * Set this if you want to override the layout used for this model.
     */
    RoomInvitationItemBuilder layout(int layoutRes);

    /**
     * General callback for the invitation row, separate from the accept and reject callbacks.
     */
    RoomInvitationItemBuilder listener(Function0<Unit> listener);

    /**
     * Sets the matrix item this invitation row displays.
     */
    RoomInvitationItemBuilder matrixItem(MatrixItem matrixItem);

    /**
     * Listener called after the view is bound, typed to this model and its holder.
     */
    RoomInvitationItemBuilder onBind(OnModelBoundListener<RoomInvitationItem_, RoomInvitationItem.Holder> listener);

    RoomInvitationItemBuilder onUnbind(OnModelUnboundListener<RoomInvitationItem_, RoomInvitationItem.Holder> listener);

    RoomInvitationItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RoomInvitationItem_, RoomInvitationItem.Holder> listener);

    RoomInvitationItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomInvitationItem_, RoomInvitationItem.Holder> listener);

    /**
     * Callback for rejecting the invitation.
     */
    RoomInvitationItemBuilder rejectListener(Function0<Unit> rejectListener);

    /**
     * Text shown on the second line of the invitation row.
     */
    RoomInvitationItemBuilder secondLine(CharSequence secondLine);

    /**
     * Sets a callback that overrides the span size of this model.
     */
    RoomInvitationItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
