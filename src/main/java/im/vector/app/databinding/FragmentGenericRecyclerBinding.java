/*
 * Wraps a layout made of a RecyclerView and a waiting overlay inside a FrameLayout. The inflate
 * method builds the views, finds both children by id and wraps the overlay in its own binding
 * through MergeOverlayWaitingViewBinding.bind. It throws an exception naming the first missing id,
 * or else passes the results to the constructor, which stores them in final fields.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.dvelop.communitychat.R;

public final class FragmentGenericRecyclerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView genericRecyclerView;

  @NonNull
  public final MergeOverlayWaitingViewBinding waitingView;

  public FragmentGenericRecyclerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView genericRecyclerView,
      @NonNull MergeOverlayWaitingViewBinding waitingView) {
    this.rootView = rootView;
    this.genericRecyclerView = genericRecyclerView;
    this.waitingView = waitingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment, so the parent only supplies layout parameters;
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_generic_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.genericRecyclerView;
      RecyclerView genericRecyclerView = root.findViewById(id);
      if (genericRecyclerView == null) {
        break missingId;
      }

      id = R.id.waiting_view;
      // Looked up as a plain View, since only bind uses it. The overlay's root must still exist,
      // or the block exits with id set to R.id.waiting_view.
      View waitingView = root.findViewById(id);
      if (waitingView == null) {
        break missingId;
      }
      MergeOverlayWaitingViewBinding binding_waitingView = MergeOverlayWaitingViewBinding.bind(waitingView);

      // Casts the top view to FrameLayout, which fails with a ClassCastException if the layout's
      // root has another type.
      return new FragmentGenericRecyclerBinding((FrameLayout) root, genericRecyclerView,
          binding_waitingView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
