/*
 * Binds a layout whose only view is a RecyclerView, which serves as both the root and the list.
 * The static inflate method builds the view tree from the layout resource and wraps it, so callers
 * get the list without a lookup.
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

import java.util.Objects;

public final class BottomSheetVerificationChildFragmentBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView bottomSheetVerificationRecyclerView;

  public BottomSheetVerificationChildFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView bottomSheetVerificationRecyclerView) {
    this.rootView = rootView;
    this.bottomSheetVerificationRecyclerView = bottomSheetVerificationRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVerificationChildFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which the RecyclerView casts below rely on.
    View root = inflater.inflate(R.layout.bottom_sheet_verification_child_fragment, parent, false);
    // Attaching is done by hand afterwards, so parent has to be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    Objects.requireNonNull(root, "rootView");

    // The root view is the recycler view itself
    return new BottomSheetVerificationChildFragmentBinding((RecyclerView) root,
        (RecyclerView) root);
  }
}
