/*
 * Binds a layout whose RelativeLayout root holds a ProgressBar. inflate inflates
 * fragment_progress, optionally adds it to parent, and checks that the progressBar id resolves. It
 * then builds the binding, or throws with the missing id's resource name.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.dvelop.communitychat.R;

public final class FragmentProgressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * inflate requires the ProgressBar, but only the root is stored, so callers reach the bar
   * through getRoot.
   */
  public FragmentProgressBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; attaching happens separately
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // If the lookup fails, the break skips the return and leaves id set to R.id.progressBar for
    // the message below.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = root.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout's root is another type.
      return new FragmentProgressBinding((RelativeLayout) root, progressBar);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
