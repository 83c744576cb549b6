/*
 * Keeps final references to the home drawer's views: a header ConstraintLayout, avatar and debug
 * icons, settings and sign-out texts, user name and user id texts, invite and QR-code buttons, and
 * a bottom separator. The constructor assigns each field once. getRoot returns rootView, the outer
 * ConstraintLayout, while homeDrawerHeader is a separate field for the header layout.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentHomeDrawerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View homeDrawerBottomSeparator;

  /**
   * Typed as ConstraintLayout, so the header can be handled as one group, for example when setting
   * a click listener or visibility on all of it.
   */
  @NonNull
  public final ConstraintLayout homeDrawerHeader;

  @NonNull
  public final ImageView homeDrawerHeaderAvatarView;

  @NonNull
  public final ImageView homeDrawerHeaderDebugView;

  @NonNull
  public final TextView homeDrawerHeaderSettingsView;

  @NonNull
  public final TextView homeDrawerHeaderSignoutView;

  @NonNull
  public final MaterialButton homeDrawerInviteFriendButton;

  @NonNull
  public final MaterialButton homeDrawerQRCodeButton;

  @NonNull
  public final TextView homeDrawerUserIdView;

  @NonNull
  public final TextView homeDrawerUsernameView;

  public FragmentHomeDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View homeDrawerBottomSeparator,
      @NonNull FragmentContainerView homeDrawerFragmentContainer,
      @NonNull ConstraintLayout homeDrawerHeader,
      @NonNull ImageView homeDrawerHeaderAvatarView,
      @NonNull ImageView homeDrawerHeaderDebugView,
      @NonNull TextView homeDrawerHeaderSettingsView,
      @NonNull TextView homeDrawerHeaderSignoutView,
      @NonNull MaterialButton homeDrawerInviteFriendButton,
      @NonNull MaterialButton homeDrawerQRCodeButton, @NonNull TextView homeDrawerUserIdView,
      @NonNull TextView homeDrawerUsernameView) {
    this.rootView = rootView;
    this.homeDrawerBottomSeparator = homeDrawerBottomSeparator;
    this.homeDrawerHeader = homeDrawerHeader;
    this.homeDrawerHeaderAvatarView = homeDrawerHeaderAvatarView;
    this.homeDrawerHeaderDebugView = homeDrawerHeaderDebugView;
    this.homeDrawerHeaderSettingsView = homeDrawerHeaderSettingsView;
    this.homeDrawerHeaderSignoutView = homeDrawerHeaderSignoutView;
    this.homeDrawerInviteFriendButton = homeDrawerInviteFriendButton;
    this.homeDrawerQRCodeButton = homeDrawerQRCodeButton;
    this.homeDrawerUserIdView = homeDrawerUserIdView;
    this.homeDrawerUsernameView = homeDrawerUsernameView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the outer ConstraintLayout, not homeDrawerHeader.
    return rootView;
  }
}
