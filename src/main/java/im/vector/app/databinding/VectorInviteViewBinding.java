/*
 * Holds the views of an invite card: an avatar image, name, identifier and label texts, and accept
 * and reject controls of type ButtonStateView. The constructor copies each argument into a public
 * final field, so the references stay fixed for the life of the instance. getRoot returns the root
 * given at construction.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import im.vector.app.core.platform.ButtonStateView;

public final class VectorInviteViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Accept and reject share the ButtonStateView type, so swapping them in the constructor call
   * would still compile.
   */
  @NonNull
  public final ButtonStateView inviteAcceptView;

  @NonNull
  public final ImageView inviteAvatarView;

  @NonNull
  public final TextView inviteIdentifierView;

  @NonNull
  public final TextView inviteLabelView;

  @NonNull
  public final TextView inviteNameView;

  @NonNull
  public final ButtonStateView inviteRejectView;

  public VectorInviteViewBinding(@NonNull View rootView,
      @NonNull ButtonStateView inviteAcceptView, @NonNull ImageView inviteAvatarView,
      @NonNull TextView inviteIdentifierView, @NonNull TextView inviteLabelView,
      @NonNull TextView inviteNameView, @NonNull ButtonStateView inviteRejectView) {
    this.rootView = rootView;
    this.inviteAcceptView = inviteAcceptView;
    this.inviteAvatarView = inviteAvatarView;
    this.inviteIdentifierView = inviteIdentifierView;
    this.inviteLabelView = inviteLabelView;
    this.inviteNameView = inviteNameView;
    this.inviteRejectView = inviteRejectView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
