/*
 * Inflates the room settings layout and resolves its views into typed fields, failing as soon as
 * one is absent. inflate builds the view tree and passes its root to bind. bind looks up each
 * required view by ID in a fixed order, then wraps the waiting overlay in its own
 * MergeOverlayWaitingViewBinding. If any lookup yields null, bind stops and throws with the
 * resource name of that ID. The constructor only stores what bind found.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.dvelop.communitychat.R;

public final class FragmentRoomSettingGenericBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView roomSettingsRecyclerView;

  @NonNull
  public final Toolbar roomSettingsToolbar;

  @NonNull
  public final ImageView roomSettingsToolbarAvatarImageView;

  @NonNull
  public final TextView roomSettingsToolbarTitleView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final AppBarLayout searchViewAppBarLayout;

  /**
   * A nested binding rather than a raw view, so the overlay's own children are reached through it.
   */
  @NonNull
  public final MergeOverlayWaitingViewBinding waitingView;

  public FragmentRoomSettingGenericBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView roomSettingsRecyclerView,
      @NonNull Toolbar roomSettingsToolbar, @NonNull ImageView roomSettingsToolbarAvatarImageView,
      @NonNull ConstraintLayout roomSettingsToolbarContentView, @NonNull TextView roomSettingsToolbarTitleView,
      @NonNull ConstraintLayout rootLayout, @NonNull SearchView searchView,
      @NonNull AppBarLayout searchViewAppBarLayout, @NonNull MergeOverlayWaitingViewBinding waitingView) {
    this.rootView = rootView;
    this.roomSettingsRecyclerView = roomSettingsRecyclerView;
    this.roomSettingsToolbar = roomSettingsToolbar;
    this.roomSettingsToolbarAvatarImageView = roomSettingsToolbarAvatarImageView;
    this.roomSettingsToolbarTitleView = roomSettingsToolbarTitleView;
    this.searchView = searchView;
    this.searchViewAppBarLayout = searchViewAppBarLayout;
    this.waitingView = waitingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomSettingGenericBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the call returns the layout root itself. When
    // attaching, the root is added by hand afterwards, so bind still receives the root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_room_setting_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomSettingGenericBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each break out of this labelled block skips the constructor and falls through to the
    // exception below; reaching the return means every required view was found.
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.roomSettingsRecyclerView;
      RecyclerView roomSettingsRecyclerView = rootView.findViewById(id);
      if (roomSettingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.roomSettingsToolbar;
      Toolbar roomSettingsToolbar = rootView.findViewById(id);
      if (roomSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.roomSettingsToolbarAvatarImageView;
      ImageView roomSettingsToolbarAvatarImageView = rootView.findViewById(id);
      if (roomSettingsToolbarAvatarImageView == null) {
        break missingId;
      }

      id = R.id.roomSettingsToolbarContentView;
      ConstraintLayout roomSettingsToolbarContentView = rootView.findViewById(id);
      if (roomSettingsToolbarContentView == null) {
        break missingId;
      }

      id = R.id.roomSettingsToolbarTitleView;
      TextView roomSettingsToolbarTitleView = rootView.findViewById(id);
      if (roomSettingsToolbarTitleView == null) {
        break missingId;
      }

      // The root is cast rather than looked up; if the inflated root is not a ConstraintLayout
      // this throws ClassCastException instead of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.searchViewAppBarLayout;
      AppBarLayout searchViewAppBarLayout = rootView.findViewById(id);
      if (searchViewAppBarLayout == null) {
        break missingId;
      }

      id = R.id.waiting_view;
      View waitingView = rootView.findViewById(id);
      if (waitingView == null) {
        break missingId;
      }
      // The overlay view is handed to its own binding class, which gives access to its children.
      MergeOverlayWaitingViewBinding binding_waitingView = MergeOverlayWaitingViewBinding.bind(waitingView);

      return new FragmentRoomSettingGenericBinding((ConstraintLayout) rootView, coordinatorLayout,
          roomSettingsRecyclerView, roomSettingsToolbar, roomSettingsToolbarAvatarImageView,
          roomSettingsToolbarContentView, roomSettingsToolbarTitleView, root, searchView, searchViewAppBarLayout,
          binding_waitingView);
    }
    // Turns the last attempted ID into its resource name. For example, if searchView is absent, id
    // still holds R.id.searchView and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time so the failure names the missing view instead of surfacing later as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
