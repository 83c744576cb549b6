/*
 * Binds a layout whose root is a single RecyclerView; inflate builds it and returns a binding in
 * which both fields point to that one list.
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

public final class BottomSheetGenericListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView bottomSheetRecyclerView;

  public BottomSheetGenericListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView bottomSheetRecyclerView) {
    this.rootView = rootView;
    this.bottomSheetRecyclerView = bottomSheetRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGenericListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params; attaching happens below only on request.
    View rootView = inflater.inflate(R.layout.bottom_sheet_generic_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(rootView);
    }
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so no child lookup is needed.
    RecyclerView bottomSheetRecyclerView = (RecyclerView) rootView;

    return new BottomSheetGenericListBinding(bottomSheetRecyclerView, bottomSheetRecyclerView);
  }
}
