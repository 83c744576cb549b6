/*
 * Binds the profile screen with a collapsing toolbar and, unlike the constructor-only bindings,
 * can build itself from its layout. inflate inflates fragment_matrix_profile, optionally adds it
 * to the parent, and then looks up each required view by id in a fixed order, stopping at the
 * first one that is absent. When every lookup succeeds, it wraps the included waiting overlay in
 * its own binding and calls the constructor. Otherwise it turns the last id tried into a resource
 * name and throws. getRoot returns the CoordinatorLayout root.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.dvelop.communitychat.R;

public final class FragmentMatrixProfileBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout matrixProfileAppBarLayout;

  @NonNull
  public final ImageView matrixProfileDecorationToolbarAvatarImageView;

  @NonNull
  public final ViewStub matrixProfileHeaderView;

  @NonNull
  public final RecyclerView matrixProfileRecyclerView;

  @NonNull
  public final Toolbar matrixProfileToolbar;

  @NonNull
  public final ImageView matrixProfileToolbarAvatarImageView;

  @NonNull
  public final TextView matrixProfileToolbarTitleView;

  /**
   * A nested binding over the included overlay, created by MergeOverlayWaitingViewBinding.bind
   * from the view found under R.id.waiting_view.
   */
  @NonNull
  public final MergeOverlayWaitingViewBinding waitingView;

  /**
   * inflate passes the root twice, once as rootView and once as coordinatorLayout. It also insists
   * that the collapsing toolbar layout and the toolbar container exist, although only the listed
   * fields are stored.
   */
  public FragmentMatrixProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout matrixProfileAppBarLayout,
      @NonNull CollapsingToolbarLayout matrixProfileCollapsingToolbarLayout,
      @NonNull ImageView matrixProfileDecorationToolbarAvatarImageView,
      @NonNull ViewStub matrixProfileHeaderView, @NonNull RecyclerView matrixProfileRecyclerView,
      @NonNull Toolbar matrixProfileToolbar, @NonNull ImageView matrixProfileToolbarAvatarImageView,
      @NonNull ConstraintLayout matrixProfileToolbarContainer,
      @NonNull TextView matrixProfileToolbarTitleView,
      @NonNull MergeOverlayWaitingViewBinding waitingView) {
    this.rootView = rootView;
    this.matrixProfileAppBarLayout = matrixProfileAppBarLayout;
    this.matrixProfileDecorationToolbarAvatarImageView = matrixProfileDecorationToolbarAvatarImageView;
    this.matrixProfileHeaderView = matrixProfileHeaderView;
    this.matrixProfileRecyclerView = matrixProfileRecyclerView;
    this.matrixProfileToolbar = matrixProfileToolbar;
    this.matrixProfileToolbarAvatarImageView = matrixProfileToolbarAvatarImageView;
    this.matrixProfileToolbarTitleView = matrixProfileToolbarTitleView;
    this.waitingView = waitingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatrixProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and attachToRoot false lets the inflater build layout params from
    // parent without adding the view. The addView below is then the only attach and runs at most
    // once.
    View root = inflater.inflate(R.layout.fragment_matrix_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view breaks out of this block; id then names the missing view.
    int id;
    missingId: {
      // This cast throws ClassCastException if the layout's top view is not a CoordinatorLayout.
      // Because it runs before any lookup, that case never reaches the missing-view message.
      CoordinatorLayout rootView2 = (CoordinatorLayout) root;
      // Each id is written to id before its lookup, so when a break happens, id still names the
      // view that was just found missing.
      id = R.id.matrixProfileAppBarLayout;
      AppBarLayout matrixProfileAppBarLayout = root.findViewById(id);
      if (matrixProfileAppBarLayout == null) {
        break missingId;
      }

      // Example: if the layout lacked matrixProfileCollapsingToolbarLayout, the app bar check
      // would pass and id would become this id. findViewById would then return null, and the break
      // would leave id holding it for the error text below.
      id = R.id.matrixProfileCollapsingToolbarLayout;
      CollapsingToolbarLayout matrixProfileCollapsingToolbarLayout = root.findViewById(id);
      if (matrixProfileCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.matrixProfileDecorationToolbarAvatarImageView;
      ImageView matrixProfileDecorationToolbarAvatarImageView = root.findViewById(id);
      if (matrixProfileDecorationToolbarAvatarImageView == null) {
        break missingId;
      }

      // The header is found as a ViewStub; the binding stores the stub as it is and leaves
      // inflating it to the caller.
      id = R.id.matrixProfileHeaderView;
      ViewStub matrixProfileHeaderView = root.findViewById(id);
      if (matrixProfileHeaderView == null) {
        break missingId;
      }

      id = R.id.matrixProfileRecyclerView;
      RecyclerView matrixProfileRecyclerView = root.findViewById(id);
      if (matrixProfileRecyclerView == null) {
        break missingId;
      }

      id = R.id.matrixProfileToolbar;
      Toolbar matrixProfileToolbar = root.findViewById(id);
      if (matrixProfileToolbar == null) {
        break missingId;
      }

      id = R.id.matrixProfileToolbarAvatarImageView;
      ImageView matrixProfileToolbarAvatarImageView = root.findViewById(id);
      if (matrixProfileToolbarAvatarImageView == null) {
        break missingId;
      }

      id = R.id.matrixProfileToolbarContainer;
      ConstraintLayout matrixProfileToolbarContainer = root.findViewById(id);
      if (matrixProfileToolbarContainer == null) {
        break missingId;
      }

      id = R.id.matrixProfileToolbarTitleView;
      TextView matrixProfileToolbarTitleView = root.findViewById(id);
      if (matrixProfileToolbarTitleView == null) {
        break missingId;
      }

      // waiting_view is looked up as a plain View because it is the root of an included layout,
      // whose own binding is built from it below.
      id = R.id.waiting_view;
      View waitingView = root.findViewById(id);
      if (waitingView == null) {
        break missingId;
      }
      // Runs only after the included view is known to be non-null. bind receives that view and
      // returns the nested binding stored in waitingView.
      MergeOverlayWaitingViewBinding binding_waitingView = MergeOverlayWaitingViewBinding.bind(waitingView);

      // root is passed twice, as rootView and as coordinatorLayout, to fill the constructor's
      // first two parameters.
      return new FragmentMatrixProfileBinding((CoordinatorLayout) root, rootView2,
          matrixProfileAppBarLayout, matrixProfileCollapsingToolbarLayout,
          matrixProfileDecorationToolbarAvatarImageView, matrixProfileHeaderView, matrixProfileRecyclerView,
          matrixProfileToolbar, matrixProfileToolbarAvatarImageView, matrixProfileToolbarContainer,
          matrixProfileToolbarTitleView, binding_waitingView);
    }
    // Reached only through a break. getResourceName turns the id into its package:type/entry name,
    // so the message tells which view the layout lacks.
    String missingId = root.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch at inflation time, instead of as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
