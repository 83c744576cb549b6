/*
 * Inflates the loading screen layout and wraps it in a binding whose field points at the logo
 * view. inflate looks up the required views by id in a fixed order and builds the binding only
 * when all are found; otherwise it throws, naming the first missing id.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.dvelop.communitychat.R;

public final class FragmentLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView animatedLogoImageView;

  public FragmentLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animatedLogoImageView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.animatedLogoImageView = animatedLogoImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView is called on
   * it.
   */
  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate and adding the view by hand makes root the inflated layout itself
    // rather than the parent. The ConstraintLayout cast below relies on that.
    View root = inflater.inflate(R.layout.fragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id tracks the view being looked up so a missing one can be reported by name
    int id = R.id.animatedLogoImageView;
    ImageView animatedLogoImageView = (ImageView) root.findViewById(R.id.animatedLogoImageView);
    if (animatedLogoImageView != null) {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) root.findViewById(R.id.progressBar);
      if (progressBar != null) {
        return new FragmentLoadingBinding((ConstraintLayout) root, animatedLogoImageView,
            progressBar);
      }
    }
    // Reached when either lookup returns null. For example, if the logo exists but progressBar is
    // absent, id was already moved to R.id.progressBar, so the message names that id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
