/*
 * Gives typed access to a simple CoordinatorLayout screen and can build itself: inflate loads the
 * layout, checks each required child by ID, and either returns a binding or throws an exception
 * naming the first ID not found.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import de.dvelop.communitychat.R;

public final class ActivitySimpleBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout simpleActivityWaitingView;

  public ActivitySimpleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FrameLayout simpleActivityWaitingView,
      @NonNull FragmentContainerView simpleFragmentContainer) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.simpleActivityWaitingView = simpleActivityWaitingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and not attached, then cast to CoordinatorLayout; a
    // root of any other type makes the cast throw ClassCastException.
    View rootView = inflater.inflate(R.layout.activity_simple, null, false);
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

    // Declared outside the block so that, after a break, it still holds the ID of the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.simpleActivityWaitingView;
      FrameLayout simpleActivityWaitingView = rootView.findViewById(id);
      if (simpleActivityWaitingView == null) {
        break missingId;
      }

      id = R.id.simpleFragmentContainer;
      FragmentContainerView simpleFragmentContainer = rootView.findViewById(id);
      if (simpleFragmentContainer == null) {
        break missingId;
      }

      // rootView and coordinatorLayout are the same object cast twice, so both fields refer to one
      // view.
      return new ActivitySimpleBinding((CoordinatorLayout) rootView, coordinatorLayout,
          simpleActivityWaitingView, simpleFragmentContainer);
    }
    // Example: if the waiting view is found but the fragment container is not, id holds
    // R.id.simpleFragmentContainer, and getResourceName yields its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
