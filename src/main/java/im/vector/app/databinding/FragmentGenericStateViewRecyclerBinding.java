/*
 * Binds a layout whose top element is a StateView wrapping a RecyclerView. The inflate method
 * looks up the recycler by id and reuses the root as the state view. So rootView and
 * genericStateViewListStateView are the same object, and a change made through either shows in
 * both.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.dvelop.communitychat.R;

import im.vector.app.core.platform.StateView;

public final class FragmentGenericStateViewRecyclerBinding implements ViewBinding {
  @NonNull
  public final StateView rootView;

  @NonNull
  public final RecyclerView genericStateViewListRecycler;

  @NonNull
  public final StateView genericStateViewListStateView;

  public FragmentGenericStateViewRecyclerBinding(@NonNull StateView rootView,
      @NonNull RecyclerView genericStateViewListRecycler,
      @NonNull StateView genericStateViewListStateView) {
    this.rootView = rootView;
    this.genericStateViewListRecycler = genericStateViewListRecycler;
    this.genericStateViewListStateView = genericStateViewListStateView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericStateViewRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_generic_state_view_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Only the recycler needs a lookup. A miss breaks out with id still holding the recycler's id;
    // otherwise the StateView cast is the only thing in this block that can fail.
    missingId: {
      id = R.id.genericStateViewListRecycler;
      RecyclerView genericStateViewListRecycler = root.findViewById(id);
      if (genericStateViewListRecycler == null) {
        break missingId;
      }

      // The root layout itself is the state view.
      StateView genericStateViewListStateView = (StateView) root;

      return new FragmentGenericStateViewRecyclerBinding((StateView) root,
          genericStateViewListRecycler, genericStateViewListStateView);
    }
    // Reached only when the recycler is absent, so the message always names the
    // genericStateViewListRecycler resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
